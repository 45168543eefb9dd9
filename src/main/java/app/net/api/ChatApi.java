package app.net.api;

import com.evreno.base.net.data.chat.ApplyChatResponse;
import com.evreno.base.net.data.chat.ChatBackgroundData;
import com.evreno.base.net.data.chat.FollowUserStatus;
import com.evreno.base.net.data.chat.GetServicePriceResponse;
import com.evreno.base.net.data.chat.UserInfoBean;
import com.evreno.base.net.data.system.SendGiftResponse;
import com.evreno.network.okhttp.response.HttpResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @Des 聊天 网络请求
 */
public interface ChatApi {

    /** CHAT 网络请求 Api*/

    /**
     * 用户详情
     * /api-user/info/portrait/get
     */
    @POST("/api-user/info/portrait/get")
    Observable<HttpResponse<UserInfoBean>> getUserPortrait(@Body RequestBody body);

    /**
     * 获取呼叫价格
     * /api-chat/call/price/get
     */
    @POST("/api-chat/call/price/get")
    Observable<HttpResponse<GetServicePriceResponse>> getCallPrice(@Body RequestBody body);

    /**
     * 获取关注的在线列表
     * /api-user/relation/follow/online/list
     */
    @POST("/api-user/relation/follow/online/list")
    Observable<HttpResponse<FollowUserStatus>> getFollowOnlineList();

    /**
     * 结束通话
     * /api-chat/call/stop
     */
    @POST("/api-chat/call/stop")
    Observable<HttpResponse<Object>> stopCall(@Body RequestBody requestBody);

    /**
     * 呼叫前校验
     * /api-chat/call/apply
     */
    @POST("/api-chat/call/apply")
    Observable<HttpResponse<ApplyChatResponse>> applyChat(@Body RequestBody body);

    /**
     * 赠送礼物
     * /api-user/gift/outroom/send
     */
    @POST("/api-user/gift/outroom/send")
    Observable<HttpResponse<SendGiftResponse>> sendGift(@Body RequestBody requestBody);

    /**
     * 提交通话反馈
     * /api-chat/call/feedback/submit
     */
    @POST("/api-chat/call/feedback/submit")
    Observable<HttpResponse<Object>> submitCallFeedback(@Body RequestBody body);

    /**
     * 开始通话
     * /api-chat/call/start
     */
    @POST("/api-chat/call/start")
    Observable<HttpResponse<Object>> startCall(@Body RequestBody body);

    /**
     * 获取关注关系
     * /api-user/relation/get
     */
    @POST("/api-user/relation/get")
    Observable<HttpResponse<Integer>> getRelation(@Body RequestBody body);

    /**
     * 获取聊天界面背景
     * /api-user/chat/support/background/get
     */
    @POST("/api-user/chat/support/background/get")
    Observable<HttpResponse<ArrayList<ChatBackgroundData>>> getChatBackground(@Body RequestBody body);

    /**
     * 更新聊天背景
     * /api-user/chat/support/background/update
     */
    @POST("/api-user/chat/support/background/update")
    Observable<HttpResponse<Object>> updateChatBackground(@Body RequestBody body);

}
