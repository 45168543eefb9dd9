/*
 * Request parameters for fetching a rank list: which board, which period type and which room.
 */
package com.evreno.base.net.data.rank;

import com.evreno.base.net.data.BaseBean;

public class RankListRequest extends BaseBean {

    /**
     * 排行榜类型代码
     */
    private String rankCode;
    /**
     * 排行周期类型
     */
    private int rankPeriodType;
    /**
     * 房间id
     */
    private String roomId;

    public String getRankCode() {
        return rankCode;
    }

    public int getRankPeriodType() {
        return rankPeriodType;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Returns this so calls can be chained. setRoomId returns void, so it has to be called as a
     * separate statement outside the chain.
     */
    public RankListRequest setRankCode(String rankCode) {
        this.rankCode = rankCode;
        return this;
    }

    public RankListRequest setRankPeriodType(int rankPeriodType) {
        this.rankPeriodType = rankPeriodType;
        return this;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
