// Replaces the backend's wallet records (/api-user/wallet/record/list) and the VIP state that
// billing sets.
// Working replacement: the records are Gifts' ledger, newest first, filtered by type, paged and
// grouped by day; the user answers' vipInfo is read from the VIP state. Billing (recharge, VIP) is
// a plain stand-in that answers unpaid: nothing in the API pays, only a test's own call (setVip)
// makes a user VIP.
package server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wallet records and VIP.
 */
public class Wallet {

    private static final Set<Integer> vips = ConcurrentHashMap.newKeySet();

    static void register() {
        // filterItem in/out/videoCall/audioCall/recharge/withdraw, none for all; a page past the
        // end is empty, which is where the app stops paging.
        ApiServer.route("/api-user/wallet/record/list", true, call -> {
            String filter = call.body.getString("filterItem");
            List<Gifts.LedgerRow> rows = new ArrayList<>();
            for (Gifts.LedgerRow row : Gifts.ledger(call.user.uid)) {
                if (filter == null || filter.isEmpty() || filter.equals(row.type)) {
                    rows.add(row);
                }
            }
            Collections.reverse(rows);
            int size = Math.max(1, call.body.getIntValue("pageSize"));
            int from = Math.max(0, call.body.getIntValue("pageNo") - 1) * size;
            Map<String, List<JSONObject>> days = new LinkedHashMap<>();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat time = new SimpleDateFormat("HH:mm");
            for (Gifts.LedgerRow row : rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))) {
                JSONObject record = new JSONObject(true);
                record.put("title", row.title);
                record.put("summary", row.summary);
                record.put("updateNum", row.amount);
                record.put("timeStr", time.format(new Date(row.time)));
                record.put("timestamp", row.time);
                days.computeIfAbsent(day.format(new Date(row.time)), d -> new ArrayList<>()).add(record);
            }
            List<JSONObject> data = new ArrayList<>();
            for (Map.Entry<String, List<JSONObject>> entry : days.entrySet()) {
                JSONObject group = new JSONObject(true);
                group.put("date", entry.getKey());
                group.put("recordList", entry.getValue());
                data.add(group);
            }
            return data;
        });
    }

    /** Whether the user bought VIP. */
    static boolean isVip(int uid) {
        return vips.contains(uid);
    }

    /**
     * The UserVip that every user answer carries as vipInfo for a user held as VIP, null for one
     * that isn't; the server holds no VIP term, so no dates.
     */
    static JSONObject vipInfo(int uid) {
        if (!isVip(uid)) {
            return null;
        }
        JSONObject vip = new JSONObject(true);
        vip.put("type", 1);
        vip.put("rank", 1);
        vip.put("rankText", "VIP1");
        vip.put("rankIcon", "");
        return vip;
    }

    /** Makes the user VIP, as a paid purchase would (tests only: billing answers unpaid). */
    public static void setVip(int uid) {
        vips.add(uid);
    }
}
