// Replaces the backend's settings endpoints (/api-user/setting/...).
// Working replacement: each user's switches (code -> 0/1), the bound phone changed with an SMS
// code (printed in the server's log), the blacklist's list and the suggestions and failure reports
// users submit.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Settings, phone change and reports.
 */
public class Settings {

    /** smsType of /setting/sms/send and /setting/phone/set: change the bound phone. */
    static final int SMS_CHANGE_PHONE = 4;

    /** The switches of /setting/list's two groups, and their values for a new user. */
    private static final String[] PRIVACY = {"SETTING_PRIVACY_SECRET", "SETTING_PRIVACY_HIDE"};
    private static final String[] NOTIFY = {"SETTING_NOTIFY_LIKES", "SETTING_NOTIFY_COMMENT",
            "SETTING_NOTIFY_ENJOY", "SETTING_NOTIFY_ONLINE_FOLLOW"};

    /** A report or suggestion: who sent it, type 1 suggestion / 2 failure, text, picture URLs. */
    public static class Report {
        public final int uid;
        public final int type;
        public final String content;
        public final List<String> picList;

        Report(int uid, int type, String content, List<String> picList) {
            this.uid = uid;
            this.type = type;
            this.content = content;
            this.picList = picList;
        }
    }

    /** uid -> code -> state. */
    private static final Map<Integer, Map<String, Integer>> settings = new ConcurrentHashMap<>();
    /** "uid/phone" -> the last code sent for the phone change. */
    private static final Map<String, Integer> smsCodes = new ConcurrentHashMap<>();
    private static final List<Report> reports = Collections.synchronizedList(new ArrayList<>());
    private static final SecureRandom random = new SecureRandom();

    static void register() {
        ApiServer.route("/api-user/setting/list", true, call -> {
            String[] codes = "notify".equals(call.body.getString("type")) ? NOTIFY : PRIVACY;
            JSONObject data = new JSONObject(true);
            for (String code : codes) {
                data.put(code, state(call.user, code));
            }
            return data;
        });
        ApiServer.route("/api-user/setting/edit", true, call -> {
            String code = call.body.getString("code");
            int state = call.body.getIntValue("state");
            if (code == null || code.isEmpty() || (state != 0 && state != 1)) {
                throw new ApiServer.ApiError(400, "参数错误");
            }
            userSettings(call.user).put(code, state);
            return new JSONObject();
        });
        ApiServer.route("/api-user/setting/sms/send", true, call -> {
            String phone = call.body.getString("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new ApiServer.ApiError(400, "请输入正确的手机号");
            }
            if (Users.byPhone(phone) != null) {
                throw new ApiServer.ApiError(400, "该手机号已被绑定");
            }
            // six digits without a leading zero: the app sends the code back as a number
            int code = 100000 + random.nextInt(900000);
            smsCodes.put(call.user.uid + "/" + phone, code);
            System.out.println("server: SMS code for " + phone + " (type " + SMS_CHANGE_PHONE + "): " + code);
            return new JSONObject();
        });
        ApiServer.route("/api-user/setting/phone/set", true, call -> {
            String phone = call.body.getString("phone");
            Integer sent = smsCodes.get(call.user.uid + "/" + phone);
            if (sent == null || sent != call.body.getIntValue("sms")) {
                throw new ApiServer.ApiError(400, "验证码错误");
            }
            smsCodes.remove(call.user.uid + "/" + phone);
            Users.changePhone(call.user, phone);
            return new JSONObject();
        });
        // Relation 6 is my blacklist (blocks are Mine's /relation/block, in Users.User.blocked);
        // the other relations are answered by Relations.list.
        ApiServer.route("/api-user/relation/list", true, call -> {
            if (call.body.getIntValue("relation") != 6) {
                return Relations.list(call);
            }
            List<Integer> blocked = new ArrayList<>(call.user.blocked);
            int size = Math.max(1, call.body.getIntValue("pageSize"));
            int from = Math.max(0, call.body.getIntValue("pageNo") - 1) * size;
            JSONArray users = new JSONArray();
            for (int uid : blocked.subList(Math.min(from, blocked.size()), Math.min(from + size, blocked.size()))) {
                Users.User other = Users.byUid(uid);
                JSONObject user = new JSONObject(true);
                user.put("uid", String.valueOf(uid));
                user.put("username", other.username);
                user.put("avatarSrc", other.avatarSrc);
                user.put("gender", other.gender);
                users.add(user);
            }
            JSONObject data = new JSONObject(true);
            data.put("total", blocked.size());
            data.put("userList", users);
            return data;
        });
        ApiServer.route("/api-user/setting/report/submit", true, call -> {
            String content = call.body.getString("content");
            if (content == null || content.trim().isEmpty()) {
                throw new ApiServer.ApiError(400, "内容不能为空");
            }
            List<String> pics = call.body.containsKey("picList")
                    ? call.body.getJSONArray("picList").toJavaList(String.class) : new ArrayList<>();
            reports.add(new Report(call.user.uid, call.body.getIntValue("type"), content, pics));
            return new JSONObject();
        });
    }

    /** The code sent last to phone for user's phone change, or null (what the server's log shows). */
    public static Integer smsCode(Users.User user, String phone) {
        return smsCodes.get(user.uid + "/" + phone);
    }

    /** A switch of the user: as set, else 1 for notifications and 0 for the rest. */
    public static int state(Users.User user, String code) {
        Integer state = userSettings(user).get(code);
        return state != null ? state : code.startsWith("SETTING_NOTIFY_") ? 1 : 0;
    }

    /** The reports received, oldest first. */
    public static List<Report> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    private static Map<String, Integer> userSettings(Users.User user) {
        return settings.computeIfAbsent(user.uid, uid -> new ConcurrentHashMap<>());
    }

}
