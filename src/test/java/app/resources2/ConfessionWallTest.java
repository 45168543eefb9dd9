/*
 * Tests the confession wall tab against the in-process server. Before each test,
 * SquareHarness.start returns the logged-in user, and the system data and gift list are loaded as
 * the app loads them at start. A bare FragmentActivity then hosts the wall fragment from
 * ConfessionRouter. The helpers chain together: writeConfession taps the wall's button, opens the
 * started SendGiftActivity through next, taps the first gift and types the words. choose then
 * opens MyFollowActivity from that page and hands its result back. The tests check toasts, wallet
 * balances in Gifts, the Confession store, and the rows the wall shows.
 */
package app.resources2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evreno.base.activity.AppWebViewActivity;
import com.evreno.base.net.data.system.SystemData;
import com.evreno.base.widget.effect.GiftListFragment;
import com.evreno.base.widget.giftmanager.GiftManager;
import com.evreno.confessionwall.activity.SendGiftActivity;
import com.evreno.mine.activity.userrelations.MyFollowActivity;
import com.evreno.square.activity.SquareHarness;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.resource.AppPrefs;
import app.resources.IdRes;
import app.router.ConfessionRouter;
import app.start.AppHarness;
import app.ui.R;
import app.ui.base.App;
import server.ApiServer;
import server.Confession;
import server.Gifts;
import server.Users;

/**
 * The confession wall tab against the server replacement: the wall, its rules page, and a
 * confession sent with a gift to someone I follow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ConfessionWallTest {

    @Rule
    public final AppHarness.CloseScreens closeScreens = new AppHarness.CloseScreens();

    private Users.User me;
    private Fragment wall;
    private FragmentActivity tab;

    @Before
    public void openTheWall() throws Exception {
        me = SquareHarness.start();
        // What the app loads at start: the view frame (LoginActivity) and the gifts (MainActivity).
        ServiceLocator.getInstance().getSystemApi().getAppViewFrame(new ErrorSubscriber<SystemData>() {
            @Override
            protected void onSuccess(SystemData systemData) {
                AppPrefs.setSystemData(systemData);
            }
        });
        // Resetting the pending gifts to an empty list means the wait below passes only once
        // loadGifts(2) has filled them in this test, and not because of leftovers from an earlier
        // one.
        GiftManager.getInstance().pendingGifts = new ArrayList<>();
        GiftManager.getInstance().loadGifts(2);
        AppHarness.await(() -> AppPrefs.getSystemData() != null && !GiftManager.getInstance().getPendingGifts().isEmpty());

        // the tab as MainActivity shows it, from its route
        tab = open(FragmentActivity.class, new Intent());
        wall = ConfessionRouter.confessionWallFragment();
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, wall).commitNow();
        // Idling lets the fragment run its first requests and layout before any test taps it.
        AppHarness.idle();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, and the idle then lets its
        // first main-thread work run.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        AppHarness.idle();
        return screen;
    }

    /** The screen that the app asked to start last, of that class. */
    private <T extends Activity> T next(Class<T> type, Intent intent) {
        // The class is checked before the screen is built, so a wrong intent fails here with both
        // class names.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static String toast() {
        // Returns null when no toast has been shown yet, so waits can compare against an expected
        // message before one appears.
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(IdRes.tv_info)).getText().toString();
    }

    /**
     * Searches depth-first through the manager's fragments and, for added ones, their child
     * managers. It returns the first instance of the type whose view exists, or null if there is
     * none.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            T inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the send page from the wall, picks the first gift and writes the words. */
    private SendGiftActivity writeConfession(String words) {
        AppHarness.tap(wall.getView().findViewById(R.id.tv_express_my_mind));
        SendGiftActivity send = next(SendGiftActivity.class, AppHarness.nextStartedIntent());
        // The gift list sits in a GiftListFragment nested inside the send page, which is why the
        // recursive find is needed.
        RecyclerView gifts = find(send.getSupportFragmentManager(), GiftListFragment.class).getView()
                .findViewById(R.id.rv_item_main);
        AppHarness.tap(SquareHarness.row(gifts, 0));
        AppHarness.type(send, R.id.et_content, words);
        return send;
    }

    private static void follow(Users.User user, Users.User other) {
        AppHarness.call(user, "/api-user/relation/follow", "{\"targetUid\":\"" + other.uid + "\",\"operation\":1}");
    }

    /** Chooses the person in my follow list, which returns the choice to the send page. */
    private void choose(SendGiftActivity send) {
        AppHarness.tap(send.findViewById(R.id.ll_select_friends));
        Intent pick = AppHarness.nextStartedIntent();
        MyFollowActivity follows = next(MyFollowActivity.class, pick);
        // The follow screen's ids come from app.mine.ViewIds, not app.ui.R.
        RecyclerView list = follows.findViewById(app.mine.ViewIds.rv_list);
        // the row is tapped once the list shows it; before the answer the screen shows its loading
        // view, and the list its empty row
        AppHarness.await(() -> {
            // Lays out the list on each poll so the adapter's first row has a view holder. The tap
            // is repeated on each poll until the screen finishes, and finishing is what ends the
            // wait.
            SquareHarness.layout(list);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            if (list.isShown() && row != null && row.itemView.findViewById(app.mine.ViewIds.tv_user_name) != null) {
                AppHarness.tap(row.itemView);
            }
            return follows.isFinishing();
        });
        // Robolectric does not pass results between activities by itself, so the follow screen's
        // result code and intent are delivered to the send page against the original request.
        shadowOf(send).receiveResult(pick, shadowOf(follows).getResultCode(), shadowOf(follows).getResultIntent());
    }

    @Test
    public void aConfessionToSomeoneIFollowGoesOnTheWallAndCostsItsGift() {
        Users.User friend = SquareHarness.newUser();
        follow(me, friend);
        // The balance is set to 100 so the page's diamond total shows exactly "100" once it loads.
        Gifts.wallet(me.uid).useageDiamond = 100;
        SendGiftActivity send = writeConfession("我喜欢你");
        AppHarness.await(() -> "100".equals(text(send.getWindow().getDecorView(), R.id.tv_diamond_total)));

        choose(send);
        assertEquals(friend.username, text(send.getWindow().getDecorView(), R.id.tv_receive_name));
        // The count list opens over the page, and a tap on its backdrop closes it.
        AppHarness.tap(send.findViewById(R.id.fl_selected_num));
        assertTrue(send.findViewById(R.id.lv_select_gift_num).isShown());
        AppHarness.tap(send.findViewById(R.id.fl_bg));
        assertFalse(send.findViewById(R.id.lv_select_gift_num).isShown());

        AppHarness.tap(send.findViewById(R.id.tv_send_gift));
        // Finishing the send page is the sign that the server accepted the confession.
        AppHarness.await(send::isFinishing);

        // Gift 1 is expected to be the first gift tapped. For a price p, 100 − p remains with me
        // and the friend gains p to withdraw.
        Gifts.Gift rose = Gifts.gift(1);
        assertEquals(100 - rose.price, Gifts.wallet(me.uid).useageDiamond);
        assertEquals(rose.price, Gifts.wallet(friend.uid).withdrawDiamond);
        RecyclerView shows = wall.getView().findViewById(R.id.rv_confession_wall);
        // Waits for the wall to refresh until its first row carries the new words.
        AppHarness.await(() -> shows.getAdapter().getItemCount() > 0
                && "我喜欢你".equals(text(SquareHarness.row(shows, 0), R.id.tv_confession)));
        View row = SquareHarness.row(shows, 0);
        assertEquals(me.username, text(row, R.id.tv_sender_name));
        assertEquals(friend.username, text(row, R.id.tv_receiver_name));
        // The gift column is the title followed by "X1", because one gift was sent.
        assertEquals(rose.title + "X1", text(row, R.id.tv_gift_name_and_number));
    }

    @Test
    public void withoutAChosenPersonTheScreenSaysSoAndSendsNothing() {
        Gifts.wallet(me.uid).useageDiamond = 100;
        SendGiftActivity send = writeConfession("我喜欢你");

        // The last send request is kept so that assertSame can show that no new request was made.
        ApiServer.Call before = ApiServer.lastRequest("/api-user/loveShow/send");

        AppHarness.tap(send.findViewById(R.id.tv_send_gift));

        // The toast is read straight after the tap with no wait, so the missing-person check
        // happens on the page before any request.
        assertEquals("请选择表白对象", toast());
        assertFalse(send.isFinishing());
        assertSame(before, ApiServer.lastRequest("/api-user/loveShow/send"));
        assertEquals(100, Gifts.wallet(me.uid).useageDiamond);
    }

    @Test
    public void allInBeforeAGiftIsChosenAsksForAGift() {
        Gifts.wallet(me.uid).useageDiamond = 100;
        AppHarness.tap(wall.getView().findViewById(R.id.tv_express_my_mind));
        SendGiftActivity send = next(SendGiftActivity.class, AppHarness.nextStartedIntent());
        AppHarness.await(() -> "100".equals(text(send.getWindow().getDecorView(), R.id.tv_diamond_total)));

        // no gift tapped: the count list's first row, "all in", spends the whole balance on it
        AppHarness.tap(send.findViewById(R.id.fl_selected_num));
        ListView counts = send.findViewById(R.id.lv_select_gift_num);
        assertTrue(AppHarness.texts(send).contains("all in"));
        // Tapping the first row, "all in", with no gift picked must give the toast, leave the page
        // open and keep the list showing.
        AppHarness.tapItem(counts, 0);

        assertEquals("请选择一种礼物", toast());
        assertFalse(send.isFinishing());
        assertTrue(counts.isShown());
    }

    @Test
    public void aConfessionDearerThanTheBalanceIsRefused() {
        Users.User friend = SquareHarness.newUser();
        follow(me, friend);
        SendGiftActivity send = writeConfession("我喜欢你");
        // No balance is set in this test. The confession count is taken so the refusal can be
        // shown to add nothing.
        int shows = Confession.shows().size();
        choose(send);

        AppHarness.tap(send.findViewById(R.id.tv_send_gift));

        // The refusal comes back from the server, so its toast is awaited rather than read at
        // once.
        AppHarness.await(() -> "余额不足，请先充值".equals(toast()));
        assertEquals(shows, Confession.shows().size());
        assertEquals(0, Gifts.wallet(friend.uid).withdrawDiamond);
        assertFalse(send.isFinishing());
    }

    @Test
    public void theWallPagesOnPastTwentyConfessions() {
        Users.User friend = SquareHarness.newUser();
        // The balance covers exactly 27 gifts. The loop sends until the store holds 27, counting
        // any confessions already there.
        Gifts.wallet(me.uid).useageDiamond = 27 * Gifts.gift(1).price;
        while (Confession.shows().size() < 27) {
            AppHarness.call(me, "/api-user/loveShow/send", "{\"giftId\":1,\"giftNum\":1,\"targetUid\":\""
                    + friend.uid + "\",\"content\":\"表白" + Confession.shows().size() + "\"}");
        }
        // the wall opened anew, with 27 confessions on the server: 20 a page
        wall = ConfessionRouter.confessionWallFragment();
        // replace swaps out the old wall so only the new fragment asks for the first page.
        tab.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, wall).commitNow();
        RecyclerView shows = wall.getView().findViewById(R.id.rv_confession_wall);
        // The adapter's d0() list is awaited until it holds 20 entries, one page.
        AppHarness.await(() -> ((BaseQuickAdapter<?, ?>) shows.getAdapter()).d0().size() == 20);

        // scrolled to the end of the 20, the wall asks for the next page
        shows.scrollToPosition(shows.getAdapter().getItemCount() - 1);
        // Scrolling to the last of the 20 makes the wall load the next page. The 7 that remain
        // bring the list to 27, and the last list request must have asked for page 2.
        AppHarness.await(() -> ((BaseQuickAdapter<?, ?>) shows.getAdapter()).d0().size() == Confession.shows().size());
        assertEquals(2, ApiServer.lastRequest("/api-user/loveShow/list").body.getIntValue("pageNo"));
        int last = Confession.shows().size() - 1;
        // The last index is 26. After scrolling there and idling to bind the row, its text must
        // match the stored confession.
        shows.scrollToPosition(last);
        AppHarness.idle();
        assertEquals(Confession.shows().get(last).content,
                text(shows.findViewHolderForAdapterPosition(last).itemView, R.id.tv_confession));
    }

    @Test
    public void theRuleButtonOpensTheHelpPage() {
        AppHarness.tap(wall.getView().findViewById(R.id.iv_rule));

        AppWebViewActivity page = next(AppWebViewActivity.class, AppHarness.nextStartedIntent());
        // The page opens with the help URL from the stored system data, and that URL is expected
        // to be the server's base address plus "pages/loveShowHelp".
        assertEquals(AppPrefs.getSystemData().getLoveShowHelpPageUrl(), page.getIntent().getStringExtra("requestUrl"));
        assertEquals(ApiServer.baseUrl() + "pages/loveShowHelp", AppPrefs.getSystemData().getLoveShowHelpPageUrl());
    }
}
