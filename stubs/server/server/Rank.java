// Replaces the backend's ranking lists and guard details (/api-user/global/ranklist,
// /api-user/info/guardDetail/get).
// Working replacement: both are worked out from the gifts sent (Gifts.sends()) on each request,
// so a gift sent moves the ranks and the guard totals at once.
package server;

import com.alibaba.fastjson.JSONObject;

import server.ApiServer.ApiError;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Ranking lists (charm, rich, new, guard) per period, and the guards of a user.
 */
public class Rank {

    /** Everything one guarder sent one user: the guard cost and the gifts. */
    public static class Guard {
        public final int guarder;
        public long cost;
        /** giftId -> number sent. */
        public final Map<Long, Integer> gifts = new LinkedHashMap<>();

        Guard(int guarder) {
            this.guarder = guarder;
        }
    }

    static void register() {
        ApiServer.route("/api-user/global/ranklist", true, call -> {
            String code = call.body.getString("rankCode");
            long since = periodStart(call.body.getIntValue("rankPeriodType"));
            Map<Integer, Long> values = new LinkedHashMap<>();
            for (Gifts.Send send : Gifts.sends()) {
                if (send.time < since) {
                    continue;
                }
                switch (code) {
                    case "rank_charm":
                        values.merge(send.to, send.value, Long::sum);
                        break;
                    case "rank_rich":
                        values.merge(send.from, send.value, Long::sum);
                        break;
                    case "rank_new":
                        // users who registered in the period, by what they received in it
                        if (Users.byUid(send.to).registered >= since) {
                            values.merge(send.to, send.value, Long::sum);
                        }
                        break;
                    case "rank_guard":
                        break;
                    default:
                        throw new ApiError(400, "榜单类型错误");
                }
            }
            if ("rank_guard".equals(code)) {
                // a guarder's value: the most they spent on one user in the period
                for (Users.User target : Users.all()) {
                    for (Guard guard : guards(target.uid, since)) {
                        values.merge(guard.guarder, guard.cost, Math::max);
                    }
                }
            }
            List<Map.Entry<Integer, Long>> ranked = new ArrayList<>(values.entrySet());
            ranked.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            List<JSONObject> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> entry : ranked) {
                Users.User user = Users.byUid(entry.getKey());
                JSONObject info = new JSONObject(true);
                info.put("uid", user.uid);
                info.put("username", user.username);
                info.put("avatar", user.avatarSrc);
                info.put("gender", user.gender);
                info.put("isVip", 0);
                info.put("vipLevel", 0);
                info.put("level", 0);
                info.put("userType", 0);
                info.put("rankValue", entry.getValue());
                info.put("rankValueFormat", String.valueOf(entry.getValue()));
                list.add(info);
            }
            return list;
        });

        ApiServer.route("/api-user/info/guardDetail/get", true, call -> {
            int target = Integer.parseInt(call.body.getString("targetUid"));
            int pageNo = Math.max(1, call.body.getIntValue("pageNo"));
            int pageSize = call.body.getIntValue("pageSize");
            List<Guard> guards = guards(target, 0);
            List<JSONObject> list = new ArrayList<>();
            for (Guard guard : guards.subList(Math.min(guards.size(), (pageNo - 1) * pageSize),
                    Math.min(guards.size(), pageNo * pageSize))) {
                Users.User guarder = Users.byUid(guard.guarder);
                JSONObject bean = new JSONObject(true);
                bean.put("guarderUid", String.valueOf(guarder.uid));
                bean.put("guarderName", guarder.username);
                bean.put("guarderAvatarSrc", guarder.avatarSrc);
                bean.put("guardCost", guard.cost);
                bean.put("guardGrade", grade(guard.cost));
                List<JSONObject> gifts = new ArrayList<>();
                guard.gifts.forEach((giftId, count) -> {
                    Gifts.Gift gift = Gifts.gift(giftId);
                    JSONObject info = new JSONObject(true);
                    info.put("giftId", gift.id);
                    info.put("title", gift.title);
                    info.put("cover", Gifts.icon(gift.id));
                    info.put("price", gift.price);
                    info.put("giftNum", count);
                    info.put("animationFile", "gift_" + gift.id + ".svga");
                    gifts.add(info);
                });
                bean.put("giftList", gifts);
                list.add(bean);
            }
            return list;
        });
    }

    /** The guards of target from the gifts sent since then: the biggest spender first. */
    public static List<Guard> guards(int target, long since) {
        Map<Integer, Guard> guards = new LinkedHashMap<>();
        for (Gifts.Send send : Gifts.sends()) {
            if (send.to == target && send.time >= since) {
                Guard guard = guards.computeIfAbsent(send.from, Guard::new);
                guard.cost += send.value;
                guard.gifts.merge(send.gift.id, send.count, Integer::sum);
            }
        }
        List<Guard> list = new ArrayList<>(guards.values());
        list.sort((a, b) -> Long.compare(b.cost, a.cost));
        return list;
    }

    /** Guard grade 1 to 3 by what the guard spent. */
    public static int grade(long cost) {
        return cost >= 5200 ? 3 : cost >= 520 ? 2 : 1;
    }

    /** The start of the period in epoch ms: 1 today, 2 this week (from Monday), 3 this month. */
    static long periodStart(int periodType) {
        LocalDate today = LocalDate.now();
        LocalDate start;
        switch (periodType) {
            case 1:
                start = today;
                break;
            case 2:
                start = today.with(DayOfWeek.MONDAY);
                break;
            case 3:
                start = today.withDayOfMonth(1);
                break;
            default:
                throw new ApiError(400, "榜单周期错误");
        }
        return start.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
