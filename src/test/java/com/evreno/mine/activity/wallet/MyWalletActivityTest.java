/*
 * Exercises the wallet screen reached from the Me tab. The tests set balances and records directly
 * in the server's `Gifts` store or create them through gift API calls, then open the wallet with
 * `wallet()` and check what the screen shows. The balances test checks the coin and diamond
 * numbers, and an income block that appears only after a passed certification. The records tests
 * open the details screen from the wallet's right button. They check newest-first titles, the
 * expense filter, and paging from 20 to 25 rows.
 */
package com.evreno.mine.activity.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evreno.mine.activity.LoggedInScreenTest;
import com.evreno.mine.activity.userrelations.MeTab;
import com.evreno.mine.entity.WalletRecordItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.dialog.wallet.WalletFilterDialog;
import app.mine.R;
import app.mine.ViewIds;
import app.start.AppHarness;
import server.Anchor;
import server.Gifts;
import server.Users;

/**
 * The wallet from the Me tab: the balances the server holds, and its records with the type filter.
 */
public class MyWalletActivityTest extends LoggedInScreenTest {

    /**
     * Opens a fresh Me tab on each call and taps its wallet entry, so a second call loads the
     * server state as it is at that point.
     */
    private MyWalletActivity wallet() {
        click(Robolectric.buildActivity(MeTab.class).setup().get().findViewById(R.id.ll_my_wallet));
        return next();
    }

    private static String text(MyWalletActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The titles of the records that the details screen lists. */
    private static List<String> titles(WalletDetailsActivity details) {
        RecyclerView rows = details.findViewById(ViewIds.rv_wallet_detail);
        List<String> titles = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).d0()) {
            // Only items of type 1 carry a record title; items of any other type in the adapter
            // are left out.
            if (((WalletRecordItem) item).getItemType() == 1) {
                titles.add(((WalletRecordItem) item).getRecord().getTitle());
            }
        }
        return titles;
    }

    @Test
    public void theWalletShowsTheBalancesTheServerHolds() {
        Gifts.wallet(me.uid).coin = 30;
        Gifts.wallet(me.uid).useageDiamond = 120;

        MyWalletActivity screen = wallet();
        // Waiting on the diamond balance shows the wallet data has loaded; the coin value comes
        // from the same load.
        awaitMain(() -> text(screen, ViewIds.tv_diamond).equals("120"));

        assertEquals("30", text(screen, ViewIds.tv_coin));
        // The income block stays hidden until the user's anchor certification has passed.
        assertEquals(View.GONE, screen.findViewById(ViewIds.ll_my_income).getVisibility());

        // Once my certification has passed, my income shows.
        Anchor.review(me, Anchor.VOICE, Anchor.PASSED);
        Gifts.wallet(me.uid).withdrawDiamond = 50;
        // A fresh wallet screen is needed for the passed review and the new withdrawable balance
        // to load; the old one keeps its first data.
        MyWalletActivity anchor = wallet();
        awaitMain(() -> text(anchor, ViewIds.tv_withdraw_deposit_diamond).equals("50"));
        assertEquals(View.VISIBLE, anchor.findViewById(ViewIds.ll_my_income).getVisibility());
        click(anchor.findViewById(ViewIds.tv_withdraw_deposit));
        assertEquals("TODO提现", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRecordsFilterByType() {
        // Billing answers unpaid: the test's own call pays a recharge of 100 diamonds.
        Gifts.wallet(me.uid).useageDiamond = 100;
        // The recharge record is dated one second before now, so it is older than both gift
        // records the calls below create.
        Gifts.record(me.uid, System.currentTimeMillis() - 1000, "recharge", "充值", "充值100钻石", "+100");
        Users.User other = Users.login("135" + System.nanoTime() % 100_000_000);
        // `other` gets 10 diamonds so it can afford its gift back to `me`.
        Gifts.wallet(other.uid).useageDiamond = 10;
        AppHarness.call(me, "/api-user/gift/outroom/send", "{\"giftId\":1,\"giftNum\":1,\"sceneType\":2,\"toUserId\":\"" + other.uid + "\"}");
        AppHarness.call(other, "/api-user/gift/outroom/send", "{\"giftId\":3,\"giftNum\":1,\"sceneType\":2,\"toUserId\":\"" + me.uid + "\"}");

        MyWalletActivity screen = wallet();
        click(screen.findViewById(ViewIds.rl_right));
        WalletDetailsActivity details = next();
        awaitMain(() -> titles(details).size() == 3);
        // Newest first: the gift `me` received (sent last), then the gift `me` sent, then the
        // older recharge.
        assertEquals(List.of("收到礼物", "送出礼物", "充值"), titles(details));

        click(details.findViewById(ViewIds.rl_right));
        Fragment filter = details.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WalletFilterDialog).findFirst().get();
        // The expense filter leaves only the gift `me` sent.
        click(filter.getView().findViewById(ViewIds.tv_expend));
        awaitMain(() -> titles(details).size() == 1);
        assertEquals(List.of("送出礼物"), titles(details));
    }

    @Test
    public void theRecordsLoadTheirNextPageAtTheEndOfTheList() {
        // 25 recharges: a page holds 20.
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 25; i++) {
            // Record i is dated (26 - i) seconds ago, so record 1 is 25 s old and record 25 is 1 s
            // old, and all are older than `now`.
            Gifts.record(me.uid, now - (26 - i) * 1000L, "recharge", "充值", "充值" + i + "钻石", "+" + i);
        }

        MyWalletActivity screen = wallet();
        click(screen.findViewById(ViewIds.rl_right));
        WalletDetailsActivity details = next();
        awaitMain(() -> titles(details).size() == 20);

        // Scrolled down to the end of the list, the next page comes in below.
        RecyclerView rows = details.findViewById(ViewIds.rv_wallet_detail);
        // Swipes up until the list can no longer scroll down, at most 10 times so a list that
        // never ends cannot hang the test.
        for (int swipe = 0; swipe < 10 && rows.canScrollVertically(1); swipe++) {
            AppHarness.swipeUp(rows);
        }
        // The remaining 5 records arrive as the second page, for a total of 25.
        awaitMain(() -> titles(details).size() == 25);
    }
}
