/*
 * Retrofit declarations for app-wide configuration: gift and emoji lists, the emoji resource
 * check, the STS token from the sys/oss path, and view-frame settings. The gift and emoji lists
 * take a body and return ArrayLists, while the other three take none and are posted empty.
 */
package app.net.api;

import com.evreno.base.net.data.system.EmojiListData;
import com.evreno.base.net.data.system.EmojiVersionResponse;
import com.evreno.base.net.data.system.GiftListBean;
import com.evreno.base.net.data.system.StsToken;
import com.evreno.base.net.data.system.SystemData;
import com.evreno.network.okhttp.response.HttpResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @Des 系统相关 Api
 */
public interface SystemApi {

    @POST("/api-user/conf/gift/list")
    Observable<HttpResponse<ArrayList<GiftListBean>>> getGiftList(@Body RequestBody requestBody);

    @POST("/api-user/conf/emoji/resource/check")
    Observable<HttpResponse<EmojiVersionResponse>> checkEmojiResource();

    /**
     * Each subscription fetches a new token; nothing here caches it.
     */
    @POST("/api-user/sys/oss/stsToken/get")
    Observable<HttpResponse<StsToken>> getStsToken();

    @POST("/api-user/conf/emoji/list")
    Observable<HttpResponse<ArrayList<EmojiListData>>> getEmojiList(@Body RequestBody requestBody);

    @POST("/api-user/sys/conf/app/viewFrame")
    Observable<HttpResponse<SystemData>> getViewFrame();

}
