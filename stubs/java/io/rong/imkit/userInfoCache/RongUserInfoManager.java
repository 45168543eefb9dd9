// Replaces RongCloud IMKit's io.rong.imkit.userInfoCache.RongUserInfoManager (not served).
// Working replacement: the user-info cache filled by RongIM.refreshUserInfoCache; a miss asks the
// app's UserInfoProvider once.
package io.rong.imkit.userInfoCache;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * Cached user infos by user id.
 */
public class RongUserInfoManager {

    private static final RongUserInfoManager instance = new RongUserInfoManager();

    private final Map<String, UserInfo> cache = new ConcurrentHashMap<>();
    private final Set<String> asked = new HashSet<>();
    private RongIM.UserInfoProvider provider;

    public static RongUserInfoManager getInstance() {
        return instance;
    }

    public void setUserInfoProvider(RongIM.UserInfoProvider provider) {
        this.provider = provider;
    }

    /** The cached info, or null after asking the provider (which may fill the cache later). */
    public UserInfo getUserInfo(String userId) {
        if (userId == null) {
            return null;
        }
        UserInfo userInfo = cache.get(userId);
        if (userInfo == null && provider != null) {
            synchronized (asked) {
                if (!asked.add(userId)) {
                    return null;
                }
            }
            userInfo = provider.getUserInfo(userId);
            if (userInfo != null) {
                cache.put(userId, userInfo);
            }
        }
        return userInfo;
    }

    /** Caches the info and lets the kit's lists show it. */
    public void setUserInfo(UserInfo userInfo) {
        cache.put(userInfo.getUserId(), userInfo);
        RongIMClient.getInstance().notifyObservers();
    }
}
