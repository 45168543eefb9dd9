/*
 * Retrofit declarations for user and room lists, search and daily check-in. ApiProvider turns the
 * interface into a proxy whose methods each return a cold Observable that sends one POST per
 * subscription, with the response wrapped in HttpResponse around the shown payload type.
 */
package app.net.api;

import com.evreno.base.net.data.index.AnchorCategoryResponse;
import com.evreno.base.net.data.index.IndexUserInfoResponse;
import com.evreno.base.net.data.index.RecommendResponse;
import com.evreno.base.net.data.index.checkin.CheckInResponse;
import com.evreno.base.net.data.index.search.SearchCombine;
import com.evreno.base.net.data.index.search.SearchRoomResponse;
import com.evreno.base.net.data.index.search.SearchUserResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @Des 聊天首页 网络请求
 */
public interface IndexApi {

    /** INDEX 网络请求 Api*/

    @POST("/api-user/list/classify/list")
    Observable<com.evreno.network.okhttp.response.HttpResponse<List<IndexUserInfoResponse>>> getClassifiedUsers(@Body RequestBody requestBody);

    /**
     * Paths begin with "/", so Retrofit resolves them against the host of the base URL and drops
     * any path segment the base URL carries.
     */
    @POST("/api-room/list/search")
    Observable<com.evreno.network.okhttp.response.HttpResponse<SearchRoomResponse>> searchRooms(@Body RequestBody requestBody);


    @POST("/api-user/task/checkIn/act")
    Observable<com.evreno.network.okhttp.response.HttpResponse<CheckInResponse>> checkIn();

    @POST("/api-user/task/checkIn/get")
    Observable<com.evreno.network.okhttp.response.HttpResponse<CheckInResponse>> getCheckInInfo();

    @POST("/api-user/list/category/list")
    Observable<com.evreno.network.okhttp.response.HttpResponse<List<AnchorCategoryResponse>>> getAnchorCategories();


    @POST("/api-user/list/search")
    Observable<com.evreno.network.okhttp.response.HttpResponse<SearchUserResponse>> searchUsers(@Body RequestBody requestBody);

    @POST("/api-user/list/search/combine")
    Observable<com.evreno.network.okhttp.response.HttpResponse<SearchCombine>> searchCombined(@Body RequestBody requestBody);

    @POST("/api-user/portal/element/list")
    Observable<com.evreno.network.okhttp.response.HttpResponse<RecommendResponse>> getRecommendElements(@Body RequestBody requestBody);


}
