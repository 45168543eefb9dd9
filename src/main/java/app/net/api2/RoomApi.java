/*
 * Wraps the room listing endpoints: the room list, portal entry elements and home data. Each
 * method gets the room service from the ApiProvider singleton, maps the response through a
 * DataUnwrapper, and hands it to the inherited subscribe together with the caller's Subscriber and
 * the endpoint path.
 */
package app.net.api2;

import com.evreno.base.net.data.chatroom.CategoryListRequest;
import com.evreno.network.okhttp.response.DataUnwrapper;

import app.net.ApiProvider;
import app.net.helper.RequestHelper;
import rx.Subscriber;

/**
 * @description 房间信息api
 */

public class RoomApi extends RequestHelper {

    /** 获取房间列表 */
    public void getRoomList(CategoryListRequest request, Subscriber subscriber) {
        // The room list is the only call here that sends a body, serialized from
        // CategoryListRequest.
        subscribe(ApiProvider.getInstance().getChatRoomApi()
            .getRoomList(toJsonBodyFromObject(request))
            .map(new DataUnwrapper<>()), subscriber, "/api-room/list");
    }

    /** 获取入口列表 */
    public void getPortalElements(Subscriber subscriber) {
        // No arguments and no body. The portal elements come from the room service, unlike the
        // gender-based portal call on the index service.
        subscribe(ApiProvider.getInstance().getChatRoomApi().getPortalElements()
            .map(new DataUnwrapper<>()), subscriber, "/api-room/portal/element/list");
    }

    /** 获取房间首页数据 */
    public void getHomeData(Subscriber subscriber) {
        // Also bodyless, so repeated calls send identical requests.
        subscribe(ApiProvider.getInstance().getChatRoomApi().getHomeData()
            .map(new DataUnwrapper<>()), subscriber, "/api-room/info/homeData/get");
    }
}
