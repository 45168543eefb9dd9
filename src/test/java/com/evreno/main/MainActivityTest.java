/*
 * Checks the main screen reached through a phone login. The tab titles must appear in order,
 * tapping each tab must select its page and set MenuConfig.pageIndex, and the home tab's button
 * must jump to the chat-room page. Logging out from settings, or a gift-list request answered with
 * certain error codes, must send the user to the login screen. The class builds on
 * LoggedInScreenTest, whose @Before login runs before this class's own @Before methods: logInAgain
 * stores a complete login in AppPrefs, and defaultTabs resets the static tab order before and
 * after each test. The helpers read the tab titles, get pager pages from the adapter and drain the
 * started intents looking for LoginActivity.
 */
package com.evreno.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.evreno.account.LoginActivity;
import com.evreno.base.net.data.account.UserLoginData;
import com.evreno.mine.activity.LoggedInScreenTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.resource.AppPrefs;
import app.resource.MenuConfig;
import app.router.MainRouter;
import app.router.MineRouter;
import app.start.AppHarness;
import app.ui.MainApplication;
import app.ui.R;
import chatroom.ui.ChatroomFragment;
import server.Accounts;
import server.ApiServer;
import server.Im;

/**
 * The main screen as the login opens it: its bottom tabs in MenuConfig's order, switching them,
 * and leaving it by logging out or being logged out by the server.
 */
@Config(application = MainApplication.class)
public class MainActivityTest extends LoggedInScreenTest {

    /** MenuConfig's own order (a static that other tests of this JVM may have changed). */
    private static final String TABS = "[\"menuIndex\",\"menuSquare\",\"confessionWall\",\"menuChat\",\"menuMine\"]";

    @Before
    @After
    public void defaultTabs() {
        // Resetting the order both before and after each test keeps a changed order from leaking
        // into or out of this class.
        MenuConfig.menuOrderJson = TABS;
    }

    private static List<String> tabTitles(MainActivity main) {
        ViewGroup tabs = main.findViewById(R.id.main_tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Each child of the tab layout is read as a TextView, so the titles come back in child
            // order.
            titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    private static Fragment page(MainActivity main, int position) {
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        // Asks the pager's adapter for the page object at that position and casts it to a
        // Fragment, so the page can be checked without being on screen.
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    /** Whether the next screen the app opened is the login screen. */
    private static boolean loginOpened() {
        Intent intent = AppHarness.nextStartedIntent();
        // Consumes started intents one at a time, skipping those for other screens; the result is
        // false only when the queue runs out before a LoginActivity intent appears.
        while (intent != null && !LoginActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = AppHarness.nextStartedIntent();
        }
        return intent != null;
    }

    @Test
    public void loggingInFromTheStartShowsTheViewFramesTabsAndEachShowsItsPage() {
        // Clears the saved login so that launch() opens the login screen rather than the main
        // screen.
        AppPrefs.clearUserLogin();
        Activity login = AppHarness.launch();
        // Taps the protocol area first, then chooses phone login.
        AppHarness.click(login, R.id.fl_protocol);
        AppHarness.click(login, R.id.tv_login_by_phone);
        Activity phoneLogin = AppHarness.startNext();
        AppHarness.type(phoneLogin, R.id.et_phone, "13800000017");
        AppHarness.click(phoneLogin, R.id.tv_get_code);
        // Waits until the server has recorded an SMS code for this number; the argument 1 is
        // passed as it stands.
        AppHarness.await(() -> Accounts.smsCode("13800000017", 1) != null);
        AppHarness.type(phoneLogin, R.id.et_sms_code, Accounts.smsCode("13800000017", 1));
        AppHarness.click(phoneLogin, R.id.tv_login_or_register);
        AppHarness.await(phoneLogin::isFinishing);

        // The finished login started the main screen, returned here created and resumed.
        MainActivity main = next();

        // the server's view frame lists the chat-room tab after the confession wall
        assertEquals(List.of("首页", "广场", "表白墙", "聊天室", "消息", "我的"), tabTitles(main));
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        ViewGroup tabs = main.findViewById(R.id.main_tab_layout);
        // Goes from the last tab down to the first; for each one, both the pager's current item
        // and MenuConfig.pageIndex must equal the tab's index, and its page must be added and have
        // a view.
        for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
            click(tabs.getChildAt(i));
            assertEquals(i, pager.getCurrentItem());
            assertEquals(i, MenuConfig.pageIndex);
            Fragment page = page(main, i);
            assertTrue(page.isAdded() && page.getView() != null);
        }
        // the home tab's more-rooms button opens the chat-room tab
        awaitMain(() -> {
            // Lays out the window on each round so a view added since the last round can be found
            // by id.
            AppHarness.layout(main.getWindow().getDecorView());
            return main.findViewById(app.index.Ids.iv_more_chat_room) != null;
        });
        click(main.findViewById(app.index.Ids.iv_more_chat_room));
        // Index 3 is the chat-room tab in the title list asserted above.
        assertEquals(3, pager.getCurrentItem());
        assertTrue(page(main, 3) instanceof ChatroomFragment);
    }

    @Test
    public void loggingOutInTheSettingsOpensTheLoginScreen() {
        MainActivity main = open(MainRouter::openMain);
        FragmentActivity settings = open(MineRouter::openSetting);

        click(settings.findViewById(R.id.tv_logout));
        // Runs the looper once so the confirmation dialog is added before the loop looks for it.
        awaitMain(() -> true);
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                // Confirms in every dialog fragment that has a view.
                click(fragment.getView().findViewById(R.id.tv_sure));
            }
        }

        // Logout must close both screens, empty the stored token and start the login screen.
        awaitMain(main::isFinishing);
        assertTrue(settings.isFinishing());
        assertEquals("", AppPrefs.getToken());
        assertTrue(loginOpened());
    }

    @Test
    public void theServerLogsTheUserOutWithCodes100_102_401_403() {
        for (int code : new int[]{100, 102, 401, 403}) {
            // Each code gets a fresh stored login, because the previous round emptied the token;
            // answerOnce makes only the next gift-list request fail with that code and message.
            logInAgain();
            ApiServer.answerOnce("/api-user/conf/gift/list", code, "登录信息已过期，请重新登录");

            // Opening the main screen sends the gift-list request that receives the error.
            MainActivity main = open(MainRouter::openMain);

            awaitMain(main::isFinishing);
            assertEquals("", AppPrefs.getToken());
            assertTrue(loginOpened());
            // the home tab's check 300 ms after it opened runs while the screen is still there
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void otherErrorCodesKeepTheUserLoggedIn() {
        // Only the next gift-list request is answered with 500.
        ApiServer.answerOnce("/api-user/conf/gift/list", 500, "服务器繁忙");

        MainActivity main = open(MainRouter::openMain);

        // Waits first for the request to reach the server, then runs the looper once more so the
        // error answer has been handled before the checks.
        awaitMain(() -> ApiServer.lastRequest("/api-user/conf/gift/list") != null);
        awaitMain(() -> true);
        assertTrue(!main.isFinishing());
        // The token is still the one logInAgain stored.
        assertEquals(me.token, AppPrefs.getToken());
    }

    /** The login as the server gives it: profile done (loginStatus 1) and the IM token. */
    @Before
    public void logInAgain() {
        // Also called at the start of each round of the logout-codes test; the IM token comes from
        // the Im test server for this user.
        UserLoginData login = new UserLoginData();
        login.setUid(String.valueOf(me.uid));
        login.setApiToken(me.token);
        login.setUsername(me.username);
        login.setLoginStatus(1);
        login.setRongToken(Im.token(me));
        AppPrefs.setUserLogin(login);
    }
}
