/*
 * Holds a VIP record as plain fields: a numeric type and rank, a rank text and icon, and start and
 * expiry times. Besides getters and setters, it overrides toString.
 */
package com.evreno.base.net.data.mine;

import com.evreno.base.net.data.BaseBean;

public class UserVipVo extends BaseBean {
    /**
     * Both times are kept as raw strings with no parsing, so any comparison between startTime and
     * expireTime needs the caller to parse them first.
     */
    private String expireTime;
    private int rank;
    private String rankIcon;
    private String rankText;
    private String startTime;
    private int type;

    public String getExpireTime() {
        return expireTime;
    }

    public int getRank() {
        return rank;
    }

    public String getRankIcon() {
        return rankIcon;
    }

    public String getRankText() {
        return rankText;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRankIcon(String rankIcon) {
        this.rankIcon = rankIcon;
    }

    public void setRankText(String rankText) {
        this.rankText = rankText;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the fields in a different order from their declaration, with type first and
        // expireTime last. String fields are wrapped in single quotes, so a null prints as 'null',
        // for example UserVipVo{type=1, rank=2, rankText='null', ...}.
        return "UserVipVo{" +
                "type=" + type +
                ", rank=" + rank +
                ", rankText='" + rankText + '\'' +
                ", rankIcon='" + rankIcon + '\'' +
                ", startTime='" + startTime + '\'' +
                ", expireTime='" + expireTime + '\'' +
                '}';
    }
}
