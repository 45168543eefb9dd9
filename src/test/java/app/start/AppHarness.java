package app.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.context.AppContext;
import server.ApiServer;

/**
 * Runs the app as a user starts it: the server replacement on loopback, APP_URL pointed at it,
 * the manifest's launcher activity, and the screens that the app starts after it.
 */
public final class AppHarness {

    private AppHarness() {
    }

    /** An uncaught exception of another thread, reported by the next idle(). */
    private static volatile Throwable crash;

    /** Starts the server and points the app's APP_URL setting at it; returns the base URL. */
    public static String startServer() {
        // The app's CrashHandler restarts the process on a crash; this host has no process to
        // restart, so a crash of any thread fails the test instead.
        crash = null;
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> crash = throwable);
        // A device has an android_id (the deviceId header is made from it); Robolectric's has none.
        Settings.Secure.putString(AppContext.application.getContentResolver(), Settings.Secure.ANDROID_ID,
                "5f2c9a7e1b3d4c60");
        // ARouter initialises once per JVM and keeps the first test's Application; Robolectric
        // makes a new one for each test, which ARouter's context-less navigation must start from.
        try {
            for (String type : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                    "com.alibaba.android.arouter.core.LogisticsCenter"}) {
                java.lang.reflect.Field field = Class.forName(type).getDeclaredField("mContext");
                field.setAccessible(true);
                field.set(null, AppContext.application);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        String baseUrl = ApiServer.start();
        AppContext.application.getSharedPreferences("evreno_system", Context.MODE_PRIVATE).edit()
                .putString("APP_URL", baseUrl).commit();
        return baseUrl;
    }

    /** Starts the activity that the manifest names as the launcher. */
    public static Activity launch() {
        Context context = AppContext.application;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    /** Starts the activity that the intent names, as the system would. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            controller.setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStartedIntent() {
        idle();
        return shadowOf(AppContext.application).getNextStartedActivity();
    }

    /** Starts the next activity the app asked to start. */
    public static Activity startNext() {
        Intent intent = nextStartedIntent();
        assertTrue("no activity was started", intent != null);
        return start(intent);
    }

    /** Taps the view, at a user's pace (the screens drop a tap within 500 ms of the one before). */
    public static void click(Activity activity, int viewId) {
        tap(activity.findViewById(viewId));
    }

    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the screens' repeat guard reads the real clock
        long wait = lastTap + 600 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastTap = System.currentTimeMillis();
        view.performClick();
        idle();
    }

    private static long lastTap;

    public static void type(Activity activity, int viewId, String text) {
        ((TextView) activity.findViewById(viewId)).setText(text);
        idle();
    }

    /** Runs the main looper (where answers are delivered) until done, for at most 10 seconds. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        if (crash != null) {
            throw new AssertionError("crash", crash);
        }
    }

    /** The dialogs of the activity's dialog fragments that are showing. */
    public static List<Dialog> dialogs(Activity activity) {
        List<Dialog> dialogs = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment) {
                    Dialog dialog = ((DialogFragment) fragment).getDialog();
                    if (dialog != null && dialog.isShowing()) {
                        dialogs.add(dialog);
                    }
                }
            }
        }
        return dialogs;
    }

    /** The texts that a user sees: the shown text views of the screen, then of its dialogs. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        for (Dialog dialog : dialogs(activity)) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
