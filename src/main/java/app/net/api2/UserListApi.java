/*
 * Wraps the index and user-list endpoints: check-in and its status, home tab categories,
 * classified user lists, portal elements by gender, and the combined, room and user searches. Each
 * method gets the index service from the ApiProvider singleton, maps the response through a
 * DataUnwrapper, and passes the stream, the caller's Subscriber and the path to the inherited
 * subscribe. Only the gender query builds its JSON by hand. The other calls with input serialize
 * request beans.
 */
package app.net.api2;

import com.alibaba.fastjson.JSONObject;
import com.evreno.base.net.data.index.IndexUserInfoRequest;
import com.evreno.base.net.data.index.search.SearchRequest;
import com.evreno.network.okhttp.response.DataUnwrapper;

import app.net.ApiProvider;
import app.net.helper.RequestHelper;
import rx.Subscriber;

/**
 * @description user模块的api
 */

public class UserListApi extends RequestHelper {

    /** 签到 */
    public void checkIn(Subscriber subscriber) {
        // Check-in sends no body. Any user identity must come from elsewhere in the request, such
        // as the common headers added by the interceptor.
        subscribe(ApiProvider.getInstance().getIndexApi().checkIn()
            .map(new DataUnwrapper<>()), subscriber, "/api-user/task/checkIn/act");
    }


    /** 签到状态获取 */
    public void getCheckInStatus(Subscriber subscriber) {
        subscribe(ApiProvider.getInstance().getIndexApi().getCheckInInfo()
            .map(new DataUnwrapper<>()), subscriber, "/api-user/task/checkIn/get");
    }


    /**
     * 获取首页TAB列表
     */
    public void getCategoryList(Subscriber subscriber) {
        // Fetches the tab categories. A matching getClassifiedUsers request is then sent per
        // selected tab, with the tab carried inside IndexUserInfoRequest.
        subscribe(ApiProvider.getInstance().getIndexApi().getAnchorCategories()
                .map(new DataUnwrapper<>()), subscriber, "/api-user/list/category/list");
    }

    public void getClassifiedUsers(IndexUserInfoRequest request, Subscriber subscriber) {
        subscribe(ApiProvider.getInstance().getIndexApi()
                .getClassifiedUsers(toJsonBodyFromObject(request))
                .map(new DataUnwrapper<>()), subscriber, "/api-user/list/classify/list");
    }

    /**
     * gender is a boxed Integer, so a null value is accepted here and stored under the gender key
     * as-is.
     */
    public void getPortalElementsByGender(Integer gender, Subscriber subscriber) {

        JSONObject json = new JSONObject();
        json.put("gender", gender);

        subscribe(
                ApiProvider.getInstance().getIndexApi()
                        .getRecommendElements(toJsonBody(json))
                        .map(new DataUnwrapper<>()), subscriber, "/api-user/portal/element/list");

    }

    /** 搜索 */
    public void searchCombined(SearchRequest request, Subscriber subscriber) {
        // The combined, room and user searches all take the same SearchRequest type. One request
        // object can be reused across the three, and each call serializes it afresh.
        subscribe(ApiProvider.getInstance().getIndexApi()
            .searchCombined(toJsonBodyFromObject(request))
            .map(new DataUnwrapper<>()), subscriber, "/api-user/list/search/combine");
    }

    /**
     * Although it lives here, this search posts to a room path under /api-room, not /api-user.
     */
    public void searchRooms(SearchRequest request, Subscriber subscriber) {
        subscribe(ApiProvider.getInstance().getIndexApi()
            .searchRooms(toJsonBodyFromObject(request))
            .map(new DataUnwrapper<>()), subscriber, "/api-room/list/search");
    }

    public void searchUsers(SearchRequest request, Subscriber subscriber) {
        subscribe(ApiProvider.getInstance().getIndexApi()
            .searchUsers(toJsonBodyFromObject(request))
            .map(new DataUnwrapper<>()), subscriber, "/api-user/list/search");
    }


}
