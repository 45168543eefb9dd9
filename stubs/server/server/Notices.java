// Replaces the backend's notices that it pushes through the IM service (RongCloud) when users act
// on each other: a like or a comment on a post (dynamic notice, from the system user "1001"), a
// follow and a confession (interactive notices, from "1007").
// Working replacement: each notice is an IM message QL:CustomMsg, content [msgType, data as JSON],
// with the data fields that DynamicNoticeActivity (CustomMessageData) and InteractiveNoticeActivity
// (InteractiveNoticeData) read; a like, comment or follow notice only while the receiver's switch
// for it (SETTING_NOTIFY_LIKES, _COMMENT, _ENJOY) is on.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

/**
 * Dynamic and interactive notices.
 */
public class Notices {

    /** Dynamic notice kinds (CustomMessageData.msgType). */
    static final int DYNAMIC_LIKE = 1;
    static final int DYNAMIC_COMMENT = 2;
    /** Interactive notice kind 1: a follow (the notice screen opens the fans list for it). */
    static final int INTERACTIVE_FOLLOW = 1;
    /** Interactive notice kind 2: a confession (the notice screen opens the confession wall for it). */
    static final int INTERACTIVE_CONFESSION = 2;

    /**
     * Tells the post's author that user liked it (kind 1) or commented text on it (kind 2), unless
     * the author switched that notice off.
     */
    static void dynamic(Users.User user, News.Post post, int kind, String text) {
        if (user.uid == post.author || Settings.state(Users.byUid(post.author),
                kind == DYNAMIC_LIKE ? "SETTING_NOTIFY_LIKES" : "SETTING_NOTIFY_COMMENT") == 0) {
            return;
        }
        JSONObject data = from(user, kind);
        data.put("userId", user.uid);
        data.put("newsId", post.id);
        data.put("title", user.username + (kind == DYNAMIC_LIKE ? " 赞了你的动态" : " 评论了你的动态"));
        data.put("content", text);
        String cover = "";
        if (!post.pics.isEmpty()) {
            cover = post.pics.getJSONObject(0).getString("src");
        } else if (post.video != null) {
            cover = post.video.getString("cover");
        }
        data.put("picSrc", cover);
        send("1001", post.author, kind, data);
    }

    /** Tells target that user followed it, unless target switched that notice off. */
    static void followed(Users.User user, Users.User target) {
        if (Settings.state(target, "SETTING_NOTIFY_ENJOY") == 0) {
            return;
        }
        JSONObject data = from(user, INTERACTIVE_FOLLOW);
        data.put("title", user.username + " 关注了你");
        data.put("content", "");
        data.put("picSrc", "");
        send("1007", target.uid, INTERACTIVE_FOLLOW, data);
    }

    /** Tells target that user confessed to it with these words. */
    static void confessed(Users.User user, Users.User target, String words) {
        JSONObject data = from(user, INTERACTIVE_CONFESSION);
        data.put("title", user.username + " 向你表白了");
        data.put("content", words);
        data.put("picSrc", "");
        send("1007", target.uid, INTERACTIVE_CONFESSION, data);
    }

    private static JSONObject from(Users.User user, int kind) {
        JSONObject data = new JSONObject(true);
        data.put("msgType", kind);
        data.put("username", user.username);
        data.put("avatarSrc", user.avatarSrc);
        return data;
    }

    private static void send(String from, int to, int kind, JSONObject data) {
        Im.send(from, "private", String.valueOf(to), "QL:CustomMsg",
                new JSONArray(Arrays.asList(kind, data.toJSONString())));
    }
}
