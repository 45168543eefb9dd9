/*
 * Tests the Me tab by building a bare FragmentActivity, resolving the tab fragment from its
 * ARouter path and committing it into the content view, which is how meTab gives each test its
 * screen. Each test first sets up server state (follows, VIP, anchor review, fetched page URLs).
 * It then pumps the main thread with awaitMain until the tab shows that state, and taps views
 * through scrollTo, press or click. Started screens are read back from
 * AppHarness.nextStartedIntent. Every controller a test builds goes into screens, so closeScreens
 * can tear it down after the test.
 */
package app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evreno.base.activity.AppWebViewActivity;
import com.evreno.base.net.data.system.SystemData;
import com.evreno.base.widget.webview.BaseWebView;
import com.evreno.mine.activity.LoggedInScreenTest;
import com.evreno.mine.activity.anchor.SelectSkillsActivity;
import com.evreno.mine.activity.userrelations.MyMeetActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.dialog.OnlineStatusDialog;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.resource.AppPrefs;
import app.start.AppHarness;
import app.ui.R;
import server.Anchor;
import server.ApiServer;
import server.Settings;
import server.Users;
import server.Wallet;

/**
 * The Me tab, routed and added to an activity as MainActivity adds its tabs: my counters from the
 * server, and the online status I choose.
 */
public class MineFragmentTest extends LoggedInScreenTest {

    @BeforeClass
    public static void scanRoutes() {
        // Runs once before any test, so ARouter is in debug mode before meTab resolves its first
        // path.
        ARouter.openDebug();
    }

    /**
     * JUnit makes a new instance for each test, so this list starts empty each time and holds only
     * that test's controllers, in creation order.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> screen : screens) {
            // setup() left each controller resumed, so the lifecycle is walked back in order:
            // pause, then stop, then destroy.
            screen.pause().stop().destroy();
        }
    }

    /**
     * Each call builds a new host and a new tab, so a test can call it a second time to see
     * counters that the server has changed since.
     */
    private FragmentActivity meTab() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        screens.add(host);
        FragmentActivity activity = host.get();
        // navigation() returns whatever object is registered at the path, and the cast expects
        // that object to be a Fragment.
        Fragment tab = (Fragment) ARouter.getInstance().build("/mine/MineFragment").navigation();
        // commitNow attaches the fragment synchronously, so its views can be found as soon as
        // meTab returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return activity;
    }

    /** Scrolls the tab until the row is on the screen, as a user does before tapping it. */
    private static void scrollTo(View row) {
        AppHarness.idle();
        // The rectangle covers the row's own bounds, and immediate=true scrolls without animation.
        // The idle before this call lets layout give the row its size, and the idle after lets the
        // scroll settle before a tap.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        AppHarness.idle();
    }

    @Test
    public void meTabShowsMyCountersAndMyVip() {
        // Builds an eleven-digit number from "135" plus eight zero-padded digits of nanoTime
        // modulo 100,000,000, so each run logs in a fresh user. For example, a nanoTime ending in
        // 00012345 gives 13500012345.
        Users.User fan = Users.login("135" + String.format("%08d", (int) (System.nanoTime() % 100_000_000)));
        // With a follow in each direction, the tab is expected to show 1 fan, 1 followed user and
        // 1 friend.
        fan.following.add(me.uid);
        me.following.add(fan.uid);
        Wallet.setVip(me.uid);
        FragmentActivity activity = meTab();
        TextView fans = activity.findViewById(R.id.tv_fans_number);
        // Only the fans count is awaited. The follow and friend counts below are read without
        // waiting, so they are expected to arrive in the same update.
        awaitMain(() -> "1".equals(fans.getText().toString()));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_follow_number)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_friends_number)).getText().toString());
        // My name heads the tab, in the VIP colour beside the VIP badge.
        assertEquals(me.username, AppHarness.texts(activity).get(0));
        assertTrue(activity.findViewById(R.id.view_vip).isShown());
        assertEquals(activity.getColor(R.color.vip_color), ((TextView) activity.findViewById(R.id.tv_nick_name)).getCurrentTextColor());
    }

    @Test
    public void becomeAnAnchorOpensTheSkills() {
        FragmentActivity activity = meTab();
        press(activity.findViewById(android.R.id.content), "成为主播");
        assertEquals(SelectSkillsActivity.class.getName(), AppHarness.nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void meTabShowsNewFansAndVisitorsUntilIOpenTheirListAndMyCertification() {
        Users.User fan = AppHarness.newUser();
        // The fan follows me and opens my home data through the real API paths, which gives one
        // new fan and one new visitor.
        AppHarness.call(fan, "/api-user/relation/follow", "{\"targetUid\":\"" + me.uid + "\",\"operation\":1}");
        AppHarness.call(fan, "/api-user/info/homeData/get", "{\"targetUid\":\"" + me.uid + "\"}");
        // A passed voice review is what the certification label below is expected to read as
        // verified.
        Anchor.review(me, Anchor.VOICE, Anchor.PASSED);
        FragmentActivity activity = meTab();
        TextView newFans = activity.findViewById(R.id.tv_new_add_fans);
        // The badge stays hidden until the server's answer arrives, so its visibility is the
        // signal to wait on.
        awaitMain(() -> newFans.getVisibility() == View.VISIBLE);
        assertEquals("+1", newFans.getText().toString());
        assertEquals("+1", ((TextView) activity.findViewById(R.id.tv_new_visitor)).getText().toString());
        assertEquals(activity.getString(R.string.verified), ((TextView) activity.findViewById(R.id.tv_verify_status)).getText().toString());

        // each +1 sits in the row that it counts: a finger on it opens that list
        scrollTo(newFans);
        // The "+1" is looked up inside the fans row, not the whole tab, which shows that the badge
        // belongs to that row.
        press(activity.findViewById(R.id.rl_fans), "+1");
        // Starts the list screen the press asked for. Its request for the relation list shows that
        // the list was opened.
        AppHarness.startNext();
        awaitMain(() -> ApiServer.lastRequest("/api-user/relation/list") != null);
        // A fresh tab reloads the counters. The new-fans badge should now be gone, while the
        // visitor badge stays because only the fans list was opened.
        FragmentActivity again = meTab();
        awaitMain(() -> "1".equals(((TextView) again.findViewById(R.id.tv_fans_number)).getText().toString()));
        assertEquals(View.GONE, again.findViewById(R.id.tv_new_add_fans).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_new_visitor).getVisibility());
        scrollTo(again.findViewById(R.id.tv_new_visitor));
        press(again.findViewById(R.id.rl_seen_me), "+1");
        assertEquals(MyMeetActivity.class.getName(), AppHarness.nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void chosenOnlineStatusIsStored() {
        FragmentActivity activity = meTab();
        scrollTo(activity.findViewById(R.id.ll_set_online_status));
        click(activity.findViewById(R.id.ll_set_online_status));
        // The dialog is shown under its class name as tag, so the wait ends once the fragment
        // manager holds it.
        awaitMain(() -> activity.getSupportFragmentManager().findFragmentByTag(OnlineStatusDialog.class.getName()) != null);
        click(activity.getSupportFragmentManager().findFragmentByTag(OnlineStatusDialog.class.getName())
                .getView().findViewById(R.id.tv_online));
        // The server must store the setting as 1 before the tab's label is expected to change to
        // online.
        awaitMain(() -> Settings.state(me, "SETTING_CHAT_ONLINE") == 1);
        TextView status = activity.findViewById(R.id.tv_online_status);
        awaitMain(() -> activity.getString(R.string.user_online).equals(status.getText().toString()));
    }

    @Test
    public void webPagesOpenWithTheServersUrls() throws Exception {
        // The page addresses, fetched and stored as LoginActivity does.
        ServiceLocator.getInstance().getSystemApi().getAppViewFrame(new ErrorSubscriber<SystemData>() {
            @Override
            protected void onSuccess(SystemData systemData) {
                AppPrefs.setSystemData(systemData);
            }
        });
        // The callback runs on the main thread, so the looper is pumped until the data has been
        // stored.
        awaitMain(() -> AppPrefs.getSystemData() != null);
        SystemData pages = AppPrefs.getSystemData();
        FragmentActivity activity = meTab();
        // entries and urls are parallel arrays: tapping entries[i] must open a web screen whose
        // requestUrl is urls[i].
        int[] entries = {R.id.ll_vip_center, R.id.ll_noble_center, R.id.ll_my_level, R.id.ll_store, R.id.ll_task_center};
        String[] urls = {pages.getVipPageUrl(), pages.getNoblePageUrl(), pages.getLevelPageUrl(),
                pages.getPropPageUrl(), pages.getTaskPageUrl()};
        Intent vip = null;
        for (int i = 0; i < entries.length; i++) {
            scrollTo(activity.findViewById(entries[i]));
            click(activity.findViewById(entries[i]));
            Intent page = AppHarness.nextStartedIntent();
            assertEquals(AppWebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(urls[i], page.getStringExtra("requestUrl"));
            // Keeps only the first intent, the VIP center's, which is opened below.
            vip = vip == null ? page : vip;
        }
        // Opens the web screen from the intent the app built, so its extras are the same ones the
        // app passes.
        ActivityController<AppWebViewActivity> web = Robolectric.buildActivity(AppWebViewActivity.class, vip).setup();
        screens.add(web);
        WebView view = ((BaseWebView) web.get().findViewById(R.id.activity_webview_layout)).getWebView();
        // The page is asked for as me.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(pages.getVipPageUrl() + "?token=" + me.token + "&uid=" + me.uid));
    }
}
