// Replaces the backend's chat-support endpoints: the user info the chat screens show
// (/api-user/info/portrait/get), the relation the chat settings read (/api-user/relation/get) and
// the chat backgrounds (/api-user/chat/support/background/get and /update).
// Working replacement: a fixed background catalogue and, per user and scene, the chosen
// background (a catalogue picId or an uploaded picture's URL), kept in memory.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.ApiServer.ApiError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Chat support endpoints.
 */
public class Chat {

    /** Catalogue size: picIds 1..BACKGROUNDS. */
    static final int BACKGROUNDS = 6;
    /** The colour of each catalogue background's plain picture, light enough for the chat's text. */
    private static final int[] COLOURS = {0xF8BBD0, 0xBBDEFB, 0xC8E6C9, 0xFFF59D, 0xD1C4E9, 0xFFCC80};

    /** A user's chosen background of one scene: a catalogue picId, or 0 with an uploaded picSrc. */
    static class Choice {
        final int bgId;
        final String picSrc;

        Choice(int bgId, String picSrc) {
            this.bgId = bgId;
            this.picSrc = picSrc;
        }
    }

    /** uid + ":" + scene -> choice; no entry means the plain background. */
    private static final Map<String, Choice> choices = new ConcurrentHashMap<>();

    static void register() {
        ApiServer.route("/api-user/info/portrait/get", true, call -> {
            Users.User target = user(call.body.getString("targetUid"));
            JSONObject data = new JSONObject(true);
            data.put("uid", String.valueOf(target.uid));
            data.put("honourCode", String.valueOf(target.uid));
            data.put("username", target.username);
            data.put("avatarSrc", target.avatarSrc);
            data.put("gender", target.gender);
            data.put("online", target.token != null ? 1 : 0);
            data.put("vipInfo", Wallet.vipInfo(target.uid));
            data.put("relation", Mine.relation(call.user, target));
            return data;
        });

        ApiServer.route("/api-user/relation/get", true,
                call -> Mine.relation(call.user, user(call.body.getString("targetUid"))));

        ApiServer.route("/api-user/chat/support/background/get", true, call -> {
            Choice choice = choices.get(call.user.uid + ":" + call.body.getIntValue("scene"));
            JSONArray list = new JSONArray();
            for (int picId = 1; picId <= BACKGROUNDS; picId++) {
                JSONObject item = new JSONObject(true);
                item.put("picId", picId);
                item.put("thumbnailSrc", picture(picId, "thumb"));
                item.put("picSrc", picture(picId, "full"));
                item.put("selected", choice != null && choice.bgId == picId);
                list.add(item);
            }
            return list;
        });

        // picSrc (an uploaded picture) replaces bgId; bgId 0 clears the choice.
        ApiServer.route("/api-user/chat/support/background/update", true, call -> {
            String key = call.user.uid + ":" + call.body.getIntValue("scene");
            String picSrc = call.body.getString("picSrc");
            int bgId = call.body.getIntValue("bgId");
            if (picSrc != null && !picSrc.isEmpty()) {
                choices.put(key, new Choice(0, picSrc));
            } else if (bgId == 0) {
                choices.remove(key);
            } else if (bgId < 0 || bgId > BACKGROUNDS) {
                throw new ApiError(400, "背景不存在");
            } else {
                choices.put(key, new Choice(bgId, null));
            }
            return null;
        });
    }

    /** The URL of the user's chosen background of the scene, or null for the plain one. */
    public static String chosenBackground(int uid, int scene) {
        Choice choice = choices.get(uid + ":" + scene);
        if (choice == null) {
            return null;
        }
        return choice.picSrc != null ? choice.picSrc : picture(choice.bgId, "full");
    }

    private static String picture(int picId, String size) {
        boolean thumb = "thumb".equals(size);
        return Upload.placeholder("chat_bg/" + size + "_" + picId + ".png", thumb ? 90 : 360, thumb ? 160 : 640,
                COLOURS[picId - 1]);
    }

    private static Users.User user(String uid) {
        Users.User user = null;
        try {
            user = Users.byUid(Integer.parseInt(uid));
        } catch (NumberFormatException | NullPointerException ignored) {
            // unknown below
        }
        if (user == null) {
            throw new ApiError(400, "用户不存在");
        }
        return user;
    }
}
