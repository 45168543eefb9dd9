/*
 * Builds, once per process, a Retrofit-backed provider for the eight business API interfaces and
 * hands out one cached proxy per interface. getInstance() creates the singleton, whose constructor
 * first adds the common-parameter interceptor and base URL to the builders inherited from
 * ApiClient. Each getter then calls createService for its interface on first use and returns that
 * same object afterwards. The builder setup has to happen before any getter runs, and the private
 * constructor makes sure of that.
 */
package app.net;

import app.config2.ApiUrlResolver;
import app.net.api.AccountApi;
import app.net.api.ChatApi;
import app.net.api.ChatRoomApi;
import app.net.api.IndexApi;
import app.net.api.NewsApi;
import app.net.api.ProfileApi;
import app.net.api.RankApi;
import app.net.api.SystemApi;
import app.net.interceptor.CommonParamsInterceptor;
import app.net2.ApiClient;

/**
 * 通过 Retrofit 创建并缓存各业务接口实例
 */
public class ApiProvider extends ApiClient {

    /**
     * Volatile so that a thread skipping the synchronized block in getInstance() never sees a
     * reference to a partly constructed provider.
     */
    private static volatile ApiProvider instance;

    public static ApiProvider getInstance() {
        if (instance == null) {
            synchronized (ApiProvider.class) {
                if (instance == null) {
                    instance = new ApiProvider();
                }
            }
        }
        return instance;
    }

    private AccountApi accountApi;

    private ChatApi chatApi;

    private IndexApi indexApi;

    private ProfileApi profileApi;

    private NewsApi newsApi;

    private SystemApi systemApi;
    
    private RankApi rankApi;
    
    private ChatRoomApi chatRoomApi;

    private ApiProvider() {
        initAdapters();
    }

    /**
     * 添加统一参数拦截器，设置服务基础URL
     */
    private void initAdapters() {
        //注入统一参数拦截器
        clientBuilder.addInterceptor(new CommonParamsInterceptor());
        // The base URL is read from ApiUrlResolver once, here, so every service created later uses
        // the URL that was current at construction.
        retrofitBuilder.baseUrl(ApiUrlResolver.getBaseUrl());
    }

    /*****
     * 以下为各 Api 接口实例的获取方法
     */
    public synchronized AccountApi getAccountApi() {
        // The getters are synchronized on this instance, so two threads cannot both find the field
        // null and build two proxies; getInstance() here returns this same object.
        if (accountApi == null) {
            accountApi = ApiProvider.getInstance().createService(AccountApi.class);
        }
        return accountApi;
    }

    public synchronized ChatApi getChatApi() {
        if (chatApi == null) {
            chatApi = ApiProvider.getInstance().createService(ChatApi.class);
        }
        return chatApi;
    }

    public synchronized ChatRoomApi getChatRoomApi() {
        if (chatRoomApi == null) {
            chatRoomApi = ApiProvider.getInstance().createService(ChatRoomApi.class);
        }
        return chatRoomApi;
    }

    public synchronized RankApi getRankApi() {
        if (rankApi == null) {
            rankApi = ApiProvider.getInstance().createService(RankApi.class);
        }
        return rankApi;
    }

    public synchronized IndexApi getIndexApi() {
        if (indexApi == null) {
            indexApi = ApiProvider.getInstance().createService(IndexApi.class);
        }
        return indexApi;
    }

    public synchronized ProfileApi getProfileApi() {
        if (profileApi == null) {
            profileApi = ApiProvider.getInstance().createService(ProfileApi.class);
        }
        return profileApi;
    }

    public synchronized NewsApi getNewsApi() {
        if (newsApi == null) {
            newsApi = ApiProvider.getInstance().createService(NewsApi.class);
        }
        return newsApi;
    }

    public synchronized SystemApi getSystemApi() {
        if (systemApi == null) {
            systemApi = ApiProvider.getInstance().createService(SystemApi.class);
        }
        return systemApi;
    }

}
