// Replaces the backend's chat-room endpoints: the room home page's categories
// (/api-room/portal/element/list), the rooms of a category or the ones the user collected
// (/api-room/list) and the user's own room (/api-room/info/homeData/get).
// Working replacement: room categories and rooms kept in memory (a starting set of rooms per
// category, approved, every third of them closed), each room's open and audit state, each user's
// own room and collected rooms; Home's room row and searches read these rooms. The app has no
// endpoint that opens or collects a room, so openRoom/collect are how the backend's other parts
// (and tests) add them.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Chat-room endpoints.
 */
public class ChatRoom {

    /** The functionCode that /api-room/list answers with the caller's collected rooms. */
    public static final String COLLECTED = "ROOM_COLLECT";

    /** Categories: {functionCode, title, parent title, colour}; the sub-categories rooms belong to. */
    private static final String[][] CATEGORIES = {
            {"ROOM_FRIEND", "交友", "派对", "#9254DE"},
            {"ROOM_SING", "唱歌", "派对", "#36CFC9"},
            {"ROOM_GAME_TEAM", "开黑", "游戏", "#40A9FF"},
    };
    /** Rooms each category starts with. */
    private static final int[] STARTING_ROOMS = {23, 6, 4};

    /** One room. */
    public static class Room {
        public final long roomId;
        public final String roomName;
        public final String functionCode;
        /** Owner uid, 0 for the starting rooms (hosted by their compere). */
        public final int ownerId;
        public final String hostName;
        public volatile int memberCount;
        /** 1 live, 0 closed. */
        public volatile int isOpen;
        /** 1 under review, 2 refused, 3 approved. */
        public volatile int auditState = 1;

        Room(long roomId, String roomName, String functionCode, int ownerId, String hostName, int memberCount) {
            this.roomId = roomId;
            this.roomName = roomName;
            this.functionCode = functionCode;
            this.ownerId = ownerId;
            this.hostName = hostName;
            this.memberCount = memberCount;
        }
    }

    private static final AtomicLong nextRoomId = new AtomicLong(100001);
    static final List<Room> rooms = new CopyOnWriteArrayList<>();
    /** uid -> collected room ids, in collecting order. */
    private static final Map<Integer, Set<Long>> collected = new ConcurrentHashMap<>();

    static {
        for (int c = 0; c < CATEGORIES.length; c++) {
            for (int i = 1; i <= STARTING_ROOMS[c]; i++) {
                long id = nextRoomId.getAndIncrement();
                Room room = new Room(id, CATEGORIES[c][1] + "房间" + i, CATEGORIES[c][0], 0, "主持" + id, 10 + i);
                room.isOpen = i % 3 == 0 ? 0 : 1;
                room.auditState = 3;
                rooms.add(room);
            }
        }
    }

    static void register() {
        ApiServer.route("/api-room/portal/element/list", true, call -> {
            JSONObject data = new JSONObject(true);
            data.put("bannerList", new JSONArray());
            data.put("contributionRank", new JSONArray());
            data.put("charmRank", new JSONArray());
            JSONArray cats = new JSONArray();
            JSONObject parent = null;
            for (int c = 0; c < CATEGORIES.length; c++) {
                if (parent == null || !CATEGORIES[c][2].equals(parent.getString("title"))) {
                    parent = new JSONObject(true);
                    parent.put("id", cats.size() + 1);
                    parent.put("layoutType", 1);
                    parent.put("title", CATEGORIES[c][2]);
                    parent.put("subCatList", new JSONArray());
                    cats.add(parent);
                }
                JSONObject sub = new JSONObject(true);
                sub.put("id", c + 1);
                sub.put("title", CATEGORIES[c][1]);
                sub.put("functionCode", CATEGORIES[c][0]);
                parent.getJSONArray("subCatList").add(sub);
            }
            data.put("roomCatList", cats);
            return data;
        });

        // {functionCode, pageNo, pageSize}: the category's rooms, or the collected ones.
        ApiServer.route("/api-room/list", true, call -> {
            String code = call.body.getString("functionCode");
            List<Room> found = new ArrayList<>();
            if (COLLECTED.equals(code)) {
                for (long id : collected.getOrDefault(call.user.uid, Set.of())) {
                    found.add(room(id));
                }
            } else {
                for (Room room : rooms) {
                    if (room.functionCode.equals(code)) {
                        found.add(room);
                    }
                }
            }
            int pageNo = Math.max(1, call.body.getIntValue("pageNo"));
            int pageSize = call.body.getIntValue("pageSize") > 0 ? call.body.getIntValue("pageSize") : 20;
            JSONArray list = new JSONArray();
            for (int i = (pageNo - 1) * pageSize; i < Math.min(found.size(), pageNo * pageSize); i++) {
                list.add(json(found.get(i)));
            }
            return list;
        });

        // The caller's own room; data null when the caller has none.
        ApiServer.route("/api-room/info/homeData/get", true, call -> {
            for (Room room : rooms) {
                if (room.ownerId == call.user.uid) {
                    return json(room);
                }
            }
            return null;
        });
    }

    /** Opens the user's room in the category, closed and under review. */
    public static Room openRoom(Users.User owner, String roomName, String functionCode) {
        Room room = new Room(nextRoomId.getAndIncrement(), roomName, functionCode, owner.uid, owner.username, 0);
        rooms.add(room);
        return room;
    }

    /** The user collects the room. */
    public static void collect(Users.User user, long roomId) {
        collected.computeIfAbsent(user.uid, uid -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>())).add(roomId);
    }

    private static Room room(long roomId) {
        for (Room room : rooms) {
            if (room.roomId == roomId) {
                return room;
            }
        }
        throw new ApiServer.ApiError(400, "房间不存在");
    }

    /** A column of the room's category: 1 its title, 3 its colour. */
    static String category(String functionCode, int column) {
        for (String[] category : CATEGORIES) {
            if (category[0].equals(functionCode)) {
                return category[column];
            }
        }
        return "";
    }

    private static JSONObject json(Room room) {
        JSONObject profile = new JSONObject(true);
        profile.put("roomId", room.roomId);
        profile.put("roomName", room.roomName);
        profile.put("coverSrc", "");
        profile.put("classifyName", category(room.functionCode, 1));
        profile.put("isOpen", room.isOpen);
        profile.put("isPwd", 0);
        profile.put("auditState", room.auditState);
        profile.put("ownerId", room.ownerId);
        profile.put("rtcChannelId", "room" + room.roomId);
        profile.put("rtmChannelId", "room" + room.roomId);
        JSONObject host = new JSONObject(true);
        host.put("uid", room.ownerId);
        host.put("username", room.hostName);
        host.put("avatarSrc", "");
        JSONObject statistic = new JSONObject(true);
        statistic.put("memberCount", room.memberCount);
        statistic.put("popularNum", room.memberCount * 10);
        JSONObject data = new JSONObject(true);
        data.put("profile", profile);
        data.put(room.ownerId == 0 ? "compere" : "owner", host);
        data.put("statistic", statistic);
        data.put("isRecommend", 0);
        return data;
    }
}
