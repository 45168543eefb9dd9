// Replaces the backend's square: news posts, their likes and comments, reports, and the same-city
// list made from the callers' last locations, less those who hide it (SETTING_PRIVACY_HIDE)
// (/api-user/news/..., /api-user/relation/inform).
// Working replacement: in-memory posts and comments, newest first, paged as the app asks.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Posts, comments, likes, reports and last locations.
 */
public class News {

    /** The follow feed: posts of the users the caller follows. */
    static final int CATEGORY_FOLLOW = 12;
    /** The same-city page; the app shows /api-user/news/nearby there, not a news list. */
    static final int CATEGORY_SAME_CITY = 15;
    /** /api-user/news/nearby without a location of the caller. */
    static final int CODE_LOCATION_OFF = 130;

    public static class Post {
        public final long id;
        public final int author;
        public final String text;
        public final String city;
        /** [{src, width, height}] */
        public final JSONArray pics;
        /** {src, cover, width, height} or null */
        public final JSONObject video;
        /** {src, duration} or null */
        public final JSONObject audio;
        public final long time = System.currentTimeMillis();
        public final Set<Integer> likers = ConcurrentHashMap.newKeySet();
        public final List<Comment> comments = new CopyOnWriteArrayList<>();

        Post(long id, int author, JSONObject body) {
            this.id = id;
            this.author = author;
            this.text = body.getString("text") == null ? "" : body.getString("text");
            this.city = body.getString("city");
            this.pics = body.getJSONArray("picList") == null ? new JSONArray() : body.getJSONArray("picList");
            this.video = body.getJSONObject("video");
            this.audio = body.getJSONObject("audio");
            if (video != null) {
                // The app never sends a cover: every video gets the same made-up one.
                video.put("cover", videoCover());
            }
        }
    }

    public static class Comment {
        public final long id;
        public final long newsId;
        public final int author;
        public final String text;
        /** The comment this one answers, or null. */
        public final Comment replyTo;
        public final long time;
        public final Set<Integer> likers = ConcurrentHashMap.newKeySet();

        Comment(long id, long newsId, int author, String text, Comment replyTo, long time) {
            this.id = id;
            this.newsId = newsId;
            this.author = author;
            this.text = text;
            this.replyTo = replyTo;
            this.time = time;
        }
    }

    private static final AtomicLong nextId = new AtomicLong(1);
    private static final AtomicLong lastCommentTime = new AtomicLong();
    /** Newest first. */
    private static final List<Post> posts = new CopyOnWriteArrayList<>();
    /** Each received report, with "reporter" added. */
    public static final List<JSONObject> reports = new CopyOnWriteArrayList<>();
    /** uid -> {lat, lon} of the caller's last request that had them. */
    private static final Map<Integer, double[]> locations = new ConcurrentHashMap<>();

    static void register() {
        ApiServer.route("/api-user/news/category/list", true, call -> {
            JSONArray categories = new JSONArray();
            String[][] all = {{"11", "推荐"}, {"12", "关注"}, {"13", "语音"}, {"14", "视频"}, {"15", "同城"}};
            for (String[] category : all) {
                JSONObject item = new JSONObject(true);
                item.put("id", Integer.parseInt(category[0]));
                item.put("title", category[1]);
                categories.add(item);
            }
            return categories;
        });
        ApiServer.route("/api-user/news/list", true, call -> {
            int category = call.body.getIntValue("categoryId");
            Predicate<Post> filter = post -> true;
            if (category == CATEGORY_FOLLOW) {
                filter = post -> call.user.following.contains(post.author);
            } else if (category == 13) {
                filter = post -> post.audio != null;
            } else if (category == 14) {
                filter = post -> post.video != null;
            }
            return page(call, filter);
        });
        ApiServer.route("/api-user/info/news/list", true,
                call -> page(call, post -> post.author == call.body.getIntValue("targetUid")));
        ApiServer.route("/api-user/info/news/pic/list", true, call -> {
            int target = call.body.getIntValue("targetUid");
            List<Object> pictures = new ArrayList<>();
            for (Post post : posts) {
                if (post.author == target) {
                    pictures.addAll(post.pics);
                }
            }
            return pageOf(pictures, call.body);
        });
        ApiServer.route("/api-user/news/get", true, call -> newsInfo(post(call.body.getLongValue("id")), call.user));
        ApiServer.route("/api-user/news/create", true, call -> {
            Post post = new Post(nextId.getAndIncrement(), call.user.uid, call.body);
            posts.add(0, post);
            JSONObject data = new JSONObject();
            data.put("newsId", post.id);
            return data;
        });
        ApiServer.route("/api-user/news/delete", true, call -> {
            Post post = post(call.body.getLongValue("newsId"));
            if (post.author != call.user.uid) {
                throw new ApiError(403, "只能删除自己的动态");
            }
            posts.remove(post);
            return new JSONObject();
        });
        ApiServer.route("/api-user/news/like", true, call -> {
            Post post = post(call.body.getLongValue("newsId"));
            Set<Integer> likers = post.likers;
            Long commentId = call.body.getLong("commentId");
            if (commentId != null) {
                likers = comment(post, commentId).likers;
            }
            if (call.body.getIntValue("hits") == 1) {
                if (likers.add(call.user.uid) && commentId == null) {
                    Notices.dynamic(call.user, post, Notices.DYNAMIC_LIKE, post.text);
                }
            } else {
                likers.remove(call.user.uid);
            }
            return new JSONObject();
        });
        ApiServer.route("/api-user/news/comment/list", true, call -> {
            Post post = post(call.body.getLongValue("newsId"));
            Long baseTime = call.body.getLong("baseCommentTime");
            Long baseId = call.body.getLong("baseCommentId");
            // Newest first; a cursor asks for those after it in that order.
            JSONArray list = new JSONArray();
            for (Comment comment : post.comments) {
                boolean older = baseTime == null || comment.time < baseTime
                        || (comment.time == baseTime && baseId != null && comment.id < baseId);
                if (older && list.size() < Math.max(1, call.body.getIntValue("pageSize"))) {
                    list.add(commentInfo(comment, call.user));
                }
            }
            return list;
        });
        ApiServer.route("/api-user/news/comment/create", true, call -> {
            Post post = post(call.body.getLongValue("newsId"));
            Long replyTo = call.body.getLong("commentId");
            // Strictly increasing times keep the (time, id) cursor apart for each comment.
            long time = lastCommentTime.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
            Comment comment = new Comment(nextId.getAndIncrement(), post.id, call.user.uid,
                    call.body.getString("text"), replyTo == null ? null : comment(post, replyTo), time);
            post.comments.add(0, comment);
            Notices.dynamic(call.user, post, Notices.DYNAMIC_COMMENT, comment.text);
            return commentInfo(comment, call.user);
        });
        ApiServer.route("/api-user/news/comment/delete", true, call -> {
            long id = call.body.getLongValue("commentId");
            for (Post post : posts) {
                for (Comment comment : post.comments) {
                    if (comment.id == id) {
                        // its writer or the post's author
                        if (comment.author != call.user.uid && post.author != call.user.uid) {
                            throw new ApiError(403, "只能删除自己的评论");
                        }
                        post.comments.remove(comment);
                        return new JSONObject();
                    }
                }
            }
            throw new ApiError(404, "评论不存在");
        });
        ApiServer.route("/api-user/news/nearby", true, call -> {
            double[] here = locations.get(call.user.uid);
            if (here == null) {
                throw new ApiError(CODE_LOCATION_OFF, "请开启定位");
            }
            List<Integer> near = locations.keySet().stream()
                    .filter(uid -> uid != call.user.uid && Users.byUid(uid) != null
                            && Settings.state(Users.byUid(uid), "SETTING_PRIVACY_HIDE") == 0)
                    .sorted(Comparator.comparingDouble(uid -> distance(here, locations.get(uid))))
                    .collect(Collectors.toList());
            List<Object> rows = new ArrayList<>();
            for (int uid : near) {
                Users.User user = Users.byUid(uid);
                JSONObject info = new JSONObject(true);
                info.put("uid", String.valueOf(uid));
                info.put("honourCode", uid);
                info.put("username", user.username);
                info.put("avatarSrc", user.avatarSrc);
                info.put("gender", user.gender);
                info.put("age", Mine.basicInfo(user).getIntValue("age"));
                info.put("rank", Users.LEVEL);
                info.put("userVip", Wallet.vipInfo(uid));
                info.put("distance", (int) Math.round(distance(here, locations.get(uid))));
                JSONArray pictures = new JSONArray();
                for (Post post : posts) {
                    if (post.author == uid) {
                        pictures.addAll(post.pics);
                    }
                }
                JSONObject row = new JSONObject(true);
                row.put("userInfo", info);
                row.put("newsList", pictures);
                rows.add(row);
            }
            return pageOf(rows, call.body);
        });
        ApiServer.route("/api-user/relation/inform", true, call -> {
            JSONObject report = new JSONObject(call.body);
            report.put("reporter", call.user.uid);
            reports.add(report);
            return new JSONObject();
        });
    }

    /** Keeps the caller's location from its deviceLat and deviceLon headers, when it sent them. */
    static void noteLocation(ApiServer.Call call) {
        try {
            if (call.user != null) {
                locations.put(call.user.uid, new double[]{Double.parseDouble(call.header("deviceLat")),
                        Double.parseDouble(call.header("deviceLon"))});
            }
        } catch (NullPointerException | NumberFormatException e) {
            // no location in this request: the last one stays
        }
    }

    /** The distance in meters between two {lat, lon} points. */
    static double distance(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]);
        double lat2 = Math.toRadians(b[0]);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(b[1] - a[1]) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    public static Post post(long id) {
        for (Post post : posts) {
            if (post.id == id) {
                return post;
            }
        }
        throw new ApiError(404, "动态不存在或已删除");
    }

    private static Comment comment(Post post, long id) {
        for (Comment comment : post.comments) {
            if (comment.id == id) {
                return comment;
            }
        }
        throw new ApiError(404, "评论不存在");
    }

    private static List<Object> page(ApiServer.Call call, Predicate<Post> filter) {
        List<Object> list = new ArrayList<>();
        for (Post post : posts) {
            if (filter.test(post)) {
                list.add(post);
            }
        }
        List<Object> page = pageOf(list, call.body);
        page.replaceAll(post -> newsInfo((Post) post, call.user));
        return page;
    }

    /** The pageNo-th page (from 1) of pageSize items. */
    private static List<Object> pageOf(List<Object> all, JSONObject body) {
        int size = Math.max(1, body.getIntValue("pageSize"));
        int from = Math.max(0, body.getIntValue("pageNo") - 1) * size;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    /** A NewsInfoResponse {isLike, news, user} as the viewer sees it. */
    static JSONObject newsInfo(Post post, Users.User viewer) {
        JSONObject content = new JSONObject(true);
        content.put("text", post.text);
        content.put("picList", post.pics);
        content.put("video", post.video);
        content.put("audio", post.audio);
        JSONObject news = new JSONObject(true);
        news.put("id", post.id);
        news.put("auditState", 1);
        news.put("city", post.city);
        news.put("content", content);
        news.put("likes", post.likers.size());
        news.put("comments", post.comments.size());
        news.put("rewards", Gifts.rewards(post.id));
        news.put("rewarderList", Gifts.rewarderAvatars(post.id));
        news.put("pubTimeStamp", post.time);
        news.put("pubTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(post.time)));
        Users.User author = Users.byUid(post.author);
        JSONObject user = new JSONObject(true);
        user.put("uid", author.uid);
        user.put("username", author.username);
        user.put("avatarSrc", author.avatarSrc);
        user.put("gender", author.gender);
        user.put("age", Mine.basicInfo(author).getIntValue("age"));
        user.put("level", Users.LEVEL);
        user.put("vipInfo", Wallet.vipInfo(author.uid));
        JSONObject info = new JSONObject(true);
        info.put("isLike", post.likers.contains(viewer.uid) ? 1 : 0);
        info.put("news", news);
        info.put("user", user);
        return info;
    }

    static JSONObject commentInfo(Comment comment, Users.User viewer) {
        Users.User author = Users.byUid(comment.author);
        JSONObject info = new JSONObject(true);
        info.put("id", comment.id);
        info.put("uid", author.uid);
        info.put("username", author.username);
        info.put("avatarSrc", author.avatarSrc);
        info.put("vipInfo", Wallet.vipInfo(author.uid));
        info.put("content", comment.text);
        info.put("likes", comment.likers.size());
        info.put("isLike", comment.likers.contains(viewer.uid) ? 1 : 0);
        info.put("pubTimeStamp", comment.time);
        info.put("pubTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(comment.time)));
        if (comment.replyTo != null) {
            info.put("targetId", comment.replyTo.author);
            info.put("targetUsername", Users.byUid(comment.replyTo.author).username);
        }
        return info;
    }

    /** The made-up cover of every video: one grey picture in the file store. */
    private static String videoCover() {
        return Upload.placeholder("video/cover.png", 160, 90, 0x555555);
    }

    private static class ApiError extends ApiServer.ApiError {
        ApiError(int code, String msg) {
            super(code, msg);
        }
    }
}
