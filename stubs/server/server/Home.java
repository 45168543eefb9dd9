// Replaces the backend's home tab endpoints: categories and user lists (/api-user/list/category/list,
// /list/classify/list), the recommend page (/api-user/portal/element/list), the daily check-in
// (/api-user/task/checkIn/get, /act) and search (/api-user/list/search/combine, /list/search,
// /api-room/list/search).
// Working replacement: the category and banner/menu catalogue is fixed; the user lists and search
// results are read from the users, their profiles, certifications, settings, gifts and follows, the
// rooms from ChatRoom's; the check-in keeps each user's 7-day cycle and credits the wallet in coins.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.ApiServer.ApiError;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Home tab and search endpoints.
 */
public class Home {

    /** Coins credited on day 1..7 of a check-in cycle. */
    static final int[] REWARDS = {10, 20, 30, 40, 50, 60, 100};
    /** The answer to a second check-in on one day; 400 shows the server's msg. */
    static final int CODE_CHECKED_IN = 400;

    /** One user's check-in cycle: days done in it (0..7) and the last day checked in. */
    static class CheckIn {
        int days;
        LocalDate last;
        int total;
    }

    private static final Map<Integer, CheckIn> checkIns = new ConcurrentHashMap<>();

    static void register() {
        ApiServer.route("/api-user/list/category/list", true, call -> categories());

        ApiServer.route("/api-user/list/classify/list", true, call -> {
            JSONObject filter = call.body.getJSONObject("filter");
            Integer gender = filter == null ? null : filter.getInteger("gender");
            String functionCode = call.body.getString("functionCode");
            return page(users(call.user, functionCode, gender),
                    call.body.getIntValue("pageNo"), call.body.getIntValue("pageSize"), functionCode);
        });

        // The recommend page: banners, the rank menu (item i opens rank tab i), a row of five
        // chat rooms and the first 20 recommended users.
        ApiServer.route("/api-user/portal/element/list", true, call -> {
            JSONObject data = new JSONObject(true);
            JSONArray banners = new JSONArray();
            for (int i = 0; i < 3; i++) {
                JSONObject banner = new JSONObject(true);
                banner.put("coverSrc", "");
                banner.put("type", 0);
                banners.add(banner);
            }
            data.put("bannerList", banners);
            JSONArray menu = new JSONArray();
            String[][] items = {{"魅力榜", "#FF6B81"}, {"贡献榜", "#FFA940"}, {"新人榜", "#73D13D"}, {"守护榜", "#597EF7"}};
            for (String[] item : items) {
                JSONObject entry = new JSONObject(true);
                entry.put("title", item[0]);
                entry.put("color", item[1]);
                entry.put("iconSrc", "");
                entry.put("type", menu.size());
                menu.add(entry);
            }
            data.put("menuList", menu);
            JSONArray rooms = new JSONArray();
            for (ChatRoom.Room room : ChatRoom.rooms.stream().limit(5).collect(Collectors.toList())) {
                JSONObject info = new JSONObject(true);
                info.put("roomId", room.roomId);
                info.put("roomName", room.roomName);
                info.put("coverSrc", "");
                info.put("classifyName", ChatRoom.category(room.functionCode, 1));
                info.put("classifyColor", ChatRoom.category(room.functionCode, 3));
                info.put("memberCount", room.memberCount);
                rooms.add(info);
            }
            data.put("roomList", rooms);
            data.put("userList", page(users(call.user, "RECOMMEND_CAT", call.body.getInteger("gender")), 1, 20, "RECOMMEND_CAT"));
            return data;
        });

        ApiServer.route("/api-user/task/checkIn/get", true, call -> checkInInfo(call.user, 0));

        ApiServer.route("/api-user/task/checkIn/act", true, call -> {
            CheckIn state = cycle(call.user);
            LocalDate today = LocalDate.now();
            synchronized (state) {
                if (today.equals(state.last)) {
                    throw new ApiError(CODE_CHECKED_IN, "今天已经签到过了");
                }
                int reward = REWARDS[state.days];
                state.days++;
                state.last = today;
                state.total += reward;
                Gifts.wallet(call.user.uid).coin += reward;
                Gifts.record(call.user.uid, System.currentTimeMillis(), "in", "签到奖励",
                        "第" + state.days + "天签到", "+" + reward);
                return checkInInfo(call.user, reward);
            }
        });

        ApiServer.route("/api-user/list/search/combine", true, call -> {
            String code = call.body.getString("code");
            List<Users.User> found = searchUsers(call.user, code);
            List<ChatRoom.Room> rooms = searchRooms(code);
            JSONObject findedUser = new JSONObject(true);
            findedUser.put("targetUserList", found.stream().map(u -> searchUser(call.user, u)).collect(Collectors.toList()));
            findedUser.put("recommendUserList", users(call.user, "RECOMMEND_CAT", null).stream()
                    .filter(u -> !found.contains(u)).limit(3).map(u -> searchUser(call.user, u)).collect(Collectors.toList()));
            JSONObject findedRoom = new JSONObject(true);
            findedRoom.put("targetRoomList", rooms.stream().map(Home::searchRoom).collect(Collectors.toList()));
            findedRoom.put("recommendRoomList", ChatRoom.rooms.stream().filter(r -> !rooms.contains(r)).limit(3)
                    .map(Home::searchRoom).collect(Collectors.toList()));
            JSONObject data = new JSONObject(true);
            data.put("findedUser", findedUser);
            data.put("findedRoom", findedRoom);
            return data;
        });

        ApiServer.route("/api-user/list/search", true, call -> {
            List<Users.User> found = page(searchUsers(call.user, call.body.getString("code")),
                    call.body.getIntValue("pageNo"), call.body.getIntValue("pageSize"));
            JSONObject data = new JSONObject(true);
            data.put("targetUserList", found.stream().map(u -> searchUser(call.user, u)).collect(Collectors.toList()));
            data.put("recommendUserList", new JSONArray());
            return data;
        });

        ApiServer.route("/api-room/list/search", true, call -> {
            List<ChatRoom.Room> found = page(searchRooms(call.body.getString("code")),
                    call.body.getIntValue("pageNo"), call.body.getIntValue("pageSize"));
            JSONObject data = new JSONObject(true);
            data.put("targetRoomList", found.stream().map(Home::searchRoom).collect(Collectors.toList()));
            data.put("recommendRoomList", new JSONArray());
            return data;
        });
    }

    /**
     * The home tabs: recommend, video feed, a category with sub-tabs (charm, voice) and one without.
     */
    static JSONArray categories() {
        JSONArray list = new JSONArray();
        list.add(category(1, "推荐", "RECOMMEND_CAT"));
        list.add(category(2, "视频", "VIDEO_CAT"));
        JSONObject hot = category(3, "热门", "HOT_CAT");
        JSONArray subs = new JSONArray();
        subs.add(category(31, "魅力", "HOT_CHARM"));
        subs.add(category(32, "语音", "HOT_VOICE"));
        hot.put("subCatList", subs);
        list.add(hot);
        list.add(category(4, "新人", "NEW_CAT"));
        return list;
    }

    private static JSONObject category(int id, String title, String functionCode) {
        JSONObject category = new JSONObject(true);
        category.put("id", id);
        category.put("title", title);
        category.put("functionCode", functionCode);
        category.put("iconSrc", "");
        category.put("layoutType", 0);
        category.put("subCatList", new JSONArray());
        return category;
    }

    /**
     * The users a list shows to viewer, gender 1/2 or null for all. RECOMMEND_CAT: everyone,
     * online first; VIDEO_CAT / HOT_VOICE: users with that call skill certified; HOT_CHARM: users
     * who received gifts, most diamonds first; NEW_CAT: newest accounts first.
     */
    static List<Users.User> users(Users.User viewer, String functionCode, Integer gender) {
        Predicate<Users.User> shown = u -> u.uid != viewer.uid && (gender == null || u.gender == gender);
        Comparator<Users.User> newest = Comparator.comparingInt((Users.User u) -> u.uid).reversed();
        Comparator<Users.User> order;
        switch (String.valueOf(functionCode)) {
            case "VIDEO_CAT":
                shown = shown.and(u -> Anchor.of(u).skillState[Anchor.VIDEO] == Anchor.PASSED);
                order = newest;
                break;
            case "HOT_VOICE":
                shown = shown.and(u -> Anchor.of(u).skillState[Anchor.VOICE] == Anchor.PASSED);
                order = newest;
                break;
            case "HOT_CHARM":
                shown = shown.and(u -> charm(u) > 0);
                order = Comparator.comparingLong(Home::charm).reversed().thenComparing(newest);
                break;
            case "NEW_CAT":
                order = newest;
                break;
            default:
                order = Comparator.comparingInt(Home::online).reversed().thenComparing(newest);
        }
        return Users.all().stream().filter(shown).sorted(order).collect(Collectors.toList());
    }

    /** The list items of one page; pageNo from 1. */
    static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int from = Math.max(pageNo - 1, 0) * pageSize;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** A user as the home lists show it (IndexUserInfoResponse). */
    static JSONObject indexUser(Users.User user, String functionCode) {
        JSONObject basic = Mine.basicInfo(user);
        JSONObject info = new JSONObject(true);
        info.put("uid", user.uid);
        info.put("honourCode", user.uid);
        info.put("username", user.username);
        info.put("avatarSrc", user.avatarSrc);
        info.put("gender", user.gender);
        info.put("age", basic.getIntValue("age"));
        info.put("slogon", basic.getString("slogon"));
        info.put("online", online(user));
        // the cards show their online dot from serviceReady
        info.put("serviceReady", online(user));
        info.put("vipInfo", Wallet.vipInfo(user.uid));
        info.put("activeTime", System.currentTimeMillis());
        Anchor.Certification certification = Anchor.of(user);
        int skill = "VIDEO_CAT".equals(functionCode) ? Anchor.VIDEO : Anchor.VOICE;
        info.put("priceIntro", certification.skillState[skill] == Anchor.PASSED
                ? certification.price[skill] + "钻石/分钟" : "");
        Mine.Profile profile = Mine.profile(user.uid);
        if (profile.voiceSrc != null) {
            info.put("voiceSrc", profile.voiceSrc);
        }
        return info;
    }

    private static Object page(List<Users.User> users, int pageNo, int pageSize, String functionCode) {
        return page(users, pageNo, pageSize).stream().map(u -> indexUser(u, functionCode)).collect(Collectors.toList());
    }

    private static int online(Users.User user) {
        return Settings.state(user, "SETTING_CHAT_ONLINE");
    }

    /** Diamonds of the gifts the user received. */
    private static long charm(Users.User user) {
        long charm = 0;
        for (Gifts.Send send : Gifts.sends()) {
            charm += send.to == user.uid ? send.value : 0;
        }
        return charm;
    }

    private static CheckIn cycle(Users.User user) {
        CheckIn state = checkIns.computeIfAbsent(user.uid, id -> new CheckIn());
        synchronized (state) {
            LocalDate today = LocalDate.now();
            // A missed day or a finished cycle starts a new one on the next check-in day.
            if (state.last != null && !today.equals(state.last)
                    && (state.days == REWARDS.length || state.last.isBefore(today.minusDays(1)))) {
                state.days = 0;
            }
        }
        return state;
    }

    /** The check-in dialog's data: the cycle's 7 days and whether today is still open. */
    private static JSONObject checkInInfo(Users.User user, int currentRewards) {
        CheckIn state = cycle(user);
        synchronized (state) {
            JSONObject data = new JSONObject(true);
            data.put("canCheckIn", LocalDate.now().equals(state.last) ? 0 : 1);
            data.put("totalDays", state.days);
            data.put("totalRewards", state.total);
            data.put("currentRewards", currentRewards);
            JSONArray days = new JSONArray();
            for (int i = 0; i < REWARDS.length; i++) {
                JSONObject day = new JSONObject(true);
                day.put("isCheckIn", i < state.days ? 1 : 0);
                day.put("rewards", REWARDS[i]);
                days.add(day);
            }
            data.put("checkInList", days);
            return data;
        }
    }

    /** Users whose name contains code, or whose id (honourCode) is code. */
    private static List<Users.User> searchUsers(Users.User viewer, String code) {
        String key = code == null ? "" : code.trim().toLowerCase();
        if (key.isEmpty()) {
            return new ArrayList<>();
        }
        return Users.all().stream()
                .filter(u -> u.uid != viewer.uid
                        && (u.username.toLowerCase().contains(key) || String.valueOf(u.uid).equals(key)))
                .sorted(Comparator.comparingInt(u -> u.uid))
                .collect(Collectors.toList());
    }

    private static JSONObject searchUser(Users.User viewer, Users.User user) {
        JSONObject info = new JSONObject(true);
        info.put("uid", String.valueOf(user.uid));
        info.put("honourCode", String.valueOf(user.uid));
        info.put("username", user.username);
        info.put("avatarSrc", user.avatarSrc);
        info.put("gender", user.gender);
        info.put("age", Mine.basicInfo(user).getIntValue("age"));
        info.put("level", Users.LEVEL);
        info.put("online", online(user));
        info.put("follow", viewer.following.contains(user.uid) ? 1 : 0);
        info.put("vipInfo", Wallet.vipInfo(user.uid));
        return info;
    }

    /** Rooms whose name contains code, or whose id is code. */
    private static List<ChatRoom.Room> searchRooms(String code) {
        String key = code == null ? "" : code.trim().toLowerCase();
        if (key.isEmpty()) {
            return new ArrayList<>();
        }
        return ChatRoom.rooms.stream().filter(r -> r.roomName.toLowerCase().contains(key) || String.valueOf(r.roomId).equals(key))
                .collect(Collectors.toList());
    }

    private static JSONObject searchRoom(ChatRoom.Room room) {
        JSONObject info = new JSONObject(true);
        info.put("roomId", room.roomId);
        info.put("roomName", room.roomName);
        info.put("coverSrc", "");
        info.put("classifyName", ChatRoom.category(room.functionCode, 1));
        info.put("classifyColor", ChatRoom.category(room.functionCode, 3));
        info.put("memberCount", room.memberCount);
        info.put("popularValue", room.memberCount * 10);
        info.put("isOpen", room.isOpen);
        return info;
    }
}
