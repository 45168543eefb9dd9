/*
 * Drives two users' private chat end to end under Robolectric. User a opens PrivateChatActivity
 * with b through ChatRouter, types into et_private_msg and taps tv_send; the test then logs in as
 * b and checks b's conversation list, unread count and conversation through the same RongIMClient
 * singleton. setUp gives each test two fresh users, and history reads the stored private
 * conversation with a given user, which the tests poll with AppHarness.await until sends report
 * SENT. Other tests cover fifty quick sends, the emoji panel before and after recreation, a gift
 * message pushed through the server's IM, and a picture upload.
 */
package com.evreno.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evreno.base.net.data.account.UserLoginData;
import com.wildma.pictureselector.PictureSelectActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.resource.AppPrefs;
import app.resource.util.ExpressionDataUtils;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import server.Im;
import server.Upload;

import app.router.ChatRouter;
import app.router.MainRouter;
import app.start.AppHarness;
import app.ui.R;
import app.ui.MainApplication;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import server.Users;

/**
 * Private chat between two users on the IM replacement: what one sends in PrivateChatActivity
 * reaches the other's chat tab and conversation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class PrivateChatTest {

    /**
     * Closes the screens each test opens, so an activity left over from one test does not stay on
     * top for the next.
     */
    @Rule
    public final AppHarness.CloseScreens closeScreens = new AppHarness.CloseScreens();

    private Users.User a;
    private Users.User b;

    @Before
    public void setUp() {
        // Starts the chat harness before any user is made; newUser is then called twice, so a and
        // b are distinct accounts in every test.
        ChatHarness.start();
        a = ChatHarness.newUser();
        b = ChatHarness.newUser();
    }

    /**
     * Routes to the chat by the partner's uid as a string plus their name and returns the
     * PrivateChatActivity the harness saw open. The sending side is whoever ChatHarness.logIn
     * logged in last.
     */
    private PrivateChatActivity openChat(Users.User with) {
        ChatRouter.openPrivateChat(String.valueOf(with.uid), with.username);
        return ChatHarness.opened(PrivateChatActivity.class);
    }

    /**
     * Types the text, taps send, and blocks until the newest stored message in the conversation
     * with b reports SENT and the screen shows the text. The wait always looks at b's
     * conversation, so callers must pass a chat opened with b.
     */
    private void send(PrivateChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_private_msg)).setText(text);
        AppHarness.tap(chat.findViewById(R.id.tv_send));
        AppHarness.await(() -> {
            // Starting from -1 with a count of 10 reads the latest messages. Index 0 is taken as
            // the newest, so only the last send is checked.
            List<Message> sent = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE,
                    String.valueOf(b.uid), -1, 10);
            return !sent.isEmpty() && sent.get(0).getSentStatus() == Message.SentStatus.SENT
                    && AppHarness.texts(chat).contains(text);
        });
    }

    @Test
    public void aTextMessageReachesTheOthersConversationListAndConversation() {
        ChatHarness.logIn(a);
        PrivateChatActivity chat = openChat(b);
        send(chat, "你好，在吗");
        assertTrue(AppHarness.texts(chat).contains("你好，在吗"));
        // my own message's words read on its bubble
        ArrayList<View> mine = new ArrayList<>();
        chat.getWindow().getDecorView().findViewsWithText(mine, "你好，在吗", View.FIND_VIEWS_WITH_TEXT);
        TextView bubble = (TextView) mine.get(0);
        // 4.5 is the WCAG AA contrast ratio for normal text. The bubble background must be a
        // GradientDrawable with a solid colour, or the cast and getColor step fail.
        assertTrue(ColorUtils.calculateContrast(bubble.getCurrentTextColor(),
                ((GradientDrawable) bubble.getBackground()).getColor().getDefaultColor()) >= 4.5);

        // Switching to b reuses the RongIMClient singleton, so the list below reads b's store,
        // where a's message arrives as incoming.
        ChatHarness.logIn(b);
        Fragment tab = ChatHarness.showTab(ChatRouter.chatFragment());
        ListView list = tab.getView().findViewById(R.id.lv_conversation);
        // The list fills asynchronously. Exactly one row is expected because b has talked only
        // with a.
        AppHarness.await(() -> list.getAdapter().getCount() == 1);
        TextView unread = ChatHarness.row(list, 0).findViewById(R.id.tv_unread_count);
        // The unread badge reads 1 for the single unseen message; opening the conversation below
        // must bring the count to 0.
        assertEquals("1", unread.getText().toString());
        AppHarness.await(() -> ChatHarness.shows(ChatHarness.row(list, 0), "你好，在吗"));

        AppHarness.tapItem(list, 0);
        PrivateChatActivity received = ChatHarness.opened(PrivateChatActivity.class);
        assertTrue(AppHarness.texts(received).contains("你好，在吗"));
        // The conversation is looked up by a's uid because b is now the current user.
        assertEquals(0, RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE,
                String.valueOf(a.uid)).getUnreadMessageCount());
    }

    @Test
    public void quickSendsAreStoredOnceOnBothSides() {
        ChatHarness.logIn(a);
        PrivateChatActivity chat = openChat(b);
        // Fifty sends in a row with no waiting, each with its own text, so any duplicate store
        // would push the count above 50.
        for (int i = 0; i < 50; i++) {
            ((EditText) chat.findViewById(R.id.et_private_msg)).setText("第" + i + "条");
            AppHarness.tap(chat.findViewById(R.id.tv_send));
        }
        // Waits for at least 50 stored messages, all SENT. history reads up to 100, so the later
        // count of 51 fits.
        AppHarness.await(() -> history(b).size() >= 50 && history(b).stream().allMatch(m -> m.getSentStatus() == Message.SentStatus.SENT));
        // b's answer comes after a's messages, so once it is here the poll has brought back all of a's
        Im.send(String.valueOf(b.uid), "private", String.valueOf(a.uid), "RC:TxtMsg", new JSONArray(Arrays.asList("好的", null, 0)));
        AppHarness.await(() -> history(b).get(0).getMessageDirection() == Message.MessageDirection.RECEIVE);
        // 51 is 50 sent plus 1 reply. Any resend or doubled store makes this fail.
        assertEquals(51, history(b).size());

        ChatHarness.logIn(b);
        // After switching to b, the same history helper reads b's copy, which must hold the same
        // 51 messages with none doubled.
        AppHarness.await(() -> history(a).size() >= 51);
        assertEquals(51, history(a).size());
    }

    /** a's chat with b, after the start that loads the emoji list. */
    private PrivateChatActivity openChatAfterStart() {
        // Logs in first, then sets status 1 on the stored login before main opens, so MainActivity
        // starts as it does after a login.
        ChatHarness.logIn(a);
        UserLoginData login = AppPrefs.getUserLogin();
        login.setLoginStatus(1);
        AppPrefs.setUserLogin(login);
        // MainActivity loads the emoji list at start, as after a login
        MainRouter.openMain();
        AppHarness.startNext();
        // Waits for both a non-empty emoji list and a CONNECTED IM client before the chat is
        // opened.
        AppHarness.await(() -> !ExpressionDataUtils.getMainBeans().isEmpty() && RongIMClient.getInstance()
                .getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        return openChat(b);
    }

    @Test
    public void anEmojiPickedFromThePanelIsKeptInTheMessage() {
        PrivateChatActivity chat = openChatAfterStart();

        AppHarness.tap(chat.findViewById(R.id.cb_emoij));
        // Advances the main looper 100 ms, so anything the tap posted with a short delay runs
        // before the panel's views are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewPager pages = chat.findViewById(R.id.vp_expression_main);
        AppHarness.idle();
        // the server's catalogue has one group (the chat's): its tab opens its page
        RecyclerView tabs = chat.findViewById(R.id.rv_item_expression_main);
        AppHarness.tap(tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_main));
        assertEquals(0, pages.getCurrentItem());
        RecyclerView emojis = pages.getChildAt(0).findViewById(R.id.rv_expression);
        // The first two emoji icons must differ at pixel (0,0), so the panel shows distinct images
        // rather than the same bitmap twice.
        assertNotEquals(((BitmapDrawable) ((ImageView) emojis.getChildAt(0).findViewById(R.id.iv_title)).getDrawable()).getBitmap().getPixel(0, 0),
                ((BitmapDrawable) ((ImageView) emojis.getChildAt(1).findViewById(R.id.iv_title)).getDrawable()).getBitmap().getPixel(0, 0));
        // Tapping the first emoji inserts its character; appending afterwards shows the emoji
        // stays in front, giving the emoji followed by the typed character.
        AppHarness.tap(emojis.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_main));
        EditText input = chat.findViewById(R.id.et_private_msg);
        input.append("早");
        assertEquals("😀早", input.getText().toString());
        AppHarness.tap(chat.findViewById(R.id.tv_send));
        AppHarness.await(() -> !history(b).isEmpty() && history(b).get(0).getSentStatus() == Message.SentStatus.SENT);

        ChatHarness.logIn(b);
        AppHarness.await(() -> !history(a).isEmpty());
        // b reads the stored TextMessage content, so the emoji survives the send and the round
        // trip as text.
        assertEquals("😀早", ((TextMessage) history(a).get(0).getContent()).getContent());
    }

    @Test
    public void theEmojiPanelStillPicksAfterTheScreenIsTurned() {
        PrivateChatActivity chat = openChatAfterStart();
        AppHarness.tap(chat.findViewById(R.id.cb_emoij));
        // turned: the system makes the screen and its fragments again
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(chat), "controller");
        controller.recreate();
        AppHarness.idle();
        // controller.get returns the new instance; the old chat reference is stale after recreate.
        PrivateChatActivity turned = (PrivateChatActivity) controller.get();

        AppHarness.tap(turned.findViewById(R.id.cb_emoij));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewPager pages = turned.findViewById(R.id.vp_expression_main);
        AppHarness.idle();
        // Takes the first page from the adapter's getItem(0) fragment, checking that the recreated
        // adapter still serves a page with an emoji list.
        RecyclerView emojis = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.rv_expression);
        AppHarness.tap(emojis.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_main));
        // Only the emoji is expected, so the input must be empty before the tap and the tap must
        // insert exactly one character.
        assertEquals("😀", ((EditText) turned.findViewById(R.id.et_private_msg)).getText().toString());
    }

    @Test
    public void aGiftMessageShowsTheGift() {
        // b is logged in before the server sends, so the gift arrives as an incoming message in
        // b's store.
        ChatHarness.logIn(b);
        // What the backend delivers for a gift that a sent to b from the chat's gift panel.
        JSONObject gift = new JSONObject();
        gift.put("giftName", "玫瑰");
        gift.put("giftIcon", "");
        gift.put("heapNum", 3);
        gift.put("heapUnit", "个");
        // The content array pairs a numeric type with the gift object, sent under the QL:GiftMsg
        // object name from a to b.
        Im.send(String.valueOf(a.uid), "private", String.valueOf(b.uid), "QL:GiftMsg", new JSONArray(Arrays.asList(20002, gift)));
        // history(a) is b's conversation with a, since b is the current user.
        AppHarness.await(() -> !history(a).isEmpty());

        PrivateChatActivity chat = openChat(a);
        // The expected text combines heapNum, heapUnit and giftName in that order. With 3, the
        // unit and the gift name above, it reads as asserted, so changing any of the three fields
        // changes the expected string.
        assertTrue(AppHarness.texts(chat).contains("送你3个玫瑰"));
    }

    @Test
    public void aPictureGoesUpAndReachesTheOther() throws Exception {
        ChatHarness.logIn(a);
        PrivateChatActivity chat = openChat(b);
        AppHarness.tap(chat.findViewById(R.id.cb_photo));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The tap only starts the picker. The test reads the started intent instead of running it,
        // then plays the picker's result by hand.
        assertEquals(PictureSelectActivity.class.getName(), AppHarness.nextStartedIntent().getComponent().getClassName());
        File picture = new File(chat.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8x8 ARGB bitmap written as PNG gives the upload a real, small image file in the
            // app's cache.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Calls onActivityResult directly with request code 4 and the picked file's path under
        // image_Path.
        chat.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("image_Path", picture.getPath()));
        AppHarness.await(() -> !history(b).isEmpty() && history(b).get(0).getSentStatus() == Message.SentStatus.SENT);

        ChatHarness.logIn(b);
        AppHarness.await(() -> !history(a).isEmpty());
        ImageMessage image = (ImageMessage) history(a).get(0).getContent();
        // The thumbnail URI must name an object stored by Upload, so the image was really uploaded
        // before the message reached b.
        assertNotNull(Upload.object(image.getThumUri().toString()));
    }

    private static List<Message> history(Users.User with) {
        // Reads up to 100 private messages with the given user, from the latest, for whoever is
        // logged in; callers read index 0 as the newest.
        return RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, String.valueOf(with.uid), -1, 100);
    }
}
