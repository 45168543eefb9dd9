/*
 * Describes a user's VIP membership: a type and rank as ints, a display text and icon source for
 * the rank, and start and expiry times kept as strings. No parsing or comparison of the times
 * happens here. UserInfoBean nests one of these as its vipInfo.
 */
package com.evreno.base.net.data.base;

import com.evreno.base.net.data.BaseBean;

/**
 * @Description: 用户vip信息
 */
public class UserVip extends BaseBean {

    /**
     * vip类型
     */
    private int type;
    /**
     * vip等级
     */
    private int rank;
    /**
     * vip等级显示文本
     */
    private String rankText;
    /**
     * vip图标src
     */
    private String rankIcon;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 到期时间
     */
    private String expireTime;

    /**
     * The expiry time is returned exactly as stored, so any date arithmetic or expiry check must
     * parse it outside this class. It is null if never set.
     */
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

    /**
     * Strings are wrapped in single quotes while ints are not, so a null rankText prints as 'null'
     * and can be told apart from a missing field.
     */
    @Override
    public String toString() {
        return "UserVip{" +
                "type=" + type +
                ", rank=" + rank +
                ", rankText='" + rankText + '\'' +
                ", rankIcon='" + rankIcon + '\'' +
                ", startTime='" + startTime + '\'' +
                ", expireTime='" + expireTime + '\'' +
                '}';
    }
}
