/*
 * Wraps the endpoints for the user's own profile and relations: chat price, tags, phone change,
 * identity, voice and video certification, wallet, blocking and following, profile editing and
 * pictures, settings, gifts, feedback and love shows. Every method gets the profile service from
 * the ApiProvider singleton, maps the response through a DataUnwrapper, and passes the stream, the
 * caller's Subscriber and the path to the inherited subscribe. Methods with a request bean
 * serialize it with toJsonBodyFromObject. Methods with plain arguments build a fastjson JSONObject
 * and use toJsonBody. The few calls without arguments send no body.
 */
package app.net.api2;

import com.alibaba.fastjson.JSONObject;
import com.evreno.base.net.data.base.BasicPageRequest;
import com.evreno.base.net.data.confessionwall.SendLoveShowRequest;
import com.evreno.base.net.data.mine.CertifyAudioRequest;
import com.evreno.base.net.data.mine.RealNameRequest;
import com.evreno.base.net.data.mine.anchor.SetChatPriceRequest;
import com.evreno.base.net.data.mine.edit.EditProfileRequest;
import com.evreno.base.net.data.mine.edit.PictureSortBean;
import com.evreno.base.net.data.mine.info.FollowRequest;
import com.evreno.base.net.data.mine.relation.UserRelationRequest;
import com.evreno.base.net.data.mine.setting.BlockRelationRequest;
import com.evreno.base.net.data.mine.setting.EditSettingRequest;
import com.evreno.base.net.data.mine.setting.SubmitAdviceOrReportBreakDownRequest;
import com.evreno.base.net.data.mine.setting.UpdatePhoneRequest;
import com.evreno.base.net.data.mine.wallet.WalletRecordRequest;
import com.evreno.base.net.data.rank.GuardDetailRequest;
import com.evreno.base.net.data.square.NewsListRequest;
import com.evreno.network.okhttp.response.DataUnwrapper;

import java.util.List;

import app.net.ApiProvider;
import app.net.helper.RequestHelper;
import rx.Subscriber;

/**
 * @description 个人相关api
 */

public class UserProfileApi extends RequestHelper {


    /**
     * 主播中心修改聊天价格
     */
    public void setChatPrice(SetChatPriceRequest request, Subscriber subscriber) {
        // Although it sits with the profile calls, the price update posts to a path under
        // /api-chat.
        subscribe(

                ApiProvider.getInstance().getProfileApi()
                        .updateCallPrice(toJsonBodyFromObject(request))
                        .map(new DataUnwrapper<>()), subscriber, "/api-chat/call/price/update");
    }

    /**
     * 获取标签配置列表
     */
    public void getTagConfig(int typeId, Subscriber subscriber) {
        // typeId is the only field and is sent as a JSON number.
        JSONObject json = new JSONObject();
        json.put("typeId", typeId);
        subscribe(
                ApiProvider.getInstance().getProfileApi()
                        .getTagConfig(toJsonBody(json))
                        .map(new DataUnwrapper<>()),
                subscriber,
                "/api-user/info/tagConf/list");
    }


    /**
     * 修改手机号
     */
    public void updatePhone(UpdatePhoneRequest request, Subscriber subscriber) {
        // A phone change pairs with sendSmsCode below, whose body carries the phone number the
        // change is made for.
        subscribe(
                ApiProvider.getInstance().getProfileApi()
                        .setPhone(toJsonBodyFromObject(request))
                        .map(new DataUnwrapper<>()),
                subscriber,
                "/api-user/setting/phone/set");
    }


    /**
     * 上传身份证照片
     */
    public void uploadIdCardPics(List<String> pics, Subscriber subscriber) {
        // The list is put into the map under idCardPicList and serialized as a JSON array of the
        // given strings. An empty list sends an empty array.
        JSONObject json = new JSONObject();
        json.put("idCardPicList", pics);
        subscribe(
                ApiProvider.getInstance().getProfileApi()
                        .uploadIdCardPics(toJsonBody(json))
                        .map(new DataUnwrapper<>()),
                subscriber,
                "/api-user/certify/idcard/pics");
    }

    /**
     * 提交实名认证
     */
    public void submitRealName(RealNameRequest request, Subscriber subscriber) {
        // The picture upload and this submission are separate calls to separate paths.
        subscribe(
                ApiProvider.getInstance().getProfileApi()
                        .submitIdCard(toJsonBodyFromObject(request))
                        .map(new DataUnwrapper<>()),
                subscriber,
                "/api-user/certify/idcard");
    }

    /**
     * 获取钱包明细列表
     */
    public void getWalletRecords(WalletRecordRequest request, Subscriber subscriber) {
        subscribe(
                ApiProvider.getInstance().getProfileApi()
                        .getWalletRecords(toJsonBodyFromObject(request))
                        .map(new DataUnwrapper<>()), subscriber, "/api-user/wallet/record/list");
    }


    /**
     * 加入黑名单或移除黑名单
     */
    public void blockUser(BlockRelationRequest request, Subscriber subscriber) {


        // Blocking and unblocking use the same endpoint. Which one happens is decided by the
        // fields of BlockRelationRequest, not by this method.
        subscribe(

                ApiProvider.getInstance().getProfileApi()
                        .blockUser(toJsonBodyFromObject(request))
                        .map(new DataUnwrapper<>()), subscriber, "/api-user/relation/block");
    }


    /**
     * 声优认证
     */
    public void certifyAudio(CertifyAudioRequest request, Subscriber subscriber) {
        subscribe(

                ApiProvider.getInstance().getProfileApi()
                        .submitAudioCertification(toJsonBodyFromObject(request))
                        .map(new DataUnwrapper<>()), subscriber, "/api-user/certify/audio/act");
    }

    public void getSkillList(Subscriber subscriber) {

        // Fetches the skill list with no body, for use when building a certification request.
        subscribe(
                ApiProvider.getInstance().getProfileApi()
                        .getCertificationSkills()
                        .map(new DataUnwrapper<>()), subscriber, "/api-user/certify/skill/list");

    }


    /**
     * 提交视频认证
     */
    public void submitVideoCertify(String faceShowSrc, Subscriber subscriber) {

        // faceShowSrc is the only field, so the video must already be stored elsewhere and
        // referenced by this string.
        JSONObject json = new JSONObject();
        json.put("faceShowSrc", faceShowSrc);
        subscribe(

                ApiProvider.getInstance().getProfileApi()
                        .submitVideoCertification(toJsonBody(json))
                        .map(new DataUnwrapper<>()), subscriber, "/api-user/certify/video/act");
    }


    /**
     * 修改资料
     */
    public void editProfile(EditProfileRequest request, Subscriber subscriber) {
        // The whole EditProfileRequest is serialized. getProfileForEdit below reads the matching
        // data from /api-user/profile/edit/get.
        subscribe(
                ApiProvider.getInstance().getProfileApi()
                        .saveProfile(toJsonBodyFromObject(request))
                        .map(new DataUnwrapper<>()),
                subscriber,
                "/api-user/profile/edit/act");

    }


    /**
     * 修改设置
     */
    public void editSettings(EditSettingRequest request, Subscriber subscriber) {
        subscribe(
                ApiProvider.getInstance().getProfileApi()
                        .editSettings(toJsonBodyFromObject(request)).map(
                        new DataUnwrapper<>()
                ), subscriber, "/api-user/setting/edit");

    }


    /**
     * 关注或取消关注
     */
    public void followUser(FollowRequest request, Subscriber subscriber) {
        // Following and unfollowing share one endpoint, as with blocking. The request fields
        // choose the action.
        subscribe(
                ApiProvider.getInstance().getProfileApi()
                        .followUser(toJsonBodyFromObject(request))
                        .map(new DataUnwrapper<>()),
                subscriber,
                "/api-user/relation/follow");
    }


    /**
     * 获取编辑个人信息
     */
    public void getProfileForEdit(Subscriber subscriber) {


        subscribe(
                ApiProvider.getInstance().getProfileApi().getProfileEdit()
                        .map(new DataUnwrapper<>()), subscriber, "/api-user/profile/edit/get");

    }


    /**
     * 获取守护明细
     */
    public void getGuardDetail(GuardDetailRequest request, Subscriber subscriber) {

        // The response is filtered only by what GuardDetailRequest carries.
        subscribe(
                ApiProvider.getInstance().getProfileApi()
                        .getGuardDetails(toJsonBodyFromObject(request))
                        .map(new DataUnwrapper<>()), subscriber, "/api-user/info/guardDetail/get");
    }

    /**
     * 获取用户主页基础信息
     */
    public void getUserHomeData(String targetUser, Subscriber subscriber) {

        // The parameter targetUser is sent under the key targetUid, the same key the chat calls
        // use.
        JSONObject json = new JSONObject();
        json.put("targetUid", targetUser);

        subscribe(

                ApiProvider.getInstance().getProfileApi()
                        .getHomePageInfo(toJsonBody(json))
                        .map(new DataUnwrapper<>()), subscriber, "/api-user/info/homeData/get");
    }


    /**
     * 获取动态图片列表
     */
    public void getNewsPics(NewsListRequest request, Subscriber subscriber) {
        subscribe(
                ApiProvider.getInstance().getProfileApi()
                        .getNewsPictures(toJsonBodyFromObject(request))
                        .map(new DataUnwrapper<>()), subscriber, "/api-user/info/news/pic/list");

    }


    /**
     * 发送验证码
     */

    public void sendSmsCode(String phone, Subscriber subscriber) {

        // Only phone varies. smsType and region are fixed numeric constants sent with every call.
        JSONObject json = new JSONObject();
        json.put("phone", phone);
        json.put("smsType", 4);
        json.put("region", 86);
        subscribe(
                ApiProvider.getInstance().getProfileApi()
                        .sendSettingSms(toJsonBody(json))
                        .map(new DataUnwrapper<>()), subscriber, "/api-user/setting/sms/send");
    }


    public void getSimpleUserInfo(String userId, Subscriber subscriber) {
        // This call uses the key userId, while the home-page and gift-stat calls send targetUid.
        // The keys are not interchangeable.
        JSONObject json = new JSONObject();
        json.put("userId", userId);
        subscribe(
                ApiProvider.getInstance().getProfileApi()
                        .getUserInfo(toJsonBody(json))
                        .map(
                                new DataUnwrapper<>()
                        ), subscriber, "/api-user/info/simple/get");
    }


    /**
     * 获取关系列表
     */
    public void getUserRelations(UserRelationRequest request, Subscriber subscriber) {
        subscribe(
                ApiProvider.getInstance().getProfileApi()
                        .getRelationList(toJsonBodyFromObject(request)).map(
                        new DataUnwrapper<>()
                ), subscriber, "/api-user/relation/list");
    }

    /** 获取设置列表 */
    public void getSettingList(String type, Subscriber subscriber) {
        // type is sent as a string field, so the caller passes it as text even when it holds a
        // number.
        JSONObject reqObj = new JSONObject();
        reqObj.put("type", type);

        subscribe(
                   ApiProvider
                       .getInstance()
                       .getProfileApi()
                       .getSettings(toJsonBody(reqObj))
                       .map(new DataUnwrapper<>()), subscriber, "/api-user/setting/list");
    }

    public void getLoveShows(BasicPageRequest request, Subscriber subscriber) {
        // Love shows are paged through the shared BasicPageRequest bean, while sending one uses
        // SendLoveShowRequest.
        subscribe(
                ApiProvider
                        .getInstance()
                        .getProfileApi()
                        .getLoveShows(toJsonBodyFromObject(request))
                        .map(new DataUnwrapper<>()), subscriber, "/api-user/loveShow/list");
    }

    public void getMyWallet(Subscriber subscriber) {
        // Reads the wallet summary with no body. Detailed entries come from getWalletRecords.
        subscribe(
                ApiProvider
                        .getInstance()
                        .getProfileApi()
                        .getMyWallet()
                        .map(new DataUnwrapper<>()
                        ), subscriber, "/api-user/wallet/myWallet");
    }


    /**
     * 添加图片到个人资料里
     */
    public void addProfilePic(String imgUrl, Subscriber subscriber) {
        // The picture is referenced by URL under picSrc. Removal later uses the numeric picId the
        // server assigns, not this URL.
        JSONObject json = new JSONObject();
        json.put("picSrc", imgUrl);

        subscribe(
                ApiProvider
                        .getInstance()
                        .getProfileApi()
                        .addProfilePicture(toJsonBody(json))
                        .map(new DataUnwrapper<>()
                        ), subscriber, "/api-user/profile/pic/add");

    }


    /**
     * 删除个人资料照片
     */
    public void deleteProfilePic(long picId, Subscriber subscriber) {

        // picId is a long, boxed into a Long in the map and sent as a JSON number.
        JSONObject json = new JSONObject();
        json.put("picId", picId);

        subscribe(
                ApiProvider
                        .getInstance()
                        .getProfileApi()
                        .deleteProfilePicture(toJsonBody(json))
                        .map(
                                new DataUnwrapper<>()
                        ), subscriber, "/api-user/profile/pic/delete");
    }

    public void sortProfilePics(PictureSortBean bean, Subscriber subscriber) {
        // The new order is carried entirely by PictureSortBean.
        subscribe(
                ApiProvider
                        .getInstance()
                        .getProfileApi()
                        .sortProfilePictures(toJsonBodyFromObject(bean))
                        .map(new DataUnwrapper<>()), subscriber, "/api-user/profile/pic/sort");
    }


    /**
     * 获取收到礼物的统计
     */
    public void getGiftReceiveStat(String userId, Subscriber subscriber) {
        JSONObject json = new JSONObject();

        // The userId parameter is sent under targetUid, unlike getSimpleUserInfo.
        json.put("targetUid", userId);
        subscribe(
                ApiProvider
                        .getInstance()
                        .getProfileApi()
                        .getReceivedGiftStat(toJsonBody(json))
                        .map(new DataUnwrapper<>()), subscriber, "/api-user/gift/receive/record/stat");

    }

    /**
     * 用户反馈
     */
    public void submitReport(SubmitAdviceOrReportBreakDownRequest request, Subscriber subscriber) {
        subscribe(
                ApiProvider
                        .getInstance()
                        .getProfileApi()
                        .submitReport(toJsonBodyFromObject(request))
                        .map(new DataUnwrapper<>()
                        ), subscriber, "/api-user/setting/report/submit");
    }


    /**
     * 发送爱情秀
     */
    public void sendLoveShow(SendLoveShowRequest request, Subscriber subscriber) {
        // The path is /api-user/loveShow/send, next to the list path used by getLoveShows.
        subscribe(
                ApiProvider.getInstance().getProfileApi().sendLoveShow(toJsonBodyFromObject(request))
                        .map(new DataUnwrapper<>()), subscriber, "/api-user/loveShow/send"
        );

    }

}
