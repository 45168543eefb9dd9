// Replaces the backend's system endpoints (/api-user/sys/...) and the emoji catalogue
// (/api-user/conf/emoji/...).
// Working replacement: answers from the server's own state.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * System endpoints.
 */
public class SystemApis {

    static final String PAGES = "/pages/";

    /** The app's web pages: SystemData's field name before "PageUrl", and the page's title. */
    private static final Map<String, String> PAGE_TITLES = new LinkedHashMap<>();

    /** The emoji groups per list type (EmojiListRequest.type; 1: the chat's, typed into the text). */
    private static final Map<Integer, JSONArray> emojiGroups = new LinkedHashMap<>();

    static {
        PAGE_TITLES.put("userAgreement", "用户协议");
        PAGE_TITLES.put("privacyAgreement", "隐私协议");
        PAGE_TITLES.put("callAgreement", "通话协议");
        PAGE_TITLES.put("anchorAgreement", "主播收益协议");
        PAGE_TITLES.put("recharge", "充值");
        PAGE_TITLES.put("promotion", "推广规则");
        PAGE_TITLES.put("vip", "VIP规则");
        PAGE_TITLES.put("noble", "贵族规则");
        PAGE_TITLES.put("prop", "道具规则");
        PAGE_TITLES.put("task", "任务规则");
        PAGE_TITLES.put("level", "等级规则");
        PAGE_TITLES.put("loveShowHelp", "帮助说明");
        PAGE_TITLES.put("withdrawIntro", "提现说明");
        emojiGroup(1, "表情", "😀 微笑", "😂 笑哭", "😍 喜欢", "😘 飞吻", "😭 大哭", "😡 生气", "👍 赞", "🌹 玫瑰", "❤ 爱心");
    }

    /** Adds a group of emojis, each "character name": the chat types the character (the title). */
    private static void emojiGroup(int type, String groupName, String... emojis) {
        JSONArray list = new JSONArray();
        for (String emoji : emojis) {
            JSONObject vo = new JSONObject(true);
            vo.put("id", list.size() + 1);
            vo.put("title", emoji.split(" ")[0]);
            vo.put("code", "[" + emoji.split(" ")[1] + "]");
            vo.put("iconSrc", "");
            vo.put("animationSrc", "");
            vo.put("mediaType", "text");
            vo.put("soundSrc", "");
            list.add(vo);
        }
        JSONObject group = new JSONObject(true);
        group.put("groupName", groupName);
        group.put("groupIconSrc", "");
        group.put("emojiList", list);
        emojiGroups.computeIfAbsent(type, t -> new JSONArray()).add(group);
    }

    static void register() {
        // The view frame: the main page's tabs in order, the addresses of the app's web pages,
        // served below, and its groups.
        ApiServer.route("/api-user/sys/conf/app/viewFrame", false, call -> {
            JSONObject frame = new JSONObject(true);
            frame.put("mainList", Arrays.asList("menuIndex", "menuSquare", "confessionWall", "menuChatRoom", "menuChat", "menuMine"));
            for (String page : PAGE_TITLES.keySet()) {
                frame.put(page + "PageUrl", ApiServer.baseUrl() + PAGES.substring(1) + page);
            }
            frame.put("chatGroup", "official_chat");
            return frame;
        });
        // The upload credentials: the app uploads to endpoint/ossBucket and keeps them until
        // expiration (epoch ms).
        ApiServer.route("/api-user/sys/oss/stsToken/get", true, call -> {
            JSONObject token = new JSONObject(true);
            token.put("accessKeyId", "uid-" + call.user.uid);
            token.put("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            token.put("securityToken", UUID.randomUUID().toString().replace("-", ""));
            token.put("endpoint", ApiServer.baseUrl());
            token.put("ossBucket", "files");
            token.put("expiration", System.currentTimeMillis() + 3600_000L);
            return token;
        });
        // The emoji catalogue's version follows its content; the emojis are characters, so there
        // is no resource pack to download.
        ApiServer.route("/api-user/conf/emoji/resource/check", true, call -> {
            JSONObject version = new JSONObject(true);
            version.put("version", Integer.toHexString(JSON.toJSONString(emojiGroups).hashCode()));
            version.put("resourceSrc", "");
            version.put("meta", new JSONArray());
            return version;
        });
        ApiServer.route("/api-user/conf/emoji/list", true, call -> {
            JSONArray groups = emojiGroups.get(call.body.getIntValue("type"));
            if (groups == null) {
                throw new ApiServer.ApiError(400, "表情类型错误");
            }
            return groups;
        });
    }

    /** A web page of the view frame: its title as a heading (recharge takes no payment here). */
    static void servePage(HttpExchange exchange) throws IOException {
        String title = PAGE_TITLES.get(exchange.getRequestURI().getPath().substring(PAGES.length()));
        if (title == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] page = ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }
}
