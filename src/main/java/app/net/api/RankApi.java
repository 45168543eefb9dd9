package app.net.api;

import com.evreno.base.net.data.rank.RankInfo;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @Des 排行榜 网络请求
 */
public interface RankApi {

    /**
     * 全局榜单
     * /api-user/global/ranklist
     */
    @POST("/api-user/global/ranklist")
    Observable<com.evreno.network.okhttp.response.HttpResponse<List<RankInfo>>> getGlobalRankList(@Body RequestBody body);

    /**
     * 房间内榜单
     * /api-user/room/ranklist/global
     */
    @POST("/api-user/room/ranklist/global")
    Observable<com.evreno.network.okhttp.response.HttpResponse<List<RankInfo>>> getGlobalRoomRankList(@Body RequestBody body);


}
