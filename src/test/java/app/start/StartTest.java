/*
 * Runs the app's start the way a device would and checks that it lands on the login screen with
 * the privacy dialog on top. It first starts the server replacement, then launches through
 * AppHarness. It then asserts the application class, the first activity, the single dialog and two
 * expected texts. Finally it paints the activity and its dialogs into one bitmap and writes it as
 * a PNG.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.evreno.account.LoginActivity;
import com.evreno.account.PrivacyAgreementDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import app.context.AppContext;
import app.ui.MainApplication;

/**
 * The program's start (job 1), also the README's start command: the server replacement on
 * loopback, MainApplication, then the manifest's launcher; prints the texts on the screen and saves
 * a PNG of it to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Rule
    public final AppHarness.CloseScreens closeScreens = new AppHarness.CloseScreens();

    @Test
    public void theStartShowsTheLoginScreenWithThePrivacyDialog() throws IOException {
        // Started before the launch, so the requests the app sends during startup have a server to
        // reach.
        String baseUrl = AppHarness.startServer();
        System.out.println("server: " + baseUrl);

        Activity screen = AppHarness.launch();

        // AppContext.application is set during startup; this proves the launch went through
        // MainApplication and not a default application.
        assertTrue(AppContext.application instanceof MainApplication);
        assertEquals(LoginActivity.class, screen.getClass());
        List<Dialog> dialogs = AppHarness.dialogs(screen);
        // Exactly one dialog must be open; a second dialog would also get drawn and dimmed by
        // save.
        assertEquals(1, dialogs.size());
        // The privacy dialog is held as a fragment, so it is checked through the fragment manager;
        // index 0 requires it to be the first fragment added.
        assertTrue(((LoginActivity) screen).getSupportFragmentManager().getFragments().get(0)
                instanceof PrivacyAgreementDialog);
        List<String> texts = AppHarness.texts(screen);
        System.out.println("screen " + screen.getClass().getName() + ":");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // Both strings must appear among the texts AppHarness collected: the first belongs to the
        // login screen, the second to the dialog's button.
        assertTrue(texts.contains("手机号登录"));
        assertTrue(texts.contains("同意并继续"));
        File png = save(screen, dialogs, new File("target/start/screen.png"));
        System.out.println("screen saved: " + png.getAbsolutePath());
    }

    /** Draws the screen, then its dialogs over a dim, as the device shows them. */
    private static File save(Activity screen, List<Dialog> dialogs, File file) throws IOException {
        View root = screen.getWindow().getDecorView();
        // The size comes from the laid-out decor view; Bitmap.createBitmap throws if the width or
        // height is 0, so the screen must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : dialogs) {
            // Alpha 77 out of 255 is about 30 % black. Each dialog adds one more dim layer over
            // everything drawn before it.
            canvas.drawColor(Color.argb(77, 0, 0, 0));
            View view = dialog.getWindow().getDecorView();
            // Saving and then restoring to the saved count undoes the translate, so each dialog is
            // centred from the origin. For example, a 1080-wide root and a 900-wide dialog give an
            // x offset of 90.
            int save = canvas.save();
            canvas.translate((root.getWidth() - view.getWidth()) / 2f, (root.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restoreToCount(save);
        }
        // The path is relative to the working directory; mkdirs creates target/start if it is
        // missing.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
