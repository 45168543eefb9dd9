/*
 * Holds a room's member count and popularity number as plain ints that default to 0, so an unset
 * statistic and a real zero look the same.
 */
package com.evreno.base.net.data.chatroom;

import com.evreno.base.net.data.BaseBean;

// 房间统计数据
public class RoomStatisticData extends BaseBean {
    // 房间成员数量
    private int memberCount;

    // 房间人气值
    private int popularNum;

    public int getMemberCount() {
        return memberCount;
    }

    public int getPopularNum() {
        return popularNum;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setPopularNum(int popularNum) {
        this.popularNum = popularNum;
    }
}
