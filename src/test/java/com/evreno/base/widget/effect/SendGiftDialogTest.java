/*
 * Drives SendGiftDialog through ChatRouter against the server replacement. Before each test, two
 * fresh users are logged in and the sender's login is stored in AppPrefs. The gift lists are then
 * loaded the way MainActivity does, and a bare FragmentActivity is pushed onto ActivityStack to
 * host the dialogs. The shared send helper picks a gift and a number, taps send and advances the
 * main looper past the animation. It returns the chosen GiftVo, so each test can check wallets,
 * ledgers and sends in the server's Gifts store. The reward test replaces the activity field with
 * a news detail screen, because send looks up the dialog through that field.
 */
package com.evreno.base.widget.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evreno.base.net.data.account.UserLoginData;
import com.evreno.base.net.data.system.GiftVo;
import com.evreno.base.widget.giftmanager.GiftManager;
import com.evreno.base.widget.giftnumber.GiftNumberItem;
import com.evreno.square.activity.NewsDetailActivity;
import com.evreno.square.activity.SquareHarness;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.resource.AppPrefs;
import app.resource.ViewIds;
import app.resources.IdRes;
import app.context.AppContext;
import app.res.ids.IdResources;
import app.router.ChatRouter;
import app.start.AppHarness;
import app.ui.base.App;
import app.util.ActivityStack;
import server.Gifts;
import server.Users;

/**
 * The gift jobs through SendGiftDialog as ChatRouter opens it, against the server replacement: the
 * gift lists loaded at start, a gift and a number chosen and sent, a gift the balance does not
 * cover, and a news post rewarded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SendGiftDialogTest {

    @Rule
    public final AppHarness.CloseScreens closeScreens = new AppHarness.CloseScreens();

    /**
     * A static counter seeded from the clock, so phone numbers differ across test methods.
     * Example: 1234567 formats to "01234567", giving the number "13901234567". Each login takes
     * the next value.
     */
    private static int phone = (int) (System.nanoTime() % 50_000_000);

    private Users.User sender;
    private Users.User receiver;
    private FragmentActivity activity;

    @Before
    public void logInAndLoadTheGifts() {
        AppHarness.startServer();
        sender = Users.login("139" + String.format("%08d", phone++));
        receiver = Users.login("139" + String.format("%08d", phone++));
        UserLoginData login = new UserLoginData();
        login.setUid(String.valueOf(sender.uid));
        login.setApiToken(sender.token);
        login.setUsername(sender.username);
        login.setAvatarSrc("avatar-" + sender.uid);
        // Stores the sender's login in AppPrefs, so the requests made by the app use the sender's
        // token.
        AppPrefs.setUserLogin(login);
        // Gives the sender's server-side record the same avatar that was stored locally, which
        // lets the reward test compare rewarder avatars.
        sender.avatarSrc = "avatar-" + sender.uid;

        // What MainActivity does at start, on an app just started.
        GiftManager.getInstance().pendingGifts = new ArrayList<>();
        GiftManager.getInstance().cachedGifts = new ArrayList<>();
        // Loads the two gift list types; the await waits until the pending list and the cached
        // list each hold something.
        GiftManager.getInstance().loadGifts(1);
        GiftManager.getInstance().loadGifts(2);
        AppHarness.await(() -> !GiftManager.getInstance().getPendingGifts().isEmpty()
                && !GiftManager.getInstance().getCachedGifts().isEmpty());

        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Pushed so that this activity is the top entry of ActivityStack while the dialogs are
        // used.
        ActivityStack.getInstance().push(activity);
    }

    @Test
    public void theGiftListsAreLoadedAtStart() {
        assertEquals("热门", GiftManager.getInstance().getPendingGifts().get(0).getGroupName());
        assertEquals(9, GiftManager.getInstance().getPendingGifts().get(0).getGiftList().size());
        assertEquals(3, GiftManager.getInstance().getCachedGifts().get(0).getGiftList().size());
        // The copy in AppPrefs has 9 gifts in its first group, the same count as the first group
        // of the pending list.
        assertEquals(9, AppPrefs.getGiftListPrivate().getGiftListBeans().get(0).getGiftList().size());
    }

    @Test
    public void sendingAGiftMovesTheBalances() {
        // Sets the sender's server-side balance to 1000 diamonds.
        Gifts.wallet(sender.uid).useageDiamond = 1000;

        // Scene 11 is the value the test later expects on the recorded send.
        ChatRouter.sendGift(activity, String.valueOf(receiver.uid), receiver.username, 11);
        GiftVo gift = send(2, 5);

        // Waits until both the server wallet and the balance stored in AppPrefs have dropped,
        // since the local balance updates after the server responds.
        AppHarness.await(() -> Gifts.wallet(sender.uid).useageDiamond < 1000 && AppPrefs.getWalletMoney() < 1000);
        // The count is 10. For example, a price of 20 gives 200: the sender keeps 800, the
        // receiver gets 200 withdrawable, and the ledgers read "-200" and "+200".
        long value = gift.getPrice() * 10;
        assertEquals(1000 - value, Gifts.wallet(sender.uid).useageDiamond);
        assertEquals(value, Gifts.wallet(receiver.uid).withdrawDiamond);
        assertEquals(1000 - value, AppPrefs.getWalletMoney());
        Gifts.Send sent = last();
        assertEquals(10, sent.count);
        assertEquals(11, sent.scene);
        // Both users are new, so this send is the only ledger entry each of them has.
        assertEquals("-" + value, Gifts.ledger(sender.uid).get(0).amount);
        assertEquals("+" + value, Gifts.ledger(receiver.uid).get(0).amount);
    }

    @Test
    public void aGiftDearerThanTheBalanceIsRefused() {
        Gifts.wallet(sender.uid).useageDiamond = 30;
        // Counted before the send to prove afterwards that the refused gift left no record.
        int sendsBefore = Gifts.sends().size();

        ChatRouter.sendGift(activity, String.valueOf(receiver.uid), receiver.username, 11);
        send(3, 5);

        AppHarness.await(() -> ShadowToast.getLatestToast() != null);
        // The toast uses its own layout; its text is read from the tv_info view.
        TextView toastText = ShadowToast.getLatestToast().getView().findViewById(IdRes.tv_info);
        assertEquals("余额不足，请先充值", toastText.getText().toString());
        assertEquals(30, Gifts.wallet(sender.uid).useageDiamond);
        assertEquals(0, Gifts.wallet(receiver.uid).withdrawDiamond);
        assertEquals(sendsBefore, Gifts.sends().size());
    }

    @Test
    public void rewardingANewsPostShowsTheRewardOnThePost() throws Exception {
        SquareHarness.start();
        SquareHarness.logIn(sender);
        Gifts.wallet(sender.uid).useageDiamond = 100;
        long newsId = post(receiver, "今天天气不错");

        // Reassigned so that send looks up the gift dialog in the news detail screen's fragment
        // manager.
        activity = (FragmentActivity) openNewsDetail(newsId);
        AppHarness.tap(SquareHarness.row(newsOf(activity), 0).findViewById(IdResources.iv_send_gift));
        // Gift 0 at number "1". Going from 100 to 99 diamonds means the test expects that gift to
        // cost 1.
        send(0, 6);
        AppHarness.await(() -> Gifts.rewards(newsId) == 1);
        assertEquals(99, Gifts.wallet(sender.uid).useageDiamond);
        assertEquals(newsId, last().newsId);

        // Opened again, the post shows its reward and its rewarder.
        Activity again = openNewsDetail(newsId);
        TextView rewards = SquareHarness.row(newsOf(again), 0).findViewById(IdResources.tv_number_of_gift);
        assertEquals("1 打赏", rewards.getText().toString());
        assertEquals("avatar-" + sender.uid, Gifts.rewarderAvatars(newsId).get(0));
    }

    /** NewsDetailActivity as SquareRouter.openNewsDetail opens it. */
    private static Activity openNewsDetail(long newsId) {
        // The post is chosen by the "newsId" extra.
        return AppHarness.start(new Intent(AppContext.application, NewsDetailActivity.class).putExtra("newsId", newsId));
    }

    /**
     * The post list of a news detail screen, the comment list's header, once the post is loaded
     * and shown (the screen shows its loading view until the comments come too).
     */
    private static RecyclerView newsOf(Activity detail) {
        RecyclerView comments = detail.findViewById(IdResources.rv_news_comment);
        // Waits for the comment list, which only shows after the post and its comments have
        // loaded.
        AppHarness.await(comments::isShown);
        RecyclerView news = SquareHarness.row(comments, 0).findViewById(IdResources.rv_news_detail);
        // The post sits in a nested list inside the header row; waiting for exactly 1 item means
        // the post itself is bound.
        AppHarness.await(() -> news.getAdapter().getItemCount() == 1 && news.isShown());
        return news;
    }

    /** The author posts a text news item, as PostNewsActivity sends it; returns its id. */
    private static long post(Users.User author, String text) {
        // Reads data.newsId from the server's JSON reply to the create call.
        return AppHarness.call(author, "/api-user/news/create", "{\"text\":\"" + text + "\"}")
                .getJSONObject("data").getLongValue("newsId");
    }

    /**
     * In the open dialog: taps the gift at position giftIndex of the first page, picks the number
     * at numberIndex of the number list (6 = "1", 5 = "10"), taps send and lets the animation end.
     */
    private GiftVo send(int giftIndex, int numberIndex) {
        // Runs pending main-thread work so that the dialog opened by ChatRouter has been added and
        // its view created.
        AppHarness.idle();
        SendGiftDialog dialog = (SendGiftDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(SendGiftDialog.class.getName());
        View root = dialog.getView();
        RecyclerView grid = root.findViewById(ViewIds.rv_item_main);
        // Lays the grid out first; without that, findViewHolderForAdapterPosition returns null for
        // giftIndex.
        AppHarness.layout(grid);
        AppHarness.tap(grid.findViewHolderForAdapterPosition(giftIndex).itemView);
        // Keeps the first page of the pending list, assumed to be in the same order as the grid,
        // so the gift returned matches the cell tapped.
        List<GiftVo> page = GiftManager.getInstance().pendingGifts.get(0).getGiftList();

        AppHarness.tap(root.findViewById(ViewIds.ll_selected_num));
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.ll_selct_gift_num).getVisibility());
        ListView numbers = root.findViewById(ViewIds.lv_select_gift_num);
        AppHarness.tapItem(numbers, numberIndex);
        // Picking a number must close the picker again.
        assertFalse(root.findViewById(ViewIds.ll_selct_gift_num).isShown());

        // The number text shown in the list, for example "10", which the overlay must show as
        // "x10".
        String number = ((GiftNumberItem) numbers.getAdapter().getItem(numberIndex)).getNumber();

        AppHarness.tap(root.findViewById(ViewIds.tv_send_gift));
        // The gift shows on the animation overlay; it stays 1.5 s (the tap's frames take at most
        // 1 s of it), then its combo ends, its effect plays and the gift is sent.
        GiftAnimDialog overlay = (GiftAnimDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(GiftAnimDialog.class.getName());
        TextView amount = overlay.getView().findViewById(ViewIds.tv_gift_amount);
        assertEquals("x" + number, amount.getText().toString());
        // Advancing the main looper clock by 1.5 s runs the delayed steps that end the combo and
        // send the gift.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return page.get(giftIndex);
    }

    private static Gifts.Send last() {
        List<Gifts.Send> sends = Gifts.sends();
        // The newest recorded send; this throws if no send has been recorded.
        return sends.get(sends.size() - 1);
    }
}
