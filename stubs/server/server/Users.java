// Replaces the backend's user accounts and login sessions.
// Working replacement: in-memory users (numeric uid, phone) and the apiToken -> user sessions
// that ApiServer checks on every call.
package server;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Users and their session tokens.
 */
public class Users {

    /** One account. uid is a decimal int, as the app parses it with Integer.parseInt. */
    public static class User {
        public final int uid;
        public final String phone;
        /** The token of the user's latest login. */
        public volatile String token;

        User(int uid, String phone) {
            this.uid = uid;
            this.phone = phone;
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
}
