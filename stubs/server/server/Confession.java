// Replaces the backend's confession wall (/api-user/loveShow/list, /api-user/loveShow/send).
// Working replacement: a confession is a gift sent through Gifts (which moves both wallets and
// keeps the send) plus its words; the wall lists them newest first.
package server;

import com.alibaba.fastjson.JSONObject;

import server.ApiServer.ApiError;

import java.util.ArrayList;
import java.util.List;

/**
 * The confession wall.
 */
public class Confession {

    /** The scene of a confession's gift: the catalogue that the send page shows. */
    static final int SCENE_LOVE_SHOW = 2;

    /** One confession: the gift sent and the words with it. */
    public static class LoveShow {
        public final Gifts.Send send;
        public final String content;

        LoveShow(Gifts.Send send, String content) {
            this.send = send;
            this.content = content;
        }
    }

    private static final List<LoveShow> shows = new ArrayList<>();

    static void register() {
        ApiServer.route("/api-user/loveShow/send", true, call -> {
            Gifts.Gift gift = Gifts.gift(call.body.getLongValue("giftId"));
            int count = call.body.getIntValue("giftNum");
            String content = call.body.getString("content");
            Users.User receiver = Users.byUid(parseUid(call.body.getString("targetUid")));
            if (gift == null || count <= 0 || receiver == null || content == null || content.trim().isEmpty()) {
                throw new ApiError(400, "表白信息错误");
            }
            if (receiver.uid == call.user.uid) {
                throw new ApiError(400, "不能向自己表白");
            }
            Gifts.Send send = Gifts.send(call.user.uid, receiver.uid, gift, count, SCENE_LOVE_SHOW, 0);
            synchronized (shows) {
                shows.add(new LoveShow(send, content.trim()));
            }
            Notices.confessed(call.user, receiver, content.trim());
            return new JSONObject();
        });

        ApiServer.route("/api-user/loveShow/list", true, call -> {
            List<LoveShow> all = shows();
            // the three most valuable confessions wear the wall's labels 1 to 3
            List<LoveShow> top = new ArrayList<>(all);
            top.sort((a, b) -> Long.compare(b.send.value, a.send.value));
            int size = call.body.getIntValue("pageSize");
            int from = Math.max(0, call.body.getIntValue("pageNo") - 1) * size;
            List<JSONObject> list = new ArrayList<>();
            for (LoveShow show : all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))) {
                int place = top.indexOf(show);
                JSONObject row = new JSONObject(true);
                row.put("content", show.content);
                row.put("giftName", show.send.gift.title);
                row.put("giftNum", String.valueOf(show.send.count));
                row.put("giftSrc", Gifts.icon(show.send.gift.id));
                row.put("headLevel", place < 3 ? place + 1 : 0);
                row.put("sender", portrait(show.send.from));
                row.put("receiver", portrait(show.send.to));
                row.put("timestamp", show.send.time);
                row.put("worth", show.send.gift.price);
                row.put("worthTotal", show.send.value);
                list.add(row);
            }
            return list;
        });
    }

    /** Every confession, newest first (a copy). */
    public static List<LoveShow> shows() {
        List<LoveShow> list;
        synchronized (shows) {
            list = new ArrayList<>(shows);
        }
        java.util.Collections.reverse(list);
        return list;
    }

    /** A UserMiniPortrait of the user. */
    private static JSONObject portrait(int uid) {
        Users.User user = Users.byUid(uid);
        JSONObject portrait = new JSONObject(true);
        portrait.put("uid", user.uid);
        portrait.put("username", user.username);
        portrait.put("avatarSrc", user.avatarSrc);
        portrait.put("gender", user.gender);
        portrait.put("level", 0);
        portrait.put("vipInfo", Wallet.vipInfo(user.uid));
        return portrait;
    }

    private static int parseUid(String uid) {
        try {
            return Integer.parseInt(uid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
