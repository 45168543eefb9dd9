/*
 * Singleton holding one instance of each of eight api2 classes, all created eagerly in the private
 * constructor when getInstance() first runs. The getters only return these fields, so every caller
 * shares the same objects and no getter needs locking. The getter names match ApiProvider's, but
 * the return types come from the api2 package.
 */
package app.net;

import app.net.api2.AccountApi;
import app.net.api2.ChatApi;
import app.net.api2.ConfigApi;
import app.net.api2.NewsApi;
import app.net.api2.RankApi;
import app.net.api2.RoomApi;
import app.net.api2.UserListApi;
import app.net.api2.UserProfileApi;

/**
 * 持有各业务 Api 实例的单例
 */
public class ServiceLocator {

    /**
     * Volatile so that the unlocked read in getInstance() sees a fully constructed locator.
     */
    private static volatile ServiceLocator instance;

    public static ServiceLocator getInstance() {
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator();
                }
            }
        }
        return instance;
    }

    private AccountApi accountApi;

    private ChatApi chatApi;

    private UserListApi indexApi;

    private UserProfileApi profileApi;

    private NewsApi newsApi;

    private ConfigApi systemApi;
    
    private RankApi rankApi;

    private RoomApi chatRoomApi;

    /**
     * All eight objects exist before getInstance() returns, so no getter ever returns null.
     */
    private ServiceLocator() {
        accountApi = new AccountApi();
        chatApi = new ChatApi();
        indexApi = new UserListApi();
        profileApi = new UserProfileApi();
        newsApi = new NewsApi();
        systemApi = new ConfigApi();
        rankApi = new RankApi();
        chatRoomApi = new RoomApi();
    }

    public AccountApi getAccountApi() {
        return accountApi;
    }

    public ChatApi getChatApi() {
        return chatApi;
    }

    public RoomApi getChatRoomApi() {
        return chatRoomApi;
    }

    public RankApi getRankApi() {
        return rankApi;
    }

    public UserListApi getIndexApi() {
        return indexApi;
    }

    public UserProfileApi getProfileApi() {
        return profileApi;
    }

    public NewsApi getNewsApi() {
        return newsApi;
    }

    public ConfigApi getSystemApi() {
        return systemApi;
    }
}
