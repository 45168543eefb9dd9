// Replaces the backend's relation lists (/api-user/relation/list relations 1-5: my follows, fans,
// friends, a user's visitors and the users one visited; relation 6, the blacklist, is Settings').
// Working replacement: read from the follows in Users.User.following, the time of each follow kept
// here, and Mine's visit log (a visitor's visits in 神秘人模式 left out); anyone's visitors and fans
// are locked (noRights, without uid and name) for a caller without VIP.
// When a user last opened each of its own lists is kept too (the Me tab's new fans and visitors).
package server;

import com.alibaba.fastjson.JSONObject;

import server.ApiServer.ApiError;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Relation lists.
 */
public class Relations {

    /** "from>to" -> when from followed to (epoch ms). */
    private static final Map<String, Long> followTimes = new ConcurrentHashMap<>();

    /** Notes that from followed to now (Mine's /relation/follow). */
    static void followed(int from, int to) {
        followTimes.put(from + ">" + to, System.currentTimeMillis());
    }

    static long followTime(int from, int to) {
        return followTimes.getOrDefault(from + ">" + to, 0L);
    }

    /** "uid:relation" -> when the user last opened its own list of that relation (epoch ms). */
    private static final Map<String, Long> openTimes = new ConcurrentHashMap<>();

    /** When the user last opened its own list of the relation (2 fans, 4 visitors); 0 if never. */
    static long opened(int uid, int relation) {
        return openTimes.getOrDefault(uid + ":" + relation, 0L);
    }

    /**
     * /relation/list for relations 1 follows, 2 fans, 3 friends (mutual follows), 4 visitors of
     * the target, 5 users the target visited; the target is the caller unless targetUid names
     * another. 4 and 5 sort by visit count (sort 1) or latest visit (sort 2), the others newest first.
     */
    static Object list(ApiServer.Call call) {
        int relation = call.body.getIntValue("relation");
        Users.User target = call.user;
        String targetUid = call.body.getString("targetUid");
        if (targetUid != null && !targetUid.isEmpty()) {
            try {
                target = Users.byUid(Integer.parseInt(targetUid));
            } catch (NumberFormatException e) {
                target = null;
            }
            if (target == null) {
                throw new ApiError(400, "用户不存在");
            }
        }
        if (target == call.user) {
            openTimes.put(target.uid + ":" + relation, System.currentTimeMillis());
        }
        List<JSONObject> rows = new ArrayList<>();
        String sortKey;
        switch (relation) {
            case 1:
                sortKey = "beFollowedTime";
                for (int uid : target.following) {
                    rows.add(row(Users.byUid(uid), sortKey, followTime(target.uid, uid)));
                }
                break;
            case 2:
            case 3:
                sortKey = relation == 2 ? "followTime" : "friendTime";
                for (Users.User other : Users.all()) {
                    if (!other.following.contains(target.uid)) {
                        continue;
                    }
                    if (relation == 2) {
                        rows.add(row(other, sortKey, followTime(other.uid, target.uid)));
                    } else if (target.following.contains(other.uid)) {
                        rows.add(row(other, sortKey, Math.max(followTime(other.uid, target.uid), followTime(target.uid, other.uid))));
                    }
                }
                break;
            case 4:
            case 5:
                String timeKey = relation == 4 ? "visitTime" : "beVisitedTime";
                String countKey = relation == 4 ? "visitCount" : "beVisitedCount";
                Map<Integer, JSONObject> byUser = new LinkedHashMap<>();
                for (Users.User other : Users.all()) {
                    for (Mine.Visit visit : Mine.visitsOf(relation == 4 ? target.uid : other.uid)) {
                        if (relation == 4 ? visit.viewer == other.uid && !visit.secret : visit.viewer == target.uid) {
                            JSONObject row = byUser.computeIfAbsent(other.uid, uid -> row(other, timeKey, 0));
                            row.put(timeKey, Math.max(row.getLongValue(timeKey), visit.time));
                            row.put(countKey, row.getIntValue(countKey) + 1);
                        }
                    }
                }
                rows.addAll(byUser.values());
                sortKey = call.body.getIntValue("sort") == 2 ? timeKey : countKey;
                break;
            default:
                throw new ApiError(400, "不支持的关系类型");
        }
        rows.sort(Comparator.comparingLong((JSONObject row) -> -row.getLongValue(sortKey)));
        boolean locked = (relation == 4 || relation == 2) && !Wallet.isVip(call.user.uid);
        int size = Math.max(1, call.body.getIntValue("pageSize"));
        int from = Math.max(0, call.body.getIntValue("pageNo") - 1) * size;
        List<JSONObject> page = new ArrayList<>();
        for (JSONObject row : rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))) {
            if (locked) {
                row.put("uid", "");
                row.remove("username");
                row.put("noRights", 1);
            }
            page.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("total", rows.size());
        data.put("userList", page);
        return data;
    }

    private static JSONObject row(Users.User user, String timeKey, long time) {
        JSONObject row = new JSONObject(true);
        row.put("uid", String.valueOf(user.uid));
        row.put("username", user.username);
        row.put("avatarSrc", user.avatarSrc);
        row.put("gender", user.gender);
        row.put("age", Mine.basicInfo(user).getIntValue("age"));
        row.put("noRights", 0);
        row.put(timeKey, time);
        return row;
    }
}
