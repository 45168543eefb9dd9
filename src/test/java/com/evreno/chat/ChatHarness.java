package com.evreno.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evreno.base.net.data.account.UserLoginData;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import app.chat.ChatManager;
import app.context.AppContext;
import app.resource.AppPrefs;
import app.start.AppHarness;
import io.rong.imlib.RongIMClient;
import server.Im;
import server.Users;

/**
 * What the chat tests share: the server, ARouter's routes, the IM client set up as ChatManager
 * sets it up, and users that log in (and connect to the IM) one after another on this device.
 */
public class ChatHarness {

    private static int phone = (int) (System.nanoTime() % 50_000_000);

    public static void start() {
        AppHarness.startServer();
        try {
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ARouter.init(AppContext.application);
        ChatManager.getInstance().init(AppContext.application);
    }

    public static Users.User newUser() {
        return Users.login("136" + String.format("%08d", phone++));
    }

    /** Stores the user's login as a login does (rongToken included) and connects to the IM as ChatManager does. */
    public static Users.User logIn(Users.User user) {
        RongIMClient.getInstance().logout();
        UserLoginData login = new UserLoginData();
        login.setUid(String.valueOf(user.uid));
        login.setApiToken(user.token);
        login.setUsername(user.username);
        login.setRongToken(Im.token(user));
        AppPrefs.setUserLogin(login);
        ChatManager.getInstance().setupConnection();
        AppHarness.await(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        return user;
    }

    /** The tab's fragment as MainActivity shows it, from its route. */
    public static Fragment showTab(Fragment tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AppHarness.idle();
        return tab;
    }

    /** The screen that the app started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T opened(Class<T> screen) {
        Intent intent = AppHarness.nextStartedIntent();
        assertNotNull("no screen opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return (T) AppHarness.start(intent);
    }

    /** The row of a list view, after laying the list out. */
    public static View row(ListView list, int position) {
        layout(list);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        AppHarness.idle();
    }

    /** Whether a shown text view under the view has this text. */
    public static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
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
