/*
 * Opens users' home pages through MineRouter and checks what they show and do, against the server
 * replacements Users, Mine, Anchor and Gifts. Each test sets up server state first, with call or a
 * helper, then opens the page with page(), which waits until either the name is filled or the
 * no-permission view is shown, so it covers blocked pages too. Most tests make a fresh other user
 * from a counted phone number, which keeps one test's fans, visits and news from showing in
 * another. Results of clicks are read back from me's server-side fields or from a newly opened
 * page.
 */
package com.evreno.mine.activity.homepage;

import static app.start.AppHarness.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evreno.base.net.data.system.SystemData;
import com.evreno.mine.activity.LoggedInScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dialog.ShareDialog;
import app.dialog.UserRelationDialog;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.resource.AppPrefs;
import app.router.MineRouter;
import app.square.fragment.NewsFragment;
import app.start.AppHarness;
import app.ui.R;
import com.evreno.mine.activity.userrelations.TaGuestsActivity;
import server.Anchor;
import server.Gifts;
import server.Mine;
import server.Users;

/**
 * A user's home page as MineRouter opens it, against the server replacement, on the phone's screen:
 * its info, album and news, follow and unfollow, block, share, and the gifts the user received.
 */
public class PersonalHomePageActivityTest extends LoggedInScreenTest {
    /**
     * A blocked page leaves the name empty, so the no-permission condition is what lets page()
     * return for it.
     */
    private PersonalHomePageActivity page(Users.User user) {
        PersonalHomePageActivity page = open(() -> MineRouter.openPersonalHomePage(String.valueOf(user.uid)));
        TextView name = page.findViewById(R.id.tv_user_name);
        View noPermission = page.findViewById(R.id.tv_no_permission_view);
        awaitMain(() -> name.getText().length() > 0 || noPermission.getVisibility() == View.VISIBLE);
        return page;
    }

    /**
     * Throws a ClassCastException if the view with this id is not a TextView.
     */
    private static String textOf(PersonalHomePageActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Each call clicks the more icon again to open the relation dialog, then finds the view by id
     * inside that dialog's fragment view.
     */
    private static View relationDialogView(PersonalHomePageActivity page, int id) {
        click(icon(page, R.id.iv_more));
        awaitMain(() -> page.getSupportFragmentManager().findFragmentByTag(UserRelationDialog.class.getName()) != null);
        return page.getSupportFragmentManager().findFragmentByTag(UserRelationDialog.class.getName()).getView().findViewById(id);
    }

    /**
     * The start is below 50,000,000 so it fits the eight digits after 136; for example 1234567
     * gives 13601234567, and each call to other() moves to the next number.
     */
    private static int phone = (int) (System.nanoTime() % 50_000_000);

    private Users.User other() {
        // %08d pads the counter to eight digits, so every number other() asks Users.login for has
        // eleven digits.
        return Users.login("136" + String.format("%08d", phone++));
    }

    /** The page's tab with this title. */
    private static View tab(PersonalHomePageActivity page, String title) {
        // Finds the view showing this title under the page's tab indicator.
        return text(page.findViewById(R.id.indicator_personal_home_page), title);
    }

    /** The toolbar's icon, which shows a picture. */
    private static View icon(PersonalHomePageActivity page, int id) {
        // Asserts the icon shows a drawable before returning it to be clicked.
        assertNotNull(((ImageView) page.findViewById(id)).getDrawable());
        return page.findViewById(id);
    }

    @Test
    public void homePageShowsInfoAlbumAndNewsOnThePhonesScreen() {
        Users.User other = other();
        call(other, "/api-user/profile/edit/act", "{\"slogon\":\"爱旅行\",\"height\":170,\"weight\":55}");
        // Two posts with two and one pictures; the album check later expects these three pictures.
        call(other, "/api-user/news/create", "{\"text\":\"今天去爬山\",\"categoryId\":1,"
                + "\"picList\":[{\"src\":\"http://127.0.0.1/p1.png\",\"width\":10,\"height\":10},"
                + "{\"src\":\"http://127.0.0.1/p2.png\",\"width\":10,\"height\":10}]}");
        call(other, "/api-user/news/create", "{\"text\":\"山顶看日出\",\"categoryId\":1,"
                + "\"picList\":[{\"src\":\"http://127.0.0.1/p3.png\",\"width\":10,\"height\":10}]}");

        PersonalHomePageActivity page = page(other);

        assertEquals(other.username, textOf(page, R.id.tv_user_name));
        // Not certified for calls: the bottom menu offers chat and gifts, no voice or video call.
        List<String> texts = AppHarness.texts(page);
        assertTrue(texts.contains("私聊"));
        assertFalse(texts.contains("语音聊天"));
        assertFalse(texts.contains("视频聊天"));
        // A swipe up folds the header under the toolbar, which then shows the name.
        AppHarness.swipeUp(page.findViewById(R.id.view_pager));
        AppHarness.assertOnScreen(page.findViewById(R.id.tv_title_user_name));
        AppHarness.assertOnScreen(icon(page, R.id.iv_back));
        assertEquals("爱旅行", textOf(page, R.id.tv_slogon));
        AppHarness.assertOnScreen(page.findViewById(R.id.tv_slogon));
        // Height and weight are shown with their units appended, 170 as 170cm and 55 as 55kg.
        for (String shown : List.of("170cm", "55kg")) {
            AppHarness.assertOnScreen(text(page.getWindow().getDecorView(), shown));
        }
        AppHarness.tap(tab(page, "动态"));
        RecyclerView news = page.findViewById(R.id.rv_news);
        // At least two items: both posts created above must be in the list.
        awaitMain(() -> news.getAdapter() != null && news.getAdapter().getItemCount() >= 2);
        AppHarness.layout(news);
        // The second post created is on screen without scrolling; the first needs the swipe up
        // below.
        AppHarness.assertOnScreen(text(news, "山顶看日出"));
        AppHarness.swipeUp(news);
        AppHarness.assertOnScreen(text(news, "今天去爬山"));
        AppHarness.tap(tab(page, "相册"));
        RecyclerView album = page.findViewById(R.id.rv_album);
        // Three items: all pictures of both posts.
        awaitMain(() -> album.getAdapter().getItemCount() == 3);
        AppHarness.layout(album);
        for (int i = 0; i < 3; i++) {
            AppHarness.assertOnScreen(album.findViewHolderForAdapterPosition(i).itemView);
        }
        // The visit is in the owner's visit log.
        assertEquals(1, Mine.visitsOf(other.uid).size());
        assertEquals(me.uid, Mine.visitsOf(other.uid).get(0).viewer);
        // Back closes the page.
        click(icon(page, R.id.iv_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void anEmptyNewsTabLoadsAgainWhenItsEmptyViewIsTapped() {
        Users.User other = other();
        PersonalHomePageActivity page = page(other);
        AppHarness.tap(tab(page, "动态"));
        // Finds the news tab among the page's fragments; get() throws if no NewsFragment is there.
        View newsTab = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewsFragment).findFirst().get().getView();
        // The empty view must be both present and shown before the news is created, so the reload
        // below is what brings it in.
        awaitMain(() -> text(newsTab, "暂无数据") != null && text(newsTab, "暂无数据").isShown());
        call(other, "/api-user/news/create", "{\"text\":\"新的一天\",\"categoryId\":1}");

        // Pressing the empty view asks for the news again; the page is not reopened.
        press(newsTab, "暂无数据");
        awaitMain(() -> text(newsTab, "新的一天") != null && text(newsTab, "新的一天").isShown());
        assertFalse(text(newsTab, "暂无数据").isShown());
    }

    @Test
    public void myOwnPageHasNoBottomMenu() {
        // On my own page the chat entry is missing, which shows the bottom menu is absent.
        assertFalse(AppHarness.texts(page(me)).contains("私聊"));
    }

    @Test
    public void anotherUsersPageShowsTheirVisitorsAndTheCallsTheirCertificationAllows() {
        Users.User other = other();
        // The other user passes voice certification before the page opens, so the voice chat entry
        // shows.
        Anchor.review(other, Anchor.VOICE, Anchor.PASSED);
        PersonalHomePageActivity page = page(other);

        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_voice_chat).getVisibility());
        // my visit is the first
        assertTrue(AppHarness.texts(page).contains("1位访客"));
        // The visitor view opens the guests screen with the page owner's uid as the targetId
        // extra.
        TaGuestsActivity guests = open(() -> click(page.findViewById(R.id.visitor_view)));
        assertEquals(String.valueOf(other.uid), guests.getIntent().getStringExtra("targetId"));
    }

    @Test
    public void followThenUnfollowChangesRelationAndFans() {
        Users.User other = other();
        PersonalHomePageActivity page = page(other);
        // A fresh user starts with no fans.
        assertEquals("0", textOf(page, R.id.tv_fans));

        click(page.findViewById(R.id.focusView));
        // The follow button hides once the follow has gone through.
        awaitMain(() -> page.findViewById(R.id.focusView).getVisibility() == View.GONE);
        assertTrue(me.following.contains(other.uid));
        // A newly opened page reads the fan count from the server, so the follow must have raised
        // it to 1 there.
        assertEquals("1", textOf(page(other), R.id.tv_fans));

        // Unfollowing goes through the relation dialog's cancel button, as the follow button is
        // gone.
        click(relationDialogView(page, R.id.tv_cancel_admire));
        awaitMain(() -> !me.following.contains(other.uid));
        assertEquals("0", textOf(page(other), R.id.tv_fans));
    }

    @Test
    public void blockPutsTheUserOnMyBlacklist() {
        Users.User other = other();
        PersonalHomePageActivity page = page(other);
        // Blocking is done from the relation dialog and recorded in me.blocked on the server.
        click(relationDialogView(page, R.id.tv_la_black));
        awaitMain(() -> me.blocked.contains(other.uid));
        // Blocked: the page is hidden from me now.
        assertEquals(View.VISIBLE, page(other).findViewById(R.id.tv_no_permission_view).getVisibility());
    }

    @Test
    public void shareOffersWeChatWhichThisDeviceLacks() {
        // The page addresses that the share names, fetched and stored as LoginActivity does.
        ServiceLocator.getInstance().getSystemApi().getAppViewFrame(new ErrorSubscriber<SystemData>() {
            @Override
            protected void onSuccess(SystemData systemData) {
                AppPrefs.setSystemData(systemData);
            }
        });
        awaitMain(() -> AppPrefs.getSystemData() != null);
        PersonalHomePageActivity page = page(other());

        click(icon(page, R.id.iv_share));
        awaitMain(() -> page.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName()) != null);
        // The WeChat entry of the share dialog shows this toast, as the Robolectric device has no
        // WeChat client.
        click(page.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName()).getView().findViewById(R.id.tv_share_wx));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receivedGiftListShowsTheGiftsSent() {
        Users.User other = other();
        // Puts 1000 diamonds in my wallet before the gift send below.
        Gifts.wallet(me.uid).useageDiamond = 1000;
        call(me, "/api-user/gift/outroom/send", "{\"giftId\":1,\"giftNum\":3,\"toUserId\":\"" + other.uid + "\",\"sceneType\":11}");

        PersonalHomePageActivity page = page(other);
        ReceivedGiftActivity gifts = open(() -> click(page.findViewById(R.id.tv_more_gift)));
        RecyclerView list = gifts.findViewById(R.id.rv_received_gift);
        awaitMain(() -> list.getAdapter().getItemCount() == 1);
        AppHarness.layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row's title matches the gift's title in the server's catalogue, and the count shown
        // includes 3.
        assertEquals(Gifts.gift(1).title, ((TextView) row.findViewById(R.id.tv_gift_name)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_gift_count)).getText().toString().contains("3"));
    }
}
