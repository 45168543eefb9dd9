/*
 * Drives the rank screens end to end under Robolectric. Each test makes users, has them send gifts
 * through the harness's API call, then opens a screen the way the app does and reads its views.
 * The server's rank and guard answers therefore follow only from gifts sent within the same test.
 * ranks() reads the ranking API directly when only the order matters. logIn runs
 * SquareHarness.start before every test.
 */
package com.evreno.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evreno.square.activity.SquareHarness;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.index.fragment.RecommendIndexFragment;
import app.router.RankRouter;
import app.start.AppHarness;
import app.ui.base.App;
import server.Gifts;
import server.Users;

/**
 * The ranking lists as the home page's rank menu opens them, and a user's guards as the home page
 * opens them, worked out by the server replacement from the gifts sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RankTest {

    @Rule
    public final AppHarness.CloseScreens closeScreens = new AppHarness.CloseScreens();

    @Before
    public void logIn() {
        SquareHarness.start();
    }

    /**
     * Appends the uid to the name so each username is unique, which lets views be matched by
     * username alone. Sets the wallet's useageDiamond to 10,000,000 so every send below can be
     * paid. The largest is 300 × 9999 = 2,999,700, and the fan's total of 650 × 9999 = 6,499,350
     * also fits.
     */
    private static Users.User user(String name) {
        Users.User user = SquareHarness.newUser();
        user.username = name + user.uid;
        Gifts.wallet(user.uid).useageDiamond = 10_000_000;
        return user;
    }

    /**
     * Sends as `from`. The body names the gift id, the count and the receiver's uid, with
     * sceneType fixed at 11.
     */
    private static void send(Users.User from, Users.User to, int giftId, int count) {
        AppHarness.call(from, "/api-user/gift/outroom/send", "{\"giftId\":" + giftId + ",\"giftNum\":" + count
                + ",\"toUserId\":\"" + to.uid + "\",\"sceneType\":11}");
    }

    /** The uids of a ranking list, in order. */
    private static List<Long> ranks(String code, int period) {
        // Asks as a fresh user, so the caller's own account plays no part. The data array's order
        // is the rank order, so the tests compare indexOf results to compare ranks.
        JSONArray list = AppHarness.call(SquareHarness.newUser(), "/api-user/global/ranklist",
                "{\"rankCode\":\"" + code + "\",\"rankPeriodType\":" + period + "}").getJSONArray("data");
        List<Long> uids = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            uids.add(list.getJSONObject(i).getLongValue("uid"));
        }
        return uids;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Four receivers get counts of 300, 200, 100 and 50 of gift 11, sent out of rank order so the
     * list must do the sorting itself.
     */
    @Test
    public void theRankMenuOpensTheCharmListWithTheTopThreeOnThePodium() {
        Users.User fan = user("粉丝");
        Users.User first = user("冠军");
        Users.User second = user("亚军");
        Users.User third = user("季军");
        Users.User fourth = user("殿军");
        // 星球 is worth 9999: far above what other tests send today
        send(fan, second, 11, 200);
        send(fan, first, 11, 300);
        send(fan, fourth, 11, 50);
        send(fan, third, 11, 100);

        // the home tab's first page, as IndexFragment adds it
        RecommendIndexFragment recommend = AppHarness.showTab(new RecommendIndexFragment());
        // Lays the header out and waits until the rank menu exists with all four entries; the
        // first entry is tapped next.
        AppHarness.await(() -> {
            // the menu is in the user list's header
            SquareHarness.layout(recommend.getView());
            RecyclerView menu = recommend.getView().findViewById(app.index.Ids.rv_index_rank);
            return menu != null && menu.getAdapter().getItemCount() == 4;
        });
        RecyclerView menu = recommend.getView().findViewById(app.index.Ids.rv_index_rank);
        AppHarness.tap(SquareHarness.row(menu, 0));
        RankingListActivity ranking = (RankingListActivity) AppHarness.startNext();

        View podium = ranking.findViewById(R.id.topRankLayout);
        AppHarness.await(() -> text(podium, R.id.tv_champion_username).length() > 0);
        assertEquals(first.username, text(podium, R.id.tv_champion_username));
        assertEquals(second.username, text(podium, R.id.tv_the_second_place_username));
        assertEquals(third.username, text(podium, R.id.tv_the_third_place_username));
        // The champion's value ends in the charm worked out from the gifts: 300 × 9999 =
        // 2,999,700.
        assertTrue(text(podium, R.id.tv_champion_value).endsWith(" " + 300 * 9999));
        // below the podium, in the podium's own list (each period's page holds one), the list goes on from the fourth
        View parent = podium;
        // Climbs from the podium to the nearest enclosing RecyclerView, the list in which the
        // podium is a row.
        while (!(parent instanceof RecyclerView)) {
            parent = (View) parent.getParent();
        }
        RecyclerView list = (RecyclerView) parent;
        // the page is shorter than the podium
        AppHarness.await(() -> list.getAdapter().getItemCount() > 1);
        // Scrolling to row 1 and idling binds that row, so findViewHolderForAdapterPosition
        // returns a holder instead of null.
        list.scrollToPosition(1);
        AppHarness.idle();
        assertEquals(fourth.username, text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_user_name));
        AppHarness.click(ranking, R.id.iv_back);
        assertTrue(ranking.isFinishing());
    }

    /**
     * small sends five items of gift 1, while big sends three: one of gift 7 and two of gift 1.
     * big still comes first, so the order follows value rather than item count.
     */
    @Test
    public void aUsersGuardsListWhatEachGuardSent() {
        Users.User target = user("主播");
        Users.User big = user("大哥");
        Users.User small = user("小弟");
        send(small, target, 1, 5);
        send(big, target, 7, 1);
        send(big, target, 1, 2);

        // what the home page's guard badge does
        RankRouter.openGuardDetail(String.valueOf(target.uid));
        GuardDetailActivity guards = (GuardDetailActivity) AppHarness.startNext();
        RecyclerView list = guards.findViewById(R.id.rv_guard);
        AppHarness.await(() -> list.getAdapter().getItemCount() >= 2);
        // the list, not the error page
        assertTrue(list.isShown());
        View top = SquareHarness.row(list, 0);
        assertEquals(big.username, text(top, R.id.tv_guard_name));
        // The screen's own tv_user_name, found through the decor view, also shows the top guard.
        assertEquals(big.username, text(guards.getWindow().getDecorView(), R.id.tv_user_name));
        assertEquals(small.username, text(SquareHarness.row(list, 1), R.id.tv_guard_name));
        RecyclerView gifts = top.findViewById(R.id.rv_receive_gift);
        // big sent two distinct gifts (7 and 1), hence two rows in the top row's gift strip.
        assertEquals(2, gifts.getAdapter().getItemCount());

        AppHarness.tap(top);
        GuardReceiveGiftDetailActivity detail = (GuardReceiveGiftDetailActivity) AppHarness.startNext();
        RecyclerView received = detail.findViewById(R.id.rv_guard_detail);
        View header = SquareHarness.row(received, 0);
        assertEquals(big.username, text(header, R.id.tv_guard_name));
        // Row 0 of the detail list is a header with the guard's name and total charm; the rows
        // after it are single gifts, gift 7 first.
        assertTrue(text(header, R.id.tv_gift_total_charm).contains("522"));
        assertEquals(Gifts.gift(7).title, text(SquareHarness.row(received, 1), R.id.tv_gift_name));
    }

    /**
     * Twenty-one guards, one more than the first page is expected to hold. The 21st entry appears
     * only after the list reaches its end.
     */
    @Test
    public void aLongGuardListLoadsItsNextPageAtItsEnd() {
        Users.User target = user("人气");
        for (int i = 0; i < 21; i++) {
            send(user("守护" + i), target, 1, 1);
        }
        RankRouter.openGuardDetail(String.valueOf(target.uid));
        RecyclerView list = AppHarness.startNext().findViewById(R.id.rv_guard);
        BaseQuickAdapter<?, ?> guards = (BaseQuickAdapter<?, ?>) list.getAdapter();
        AppHarness.await(() -> guards.d0().size() == 20);
        list.scrollToPosition(guards.getItemCount() - 1);
        // The layout pass makes the scroll take effect before the wait for the 21st entry.
        SquareHarness.layout(list);
        AppHarness.await(() -> guards.d0().size() == 21);
    }

    /**
     * low sends two of gift 4 and high one, so low ranks above high. After high sends two more
     * (three against two), the order must flip.
     */
    @Test
    public void aGiftSentMovesTheSenderUpTheRichList() {
        Users.User receiver = user("收礼");
        Users.User low = user("少");
        Users.User high = user("多");
        send(low, receiver, 4, 2);
        send(high, receiver, 4, 1);
        List<Long> before = ranks("rank_rich", 1);
        assertTrue(before.indexOf((long) low.uid) < before.indexOf((long) high.uid));

        send(high, receiver, 4, 2);

        List<Long> after = ranks("rank_rich", 1);
        assertTrue(after.indexOf((long) high.uid) < after.indexOf((long) low.uid));
        // The receiver shows up on the charm list for period 2 as well.
        assertTrue(ranks("rank_charm", 2).contains((long) receiver.uid));
    }

    @Test
    public void theNewcomersListKeepsToUsersWhoJoinedInThePeriod() {
        Users.User fan = user("新粉");
        Users.User newcomer = user("新人");
        Users.User old = user("老人");
        // Moves registration back 40 days, 40 × 24 × 3600 × 1000 = 3,456,000,000 ms. The 40L keeps
        // the product in long, since it is over int's 2,147,483,647.
        old.registered -= 40L * 24 * 3600 * 1000;
        send(fan, newcomer, 1, 1);
        send(fan, old, 1, 1);

        // Periods 1 to 3 must all exclude old, while the charm list for period 3 below still
        // includes it. The exclusion therefore comes from the registration time, not from the
        // gifts.
        for (int period = 1; period <= 3; period++) {
            List<Long> list = ranks("rank_new", period);
            assertTrue(list.contains((long) newcomer.uid));
            assertTrue(!list.contains((long) old.uid));
        }
        assertTrue(ranks("rank_charm", 3).contains((long) old.uid));
    }
}
