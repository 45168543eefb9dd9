// Replaces the RongCloud IM service that the app's IM client (io.rong.*) talks to.
// Working replacement: IM tokens handed out with each login (UserLoginData.rongToken), one live
// session per user (a newer connect kicks the older), and messages kept in memory in the order
// they arrive. A private message reaches its sender and its target, unless the target had blocked
// the sender (Users.User.blocked) when it was sent; a group or chat-room message reaches every
// user. The client long-polls for the messages after the last seq it has seen; a message it sends
// carries the uid it made and recorded, so that its poll knows it.
// A message travels as {uid, seq, senderUserId, conversationType, targetId, objectName,
// content: [the values its content writes to a Parcel], sentTime}.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.ApiServer.ApiError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * IM endpoints: /im/connect, /im/send, /im/poll.
 */
public class Im {

    /** The codes the client understands: a token it can't use, and a session a newer connect replaced. */
    static final int CODE_TOKEN_INCORRECT = 31004;
    static final int CODE_KICKED = 31010;
    /** How long a poll waits for a new message. */
    private static final long POLL_MILLIS = 25_000L;

    private static final Map<String, Users.User> byImToken = new ConcurrentHashMap<>();
    private static final Map<Integer, String> imTokens = new ConcurrentHashMap<>();
    private static final Map<Integer, String> sessions = new ConcurrentHashMap<>();
    private static final List<JSONObject> messages = new ArrayList<>();
    /** The uids of the private messages sent to a user who had blocked their sender. */
    private static final Set<String> withheld = ConcurrentHashMap.newKeySet();

    static void register() {
        ApiServer.route("/im/connect", false, call -> {
            Users.User user = user(call);
            String session = UUID.randomUUID().toString().replace("-", "");
            sessions.put(user.uid, session);
            synchronized (messages) {
                messages.notifyAll();
            }
            JSONObject data = new JSONObject(true);
            data.put("userId", String.valueOf(user.uid));
            data.put("session", session);
            return data;
        });
        ApiServer.route("/im/send", false, call -> {
            Users.User user = session(call);
            JSONObject message = send(call.body.getString("uid"), String.valueOf(user.uid), call.body.getString("conversationType"),
                    call.body.getString("targetId"), call.body.getString("objectName"), call.body.getJSONArray("content"));
            JSONObject data = new JSONObject(true);
            data.put("uid", message.getString("uid"));
            data.put("seq", message.getLongValue("seq"));
            data.put("sentTime", message.getLongValue("sentTime"));
            return data;
        });
        ApiServer.route("/im/poll", false, call -> {
            Users.User user = session(call);
            long since = call.body.getLongValue("since");
            long until = System.currentTimeMillis() + POLL_MILLIS;
            JSONArray found = new JSONArray();
            synchronized (messages) {
                while (true) {
                    for (JSONObject message : messages) {
                        if (message.getLongValue("seq") > since && reaches(message, String.valueOf(user.uid))) {
                            found.add(message);
                        }
                    }
                    long left = until - System.currentTimeMillis();
                    if (!found.isEmpty() || left <= 0) {
                        break;
                    }
                    try {
                        messages.wait(left);
                    } catch (InterruptedException e) {
                        break;
                    }
                    session(call);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("messages", found);
            return data;
        });
    }

    /** The user's IM token, made at its first login and kept after. */
    public static String token(Users.User user) {
        return imTokens.computeIfAbsent(user.uid, uid -> {
            String token = "im" + UUID.randomUUID().toString().replace("-", "");
            byImToken.put(token, user);
            return token;
        });
    }

    /**
     * Stores a message from fromUserId and wakes the polls; other domains use it to push their
     * notices (for example QL:ServiceMsg, content [type, data]).
     */
    public static JSONObject send(String fromUserId, String conversationType, String targetId, String objectName, JSONArray content) {
        return send(null, fromUserId, conversationType, targetId, objectName, content);
    }

    /** Stores a message under the uid that its sender's client made, or a new one (uid null). */
    private static JSONObject send(String uid, String fromUserId, String conversationType, String targetId, String objectName, JSONArray content) {
        if (conversationType == null || targetId == null || objectName == null) {
            throw new ApiError(400, "conversationType, targetId and objectName are needed");
        }
        JSONObject message = new JSONObject(true);
        message.put("uid", uid != null ? uid : UUID.randomUUID().toString());
        message.put("senderUserId", fromUserId);
        message.put("conversationType", conversationType);
        message.put("targetId", targetId);
        message.put("objectName", objectName);
        message.put("content", content == null ? new JSONArray() : content);
        // A private message to a user who has blocked its sender is still stored and answered to
        // the sender as sent; only the target's polls skip it. RongCloud instead rejects such a
        // send with error 405.
        if ("private".equals(conversationType) && blocks(targetId, fromUserId)) {
            withheld.add(message.getString("uid"));
        }
        synchronized (messages) {
            message.put("seq", messages.size() + 1);
            message.put("sentTime", System.currentTimeMillis());
            messages.add(message);
            messages.notifyAll();
        }
        return message;
    }

    /**
     * Whether userId receives the message; a private message's target sees it under the
     * sender's id, as its conversation is with the sender.
     */
    private static boolean reaches(JSONObject message, String userId) {
        if (!"private".equals(message.getString("conversationType"))) {
            return true;
        }
        return userId.equals(message.getString("senderUserId"))
                || userId.equals(message.getString("targetId")) && !withheld.contains(message.getString("uid"));
    }

    /** Whether the user targetId has blocked the user fromUserId. */
    private static boolean blocks(String targetId, String fromUserId) {
        for (Users.User user : Users.all()) {
            if (String.valueOf(user.uid).equals(targetId)) {
                return user.blocked.stream().anyMatch(uid -> String.valueOf(uid).equals(fromUserId));
            }
        }
        return false;
    }

    private static Users.User user(ApiServer.Call call) {
        Users.User user = byImToken.get(String.valueOf(call.body.getString("token")));
        if (user == null) {
            throw new ApiError(CODE_TOKEN_INCORRECT, "token incorrect");
        }
        return user;
    }

    /** The user of the token, if the session is still its live one. */
    private static Users.User session(ApiServer.Call call) {
        Users.User user = user(call);
        if (!String.valueOf(sessions.get(user.uid)).equals(call.body.getString("session"))) {
            throw new ApiError(CODE_KICKED, "kicked");
        }
        return user;
    }
}
