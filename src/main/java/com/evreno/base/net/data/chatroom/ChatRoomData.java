/*
 * Groups the data shown for one room: the host and owner as UserAvatarData, the recommendation
 * flag, the RoomProfile details and the RoomStatisticData counts. Setters keep the given objects
 * by reference, and any field left unset reads back as null.
 */
package com.evreno.base.net.data.chatroom;

import com.evreno.base.net.data.BaseBean;

// 房间数据
public class ChatRoomData extends BaseBean {

    /**房间主持*/
    private UserAvatarData compere;
    // 房间精品推荐
    private Integer isRecommend;
    // 房主
    private UserAvatarData owner;
    // 房间信息
    private RoomProfile profile;
    // 房间人数信息
    private RoomStatisticData statistic;

    public UserAvatarData getCompere() {
        return compere;
    }

    /**
     * Boxed, so it may be null; unboxing it directly, as in getIsRecommend() == 1, throws
     * NullPointerException when it is unset.
     */
    public Integer getIsRecommend() {
        return isRecommend;
    }

    public UserAvatarData getOwner() {
        return owner;
    }

    public RoomProfile getProfile() {
        return profile;
    }

    public RoomStatisticData getStatistic() {
        return statistic;
    }

    public void setCompere(UserAvatarData compere) {
        this.compere = compere;
    }

    public void setIsRecommend(Integer isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setOwner(UserAvatarData owner) {
        this.owner = owner;
    }

    public void setProfile(RoomProfile profile) {
        this.profile = profile;
    }

    public void setStatistic(RoomStatisticData statistic) {
        this.statistic = statistic;
    }
}
