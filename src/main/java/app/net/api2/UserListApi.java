package app.net.api2;

import com.alibaba.fastjson.JSONObject;
import com.evreno.base.net.data.index.IndexUserInfoRequest;
import com.evreno.base.net.data.index.search.SearchRequest;
import com.evreno.network.okhttp.response.DataUnwrapper;

import app.net.ApiProvider;
import app.net.helper.RequestHelper;
import rx.d_2;

/**
 * @description user模块的api
 */

public class UserListApi extends RequestHelper {

    /** 签到 */
    public void checkIn(d_2 subscriber) {
        subscribe(ApiProvider.getInstance().getIndexApi().checkIn()
            .f(new DataUnwrapper<>()), subscriber, "/api-user/task/checkIn/act");
    }


    /** 签到状态获取 */
    public void getCheckInStatus(d_2 subscriber) {
        subscribe(ApiProvider.getInstance().getIndexApi().getCheckInStatus()
            .f(new DataUnwrapper<>()), subscriber, "/api-user/task/checkIn/get");
    }


    /**
     * 获取首页TAB列表
     */
    public void getCategoryList(d_2 subscriber) {
        subscribe(ApiProvider.getInstance().getIndexApi().getCategoryList()
                .f(new DataUnwrapper<>()), subscriber, "/api-user/list/category/list");
    }

    public void getClassifiedUsers(IndexUserInfoRequest request, d_2 subscriber) {
        subscribe(ApiProvider.getInstance().getIndexApi()
                .getClassifiedUsers(toJsonBodyFromObject(request))
                .f(new DataUnwrapper<>()), subscriber, "/api-user/list/classify/list");
    }

    public void getPortalElementsByGender(Integer gender, d_2 subscriber) {

        JSONObject json = new JSONObject();
        json.put("gender", gender);

        subscribe(
                ApiProvider.getInstance().getIndexApi()
                        .getPortalElementsByGender(toJsonBody(json))
                        .f(new DataUnwrapper<>()), subscriber, "/api-user/portal/element/list");

    }

    /** 搜索 */
    public void searchCombined(SearchRequest request, d_2 subscriber) {
        subscribe(ApiProvider.getInstance().getIndexApi()
            .searchCombined(toJsonBodyFromObject(request))
            .f(new DataUnwrapper<>()), subscriber, "/api-user/list/search/combine");
    }

    public void searchRooms(SearchRequest request, d_2 subscriber) {
        subscribe(ApiProvider.getInstance().getIndexApi()
            .searchRooms(toJsonBodyFromObject(request))
            .f(new DataUnwrapper<>()), subscriber, "/api-room/list/search");
    }

    public void searchUsers(SearchRequest request, d_2 subscriber) {
        subscribe(ApiProvider.getInstance().getIndexApi()
            .searchUsers(toJsonBodyFromObject(request))
            .f(new DataUnwrapper<>()), subscriber, "/api-user/list/search");
    }


}
