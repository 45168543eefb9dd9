/*
 * Wraps the system configuration endpoints. Each method takes the matching call from ApiProvider's
 * system API and maps it through DataUnwrapper. It then passes the result, the subscriber and the
 * path string to the inherited subscribe. Requests send a JSON body built from a request object, a
 * body built by hand, or no body at all.
 */
package app.net.api2;

import com.alibaba.fastjson.JSONObject;
import com.evreno.base.net.data.system.EmojiListRequest;
import com.evreno.network.okhttp.response.DataUnwrapper;

import app.net.ApiProvider;
import app.net.helper.RequestHelper;

import okhttp3.RequestBody;

import rx.Subscriber;

public class ConfigApi extends RequestHelper {
    /**
     * 检查表情资源
     */
    public void checkEmojiResources(Subscriber accept) {
        subscribe(ApiProvider.getInstance().getSystemApi().checkEmojiResource().map(new DataUnwrapper<>()), accept, "/api-user/conf/emoji/resource/check");
    }

    /**
     * 获取表情列表
     */
    public void getEmojiList(EmojiListRequest request, Subscriber accept) {
        subscribe(ApiProvider.getInstance().getSystemApi().getEmojiList(toJsonBodyFromObject(request)).map(new DataUnwrapper<>()), accept, "/api-user/conf/emoji/list");
    }

    /**
     * 获取礼物列表
     */
    public void getGiftList(int scene, Subscriber accept) {
        // Builds the body by hand, so a scene of 2 is sent as {"scene":2}. Any other field would
        // have to be added here.
        JSONObject params = new JSONObject();
        params.put("scene", scene);
        RequestBody body = toJsonBody(params);
        subscribe(ApiProvider.getInstance().getSystemApi().getGiftList(body).map(new DataUnwrapper<>()), accept, "/api-user/conf/gift/list");
    }

    /**
     * 获取APP界面的配置资源
     */
    public void getAppViewFrame(Subscriber accept) {
        subscribe(ApiProvider.getInstance().getSystemApi().getViewFrame().map(new DataUnwrapper<>()), accept, "/api-user/sys/conf/app/viewFrame");
    }

    /**
     * 获取OSS的STS Token
     */
    public void getStsToken(Subscriber accept) {
        // Like the other methods here, it hands the result to the given subscriber and does not
        // keep it in this class.
        subscribe(ApiProvider.getInstance().getSystemApi().getStsToken().map(new DataUnwrapper<>()), accept, "/api-user/sys/oss/stsToken/get");
    }
}
