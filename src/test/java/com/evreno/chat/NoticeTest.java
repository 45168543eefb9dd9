/*
 * Feeds backend notices into the IM as custom messages from fixed sender ids, then checks that the
 * chat tab's entries show unread counts and that each notice screen lists its own notices. Notices
 * sent directly go through notice(), which wraps a kind number and a JSON body built with data()
 * into a QL:CustomMsg payload for the Im test server. Other tests call server APIs, such as the
 * confession, settings, like and comment endpoints, and those calls make the server send the
 * notice. Every test waits on the IM client's unread total or message history before showing the
 * chat tab. assertShows then taps one of the tab's entries, lays out the screen it opened and
 * searches that screen's texts.
 */
package com.evreno.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evreno.chat.activity.DynamicNoticeActivity;
import com.evreno.chat.activity.InteractiveNoticeActivity;
import com.evreno.chat.activity.OfficialAssistantActivity;
import com.evreno.chat.officehint.OfficialAnnouncementActivity;
import com.evreno.square.activity.NewsDetailActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import app.resource.MenuConfig;
import app.router.ChatRouter;
import app.start.AppHarness;
import app.ui.R;
import app.ui.MainApplication;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import server.Gifts;
import server.Im;
import server.News;
import server.Users;

/**
 * The notices the backend sends through the IM (dynamic notices from 1001, the official
 * assistant 1002, interactive notices 1007, announcements to the official group): the chat tab
 * counts them and each notice screen lists the ones of its kind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class NoticeTest {

    @Rule
    public final AppHarness.CloseScreens closeScreens = new AppHarness.CloseScreens();

    private static void notice(String from, String type, String to, int kind, JSONObject data) {
        // The payload is a two-element array: the kind first, then the body serialized as a JSON
        // string rather than as a nested object.
        Im.send(from, type, to, "QL:CustomMsg", new JSONArray(Arrays.asList(kind, data.toJSONString())));
    }

    private static JSONObject data(String key, String value, String key2, Object value2) {
        // Builds a body with exactly these two entries; callers add further keys, such as username
        // or msgType, afterwards.
        JSONObject data = new JSONObject();
        data.put(key, value);
        data.put(key2, value2);
        return data;
    }

    @Test
    public void eachNoticeScreenListsTheNoticesOfItsKind() {
        ChatHarness.start();
        Users.User me = ChatHarness.logIn(ChatHarness.newUser());
        String to = String.valueOf(me.uid);
        JSONObject like = data("title", "小明 赞了你的动态", "content", "今天的晚霞");
        like.put("username", "小明");
        // Senders 1001, 1002 and 1007 each get one private notice of kind 1; the follow notice
        // also carries msgType 1.
        notice("1001", "private", to, 1, like);
        notice("1002", "private", to, 1, data("content", "欢迎来到这里", "title", ""));
        JSONObject follow = data("title", "小红 关注了你", "content", "");
        follow.put("msgType", 1);
        follow.put("username", "小红");
        notice("1007", "private", to, 1, follow);
        // The announcement goes to the official group with kind 10086, not to the user's private
        // conversation.
        notice("1", "group", "official_group", 10086, data("title", "公告", "content", "系统维护通知"));
        // Requiring at least 3 lets the wait end once the three private notices arrive, whether or
        // not the group message adds to the total.
        AppHarness.await(() -> RongIMClient.getInstance().getTotalUnreadCount() >= 3);

        Fragment tab = ChatHarness.showTab(ChatRouter.chatFragment());
        TextView dynamic = tab.getView().findViewById(R.id.tv_dynamic_notice);
        // The entry's label gains the unread count in parentheses once the tab has read it.
        AppHarness.await(() -> "动态通知 (1)".equals(dynamic.getText().toString()));

        // Each entry is checked for a different field: the dynamic and announcement screens for
        // the body's content, the interactive screen for the title, and the assistant screen for
        // its content.
        assertShows(tab, R.id.tv_dynamic_notice, DynamicNoticeActivity.class, "今天的晚霞");
        assertShows(tab, R.id.tv_official_assistant, OfficialAssistantActivity.class, "欢迎来到这里");
        assertShows(tab, R.id.tv_interactive_notice, InteractiveNoticeActivity.class, "小红 关注了你");
        assertShows(tab, R.id.tv_official_announcement, OfficialAnnouncementActivity.class, "系统维护通知");
        // opening a notice screen cleared its count
        assertEquals("动态通知", dynamic.getText().toString());
        assertEquals("官方助手", ((TextView) tab.getView().findViewById(R.id.tv_official_assistant)).getText().toString());
        assertEquals("互动消息", ((TextView) tab.getView().findViewById(R.id.tv_interactive_notice)).getText().toString());
    }

    @Test
    public void theAnnouncementsListTheNoticeAmongTheOfficialGroupsPlainMessages() {
        ChatHarness.start();
        ChatHarness.logIn(ChatHarness.newUser());
        notice("1", "group", "official_group", 10086, data("title", "公告", "content", "系统维护通知"));
        // A plain text message sent to the same group after the announcement; its array holds the
        // text, then null and 0.
        Im.send("1", "group", "official_group", "RC:TxtMsg", new JSONArray(Arrays.asList("大家好", null, 0)));
        // the text, sent last, is the newest message of the group's history here
        AppHarness.await(() -> {
            List<Message> newest = RongIMClient.getInstance()
                    .getHistoryMessages(Conversation.ConversationType.GROUP, "official_group", -1, 1);
            // Waits until the group's newest message is this TextMessage, so the announcement is
            // no longer the latest message when the tab opens.
            return !newest.isEmpty() && newest.get(0).getContent() instanceof TextMessage;
        });

        Fragment tab = ChatHarness.showTab(ChatRouter.chatFragment());
        // The announcement screen must still find the notice even though a text message came after
        // it.
        assertShows(tab, R.id.tv_official_announcement, OfficialAnnouncementActivity.class, "系统维护通知");
    }

    @Test
    public void aConfessionShowsInTheInteractiveNoticesAndOpensTheWall() {
        ChatHarness.start();
        Users.User suitor = ChatHarness.newUser();
        Users.User me = ChatHarness.logIn(ChatHarness.newUser());
        // suitor exists only on the server, and me is the logged-in receiver; the suitor gets 10
        // diamonds for the gift that goes with the confession.
        Gifts.wallet(suitor.uid).useageDiamond = 10;
        // Calls the confession API as the suitor, with gift 1, count 1 and the receiver's uid
        // spliced into the JSON; the IM notice comes from the server.
        AppHarness.call(suitor, "/api-user/loveShow/send",
                "{\"giftId\":1,\"giftNum\":1,\"targetUid\":\"" + me.uid + "\",\"content\":\"我喜欢你\"}");
        // Exactly one unread message, the confession's notice.
        AppHarness.await(() -> RongIMClient.getInstance().getTotalUnreadCount() == 1);

        Fragment tab = ChatHarness.showTab(ChatRouter.chatFragment());
        AppHarness.tap(tab.getView().findViewById(R.id.tv_interactive_notice));
        InteractiveNoticeActivity notices = ChatHarness.opened(InteractiveNoticeActivity.class);
        // Lays out the decor view so the list rows exist before their texts are read.
        ChatHarness.layout(notices.getWindow().getDecorView());
        assertTrue(AppHarness.texts(notices).contains(suitor.username + " 向你表白了"));
        // kind 2: the notice switches the main screen to the confession wall (in MenuConfig's own
        // order, a static that other tests of this JVM change) and closes
        MenuConfig.menuOrderJson = "[\"menuIndex\",\"menuSquare\",\"confessionWall\",\"menuChat\",\"menuMine\"]";
        // getChildAt(0) is the first laid-out row, the confession notice.
        AppHarness.tap(((RecyclerView) notices.findViewById(R.id.rv_interactive_notice)).getChildAt(0));
        // Only the closing of the screen is checked here; which tab the main screen switches to is
        // not.
        assertTrue(notices.isFinishing());
    }

    @Test
    public void aLikeToAnAuthorWithLikeNoticesOffBringsNoNoticeWhileACommentDoes() {
        ChatHarness.start();
        Users.User fan = ChatHarness.newUser();
        Users.User me = ChatHarness.newUser();
        News.Post post = NewsDetailActivityTest.post(me, "看海");
        // Turns off like notices for me through the settings API (code SETTING_NOTIFY_LIKES, state
        // 0) before the fan acts.
        AppHarness.call(me, "/api-user/setting/edit", "{\"code\":\"SETTING_NOTIFY_LIKES\",\"state\":0}");
        ChatHarness.logIn(me);
        // The fan likes first and comments second, both through server APIs.
        AppHarness.call(fan, "/api-user/news/like", "{\"newsId\":" + post.id + ",\"hits\":1}");
        AppHarness.call(fan, "/api-user/news/comment/create", "{\"newsId\":" + post.id + ",\"text\":\"真好看\"}");
        AppHarness.await(() -> RongIMClient.getInstance().getTotalUnreadCount() >= 1);

        Fragment tab = ChatHarness.showTab(ChatRouter.chatFragment());
        TextView dynamic = tab.getView().findViewById(R.id.tv_dynamic_notice);
        // A count of 1 rather than 2 shows that only one of the two actions produced a notice.
        AppHarness.await(() -> "动态通知 (1)".equals(dynamic.getText().toString()));
        AppHarness.tap(dynamic);
        Activity notices = ChatHarness.opened(DynamicNoticeActivity.class);
        ChatHarness.layout(notices.getWindow().getDecorView());
        // the comment's notice, not the like's (which shows the post's text)
        assertTrue(AppHarness.texts(notices).contains("真好看"));
        assertFalse(AppHarness.texts(notices).contains("看海"));
    }

    /**
     * Taps the entry, takes the screen of the given class that it started, and lays it out so its
     * list rows are built; a failure names the screen and lists its texts.
     */
    private static void assertShows(Fragment tab, int entry, Class<? extends Activity> screen, String text) {
        AppHarness.tap(tab.getView().findViewById(entry));
        Activity opened = ChatHarness.opened(screen);
        ChatHarness.layout(opened.getWindow().getDecorView());
        assertTrue(screen.getSimpleName() + " " + AppHarness.texts(opened), AppHarness.texts(opened).contains(text));
    }
}
