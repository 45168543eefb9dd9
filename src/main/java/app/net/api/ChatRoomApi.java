package app.net.api;

import com.evreno.base.net.data.chatroom.ChatRoomData;
import com.evreno.base.net.data.chatroom.ChatRoomIndexResponse;
import com.evreno.network.okhttp.response.HttpResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @Des 房间 网络请求
 */
public interface ChatRoomApi {

    /**
     * /api-room/info/homeData/get
     */
    @POST("/api-room/info/homeData/get")
    Observable<HttpResponse<ChatRoomData>> getHomeData();


    /**
     * 房间列表
     * /api-room/list
     */
    @POST("/api-room/list")
    Observable<HttpResponse<List<ChatRoomData>>> getRoomList(@Body RequestBody body);

    /**
     * 获取房间门户元素列表
     * /api-room/portal/element/list
     */
    @POST("/api-room/portal/element/list")
    Observable<HttpResponse<ChatRoomIndexResponse>> getPortalElements();

}
