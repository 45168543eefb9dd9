package com.evreno.chat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.evreno.base.mhbus.RCEvent;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.net.data.account.UserLoginData;


import app.resource.AppPrefs;
import app.start.AppHarness;
import io.rong.imlib.RongIMClient;
import server.Im;
import server.Users;

/**
 * What the chat tests share: the server, ARouter's routes, the IM client as MainApplication sets
 * it up, and users that log in (and connect to the IM) one after another on this device.
 */
public class ChatHarness {

    public static void start() {
        AppHarness.startServer();
    }

    public static Users.User newUser() {
        return AppHarness.newUser();
    }

    /** Stores the user's login as a login does (rongToken included) and connects to the IM as the main screen's start does. */
    public static Users.User logIn(Users.User user) {
        // Logs the previous user out first; otherwise the status could already read CONNECTED and
        // the await below pass at once.
        RongIMClient.getInstance().logout();
        AppHarness.logIn(user);
        UserLoginData login = AppPrefs.getUserLogin();
        // The IM token is issued for this user and kept with the login, as a login stores it.
        login.setRongToken(Im.token(user));
        AppPrefs.setUserLogin(login);
        // The await below relies on this event starting the connection.
        RxBus.getInstance().post(new RCEvent.LoginEvent());
        AppHarness.await(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        return user;
    }

    /** The tab's fragment as MainActivity shows it, from its route. */
    public static Fragment showTab(Fragment tab) {
        return AppHarness.showTab(tab);
    }

    /** The screen that the app started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T opened(Class<T> screen) {
        return AppHarness.opened(screen);
    }

    /** The row of a list view, after laying the list out. */
    public static View row(ListView list, int position) {
        layout(list);
        // getChildAt counts only the visible rows, e.g. position 12 with row 10 first visible is
        // child 2; a row off screen gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    public static void layout(View view) {
        AppHarness.layout(view);
    }

    /** Whether a shown text view under the view has this text. */
    public static boolean shows(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so the search stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // The whole text must match, not a part of it.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
