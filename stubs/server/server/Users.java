// Replaces the backend's user accounts and login sessions.
// Working replacement: in-memory users (numeric uid, phone) and the apiToken -> user sessions
// that ApiServer checks on every call.
package server;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Users and their session tokens.
 */
public class Users {

    /** Every user's level: the server keeps no experience. */
    static final int LEVEL = 1;

    /** One account. uid is a decimal int, as the app parses it with Integer.parseInt. */
    public static class User {
        public final int uid;
        public volatile String phone;
        /** The token of the user's latest login. */
        public volatile String token;
        public volatile String username;
        public volatile String avatarSrc = "";
        /** 0 not set, 1 male, 2 female. */
        public volatile int gender;
        /** 2 until the first-login profile is sent (/api-user/profile/init), then 1. */
        public volatile int loginStatus = 2;
        /** When the account was made, epoch ms (the newcomers' rank list). */
        public volatile long registered = System.currentTimeMillis();

        /** The uids this user follows. */
        public final Set<Integer> following = ConcurrentHashMap.newKeySet();
        /** The uids this user blocked. */
        public final Set<Integer> blocked = ConcurrentHashMap.newKeySet();

        User(int uid, String phone) {
            this.uid = uid;
            this.phone = phone;
            this.username = "用户" + uid;
        }
    }

    private static final AtomicInteger nextUid = new AtomicInteger(10001);
    private static final Map<String, User> byPhone = new ConcurrentHashMap<>();
    private static final Map<String, User> byToken = new ConcurrentHashMap<>();

    /**
     * Logs in by phone: finds or creates the user and gives it a new session token.
     */
    public static User login(String phone) {
        User user = byPhone.computeIfAbsent(phone, p -> new User(nextUid.getAndIncrement(), p));
        String token = UUID.randomUUID().toString().replace("-", "");
        user.token = token;
        byToken.put(token, user);
        return user;
    }

    /** The user the token names, or null for a missing or unknown token. */
    public static User byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        return byToken.get(token);
    }

    /** Every user. */
    public static java.util.Collection<User> all() {
        return byPhone.values();
    }

    /** The user with this uid, or null. */
    public static User byUid(int uid) {
        for (User user : byPhone.values()) {
            if (user.uid == uid) {
                return user;
            }
        }
        return null;
    }

    /** The user bound to this phone, or null. */
    public static User byPhone(String phone) {
        return byPhone.get(phone);
    }

    /** Binds the user to a new phone; the old one is free again. */
    static void changePhone(User user, String phone) {
        byPhone.remove(user.phone, user);
        user.phone = phone;
        byPhone.put(phone, user);
    }
}
