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

import retrofit2.y.a;
import retrofit2.y.l;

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
    @l("/api-user/info/portrait/get")
    Observable<HttpResponse<UserInfoBean>> getUserPortrait(@a RequestBody body);

    /**
     * 获取呼叫价格
     * /api-chat/call/price/get
     */
    @l("/api-chat/call/price/get")
    Observable<HttpResponse<GetServicePriceResponse>> getCallPrice(@a RequestBody body);

    /**
     * 获取关注的在线列表
     * /api-user/relation/follow/online/list
     */
    @l("/api-user/relation/follow/online/list")
    Observable<HttpResponse<FollowUserStatus>> getFollowOnlineList();

    /**
     * 结束通话
     * /api-chat/call/stop
     */
    @l("/api-chat/call/stop")
    Observable<HttpResponse> stopCall(@a RequestBody requestBody);

    /**
     * 呼叫前校验
     * /api-chat/call/apply
     */
    @l("/api-chat/call/apply")
    Observable<HttpResponse<ApplyChatResponse>> applyChat(@a RequestBody body);

    /**
     * 赠送礼物
     * /api-user/gift/outroom/send
     */
    @l("/api-user/gift/outroom/send")
    Observable<HttpResponse<SendGiftResponse>> sendGift(@a RequestBody requestBody);

    /**
     * 提交通话反馈
     * /api-chat/call/feedback/submit
     */
    @l("/api-chat/call/feedback/submit")
    Observable<HttpResponse> submitCallFeedback(@a RequestBody body);

    /**
     * 开始通话
     * /api-chat/call/start
     */
    @l("/api-chat/call/start")
    Observable<HttpResponse> startCall(@a RequestBody body);

    /**
     * 获取关注关系
     * /api-user/relation/get
     */
    @l("/api-user/relation/get")
    Observable<HttpResponse<Integer>> getRelation(@a RequestBody body);

    /**
     * 获取聊天界面背景
     * /api-user/chat/support/background/get
     */
    @l("/api-user/chat/support/background/get")
    Observable<HttpResponse<ArrayList<ChatBackgroundData>>> getChatBackground(@a RequestBody body);

    /**
     * 更新聊天背景
     * /api-user/chat/support/background/update
     */
    @l("/api-user/chat/support/background/update")
    Observable<HttpResponse> updateChatBackground(@a RequestBody body);

}
