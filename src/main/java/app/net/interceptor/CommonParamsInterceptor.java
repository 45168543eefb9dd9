package app.net.interceptor;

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
    public Response intercept(Chain chain) {

        Request oldRequest = chain.request();
        Request.Builder builder = oldRequest.newBuilder();
        String apiToken = AppPrefs.getToken();

        //公共请求参数
        builder.a("deviceId", DeviceUtils.getDeviceId(AppContext.application).replace("-", ""));
        builder.a("deviceType", "1");
        builder.a("deviceBrand", DeviceUtils.getBrand());
        builder.a("deviceOem", DeviceUtils.getBrand());
        builder.a("deviceLanguage", DeviceUtils.getLocale());
        builder.a("deviceTimeZone", DeviceUtils.getTimeZone());
        builder.a("deviceLat", AppPrefs.getDeviceLat());
        builder.a("deviceLon", AppPrefs.getDeviceLon());

        builder.a("appOsVersion", DeviceUtils.getOsVersion());
        builder.a("appPackage", PackageUtils.getPackageName());
        builder.a("appVersionCode", PackageUtils.getVersionCode(AppContext.context) + "");
        builder.a("appVersionName", PackageUtils.getVersionName(AppContext.context));
        builder.a("appChannel", PackageUtils.getMetaData("UMENG_CHANNEL"));

        builder.a("apiToken", apiToken);
        builder.a("appId", "1");


        return chain.proceed(builder.build());

    }
}
