// Replaces the backend's one-to-one call endpoints (/api-chat/call/...).
// Working replacement: call records in memory. An apply checks the block relation and the
// caller's balance for one minute (301 when short), makes the record with its RTC/RTM channel ids
// and rings the callee through the IM replacement (QL:ServiceMsg). The callee's start begins the
// billing; a stop bills the started minutes from the caller to the callee and tells the other side
// (QL:CallMsg, with each side's line for its chat: the call's length, or cancelled / refused). Call
// types: 1 voice, 2 video. Prices per minute come from Anchor.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.ApiServer.ApiError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Calls: price, apply, start, stop and feedback.
 */
public class Calls {

    public static final int VOICE = 1, VIDEO = 2;
    /** The envelope code the app shows as "not enough balance". */
    static final int CODE_NOT_ENOUGH = 301;
    /** QL:ServiceMsg types of an incoming voice / video call; QL:CallMsg types of a cancel / hang-up. */
    static final int MSG_VOICE_CALL = 20003, MSG_VIDEO_CALL = 20004, MSG_CANCELLED = 20005, MSG_HUNG_UP = 20006;

    /** One call: applied, started when the callee joined, stopped; with the minutes billed. */
    public static class Record {
        public final String callRecId;
        public final int caller;
        public final int callee;
        public final int callType;
        public final long price;
        public volatile long startedAt;
        public volatile long stoppedAt;
        public volatile long minutes;
        public volatile int score;
        public volatile String comment;

        Record(String callRecId, int caller, int callee, int callType, long price) {
            this.callRecId = callRecId;
            this.caller = caller;
            this.callee = callee;
            this.callType = callType;
            this.price = price;
        }
    }

    private static final AtomicLong nextId = new AtomicLong(1);
    private static final Map<String, Record> records = new ConcurrentHashMap<>();

    static void register() {
        ApiServer.route("/api-chat/call/price/get", true, call -> {
            Users.User target = user(call.body.getString("targetUid"));
            Anchor.Certification c = Anchor.of(target);
            JSONObject data = new JSONObject(true);
            data.put("audioPrice", c.price[Anchor.VOICE]);
            data.put("videoPrice", c.price[Anchor.VIDEO]);
            data.put("uid", target.uid);
            data.put("avatarSrc", target.avatarSrc);
            data.put("username", target.username);
            return data;
        });
        ApiServer.route("/api-chat/call/apply", true, call -> {
            Users.User target = user(call.body.getString("targetUid"));
            int callType = call.body.getIntValue("callType");
            if (callType != VOICE && callType != VIDEO) {
                throw new ApiError(400, "通话类型错误");
            }
            if (target.uid == call.user.uid || Mine.relation(call.user, target) >= 4) {
                throw new ApiError(400, "无法与对方通话");
            }
            long price = Anchor.of(target).price[callType == VOICE ? Anchor.VOICE : Anchor.VIDEO];
            if (Gifts.wallet(call.user.uid).useageDiamond < price) {
                throw new ApiError(CODE_NOT_ENOUGH, "余额不足，请先充值");
            }
            String id = String.valueOf(nextId.getAndIncrement());
            Record record = new Record(id, call.user.uid, target.uid, callType, price);
            records.put(id, record);
            JSONObject data = new JSONObject(true);
            data.put("callRecId", id);
            data.put("rtcChannelId", "rtc_call_" + id);
            data.put("rtcToken", "");
            data.put("rtmChannelId", "rtm_call_" + id);
            data.put("rtmToken", "");
            notify(record, call.user, target, "QL:ServiceMsg", callType == VOICE ? MSG_VOICE_CALL : MSG_VIDEO_CALL, null, null);
            return data;
        });
        // Each side starts once it is in the call's channel; the callee's start (the accept)
        // begins the billing.
        ApiServer.route("/api-chat/call/start", true, call -> {
            Record record = record(call);
            if (record.stoppedAt != 0) {
                throw new ApiError(400, "通话已结束");
            }
            if (call.user.uid == record.callee && record.startedAt == 0) {
                record.startedAt = System.currentTimeMillis();
            }
            return new JSONObject();
        });
        // Either side ends the call; the first stop bills and tells the other side.
        ApiServer.route("/api-chat/call/stop", true, call -> {
            Record record = record(call);
            synchronized (record) {
                if (record.stoppedAt != 0) {
                    return new JSONObject();
                }
                record.stoppedAt = System.currentTimeMillis();
            }
            if (record.startedAt != 0) {
                bill(record);
            }
            Users.User other = Users.byUid(call.user.uid == record.caller ? record.callee : record.caller);
            // the message reaches both chats: its sender's shows sendContent, the other's receiveContent
            String sendContent, receiveContent;
            if (record.startedAt != 0) {
                sendContent = receiveContent = "通话时长 " + length((record.stoppedAt - record.startedAt) / 1000);
            } else if (call.user.uid == record.caller) {
                sendContent = "已取消";
                receiveContent = "对方已取消";
            } else {
                sendContent = "已拒绝";
                receiveContent = "对方已拒绝";
            }
            notify(record, call.user, other, "QL:CallMsg", record.startedAt != 0 ? MSG_HUNG_UP : MSG_CANCELLED,
                    sendContent, receiveContent);
            return new JSONObject();
        });
        ApiServer.route("/api-chat/call/feedback/submit", true, call -> {
            Record record = record(call);
            int score = call.body.getIntValue("score");
            if (score < 1 || score > 5) {
                throw new ApiError(400, "请选择评分");
            }
            record.score = score;
            record.comment = call.body.getString("comment");
            return new JSONObject();
        });
    }

    /** Started minutes, rounded up: taken from the caller's diamonds, given to the callee's income. */
    private static void bill(Record record) {
        record.minutes = Math.max(1, (record.stoppedAt - record.startedAt + 59_999) / 60_000);
        Gifts.Wallet from = Gifts.wallet(record.caller);
        Gifts.Wallet to = Gifts.wallet(record.callee);
        long cost;
        synchronized (Calls.class) {
            cost = Math.min(from.useageDiamond, record.minutes * record.price);
            from.useageDiamond -= cost;
            to.withdrawDiamond += cost;
        }
        String type = record.callType == VOICE ? "audioCall" : "videoCall";
        String title = record.callType == VOICE ? "语音通话" : "视频通话";
        Gifts.record(record.caller, record.stoppedAt, type, title,
                "与" + Users.byUid(record.callee).username + "通话" + record.minutes + "分钟", "-" + cost);
        Gifts.record(record.callee, record.stoppedAt, type, title,
                "与" + Users.byUid(record.caller).username + "通话" + record.minutes + "分钟", "+" + cost);
    }

    /**
     * Pushes a call message from one side to the other; its data is the call as the app reads it
     * (CusomCallInfo), with the chat lines of a call message (null: none).
     */
    private static void notify(Record record, Users.User from, Users.User to, String objectName, int type,
                               String sendContent, String receiveContent) {
        JSONObject info = new JSONObject(true);
        info.put("type", type);
        info.put("uid", String.valueOf(from.uid));
        info.put("username", from.username);
        info.put("avatarSrc", from.avatarSrc);
        info.put("gender", from.gender);
        info.put("callRecId", record.callRecId);
        info.put("callType", record.callType);
        info.put("rtcChannelId", "rtc_call_" + record.callRecId);
        info.put("rtcChannelToken", "");
        info.put("rtmChannelId", "rtm_call_" + record.callRecId);
        info.put("rtmChannelToken", "");
        info.put("sendContent", sendContent);
        info.put("receiveContent", receiveContent);
        JSONArray content = new JSONArray();
        content.add(type);
        content.add(info.toJSONString());
        Im.send(String.valueOf(from.uid), "private", String.valueOf(to.uid), objectName, content);
    }

    /** A length in seconds as the call screen's timer shows it: mm:ss, or hh:mm:ss from an hour. */
    private static String length(long seconds) {
        return seconds < 3600 ? String.format("%02d:%02d", seconds / 60, seconds % 60)
                : String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** The call of the request's callRecId, if the caller is one of its sides. */
    private static Record record(ApiServer.Call call) {
        Record record = records.get(String.valueOf(call.body.getString("callRecId")));
        if (record == null || (record.caller != call.user.uid && record.callee != call.user.uid)) {
            throw new ApiError(400, "通话不存在");
        }
        return record;
    }

    /** The call with this id, or null. */
    public static Record get(String callRecId) {
        return records.get(callRecId);
    }

    private static Users.User user(String uid) {
        Users.User user = null;
        try {
            user = Users.byUid(Integer.parseInt(uid));
        } catch (NumberFormatException e) {
            // not a user id
        }
        if (user == null) {
            throw new ApiError(400, "用户不存在");
        }
        return user;
    }
}
