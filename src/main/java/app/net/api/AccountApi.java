package app.net.api;

import com.evreno.base.net.data.account.UserLoginData;
import com.evreno.network.okhttp.response.HttpResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @Des 账户信息
 */
public interface AccountApi {

    /**
     * 登录相关接口
     * <li>loginByThird     第三方登录接口
     * <li>loginByPhone     手机号密码登陆接口
     * <li>bindPhone        手机绑定接口
     * <li>initProfile      初始化个人信息接口
     * <li>loginByOneKey    一键登录接口
     * <li>loginBySms       发送短信验证码接口
     **/

    /**
     * 第三方登录接口
     * /api-user/login/third
     **/
    @POST("/api-user/login/third")
    Observable<HttpResponse<UserLoginData>> loginByThird(@Body RequestBody body);


    /**
     * 手机号密码登陆接口 /api-user/login/phone
     */
    @POST("/api-user/login/phone")
    Observable<HttpResponse<UserLoginData>> loginByPhone(@Body RequestBody body);

    /**
     * 手机绑定接口 /api-user/login/bindPhone
     */
    @POST("/api-user/login/bindPhone")
    Observable<HttpResponse<UserLoginData>> bindPhone(@Body RequestBody body);


    /**
     * 初始化个人信息接口 /api-user/profile/init
     */
    @POST("/api-user/profile/init")
    Observable<HttpResponse<Object>> initProfile(@Body RequestBody body);

    /**
     * 一键登录接口 /api-user/login/onekey
     */
    @POST("/api-user/login/onekey")
    Observable<HttpResponse<UserLoginData>> loginByOneKey(@Body RequestBody body);

    /**
     * 发送短信验证码接口
     * /api-user/login/sms
     */
    @POST("/api-user/login/sms")
    Observable<HttpResponse<Object>> loginBySms(@Body RequestBody body);
}
