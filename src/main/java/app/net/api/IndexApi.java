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

import retrofit2.y.a;
import retrofit2.y.l;

import rx.Observable;

/**
 * @Des 聊天首页 网络请求
 */
public interface IndexApi {

    /** INDEX 网络请求 Api*/

    @l("/api-user/list/classify/list")
    Observable<com.evreno.network.okhttp.response.HttpResponse<List<IndexUserInfoResponse>>> getClassifiedUsers(@a RequestBody requestBody);

    /**
     * Room search. The body carries the search parameters.
     */
    @l("/api-room/list/search")
    Observable<com.evreno.network.okhttp.response.HttpResponse<SearchRoomResponse>> searchRooms(@a RequestBody requestBody);


    /**
     * Performs the check-in action. The next method only reads check-in state, and both return
     * CheckInResponse.
     */
    @l("/api-user/task/checkIn/act")
    Observable<com.evreno.network.okhttp.response.HttpResponse<CheckInResponse>> checkIn();

    @l("/api-user/task/checkIn/get")
    Observable<com.evreno.network.okhttp.response.HttpResponse<CheckInResponse>> getCheckInInfo();

    /**
     * Anchor categories take no request body.
     */
    @l("/api-user/list/category/list")
    Observable<com.evreno.network.okhttp.response.HttpResponse<List<AnchorCategoryResponse>>> getAnchorCategories();


    /**
     * User-only search. searchCombined below returns users and rooms together as SearchCombine.
     */
    @l("/api-user/list/search")
    Observable<com.evreno.network.okhttp.response.HttpResponse<SearchUserResponse>> searchUsers(@a RequestBody requestBody);

    @l("/api-user/list/search/combine")
    Observable<com.evreno.network.okhttp.response.HttpResponse<SearchCombine>> searchCombined(@a RequestBody requestBody);

    /**
     * Recommended portal elements. This path is under api-user, unlike the room portal list.
     */
    @l("/api-user/portal/element/list")
    Observable<com.evreno.network.okhttp.response.HttpResponse<RecommendResponse>> getRecommendElements(@a RequestBody requestBody);


}
