/*
 * Wraps two global ranking endpoints, one for the user ranking and one for the room ranking. Both
 * serialize the same RankListRequest type, call the rank service from the ApiProvider singleton,
 * map the response through a DataUnwrapper, and subscribe the caller's Subscriber with the
 * endpoint path.
 */
package app.net.api2;

import com.evreno.base.net.data.rank.RankListRequest;
import com.evreno.network.okhttp.response.DataUnwrapper;

import app.net.ApiProvider;
import app.net.helper.RequestHelper;
import rx.Subscriber;

/**
 * @description 集合排行榜的接口api
 */

public class RankApi extends RequestHelper {


    /**
     * 获取全球排行榜
     */
    public void getGlobalRankList(RankListRequest request, Subscriber subscriber) {
        subscribe(ApiProvider.getInstance().getRankApi()
                .getGlobalRankList(toJsonBodyFromObject(request))
                .map(new DataUnwrapper<>()), subscriber, "/api-user/global/ranklist");
    }


    /**
     * 获取全球房间榜
     */
    public void getGlobalRoomRankList(RankListRequest request, Subscriber subscriber) {
        // Same request type and flow as the user ranking, with a different service method and
        // path. One RankListRequest can be passed to either call.
        subscribe(ApiProvider.getInstance().getRankApi()
                .getGlobalRoomRankList(toJsonBodyFromObject(request))
                .map(new DataUnwrapper<>()), subscriber, "/api-user/room/ranklist/global");
    }
}
