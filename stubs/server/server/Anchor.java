// Replaces the backend's anchor certification endpoints (/api-user/certify/..., /api-chat/call/price/update).
// Working replacement: each user's real-name and skill certification (0 none, 1 reviewing,
// 2 failed, 3 passed) with what was submitted; a submission puts its part in review, and review()
// is the operator's verdict.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Certification: real name, voice skill (index 0) and video skill (index 1).
 */
public class Anchor {

    public static final int NONE = 0, REVIEWING = 1, FAILED = 2, PASSED = 3;
    public static final int VOICE = 0, VIDEO = 1;

    private static final String[] LABELS = {"语音聊天", "视频聊天"};
    private static final String[] DESCS = {"认证后可接听语音通话", "认证后可接听视频通话"};
    private static final int MIN_PRICE = 10, MAX_PRICE = 200, DEFAULT_PRICE = 30;

    /** One user's certification. */
    public static class Certification {
        public volatile int realNameState = NONE;
        public volatile String realName;
        public volatile String realId;
        public volatile List<String> idCardPicList = new ArrayList<>();
        public final int[] skillState = {NONE, NONE};
        public final int[] price = {DEFAULT_PRICE, DEFAULT_PRICE};
        public volatile String voiceShowSrc;
        public volatile List<String> realPicList = new ArrayList<>();
        public volatile String faceShowSrc;
    }

    private static final Map<Integer, Certification> certifications = new ConcurrentHashMap<>();

    static void register() {
        ApiServer.route("/api-user/certify/skill/list", true, call -> {
            Certification c = of(call.user);
            JSONObject realName = new JSONObject();
            realName.put("state", c.realNameState);
            JSONArray skills = new JSONArray();
            for (int i = VOICE; i <= VIDEO; i++) {
                JSONObject skill = new JSONObject(true);
                skill.put("label", LABELS[i]);
                skill.put("desc", DESCS[i]);
                skill.put("iconSrc", "");
                skill.put("price", c.price[i]);
                skill.put("minPrice", MIN_PRICE);
                skill.put("maxPrice", MAX_PRICE);
                skill.put("state", c.skillState[i]);
                skills.add(skill);
            }
            JSONObject data = new JSONObject(true);
            data.put("realName", realName);
            data.put("skillList", skills);
            return data;
        });
        ApiServer.route("/api-chat/call/price/update", true, call -> {
            Certification c = of(call.user);
            int skill = call.body.containsKey("audioPrice") ? VOICE : VIDEO;
            Integer price = call.body.getInteger(skill == VOICE ? "audioPrice" : "videoPrice");
            if (price == null || c.skillState[skill] != PASSED) {
                throw new ApiServer.ApiError(400, "认证通过后才能设置价格");
            }
            if (price < MIN_PRICE || price > MAX_PRICE) {
                throw new ApiServer.ApiError(400, "价格需在" + MIN_PRICE + "到" + MAX_PRICE + "之间");
            }
            c.price[skill] = price;
            return new JSONObject();
        });
        ApiServer.route("/api-user/certify/idcard", true, call -> {
            String name = call.body.getString("realName");
            String id = call.body.getString("realId");
            if (name == null || name.trim().isEmpty() || id == null || id.length() != 18) {
                throw new ApiServer.ApiError(400, "请输入正确的姓名和身份证号");
            }
            Certification c = of(call.user);
            c.realName = name.trim();
            c.realId = id;
            c.realNameState = REVIEWING;
            return new JSONObject();
        });
        ApiServer.route("/api-user/certify/idcard/pics", true, call -> {
            List<String> pics = list(call.body.getJSONArray("idCardPicList"));
            if (pics.size() < 2) {
                throw new ApiServer.ApiError(400, "请上传身份证正反面照片");
            }
            Certification c = of(call.user);
            c.idCardPicList = pics;
            c.realNameState = REVIEWING;
            return new JSONObject();
        });
        ApiServer.route("/api-user/certify/audio/act", true, call -> {
            String voice = call.body.getString("voiceShowSrc");
            if (voice == null || voice.isEmpty()) {
                throw new ApiServer.ApiError(400, "请录制语音");
            }
            Certification c = of(call.user);
            c.voiceShowSrc = voice;
            c.realPicList = list(call.body.getJSONArray("realPicList"));
            c.skillState[VOICE] = REVIEWING;
            return new JSONObject();
        });
        ApiServer.route("/api-user/certify/video/act", true, call -> {
            String video = call.body.getString("faceShowSrc");
            Certification c = of(call.user);
            if (video == null || video.isEmpty() || c.skillState[VOICE] != PASSED) {
                throw new ApiServer.ApiError(400, "请先通过语音认证并录制视频");
            }
            c.faceShowSrc = video;
            c.skillState[VIDEO] = REVIEWING;
            return new JSONObject();
        });
    }

    /** The user's certification, made empty on first use. */
    public static Certification of(Users.User user) {
        return certifications.computeIfAbsent(user.uid, uid -> new Certification());
    }

    /** The operator's verdict on the real name (skill -1) or a skill: PASSED or FAILED. */
    public static void review(Users.User user, int skill, int state) {
        Certification c = of(user);
        if (skill < 0) {
            c.realNameState = state;
        } else {
            c.skillState[skill] = state;
        }
    }

    private static List<String> list(JSONArray array) {
        return array == null ? new ArrayList<>() : array.toJavaList(String.class);
    }
}
