/*
 * Adds a fixed set of device, app and session headers to every request that passes through an
 * OkHttp client holding this interceptor. It copies the incoming request with newBuilder, appends
 * the headers, and forwards the rebuilt request down the chain. Header values are read fresh on
 * each call from device utilities, package information and AppPrefs, so a token or location change
 * shows up on the next request.
 */
package app.net.interceptor;

import java.io.IOException;

import app.resource.AppPrefs;
import app.context.AppContext;
import app.util.DeviceUtils;
import app.util.PackageUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @description 公共请求参数拦截器
 */

public class CommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request oldRequest = chain.request();
        // newBuilder keeps the original URL, method, body and existing headers, so only headers
        // are added.
        Request.Builder builder = oldRequest.newBuilder();
        // The token is read on every request, so a login or logout takes effect on the next call.
        String apiToken = AppPrefs.getToken();

        //公共请求参数
        builder.addHeader("deviceId", DeviceUtils.getDeviceId(AppContext.application).replace("-", ""));
        // addHeader appends and does not replace, so a request that already has a header with one
        // of these names sends both values. OkHttp rejects a null header value, so every getter
        // here must return non-null.
        builder.addHeader("deviceType", "1");
        builder.addHeader("deviceBrand", DeviceUtils.getBrand());
        builder.addHeader("deviceOem", DeviceUtils.getBrand());
        builder.addHeader("deviceLanguage", DeviceUtils.getLocale());
        builder.addHeader("deviceTimeZone", DeviceUtils.getTimeZone());
        builder.addHeader("deviceLat", AppPrefs.getDeviceLat());
        builder.addHeader("deviceLon", AppPrefs.getDeviceLon());

        builder.addHeader("appOsVersion", DeviceUtils.getOsVersion());
        builder.addHeader("appPackage", PackageUtils.getPackageName());
        // The "" concatenation turns the version code into a String, as addHeader requires.
        builder.addHeader("appVersionCode", PackageUtils.getVersionCode(AppContext.context) + "");
        builder.addHeader("appVersionName", PackageUtils.getVersionName(AppContext.context));
        // The channel value comes from a meta-data entry in the app package.
        builder.addHeader("appChannel", PackageUtils.getMetaData("UMENG_CHANNEL"));

        builder.addHeader("apiToken", apiToken);
        builder.addHeader("appId", "1");


        // The returned Response is whatever the rest of the chain produces for the rebuilt
        // request. The interceptor does not inspect or alter it.
        return chain.proceed(builder.build());

    }
}
