/*
 * Retrofit declarations for the signed-in user's own data: home page and profile info, settings,
 * phone and SMS, tags, wallet and gift records, the love-show wall, profile pictures, relations,
 * certification uploads and call price. ApiProvider builds the proxy. Each call POSTs the given
 * RequestBody, or an empty body where none is declared, and emits one HttpResponse per
 * subscription. Calls whose reply has no typed payload use HttpResponse<Object>. Errors, including
 * non-2xx HTTP status, reach the subscriber's onError, where ErrorSubscriber maps them to messages
 * and exit events.
 */
package app.net.api;

import com.evreno.base.net.data.base.Tag;
import com.evreno.base.net.data.base.UserPicture;
import com.evreno.base.net.data.confessionwall.LoveShowResponse;
import com.evreno.base.net.data.mine.UserInfoResponse;
import com.evreno.base.net.data.mine.anchor.CertificationSkillResponse;
import com.evreno.base.net.data.mine.edit.EditProfileResponse;
import com.evreno.base.net.data.mine.info.HomePageInfoResponse;
import com.evreno.base.net.data.mine.info.ReceivedGiftResponse;
import com.evreno.base.net.data.mine.relation.UserRelationListResponse;
import com.evreno.base.net.data.mine.setting.SettingResponse;
import com.evreno.base.net.data.mine.wallet.MyWalletResponse;
import com.evreno.base.net.data.mine.wallet.WalletRecordResponse;
import com.evreno.base.net.data.rank.GuardDetailBean;
import com.evreno.base.net.data.square.PictureInfo;
import com.evreno.network.okhttp.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @Des 我相关
 */
public interface ProfileApi {

    /** MINE 网络请求 Api*/


    /**
     * 获取主页信息
     * /api-user/info/homeData/get
     */
    @POST("/api-user/info/homeData/get")
    Observable<HttpResponse<HomePageInfoResponse>> getHomePageInfo(@Body RequestBody body);


    /**
     * 小资料获取
     * /api-user/info/simple/get
     */
    @POST("/api-user/info/simple/get")
    Observable<HttpResponse<UserInfoResponse>> getUserInfo(@Body RequestBody body);

    /**
     * 修改设置
     * /api-user/setting/edit
     */
    @POST("/api-user/setting/edit")
    Observable<HttpResponse<Object>> editSettings(@Body RequestBody body);

    /**
     * 提交举报信息
     * /api-user/setting/report/submit
     */
    @POST("/api-user/setting/report/submit")
    Observable<HttpResponse<Object>> submitReport(@Body RequestBody body);


    /**
     * 标签配置获取
     * /api-user/info/tagConf/list
     */
    @POST("/api-user/info/tagConf/list")
    Observable<HttpResponse<ArrayList<Tag>>> getTagConfig(@Body RequestBody body);

    /**
     * /api-user/wallet/myWallet
     */
    @POST("/api-user/wallet/myWallet")
    Observable<HttpResponse<MyWalletResponse>> getMyWallet();

    /**
     * 获取钱包记录
     * /api-user/wallet/record/list
     */
    @POST("/api-user/wallet/record/list")
    Observable<HttpResponse<List<WalletRecordResponse>>> getWalletRecords(@Body RequestBody requestBody);

    /**
     * 接收礼物记录统计
     * /api-user/gift/receive/record/stat
     */
    @POST("/api-user/gift/receive/record/stat")
    Observable<HttpResponse<ReceivedGiftResponse>> getReceivedGiftStat(@Body RequestBody requestBody);

    /**
     * 表白墙列表
     * /api-user/loveShow/list
     */
    @POST("/api-user/loveShow/list")
    Observable<HttpResponse<List<LoveShowResponse>>> getLoveShows(@Body RequestBody requestBody);


    /**
     * 发送表白墙
     * /api-user/loveShow/send
     */
    @POST("/api-user/loveShow/send")
    Observable<HttpResponse<Object>> sendLoveShow(@Body RequestBody requestBody);

    /**
     * 获取用户圈子的图片列表接口
     * /api-user/info/news/pic/list
     */
    @POST("/api-user/info/news/pic/list")
    Observable<HttpResponse<List<PictureInfo>>> getNewsPictures(@Body RequestBody requestBody);

    /**
     * 获取守护详情列表
     * /api-user/info/guardDetail/get
     */

    @POST("/api-user/info/guardDetail/get")
    Observable<HttpResponse<List<GuardDetailBean>>> getGuardDetails(@Body RequestBody requestBody);

    /**
     * 配置列表查询
     * /api-user/setting/list
     */
    @POST("/api-user/setting/list")
    Observable<HttpResponse<SettingResponse>> getSettings(@Body RequestBody body);

    /**
     * 设置手机号
     * /api-user/setting/phone/set
     */
    @POST("/api-user/setting/phone/set")
    Observable<HttpResponse<Object>> setPhone(@Body RequestBody body);

    /**
     * 发送设置相关短信验证码
     * /api-user/setting/sms/send
     */
    @POST("/api-user/setting/sms/send")
    Observable<HttpResponse<Object>> sendSettingSms(@Body RequestBody body);

    /**
     * This call sits under /api-chat while the rest of the interface is under /api-user. Because
     * the path starts with "/", it goes to the host of the base URL whatever its service prefix.
     * The matching read, getCallPrice, is in ChatApi.
     */
    @POST("/api-chat/call/price/update")
    Observable<HttpResponse<Object>> updateCallPrice(@Body RequestBody body);

    /**
     * saveProfile writes the edited fields, and getProfileEdit below reads the current ones. The
     * body is an okhttp3 RequestBody the caller builds, for example with RequestHelper.toJsonBody,
     * so the field names are set by the caller, not here. Each subscription issues a fresh POST,
     * so subscribing more than once per save sends the edit again.
     */
    @POST("/api-user/profile/edit/act")
    Observable<HttpResponse<Object>> saveProfile(@Body RequestBody body);

    @POST("/api-user/profile/edit/get")
    Observable<HttpResponse<EditProfileResponse>> getProfileEdit();

    /**
     * Sorting, deleting and adding pictures each take their own body. Only addProfilePicture,
     * further down, returns the stored UserPicture; sort and delete return an Object payload, so
     * the caller gets no updated picture list from them.
     */
    @POST("/api-user/profile/pic/sort")
    Observable<HttpResponse<Object>> sortProfilePictures(@Body RequestBody body);

    @POST("/api-user/profile/pic/delete")
    Observable<HttpResponse<Object>> deleteProfilePicture(@Body RequestBody body);

    /**
     * 关系列表
     * /api-user/relation/list
     */
    @POST("/api-user/relation/list")
    Observable<HttpResponse<UserRelationListResponse>> getRelationList(@Body RequestBody requestBody);

    /**
     * 拉黑用户
     * 接口路径 /api-user/relation/block
     **/
    @POST("/api-user/relation/block")
    Observable<HttpResponse<Object>> blockUser(@Body RequestBody body);

    /**
     * 关注或取消关注
     * 接口路径 /api-user/relation/follow
     **/
    @POST("/api-user/relation/follow")
    Observable<HttpResponse<Object>> followUser(@Body RequestBody body);

    /**
     * 添加资料图片
     * 接口路径 /api-user/profile/pic/add
     **/
    @POST("/api-user/profile/pic/add")
    Observable<HttpResponse<UserPicture>> addProfilePicture(@Body RequestBody body);

    /**
     * 加载认证类型
     * /api-user/certify/skill/list
     **/
    @POST("/api-user/certify/skill/list")
    Observable<HttpResponse<CertificationSkillResponse>> getCertificationSkills();

    /**
     * 提交音频信息
     * 接口路径 /api-user/certify/audio/act
     **/
    @POST("/api-user/certify/audio/act")
    Observable<HttpResponse<Object>> submitAudioCertification(@Body RequestBody body);

    /**
     * 提交视频信息
     * 接口路径 /api-user/certify/video/act
     **/
    @POST("/api-user/certify/video/act")
    Observable<HttpResponse<Object>> submitVideoCertification(@Body RequestBody body);

    /**
     * 认证提交个人实名认证信息
     * 接口路径 /api-user/certify/idcard
     **/
    @POST("/api-user/certify/idcard")
    Observable<HttpResponse<Object>> submitIdCard(@Body RequestBody body);

    /**
     * 上传身份证
     * 接口路径 /api-user/certify/idcard/pics
     */
    @POST("/api-user/certify/idcard/pics")
    Observable<HttpResponse<Object>> uploadIdCardPics(@Body RequestBody body);

}
