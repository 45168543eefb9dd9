/*
 * Tests the chat settings reached from a private chat's title bar, with users on the server
 * replacement and the IM. Before each test, me is logged in and connected, while the other user is
 * only created. The follow and block tests tap a setting and poll its label, then check the
 * server's record or the message delivery. The block test switches the device's login to the other
 * user and back. The background test picks a cell, checks the server and AppPrefs, and reopens the
 * chat to see the picture applied. awaitOpened waits for the settings screen to be started before
 * fetching it.
 */
package com.evreno.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.evreno.chat.setting.ChatSetBackgroundActivity;
import com.evreno.chat.setting.ChatSettingActivity;
import com.wildma.pictureselector.PictureSelectActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import app.resource.AppPrefs;
import app.router.ChatRouter;
import app.start.AppHarness;
import app.ui.R;
import app.ui.MainApplication;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import server.Chat;
import server.Im;
import server.Users;

/**
 * The chat settings as the chat screen's title bar opens them: following the other user, blocking
 * it, and choosing the chat background that the chat then shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ChatSettingTest {

    @Rule
    public final AppHarness.CloseScreens closeScreens = new AppHarness.CloseScreens();

    private Users.User me;
    private Users.User other;

    @Before
    public void setUp() {
        ChatHarness.start();
        me = ChatHarness.logIn(ChatHarness.newUser());
        other = ChatHarness.newUser();
    }

    @Test
    public void followingFromTheChatSettingsShowsInTheServersFollows() {
        ChatRouter.openPrivateChat(String.valueOf(other.uid), other.username);
        PrivateChatActivity chat = ChatHarness.opened(PrivateChatActivity.class);
        // The right side of the title bar opens the settings screen.
        AppHarness.tap(chat.findViewById(R.id.rl_right));
        ChatSettingActivity settings = awaitOpened(ChatSettingActivity.class);
        TextView follow = settings.findViewById(R.id.tv_appreciate_status);
        // The initial label must load first; it shows that the user is not yet followed.
        AppHarness.await(() -> "关注".equals(follow.getText().toString()));

        AppHarness.tap(settings.findViewById(R.id.ll_appreciate_status));
        AppHarness.await(() -> "取消关注".equals(follow.getText().toString()));
        // The server's follow list for me must now hold the other user.
        assertTrue(me.following.contains(other.uid));
    }

    @Test
    public void aUserBlockedFromTheChatSettingsNoLongerReachesMe() {
        ChatRouter.openPrivateChat(String.valueOf(other.uid), other.username);
        PrivateChatActivity chat = ChatHarness.opened(PrivateChatActivity.class);
        AppHarness.tap(chat.findViewById(R.id.rl_right));
        ChatSettingActivity settings = awaitOpened(ChatSettingActivity.class);
        TextView block = settings.findViewById(R.id.tv_lahei_status);
        AppHarness.await(() -> "拉黑".equals(block.getText().toString()));
        AppHarness.tap(settings.findViewById(R.id.ll_lahei_status));
        // The label change confirms that the block took effect before the login switches.
        AppHarness.await(() -> "取消拉黑".equals(block.getText().toString()));

        // Relogs as the other user on this same device, so the message is sent from their side.
        ChatHarness.logIn(other);
        ChatRouter.openPrivateChat(String.valueOf(me.uid), me.username);
        PrivateChatActivity theirs = ChatHarness.opened(PrivateChatActivity.class);
        ((EditText) theirs.findViewById(R.id.et_private_msg)).setText("在吗");
        AppHarness.tap(theirs.findViewById(R.id.tv_send));
        // The sender's own copy reaches SENT, so the sender sees no error even though me has
        // blocked them.
        AppHarness.await(() -> !history(me).isEmpty() && history(me).get(0).getSentStatus() == Message.SentStatus.SENT);
        // a third user's message, sent after it, shows when the poll has come past it
        Users.User third = ChatHarness.newUser();
        // A text message from an unblocked third user to me, built from the content array given
        // here.
        Im.send(String.valueOf(third.uid), "private", String.valueOf(me.uid), "RC:TxtMsg", new JSONArray(Arrays.asList("你好", null, 0)));

        ChatHarness.logIn(me);
        // Once the third user's later message is in my local history, polling has passed the
        // blocked message's time.
        AppHarness.await(() -> !history(third).isEmpty());
        // The blocked user's message never reached me.
        assertTrue(history(other).isEmpty());
    }

    private static List<Message> history(Users.User with) {
        // Reads up to 100 messages of the private conversation with that user from this device's
        // IM client.
        return RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, String.valueOf(with.uid), -1, 100);
    }

    @Test
    public void theChosenBackgroundIsKeptAndShown() {
        ChatRouter.openPrivateChat(String.valueOf(other.uid), other.username);
        PrivateChatActivity chat = ChatHarness.opened(PrivateChatActivity.class);
        // No background is set yet, so the background view is hidden.
        assertEquals(View.GONE, chat.findViewById(R.id.iv_chat_background).getVisibility());
        AppHarness.tap(chat.findViewById(R.id.rl_right));
        ChatSettingActivity settings = awaitOpened(ChatSettingActivity.class);
        AppHarness.tap(settings.findViewById(R.id.ll_set_chat_bg));
        ChatSetBackgroundActivity backgrounds = ChatHarness.opened(ChatSetBackgroundActivity.class);
        RecyclerView grid = backgrounds.findViewById(R.id.rv_main);
        // The grid holds 7 cells once loaded.
        AppHarness.await(() -> grid.getAdapter().getItemCount() == 7);
        ChatHarness.layout(grid);
        // the first cell is the user's own picture: it opens the picker
        AppHarness.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        // Checks the picker's intent; nextStartedIntent consumes it, so it is not seen later.
        assertEquals(PictureSelectActivity.class.getName(), AppHarness.nextStartedIntent().getComponent().getClassName());
        AppHarness.tap(grid.findViewHolderForAdapterPosition(2).itemView);
        // The server records the choice for me under Chat.chosenBackground(me.uid, 1).
        AppHarness.await(() -> Chat.chosenBackground(me.uid, 1) != null);

        String chosen = Chat.chosenBackground(me.uid, 1);
        // Cell 2 maps to the image whose name ends in full_2.png.
        assertTrue(chosen.endsWith("full_2.png"));
        AppHarness.await(() -> chosen.equals(AppPrefs.getChatBackground()));
        ChatRouter.openPrivateChat(String.valueOf(other.uid), other.username);
        PrivateChatActivity again = ChatHarness.opened(PrivateChatActivity.class);
        View background = again.findViewById(R.id.iv_chat_background);
        assertEquals(View.VISIBLE, background.getVisibility());
        // The reopened chat shows the background and keeps the chosen URL as the view's tag.
        assertEquals(chosen, background.getTag());
    }

    private static <T extends android.app.Activity> T awaitOpened(Class<T> screen) {
        // Polls until an activity start is queued; then ChatHarness.opened can return that screen.
        AppHarness.await(() -> org.robolectric.Shadows.shadowOf(app.context.AppContext.application).peekNextStartedActivity() != null);
        return ChatHarness.opened(screen);
    }
}
