package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Picture;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inspector.WindowInspector;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.evreno.base.net.data.account.UserLoginData;
import com.evreno.base.mhbus.RxBus;
import com.evreno.common.widget.ToastUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.context.AppContext;
import app.resource.AppPrefs;
import app.util.ActivityStack;
import server.ApiServer;
import server.Users;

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
        // This is the default for every thread in the JVM, and it is set again on each start.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> crash = throwable);
        // A device has an android_id (the deviceId header is made from it); Robolectric's has none.
        Settings.Secure.putString(AppContext.application.getContentResolver(), Settings.Secure.ANDROID_ID,
                "5f2c9a7e1b3d4c60");
        // Robolectric makes a new Application per test. Comparing identity runs newTest() once per
        // test, however often startServer() is called.
        if (application != AppContext.application) {
            application = AppContext.application;
            newTest();
        }
        String baseUrl = ApiServer.start();
        // commit() writes at once, so APP_URL is in place before the launcher reads it.
        AppContext.application.getSharedPreferences("evreno_system", Context.MODE_PRIVATE).edit()
                .putString("APP_URL", baseUrl).commit();
        return baseUrl;
    }

    /** The Application of the running test; Robolectric makes one per test, all in one JVM. */
    private static Application application;

    /** The activities of the running test, with the lifecycle state each has reached. */
    private static final Map<Activity, Lifecycle.State> screens = new LinkedHashMap<>();

    /**
     * Drops what the app keeps for the whole process from the tests before: Glide, bound to an
     * earlier Application and its pools shut down; the one Toast; the list of open screens; the
     * tap guard's last tap; ARouter, started on an earlier Application; the server's record of
     * requests. The RxBus stays: this test's Application has subscribed to it (CloseScreens drops
     * it after each test).
     */
    private static void newTest() {
        Glide.tearDown();
        setStatic(ToastUtils.class, "toast", null);
        pause();
        ActivityStack.activities.clear();
        setStatic(ARouter.class, "hasInit", false);
        // hasInit is set back first, or init would keep the earlier Application.
        ARouter.init(application);
        ApiServer.forget();
        screens.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                screens.put(activity, Lifecycle.State.CREATED);
            }

            public void onActivityStarted(Activity activity) {
                screens.put(activity, Lifecycle.State.STARTED);
            }

            public void onActivityResumed(Activity activity) {
                screens.put(activity, Lifecycle.State.RESUMED);
            }

            public void onActivityPaused(Activity activity) {
                // Pausing returns to STARTED and stopping to CREATED, so CloseScreens runs only
                // the steps each screen still needs.
                screens.put(activity, Lifecycle.State.STARTED);
            }

            public void onActivityStopped(Activity activity) {
                screens.put(activity, Lifecycle.State.CREATED);
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
                // Removed, so a screen the test closed itself is not destroyed again.
                screens.remove(activity);
            }
        });
    }

    /**
     * A missing field fails the test instead of being passed over.
     */
    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Closes, after each test, the screens that it left open (newest first), as the system does
     * when the app goes: their fragments let go of the app-wide listeners they hold. Then drops the
     * RxBus, with what services and the Application still subscribe to it, so that the next test's
     * Application subscribes to a new one.
     */
    public static final class CloseScreens extends ExternalResource {
        @Override
        protected void after() {
            // a user's pause before leaving: the screens' delayed work (the home tab's youth-mode
            // check, 300 ms after its tabs) runs while they are still open
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Copied, since destroy() removes entries from screens while the loop runs.
            List<Activity> open = new ArrayList<>(screens.keySet());
            Collections.reverse(open);
            for (Activity activity : open) {
                ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
                Lifecycle.State state = screens.get(activity);
                if (state == Lifecycle.State.RESUMED) {
                    controller.pause();
                }
                if (state.isAtLeast(Lifecycle.State.STARTED)) {
                    controller.stop();
                }
                // For example, a STARTED screen is stopped and destroyed, and a CREATED one is
                // only destroyed.
                controller.destroy();
            }
            screens.clear();
            // Runs what the destroyed screens posted while the RxBus they use is still there.
            shadowOf(Looper.getMainLooper()).idle();
            setStatic(RxBus.class, "instance", null);
        }
    }

    /**
     * Starts below 50,000,000, leaving room for 50 million numbers under 100,000,000.
     */
    private static int phone = (int) (System.nanoTime() % 50_000_000);

    /** A new user on the server, by a phone number that no test has used. */
    public static Users.User newUser() {
        // Eight digits, zero-padded: 1234 gives "13700001234", eleven digits in all.
        return Users.login("137" + String.format("%08d", phone++));
    }

    /** Stores the user's login in the app as a login does. */
    public static Users.User logIn(Users.User user) {
        // Only uid, token and username are set; the rest of the login stays unset.
        UserLoginData login = new UserLoginData();
        login.setUid(String.valueOf(user.uid));
        login.setApiToken(user.token);
        login.setUsername(user.username);
        AppPrefs.setUserLogin(login);
        return user;
    }

    /** The screen that the app started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T opened(Class<T> screen) {
        Intent intent = nextStartedIntent();
        assertTrue("no screen opened", intent != null);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return (T) start(intent);
    }

    /** A request to the server as user, the way the app sends one; returns the envelope. */
    public static JSONObject call(Users.User user, String path, String json) {
        try {
            // path begins with "/", which is dropped, because the base URL ends with one.
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiServer.baseUrl() + path.substring(1)).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("apiToken", user.token);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream() throws on an HTTP error status, which fails the test here.
            return JSON.parseObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment shown in an activity of its own, as MainActivity shows a tab. */
    public static <T extends Fragment> T showTab(T tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        return tab;
    }

    /**
     * Lays the view out as its window does on the phone's screen (robolectric.properties'
     * qualifiers: 1080 x 2400), and lets the screens draw.
     */
    public static void layout(View view) {
        view.requestLayout();
        frames();
    }

    /**
     * Lets the screens draw, as a device does: the clock goes on a frame at a time, for at most 60
     * frames, and each window is drawn (recorded onto a Picture), so that what moves as a screen
     * draws (a pager's smooth scroll, a scroll view's fling: computeScroll) goes on to its end.
     */
    public static void frames() {
        // At most 60 frames of 16 ms, about 0.96 s of looper time.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (View window : WindowInspector.getGlobalWindowViews()) {
                // A window that has not been laid out yet has no size and is not drawn.
                if (window.getWidth() > 0 && window.getHeight() > 0) {
                    Picture picture = new Picture();
                    window.draw(picture.beginRecording(window.getWidth(), window.getHeight()));
                    picture.endRecording();
                }
            }
            Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            // Stops early when nothing is scheduled, or when the next task is more than a frame
            // away.
            if (next.isZero() || next.toMillis() > SystemClock.uptimeMillis() + 16) {
                break;
            }
        }
        idle();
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
            // The component names the class, so the intent must be an explicit one.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // setup() creates, starts, resumes and shows the activity.
            controller.setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStartedIntent() {
        // Runs pending work first, so a start the app has just posted is seen.
        idle();
        // Taking the intent removes it: the next call returns the one after.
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

    /** Taps the view as a user can: it is shown, has a size and lies on the screen. */
    public static void tap(View view) {
        // Delayed work posted to the screens runs before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertOnScreen(view);
        pause();
        view.performClick();
        frames();
    }

    /** Taps the row at position of the list, as a user taps a row that the list shows. */
    public static void tapItem(AdapterView<?> list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertOnScreen(row);
        pause();
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        frames();
    }

    /**
     * Swipes a finger up over the view, from near its bottom to near its top, as a user scrolls
     * what lies below into sight: the touch goes to the window as a device's does. Then the screen
     * draws.
     */
    public static void swipeUp(View view) {
        frames();
        assertOnScreen(view);
        Rect area = new Rect();
        view.getGlobalVisibleRect(area);
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        float x = area.exactCenterX();
        // Insets of a tenth keep the finger inside the view. For a 1000 px tall area it runs from
        // 100 px above the bottom to 100 px below the top: 800 px in 8 moves of 100 px, 16 ms
        // apart.
        float from = area.bottom - area.height() / 10f;
        float to = area.top + area.height() / 10f;
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 8; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x, from + (to - from) * step / 8, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
        frames();
    }

    /** Asserts that a user sees the view: it is shown, has a size and lies on the screen. */
    public static void assertOnScreen(View view) {
        assertTrue("no such view", view != null);
        // Messages give the view's id name when it has one.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        // False when the view is entirely clipped or off the screen.
        assertTrue(name + " is not on the screen", view.getGlobalVisibleRect(new Rect()));
    }

    /**
     * A user's pause before the next tap: the screens drop a tap within 500 ms of the one before,
     * by the real clock that com.maning.imagebrowserlibrary.j.a reads; its last tap is set back.
     */
    public static void pause() {
        setStatic(com.maning.imagebrowserlibrary.j.a.class, "a", 0L);
    }

    public static void type(Activity activity, int viewId, String text) {
        ((TextView) activity.findViewById(viewId)).setText(text);
        idle();
    }

    /** Runs the main looper (where answers are delivered) until done, for at most 10 seconds. */
    public static void await(BooleanSupplier done) {
        // Real time, not looper time. The 5 ms sleep lets the server's threads answer.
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
        // crash is not cleared here, so every later idle() of the test fails too, until
        // startServer() clears it.
        if (crash != null) {
            throw new AssertionError("crash", crash);
        }
    }

    /** The dialogs of the activity's dialog fragments that are showing. */
    public static List<Dialog> dialogs(Activity activity) {
        List<Dialog> dialogs = new ArrayList<>();
        // Only dialog fragments are found, and only for a FragmentActivity; for any other activity
        // the list is empty.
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
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty field counts by its hint, as a user reads it.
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
