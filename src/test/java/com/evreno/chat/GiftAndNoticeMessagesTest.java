/*
 * Drives two flows in which one user acts and another user later sees the result through the IM,
 * under Robolectric and against the test server harnesses. In the first, a user sends a gift from
 * the private chat's gift panel, and the receiver then finds exactly one gift message in the
 * conversation. In the second, a user likes a post in the square feed, and the author finds that
 * like in the dynamic notices screen. Each test switches the logged-in user partway through, so
 * steps before the switch act as the sender and steps after it act as the receiver. The icon and
 * history helpers read the panel's loaded pictures and the latest private messages with a given
 * user.
 */
package com.evreno.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evreno.base.widget.effect.SendGiftDialog;
import com.evreno.base.widget.giftmanager.GiftManager;
import com.evreno.chat.activity.DynamicNoticeActivity;
import com.evreno.square.activity.NewsDetailActivityTest;
import com.evreno.square.activity.SquareHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.res.ids.IdResources;
import app.resource.ViewIds;
import app.router.ChatRouter;
import app.router.SquareRouter;
import app.start.AppHarness;
import app.ui.R;
import app.ui.MainApplication;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import server.Gifts;
import server.News;
import server.Users;

/**
 * What reaches a user through the IM after another user acts: a gift sent from the private chat's
 * gift panel, and the dynamic notice of a like on one's post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class GiftAndNoticeMessagesTest {

    @Rule
    public final AppHarness.CloseScreens closeScreens = new AppHarness.CloseScreens();

    @Test
    public void aGiftSentInPrivateChatShowsInTheReceiversConversation() {
        ChatHarness.start();
        // a logs in and is the sender; b exists only on the server until the second half of the
        // test logs in as b.
        Users.User a = ChatHarness.logIn(ChatHarness.newUser());
        Users.User b = ChatHarness.newUser();
        // Puts 100 diamonds in the sender's server wallet before the gift panel opens.
        Gifts.wallet(a.uid).useageDiamond = 100;
        // What MainActivity does at start.
        GiftManager.getInstance().pendingGifts = new ArrayList<>();
        // The reset on the line above empties the pending list, so the await below ends only after
        // this load has delivered gifts; the argument 2 is passed as it stands.
        GiftManager.getInstance().loadGifts(2);
        AppHarness.await(() -> !GiftManager.getInstance().getPendingGifts().isEmpty());

        // Opens the chat with b the way the router does, then takes the PrivateChatActivity that
        // started.
        ChatRouter.openPrivateChat(String.valueOf(b.uid), b.username);
        PrivateChatActivity chat = AppHarness.opened(PrivateChatActivity.class);
        AppHarness.tap(chat.findViewById(R.id.cb_gift));
        // The send dialog is looked up by a tag equal to its class name; its view holds both the
        // gift grid and the send button.
        View panel = ((SendGiftDialog) chat.getSupportFragmentManager()
                .findFragmentByTag(SendGiftDialog.class.getName())).getView();
        RecyclerView gifts = panel.findViewById(ViewIds.rv_item_main);
        // each gift shows its own picture from the server
        AppHarness.await(() -> icon(gifts, 0) != null && icon(gifts, 1) != null);
        // Compares the top-left pixels of the first two icons, so two cells showing the same
        // picture would fail here.
        assertNotEquals(icon(gifts, 0).getPixel(0, 0), icon(gifts, 1).getPixel(0, 0));
        AppHarness.tap(SquareHarness.row(gifts, 0));
        AppHarness.tap(panel.findViewById(ViewIds.tv_send_gift));
        // the combo of the gift animation ends after 1.5 s, then the gift is sent
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // From a's side, the conversation with b must hold a message that has reached SENT; the
        // isEmpty check keeps get(0) from throwing while the history is still empty.
        AppHarness.await(() -> !history(b).isEmpty() && history(b).get(0).getSentStatus() == Message.SentStatus.SENT);
        // The server's most recent gift send must have count 1, one gift for the one tap.
        assertEquals(1, Gifts.sends().get(Gifts.sends().size() - 1).count);

        // From here on the test acts as b.
        ChatHarness.logIn(b);
        AppHarness.await(() -> !history(a).isEmpty());
        // the app sends the gift's message itself, once
        assertEquals(1, history(a).size());
        ChatRouter.openPrivateChat(String.valueOf(a.uid), a.username);
        PrivateChatActivity received = AppHarness.opened(PrivateChatActivity.class);
        // The failure message is the full list of the screen's texts, so a failing run shows what
        // the chat actually displayed.
        assertTrue(AppHarness.texts(received).toString(), AppHarness.texts(received).contains("送你1个玫瑰"));
    }

    @Test
    public void aLikeShowsInTheAuthorsDynamicNotices() {
        Users.User liker = SquareHarness.start();
        ChatHarness.start();
        Users.User author = SquareHarness.newUser();
        // The post belongs to author; liker is logged in explicitly on the square side to like it.
        News.Post post = NewsDetailActivityTest.post(author, "山顶的云海");
        SquareHarness.logIn(liker);
        // Shows the news fragment that SquareRouter builds from 11 and an empty string as a tab,
        // and takes its feed list.
        RecyclerView feed = AppHarness.showTab(SquareRouter.newsFragment(11, "")).getView().findViewById(IdResources.rv_news);
        SquareHarness.await(() -> feed.getAdapter().getItemCount() > 0);
        // Taps the like control on the first row; the next line checks the server's record of the
        // post, not the UI.
        AppHarness.tap(SquareHarness.row(feed, 0).findViewById(IdResources.ll_like));
        SquareHarness.await(() -> post.likers.contains(liker.uid));

        ChatHarness.logIn(author);
        // Waits until the private conversation with 1001 exists, so the dynamic notice has arrived
        // before the chat tab is shown.
        AppHarness.await(() -> RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, "1001") != null);
        Fragment tab = AppHarness.showTab(ChatRouter.chatFragment());
        AppHarness.tap(tab.getView().findViewById(R.id.tv_dynamic_notice));
        DynamicNoticeActivity notices = AppHarness.opened(DynamicNoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv_dynamic_notice);
        View row = SquareHarness.row(list, 0);
        // The newest notice row must show the post's text as its content and name the liker in its
        // title.
        assertEquals("山顶的云海", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_title)).getText().toString().contains(liker.username + " 赞了你的动态"));
    }


    /** The picture that a gift's cell shows once loaded (the last layer of its cross-fade), or null. */
    private static Bitmap icon(RecyclerView gifts, int position) {
        // Until the image is loaded, the cell may show a placeholder or nothing at all.
        Drawable shown = ((ImageView) SquareHarness.row(gifts, position).findViewById(ViewIds.iv_gift_icon)).getDrawable();
        if (shown instanceof TransitionDrawable) {
            // A TransitionDrawable fades from layer 0 to layer 1, so layer 1 is the incoming
            // picture.
            shown = ((TransitionDrawable) shown).getDrawable(1);
        }
        // Any other drawable, or null, gives null, which the await in the test reads as not loaded
        // yet.
        return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
    }

    /**
     * Returns at most the 10 newest messages of the private conversation with that user; passing
     * -1 as the oldest message id asks for the latest ones.
     */
    private static List<Message> history(Users.User with) {
        return RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE,
                String.valueOf(with.uid), -1, 10);
    }
}
