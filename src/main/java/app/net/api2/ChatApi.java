/*
 * Wraps the chat and call endpoints: portraits, call apply/start/stop/feedback/price, relations,
 * the online follow list, gifts and chat backgrounds. Most methods build a fastjson JSONObject by
 * hand from their arguments and convert it with the inherited toJsonBody. Methods that take a
 * request bean use toJsonBodyFromObject instead. Every method then gets the chat service from the
 * ApiProvider singleton, maps the response through a DataUnwrapper, and calls the inherited
 * subscribe with the caller's Subscriber and the endpoint path. The start, stop and feedback calls
 * all identify the call by the same callRecId key, so a caller must keep that id for the life of
 * one call.
 */
package app.net.api2;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.evreno.base.net.data.chat.UpdateChatBackgroundRequest;
import com.evreno.base.net.data.system.SendGiftRequest;
import com.evreno.network.okhttp.response.DataUnwrapper;

import app.net.ApiProvider;
import app.net.helper.RequestHelper;
import rx.Subscriber;

/**
 * @description 聊天与通话相关 API
 */

public class ChatApi extends RequestHelper {

    /** 获取对方头像信息 */
    public void getPortrait(String targetUid, Subscriber subscriber) {
        // Both null and "" end the method here. No request is made and the Subscriber receives no
        // callback at all, so a caller waiting on it must not rely on an error to arrive.
        if (TextUtils.isEmpty(targetUid)) {
            return;
        }

        JSONObject reqObj = new JSONObject();
        reqObj.put("targetUid", targetUid);

        subscribe(
            ApiProvider.getInstance().getChatApi().getUserPortrait(toJsonBody(reqObj))
                    .map(new DataUnwrapper<>()), subscriber, "/api-user/info/portrait/get");
    }

    /** 申请通话 */
    public void applyCall(String targetUid, int callType, Subscriber subscriber) {
        // callType is stored as a JSON number next to targetUid. The two arguments are the whole
        // body.
        JSONObject reqObj = new JSONObject();
        reqObj.put("targetUid", targetUid);
        reqObj.put("callType", callType);
        subscribe(ApiProvider.getInstance().getChatApi().applyChat(toJsonBody(reqObj))
                .map(new DataUnwrapper<>()), subscriber, "/api-chat/call/apply");
    }

    /** 获取聊天背景列表 */
    public void getChatBackground(int scene, Subscriber subscriber) {
        // scene is the only field, and the update call below also sends a scene. Callers should
        // use the same scene value for reading and changing a background.
        JSONObject json = new JSONObject();
        json.put("scene", scene);

        subscribe(ApiProvider.getInstance().getChatApi().getChatBackground(toJsonBody(json))
                .map(new DataUnwrapper<>()), subscriber, "/api-user/chat/support/background/get");
    }

    /** 获取通话价格 */
    public void getCallPrice(String targetUid, Subscriber subscriber) {
        JSONObject reqObj = new JSONObject();
        reqObj.put("targetUid", targetUid);

        subscribe(ApiProvider.getInstance().getChatApi().getCallPrice(toJsonBody(reqObj))
                .map(new DataUnwrapper<>()), subscriber, "/api-chat/call/price/get");
    }

    /** 获取双方关系 */
    public void getRelation(String targetUid, Subscriber subscriber) {
        JSONObject reqObj = new JSONObject();
        reqObj.put("targetUid", targetUid);

        subscribe(ApiProvider.getInstance().getChatApi().getRelation(toJsonBody(reqObj))
                .map(new DataUnwrapper<>()), subscriber, "/api-user/relation/get");
    }

    /** 获取在线的关注列表 */
    public void getOnlineFollowList(Subscriber subscriber) {
        // This call takes no arguments and sends no JSON body. The service call alone identifies
        // the request.
        subscribe(ApiProvider.getInstance().getChatApi().getFollowOnlineList()
                .map(new DataUnwrapper<>()), subscriber, "/api-user/relation/follow/online/list");
    }

    /** 发送礼物 */
    public void sendGift(SendGiftRequest request, Subscriber subscriber) {
        // The whole SendGiftRequest is serialized, and the path is the out-of-room gift endpoint.
        subscribe(ApiProvider.getInstance().getChatApi().sendGift(toJsonBodyFromObject(request))
            .map(new DataUnwrapper<>()), subscriber, "/api-user/gift/outroom/send");
    }

    /** 开始通话 */
    public void startCall(String callRecId, Subscriber subscriber) {
        // Start and stop send the same single-field body under callRecId. Only the endpoint
        // differs.
        JSONObject reqObj = new JSONObject();
        reqObj.put("callRecId", callRecId);

        subscribe(ApiProvider.getInstance().getChatApi().startCall(toJsonBody(reqObj))
                .map(new DataUnwrapper<>()), subscriber, "/api-chat/call/start");
    }

    /** 结束通话 */
    public void stopCall(String callRecId, Subscriber subscriber) {
        JSONObject reqObj = new JSONObject();
        reqObj.put("callRecId", callRecId);

        subscribe(ApiProvider.getInstance().getChatApi().stopCall(toJsonBody(reqObj))
                .map(new DataUnwrapper<>()), subscriber, "/api-chat/call/stop");
    }

    /** 提交 音/视 通话反馈 */
    public void submitCallFeedback(String callRecId, int score, String comment, int commentTagId, Subscriber subscriber) {
        // All four arguments go in as given, and score and commentTagId are stored as JSON
        // numbers. A null comment is still put into the map under the comment key.
        JSONObject reqObj = new JSONObject();
        reqObj.put("callRecId", callRecId);
        reqObj.put("score", score);
        reqObj.put("comment", comment);
        reqObj.put("commentTagId", commentTagId);

        subscribe(ApiProvider.getInstance().getChatApi().submitCallFeedback(toJsonBody(reqObj))
                .map(new DataUnwrapper<>()), subscriber, "/api-chat/call/feedback/submit");
    }

    /** 修改聊天背景 */
    public void updateChatBackground(UpdateChatBackgroundRequest request, Subscriber subscriber) {
        // request must be non-null, since its getters are called directly. For example, picSrc
        // "a.jpg" with bgId 3 sends picSrc and scene only. picSrc "" or null with bgId 3 sends
        // bgId and scene. The two keys are never sent together.
        JSONObject json = new JSONObject();
        // 有自定义图片时优先提交图片地址, 否则提交背景id
        if(!TextUtils.isEmpty(request.getPicSrc())) {
            json.put("picSrc", request.getPicSrc());
        } else {
            json.put("bgId", request.getBgId());
        }
        // scene is added on both branches, so it is sent whichever of picSrc or bgId was chosen.
        json.put("scene", request.getScene());

        subscribe(ApiProvider.getInstance().getChatApi().updateChatBackground(toJsonBody(json))
                .map(new DataUnwrapper<>()), subscriber, "/api-user/chat/support/background/update");
    }
}
