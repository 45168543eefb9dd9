// Replaces the backend's profile, home page and relation endpoints (/api-user/info,
// /api-user/profile, /api-user/relation).
// Working replacement: per-user profile fields, pictures and the visit log in memory (settings
// are Settings');
// follows live in Users.User.following, blocks in Users.User.blocked.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.ApiServer.ApiError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Profiles, home pages and relations.
 */
public class Mine {

    /** The most pictures a profile keeps. */
    static final int MAX_PICTURES = 6;
    /** Picture audit state "passed": the home page shows only these. */
    static final int AUDIT_PASSED = 3;

    /** The profile fields a user edits. */
    static class Profile {
        String slogon = "";
        String birthday = "2000-01-01";
        int height;
        String heightText = "";
        int weight;
        String weightText = "";
        Integer jobId;
        Integer loveStateId;
        final Map<String, List<Integer>> tagIds = new ConcurrentHashMap<>();
        String voiceSrc;
        int voiceDuration;
        final List<JSONObject> pictures = new CopyOnWriteArrayList<>();
    }

    /** One visit of viewer to target's home page. */
    public static class Visit {
        public final int viewer;
        public final int target;
        public final long time = System.currentTimeMillis();
        /** Made in 神秘人模式 (SETTING_PRIVACY_SECRET): left out of target's visitors. */
        public final boolean secret;

        Visit(int viewer, int target) {
            this.viewer = viewer;
            this.target = target;
            this.secret = Settings.state(Users.byUid(viewer), "SETTING_PRIVACY_SECRET") == 1;
        }
    }

    /** Tag catalogue: typeId (3 body style ... 9 dress style) -> names; a tag's id is typeId * 100 + index. */
    private static final Map<Integer, String[]> tagNames = new LinkedHashMap<>();
    /** The request key of each tag list that EditProfileRequest sends, with its typeId. */
    private static final String[][] TAG_LISTS = {
            {"bodyStyleIds", "3", "bodyStyles"}, {"socialWishIds", "6", "socialWishes"},
            {"talkPreferIds", "7", "talkPrefers"}, {"characterIds", "8", "characters"},
            {"dressStyleIds", "9", "dressStyles"}};

    private static final Map<Integer, Profile> profiles = new ConcurrentHashMap<>();
    private static final List<Visit> visits = new CopyOnWriteArrayList<>();
    private static final AtomicLong nextPicId = new AtomicLong(1);

    static {
        tagNames.put(3, new String[]{"苗条", "匀称", "健壮", "丰满"});
        tagNames.put(4, new String[]{"学生", "白领", "自由职业", "教师", "医生"});
        tagNames.put(5, new String[]{"单身", "恋爱中", "已婚", "保密"});
        tagNames.put(6, new String[]{"聊天解闷", "找玩伴", "交朋友"});
        tagNames.put(7, new String[]{"电影", "音乐", "游戏", "旅行"});
        tagNames.put(8, new String[]{"开朗", "温柔", "安静", "幽默"});
        tagNames.put(9, new String[]{"休闲", "运动", "甜美", "正式"});
    }

    static void register() {
        // The "Me" tab: my profile summary and counters.
        ApiServer.route("/api-user/info/simple/get", true, call -> {
            Users.User user = user(call.body.getString("userId"));
            JSONObject data = new JSONObject(true);
            data.put("basicInfo", basicInfo(user));
            List<JSONObject> pictures = profile(user.uid).pictures;
            data.put("picList", pictures.isEmpty() ? new JSONObject() : pictures.get(0));
            data.put("serviceState", serviceState(user));
            data.put("statistics", statistics(user));
            data.put("vipInfo", Wallet.vipInfo(user.uid));
            return data;
        });

        // A user's home page; a viewer other than the owner is logged as a visit.
        ApiServer.route("/api-user/info/homeData/get", true, call -> {
            Users.User target = user(call.body.getString("targetUid"));
            if (target.uid != call.user.uid) {
                visits.add(new Visit(call.user.uid, target.uid));
            }
            JSONObject data = new JSONObject(true);
            data.put("basicInfo", basicInfo(target));
            List<JSONObject> gifts = receivedGifts(target.uid);
            int total = 0;
            for (JSONObject gift : gifts) {
                total += gift.getIntValue("giftNum");
            }
            data.put("giftList", gifts);
            data.put("giftTotalNum", total);
            // The guard: whoever has sent the user the most, as the guard list counts it.
            List<Rank.Guard> guards = Rank.guards(target.uid, 0);
            if (!guards.isEmpty()) {
                Rank.Guard guard = guards.get(0);
                JSONObject guardInfo = new JSONObject(true);
                guardInfo.put("guarderUid", String.valueOf(guard.guarder));
                guardInfo.put("guarderAvatarSrc", Users.byUid(guard.guarder).avatarSrc);
                guardInfo.put("guardCost", guard.cost);
                guardInfo.put("guardGrade", Rank.grade(guard.cost));
                data.put("guardInfo", guardInfo);
            }
            data.put("isBanned", 0);
            data.put("picList", profile(target.uid).pictures);
            data.put("relation", relation(call.user, target));
            data.put("serviceState", serviceState(target));
            data.put("statistics", statistics(target));
            data.put("vipInfo", Wallet.vipInfo(target.uid));
            return data;
        });

        ApiServer.route("/api-user/info/tagConf/list", true, call -> {
            int typeId = call.body.getIntValue("typeId");
            if (!tagNames.containsKey(typeId)) {
                throw new ApiError(400, "标签类型错误");
            }
            JSONArray tags = new JSONArray();
            for (int i = 0; i < tagNames.get(typeId).length; i++) {
                tags.add(tag(typeId * 100 + i));
            }
            return tags;
        });

        // Edits pass at once: each part's audit state is passed once it is set. The slogon has no
        // entry, as the edit screen shows an entry's state text in place of the words.
        ApiServer.route("/api-user/profile/edit/get", true, call -> {
            JSONObject auditState = new JSONObject(true);
            auditState.put("avatar", audit(call.user.avatarSrc));
            auditState.put("username", audit(call.user.username));
            auditState.put("voice", audit(profile(call.user.uid).voiceSrc));
            JSONObject data = new JSONObject(true);
            data.put("basicInfo", basicInfo(call.user));
            data.getJSONObject("basicInfo").put("auditState", auditState);
            data.put("picList", profile(call.user.uid).pictures);
            return data;
        });

        // Saves the fields sent; answers the new completion degree.
        ApiServer.route("/api-user/profile/edit/act", true, call -> {
            JSONObject body = call.body;
            Users.User user = call.user;
            Profile profile = profile(user.uid);
            if (body.containsKey("username")) {
                String username = body.getString("username").trim();
                if (username.isEmpty()) {
                    throw new ApiError(400, "昵称不能为空");
                }
                user.username = username;
            }
            if (body.containsKey("avatarSrc")) {
                user.avatarSrc = body.getString("avatarSrc");
            }
            if (body.containsKey("slogon")) {
                profile.slogon = body.getString("slogon");
            }
            if (body.containsKey("birthday")) {
                profile.birthday = body.getString("birthday");
            }
            if (body.containsKey("height")) {
                profile.height = body.getIntValue("height");
                profile.heightText = profile.height + "cm";
            }
            if (body.containsKey("weight")) {
                profile.weight = body.getIntValue("weight");
                profile.weightText = profile.weight + "kg";
            }
            if (body.containsKey("jobId")) {
                profile.jobId = checkTag(body.getInteger("jobId"), 4);
            }
            if (body.containsKey("loveStateId")) {
                profile.loveStateId = checkTag(body.getInteger("loveStateId"), 5);
            }
            for (String[] list : TAG_LISTS) {
                if (body.containsKey(list[0])) {
                    List<Integer> ids = body.getJSONArray(list[0]).toJavaList(Integer.class);
                    for (Integer id : ids) {
                        checkTag(id, Integer.parseInt(list[1]));
                    }
                    profile.tagIds.put(list[0], ids);
                }
            }
            if (body.containsKey("voiceSrc")) {
                profile.voiceSrc = body.getString("voiceSrc");
                profile.voiceDuration = body.getIntValue("voiceDuration");
            }
            return completionDegree(user);
        });

        ApiServer.route("/api-user/profile/pic/add", true, call -> {
            String src = call.body.getString("picSrc");
            List<JSONObject> pictures = profile(call.user.uid).pictures;
            if (src == null || src.isEmpty()) {
                throw new ApiError(400, "图片地址错误");
            }
            if (pictures.size() >= MAX_PICTURES) {
                throw new ApiError(400, "最多上传" + MAX_PICTURES + "张照片");
            }
            JSONObject picture = new JSONObject(true);
            picture.put("picId", nextPicId.getAndIncrement());
            picture.put("src", src);
            picture.put("audit", AUDIT_PASSED);
            picture.put("time", String.valueOf(System.currentTimeMillis()));
            pictures.add(picture);
            return picture;
        });

        ApiServer.route("/api-user/profile/pic/delete", true, call -> {
            long picId = call.body.getLongValue("picId");
            if (!profile(call.user.uid).pictures.removeIf(p -> p.getLongValue("picId") == picId)) {
                throw new ApiError(400, "照片不存在");
            }
            return new JSONObject();
        });

        // Puts the pictures in the order of picIdList; ids not listed keep their place at the end.
        ApiServer.route("/api-user/profile/pic/sort", true, call -> {
            List<JSONObject> pictures = profile(call.user.uid).pictures;
            List<JSONObject> sorted = new ArrayList<>();
            for (Long picId : call.body.getJSONArray("picIdList").toJavaList(Long.class)) {
                for (JSONObject picture : pictures) {
                    if (picture.getLongValue("picId") == picId && !sorted.contains(picture)) {
                        sorted.add(picture);
                    }
                }
            }
            for (JSONObject picture : pictures) {
                if (!sorted.contains(picture)) {
                    sorted.add(picture);
                }
            }
            synchronized (pictures) {
                pictures.clear();
                pictures.addAll(sorted);
            }
            return new JSONObject();
        });

        // operation 1 follows, 2 unfollows.
        ApiServer.route("/api-user/relation/follow", true, call -> {
            Users.User target = other(call);
            if (call.body.getIntValue("operation") == 1) {
                if (call.user.blocked.contains(target.uid) || target.blocked.contains(call.user.uid)) {
                    throw new ApiError(400, "对方已被拉黑，无法关注");
                }
                if (call.user.following.add(target.uid)) {
                    Notices.followed(call.user, target);
                }
                Relations.followed(call.user.uid, target.uid);
            } else {
                call.user.following.remove(target.uid);
            }
            return new JSONObject();
        });

        // operation 1 blocks (and drops the follows between the two), 2 unblocks.
        ApiServer.route("/api-user/relation/block", true, call -> {
            Users.User target = other(call);
            if (call.body.getIntValue("operation") == 1) {
                call.user.blocked.add(target.uid);
                call.user.following.remove(target.uid);
                target.following.remove(call.user.uid);
            } else {
                call.user.blocked.remove(target.uid);
            }
            return new JSONObject();
        });
    }

    /** Relation of viewer to target: 0 none, 1 viewer follows, 2 target follows viewer, 3 mutual, 4 viewer blocked target, 5 target blocked viewer. */
    public static int relation(Users.User viewer, Users.User target) {
        if (viewer.blocked.contains(target.uid)) {
            return 4;
        }
        if (target.blocked.contains(viewer.uid)) {
            return 5;
        }
        boolean follows = viewer.following.contains(target.uid);
        boolean followed = target.following.contains(viewer.uid);
        return follows && followed ? 3 : follows ? 1 : followed ? 2 : 0;
    }

    /** The visits to target's home page, oldest first. */
    public static List<Visit> visitsOf(int target) {
        List<Visit> list = new ArrayList<>();
        for (Visit visit : visits) {
            if (visit.target == target) {
                list.add(visit);
            }
        }
        return list;
    }

    static Profile profile(int uid) {
        return profiles.computeIfAbsent(uid, id -> new Profile());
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

    private static Users.User other(ApiServer.Call call) {
        Users.User target = user(call.body.getString("targetUid"));
        if (target.uid == call.user.uid) {
            throw new ApiError(400, "不能对自己操作");
        }
        return target;
    }

    private static Integer checkTag(Integer id, int typeId) {
        if (id != null && (id / 100 != typeId || id % 100 >= tagNames.get(typeId).length)) {
            throw new ApiError(400, "标签错误");
        }
        return id;
    }

    private static JSONObject tag(int id) {
        JSONObject tag = new JSONObject(true);
        tag.put("id", id);
        tag.put("name", tagNames.get(id / 100)[id % 100]);
        return tag;
    }

    private static List<JSONObject> tags(List<Integer> ids) {
        List<JSONObject> tags = new ArrayList<>();
        if (ids != null) {
            for (int id : ids) {
                tags.add(tag(id));
            }
        }
        return tags;
    }

    private static int age(String birthday) {
        try {
            return Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Percent of the ten profile parts filled in. */
    private static int completionDegree(Users.User user) {
        Profile profile = profile(user.uid);
        int filled = 0;
        filled += user.avatarSrc.isEmpty() ? 0 : 1;
        filled += profile.slogon.isEmpty() ? 0 : 1;
        filled += profile.height > 0 ? 1 : 0;
        filled += profile.weight > 0 ? 1 : 0;
        filled += profile.jobId != null ? 1 : 0;
        filled += profile.loveStateId != null ? 1 : 0;
        filled += profile.voiceSrc != null ? 1 : 0;
        filled += profile.pictures.isEmpty() ? 0 : 1;
        filled += profile.tagIds.isEmpty() ? 0 : 1;
        filled += user.username.isEmpty() ? 0 : 1;
        return filled * 10;
    }

    /** A part's AuditStateInfo: 3 (passed) once set, 0 before; content is the part. */
    private static JSONObject audit(String part) {
        JSONObject state = new JSONObject(true);
        state.put("state", part == null || part.isEmpty() ? 0 : AUDIT_PASSED);
        state.put("content", part == null ? "" : part);
        state.put("alert", "");
        return state;
    }

    private static int isOnline(Users.User user) {
        return Settings.state(user, "SETTING_CHAT_ONLINE");
    }

    static JSONObject basicInfo(Users.User user) {
        Profile profile = profile(user.uid);
        JSONObject info = new JSONObject(true);
        info.put("uid", String.valueOf(user.uid));
        info.put("honourCode", String.valueOf(user.uid));
        info.put("username", user.username);
        info.put("avatarSrc", user.avatarSrc);
        info.put("gender", user.gender);
        info.put("age", age(profile.birthday));
        info.put("slogon", profile.slogon);
        info.put("isOnline", isOnline(user));
        info.put("completionDegree", completionDegree(user));
        if (profile.voiceSrc != null) {
            JSONObject voice = new JSONObject(true);
            voice.put("src", profile.voiceSrc);
            voice.put("duration", profile.voiceDuration);
            info.put("voiceShow", voice);
        }
        JSONObject details = new JSONObject(true);
        details.put("birthday", profile.birthday);
        details.put("age", age(profile.birthday));
        details.put("height", profile.height);
        details.put("heightText", profile.heightText);
        details.put("weight", profile.weight);
        details.put("weightText", profile.weightText);
        if (profile.jobId != null) {
            details.put("job", tag(profile.jobId));
        }
        if (profile.loveStateId != null) {
            details.put("loveState", tag(profile.loveStateId));
        }
        for (String[] list : TAG_LISTS) {
            details.put(list[2], tags(profile.tagIds.get(list[0])));
        }
        info.put("profile", details);
        return info;
    }

    private static JSONObject serviceState(Users.User user) {
        JSONObject state = new JSONObject(true);
        state.put("audioOnline", isOnline(user) == 1);
        state.put("videoOnline", isOnline(user) == 1);
        state.put("audioCertified", Anchor.of(user).skillState[Anchor.VOICE]);
        state.put("videoCertified", Anchor.of(user).skillState[Anchor.VIDEO]);
        state.put("status", isOnline(user));
        return state;
    }

    /** Counters of user; the new fans and visitors are those since user last opened that list. */
    private static JSONObject statistics(Users.User user) {
        int fans = 0;
        int friends = 0;
        int newFans = 0;
        for (Users.User other : Users.all()) {
            if (other.following.contains(user.uid)) {
                fans++;
                friends += user.following.contains(other.uid) ? 1 : 0;
                newFans += Relations.followTime(other.uid, user.uid) > Relations.opened(user.uid, 2) ? 1 : 0;
            }
        }
        long charm = 0;
        long rich = 0;
        for (Gifts.Send send : Gifts.sends()) {
            charm += send.to == user.uid ? send.value : 0;
            rich += send.from == user.uid ? send.value : 0;
        }
        List<Visit> visitsOf = visitsOf(user.uid);
        visitsOf.removeIf(visit -> visit.secret);
        JSONObject statistics = new JSONObject(true);
        statistics.put("fansCount", fans);
        statistics.put("followsCount", user.following.size());
        statistics.put("friendsCount", friends);
        statistics.put("charmCount", charm);
        statistics.put("richCount", rich);
        statistics.put("visitorCount", (int) visitsOf.stream().mapToInt(v -> v.viewer).distinct().count());
        statistics.put("newVisitorCount", visitsOf.stream().filter(v -> v.time > Relations.opened(user.uid, 4)).mapToInt(v -> v.viewer).distinct().count());
        statistics.put("newFansCount", newFans);
        return statistics;
    }

    /** The gifts user received, one row per gift, as the home page lists them. */
    private static List<JSONObject> receivedGifts(int uid) {
        Map<Long, JSONObject> rows = new LinkedHashMap<>();
        for (Gifts.Send send : Gifts.sends()) {
            if (send.to != uid) {
                continue;
            }
            JSONObject row = rows.computeIfAbsent(send.gift.id, id -> {
                JSONObject info = new JSONObject(true);
                info.put("giftId", send.gift.id);
                info.put("title", send.gift.title);
                info.put("cover", Gifts.icon(send.gift.id));
                info.put("price", send.gift.price);
                info.put("giftNum", 0);
                return info;
            });
            row.put("giftNum", row.getIntValue("giftNum") + send.count);
        }
        return new ArrayList<>(rows.values());
    }
}
