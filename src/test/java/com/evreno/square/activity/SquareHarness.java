package com.evreno.square.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.evreno.base.net.data.account.UserLoginData;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.context.AppContext;
import app.resource.AppPrefs;
import app.start.AppHarness;
import server.Users;

/**
 * What the square's tests share: the server, a logged-in user, ARouter's route table and the
 * screens that the routes open.
 */
public class SquareHarness {

    private static int phone = (int) (System.nanoTime() % 50_000_000);

    /** Starts the server, points the app at it, joins the routes and logs a new user in. */
    public static Users.User start() {
        // Glide keeps the Application of the test that used it first.
        Glide.tearDown();
        AppHarness.startServer();
        try {
            // ARouter is set up once per process, but each test has its own Application.
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ARouter.init(AppContext.application);
        return logIn(newUser());
    }

    public static Users.User newUser() {
        return Users.login("137" + String.format("%08d", phone++));
    }

    /** Stores the user's login in the app as a login does. */
    public static Users.User logIn(Users.User user) {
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
        Intent intent = AppHarness.nextStartedIntent();
        assertNotNull("no screen opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return (T) AppHarness.start(intent);
    }

    /** The item view of a list row, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    public static void await(BooleanSupplier done) {
        AppHarness.await(done);
    }

    /** Waits out the app's guard against double taps (500 ms of real time). */
    public static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        AppHarness.idle();
    }
}
