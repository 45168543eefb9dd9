package com.evreno.mine.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.resources.IdRes;
import app.start.AppHarness;
import app.ui.base.App;
import server.Users;

/**
 * Screens of the Me tab's settings and anchor pages, opened through their ARouter routes as the
 * program opens them, by a user logged in on the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public abstract class LoggedInScreenTest {

    @Rule
    public final AppHarness.CloseScreens closeScreens = new AppHarness.CloseScreens();

    protected Users.User me;

    @Before
    public void logIn() throws Exception {
        AppHarness.startServer();
        me = AppHarness.logIn(AppHarness.newUser());
    }

    /** Runs a router call and returns the screen it started, created and resumed. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Runnable routerCall) {
        routerCall.run();
        return next();
    }

    /** The screen started last, created and resumed. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next() {
        return (T) AppHarness.startNext();
    }

    /**
     * Runs the main looper, its clock going on as time passes, until the condition holds (server
     * answers come from other threads).
     */
    protected static void awaitMain(BooleanSupplier condition) {
        // The ten-second limit is wall-clock time, not the looper's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each round moves the looper's clock 50 ms. The condition is checked after idling, so
            // awaitMain(() -> true) runs exactly one round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            // The limit is checked after the condition, so a condition met on the last round still
            // passes.
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                // Real sleep lets server threads post their answers.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks the view, on the main looper, as a user does: not within the fast-click guard's 500 ms. */
    protected static void click(View view) {
        AppHarness.tap(view);
    }

    /** Clicks the text under root as a user does: on the view around it that takes the click. */
    protected static void press(View root, String text) {
        View view = text(root, text);
        // Climbs from the text to the nearest view, itself included, that has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The text of the toast shown last, or null. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // The app's toasts carry their own view, and the text is read from its tv_info.
        return toast == null ? null : toast.getView().<TextView>findViewById(IdRes.tv_info).getText().toString();
    }

    /** The view under root showing exactly this text. */
    protected static TextView text(View root, String text) {
        // Exact match only, searched depth-first; the first match in child order wins, and the
        // result is null when nothing matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
