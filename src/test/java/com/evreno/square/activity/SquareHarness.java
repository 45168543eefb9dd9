package com.evreno.square.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import app.start.AppHarness;
import server.Users;

/**
 * What the square's tests share: the server, a logged-in user, ARouter's route table and the
 * screens that the routes open.
 */
public class SquareHarness {

    /** Starts the server, points the app at it, joins the routes and logs a new user in. */
    public static Users.User start() {
        AppHarness.startServer();
        // A new user each time, so tests never share an account.
        return logIn(newUser());
    }

    public static Users.User newUser() {
        return AppHarness.newUser();
    }

    /** Stores the user's login in the app as a login does. */
    public static Users.User logIn(Users.User user) {
        return AppHarness.logIn(user);
    }

    /** The screen that the app started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T opened(Class<T> screen) {
        return AppHarness.opened(screen);
    }

    /** The item view of a list row, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so a
        // position off screen throws here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void layout(View list) {
        AppHarness.layout(list);
    }

    public static void await(BooleanSupplier done) {
        AppHarness.await(done);
    }

    /** A user's pause before the next tap (the app drops taps within 500 ms). */
    public static void pause() {
        AppHarness.pause();
    }

    public static void idle() {
        AppHarness.idle();
    }
}
