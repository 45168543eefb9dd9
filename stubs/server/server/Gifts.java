// Replaces the backend's gifts and wallets (/api-user/conf/gift/list, /gift/outroom/send,
// /wallet/myWallet, /gift/receive/record/stat).
// Working replacement: the gift catalogue per scene (each gift's picture a plain square of its own
// colour in the file store), a wallet per user, and every gift sent kept as a Send (from, to, gift,
// number, value, scene, post, time); the wallet ledger, the received-gift stats, the post rewards
// and what the rank and guard lists need are read from those sends.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.ApiServer.ApiError;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gift endpoints and wallets.
 */
public class Gifts {

    /** sceneType of a gift rewarding a news post. */
    public static final int SCENE_NEWS = 15;
    /** The answer to a send the balance does not cover; 400 shows the server's msg. */
    static final int CODE_NOT_ENOUGH = 400;

    /** One gift of the catalogue. price is in diamonds. */
    public static class Gift {
        public final long id;
        public final String title;
        public final long price;

        Gift(long id, String title, long price) {
            this.id = id;
            this.title = title;
            this.price = price;
        }
    }

    /** A user's wallet: coin, useageDiamond (spendable) and withdrawDiamond (income). */
    public static class Wallet {
        public volatile long coin;
        public volatile long useageDiamond;
        public volatile long withdrawDiamond;
    }

    /** One gift sent: count gifts of giftId, worth value diamonds. newsId 0 when not for a post. */
    public static class Send {
        public final int from;
        public final int to;
        public final Gift gift;
        public final int count;
        public final long value;
        public final int scene;
        public final long newsId;
        public final long time;

        Send(int from, int to, Gift gift, int count, int scene, long newsId) {
            this.from = from;
            this.to = to;
            this.gift = gift;
            this.count = count;
            this.value = gift.price * count;
            this.scene = scene;
            this.newsId = newsId;
            this.time = System.currentTimeMillis();
        }
    }

    /** One wallet record: type in/out/videoCall/audioCall/recharge/withdraw, amount like "-100". */
    public static class LedgerRow {
        public final int uid;
        public final long time;
        public final String type;
        public final String title;
        public final String summary;
        public final String amount;

        LedgerRow(int uid, long time, String type, String title, String summary, String amount) {
            this.uid = uid;
            this.time = time;
            this.type = type;
            this.title = title;
            this.summary = summary;
            this.amount = amount;
        }
    }

    /** groupId -> group name and gifts, per scene (1 chat gifts, 2 the gift dialogs). */
    private static final Map<Integer, JSONArray> catalogue = new LinkedHashMap<>();
    private static final Map<Long, Gift> gifts = new LinkedHashMap<>();
    private static final Map<Integer, Wallet> wallets = new ConcurrentHashMap<>();
    private static final List<Send> sends = new ArrayList<>();
    private static final List<LedgerRow> ledger = new ArrayList<>();

    static {
        catalogue.put(1, new JSONArray());
        catalogue.put(2, new JSONArray());
        group(1, 1, "礼物", new Gift(1, "玫瑰", 1), new Gift(2, "棒棒糖", 5), new Gift(3, "爱心", 10));
        group(2, 1, "热门", new Gift(1, "玫瑰", 1), new Gift(2, "棒棒糖", 5), new Gift(3, "爱心", 10),
                new Gift(4, "咖啡", 20), new Gift(5, "香吻", 52), new Gift(6, "钻戒", 99),
                new Gift(7, "跑车", 520), new Gift(8, "游艇", 1314), new Gift(9, "城堡", 3344));
        group(2, 2, "豪华", new Gift(10, "火箭", 5200), new Gift(11, "星球", 9999));
    }

    private static void group(int scene, int groupId, String groupName, Gift... list) {
        JSONArray vos = new JSONArray();
        for (Gift gift : list) {
            gifts.put(gift.id, gift);
            JSONObject vo = new JSONObject(true);
            vo.put("id", gift.id);
            vo.put("title", gift.title);
            vo.put("animationSrc", "gift_" + gift.id + ".svga");
            vo.put("mediaType", "svga");
            vo.put("soundSrc", "");
            vo.put("heapUnit", "个");
            vo.put("heapNum", 1);
            vo.put("price", gift.price);
            vo.put("moneyType", 1);
            vo.put("nobleRank", 0);
            vo.put("nobleIconSrc", "");
            vo.put("lock", 0);
            vo.put("choosed", false);
            vos.add(vo);
        }
        JSONObject group = new JSONObject(true);
        group.put("groupId", groupId);
        group.put("groupName", groupName);
        group.put("giftList", vos);
        catalogue.get(scene).add(group);
    }

    static void register() {
        ApiServer.route("/api-user/conf/gift/list", true, call -> {
            JSONArray groups = catalogue.get(call.body.getIntValue("scene"));
            if (groups == null) {
                throw new ApiError(400, "礼物场景错误");
            }
            synchronized (groups) {
                for (Object group : groups) {
                    for (Object vo : ((JSONObject) group).getJSONArray("giftList")) {
                        ((JSONObject) vo).put("iconSrc", icon(((JSONObject) vo).getLongValue("id")));
                    }
                }
            }
            return groups;
        });

        ApiServer.route("/api-user/wallet/myWallet", true, call -> {
            Wallet wallet = wallet(call.user.uid);
            JSONObject data = new JSONObject(true);
            data.put("coin", wallet.coin);
            data.put("useageDiamond", wallet.useageDiamond);
            data.put("withdrawDiamond", wallet.withdrawDiamond);
            // an anchor: one whose voice certification (which the video one needs) has passed
            data.put("anchor", Anchor.of(call.user).skillState[Anchor.VOICE] == Anchor.PASSED);
            return data;
        });

        ApiServer.route("/api-user/gift/outroom/send", true, call -> {
            Gift gift = gifts.get(call.body.getLongValue("giftId"));
            int count = call.body.getIntValue("giftNum");
            Users.User receiver = Users.byUid(parseUid(call.body.getString("toUserId")));
            if (gift == null || count <= 0 || receiver == null) {
                throw new ApiError(400, "礼物信息错误");
            }
            if (receiver.uid == call.user.uid) {
                throw new ApiError(400, "不能给自己送礼物");
            }
            send(call.user.uid, receiver.uid, gift, count, call.body.getIntValue("sceneType"),
                    call.body.getLongValue("newsId"));
            Wallet wallet = wallet(call.user.uid);
            JSONObject data = new JSONObject(true);
            data.put("diamondBalance", wallet.useageDiamond);
            data.put("coinBalance", wallet.coin);
            return data;
        });

        // Gifts a user received, one row per gift with the number received.
        ApiServer.route("/api-user/gift/receive/record/stat", true, call -> {
            int uid = parseUid(call.body.getString("targetUid"));
            Map<Long, JSONObject> rows = new LinkedHashMap<>();
            int total = 0;
            for (Send send : sends()) {
                if (send.to != uid) {
                    continue;
                }
                JSONObject row = rows.computeIfAbsent(send.gift.id, id -> {
                    JSONObject info = new JSONObject(true);
                    info.put("giftId", send.gift.id);
                    info.put("title", send.gift.title);
                    info.put("cover", icon(send.gift.id));
                    info.put("price", send.gift.price);
                    info.put("giftNum", 0);
                    info.put("animationFile", "gift_" + send.gift.id + ".svga");
                    return info;
                });
                row.put("giftNum", row.getIntValue("giftNum") + send.count);
                total += send.count;
            }
            JSONObject data = new JSONObject(true);
            data.put("recordList", new ArrayList<>(rows.values()));
            data.put("totalNum", total);
            return data;
        });
    }

    /**
     * Moves the gift's value from the sender's spendable diamonds to the receiver's income and
     * keeps the send; refused when the balance does not cover it. Returns the send.
     */
    static Send send(int from, int to, Gift gift, int count, int scene, long newsId) {
        Wallet sender = wallet(from);
        Wallet receiver = wallet(to);
        Send send = new Send(from, to, gift, count, scene, newsId);
        synchronized (sends) {
            if (sender.useageDiamond < send.value) {
                throw new ApiError(CODE_NOT_ENOUGH, "余额不足，请先充值");
            }
            sender.useageDiamond -= send.value;
            receiver.withdrawDiamond += send.value;
            sends.add(send);
        }
        String fromName = Users.byUid(from).username;
        String toName = Users.byUid(to).username;
        record(from, send.time, "out", "送出礼物", "送给" + toName + " " + gift.title + "x" + count, "-" + send.value);
        record(to, send.time, "in", "收到礼物", fromName + "送的 " + gift.title + "x" + count, "+" + send.value);
        return send;
    }

    /** Adds a wallet record. */
    public static void record(int uid, long time, String type, String title, String summary, String amount) {
        synchronized (ledger) {
            ledger.add(new LedgerRow(uid, time, type, title, summary, amount));
        }
    }

    /** A user's wallet records, oldest first (a copy). */
    public static List<LedgerRow> ledger(int uid) {
        List<LedgerRow> rows = new ArrayList<>();
        synchronized (ledger) {
            for (LedgerRow row : ledger) {
                if (row.uid == uid) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** The user's wallet, made empty on first use. */
    public static Wallet wallet(int uid) {
        return wallets.computeIfAbsent(uid, id -> new Wallet());
    }

    /** The URL of the gift's picture: a plain square of its own colour. */
    static String icon(long giftId) {
        return Upload.placeholder("gift/" + giftId + ".png", 96, 96, Color.HSBtoRGB(giftId / 11f, 0.65f, 0.9f) & 0xFFFFFF);
    }

    public static Gift gift(long id) {
        return gifts.get(id);
    }

    /** Every gift sent so far, oldest first (a copy). */
    public static List<Send> sends() {
        synchronized (sends) {
            return new ArrayList<>(sends);
        }
    }

    /** How many times a post was rewarded with a gift. */
    public static int rewards(long newsId) {
        int rewards = 0;
        for (Send send : sends()) {
            if (send.scene == SCENE_NEWS && send.newsId == newsId) {
                rewards++;
            }
        }
        return rewards;
    }

    /** The avatars of a post's rewarders, latest first, each once. */
    public static List<String> rewarderAvatars(long newsId) {
        List<Integer> uids = new ArrayList<>();
        List<Send> all = sends();
        for (int i = all.size() - 1; i >= 0; i--) {
            Send send = all.get(i);
            if (send.scene == SCENE_NEWS && send.newsId == newsId && !uids.contains(send.from)) {
                uids.add(send.from);
            }
        }
        List<String> avatars = new ArrayList<>();
        for (int uid : uids) {
            avatars.add(Users.byUid(uid).avatarSrc);
        }
        return avatars;
    }

    private static int parseUid(String uid) {
        try {
            return Integer.parseInt(uid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
