/*
 * Wraps the account endpoints: phone binding, sending a verification code, phone login, one-key
 * login, profile initialization and third-party login. Each method follows the same flow. It
 * serializes the request object with the inherited toJsonBodyFromObject, gets the account service
 * from the ApiProvider singleton, and maps the response stream through a DataUnwrapper. It then
 * passes that stream, the caller's Subscriber and the endpoint path string to the inherited
 * subscribe. The methods return nothing, so results and errors reach the caller only through the
 * Subscriber.
 */
package app.net.api2;

import com.evreno.base.net.data.account.BindPhoneRequest;
import com.evreno.base.net.data.account.GetVerificationCodeRequest;
import com.evreno.base.net.data.account.MobileNumberLoginRequest;
import com.evreno.base.net.data.account.OneKeyLoginRequest;
import com.evreno.base.net.data.account.ProfileInitRequest;
import com.evreno.base.net.data.account.ThirdPartyLoginRequest;
import com.evreno.network.okhttp.response.DataUnwrapper;

import app.net.ApiProvider;
import app.net.helper.RequestHelper;
import okhttp3.RequestBody;
import rx.Subscriber;

public class AccountApi extends RequestHelper {


    /**
     * 绑定手机号
     */
    public void bindPhone(BindPhoneRequest request, Subscriber subscriber) {
        // The request object is serialized as a whole, so every field it carries is sent. Callers
        // change the body by changing the BindPhoneRequest fields, not this method.
        subscribe(ApiProvider.getInstance().getAccountApi()
                .bindPhone(toJsonBodyFromObject(request))
                .map(new DataUnwrapper<>()), subscriber, "/api-user/login/bindPhone");

    }


    /**
     * 发送验证码
     */
    public void sendVerificationCode(GetVerificationCodeRequest request, Subscriber subscriber) {
        // Sending a code goes through the service method named loginBySms, not a separate send
        // method. The path string passed along is /api-user/login/sms.
        subscribe(ApiProvider.getInstance().getAccountApi()
                .loginBySms(toJsonBodyFromObject(request))
                .map(new DataUnwrapper<>()), subscriber, "/api-user/login/sms");

    }

    /**
     * 手机号登录
     */
    public void loginByPhone(MobileNumberLoginRequest request, Subscriber subscriber) {
        subscribe(ApiProvider.getInstance().getAccountApi()
                .loginByPhone(toJsonBodyFromObject(request))
                .map(new DataUnwrapper<>()), subscriber, "/api-user/login/phone");
    }


    /**
     * 一键登录
     */
    public void loginByOneKey(OneKeyLoginRequest request, Subscriber subscriber) {
        // The body is built into a local before the service call. Serialization still happens
        // before subscribe, exactly as in the inline form the other methods use.
        RequestBody jsonBody = toJsonBodyFromObject(request);

        subscribe(ApiProvider.getInstance().getAccountApi()
                .loginByOneKey(jsonBody)
                .map(new DataUnwrapper<>()), subscriber, "/api-user/login/onekey");
    }

    /**
     * 初始化个人信息
     */
    public void initProfile(ProfileInitRequest request, Subscriber subscriber) {
        subscribe(ApiProvider.getInstance().getAccountApi()
                .initProfile(toJsonBodyFromObject(request))
                .map(new DataUnwrapper<>()), subscriber, "/api-user/profile/init");
    }


    /**
     * 第三方一键登录
     */
    public void loginByThirdParty(ThirdPartyLoginRequest request, Subscriber subscriber) {
        // The public name loginByThirdParty maps to the service method loginByThird. The path
        // passed to subscribe is /api-user/login/third.
        subscribe(ApiProvider.getInstance().getAccountApi()
                .loginByThird(toJsonBodyFromObject(request))
                .map(new DataUnwrapper<>()), subscriber, "/api-user/login/third");
    }


}
