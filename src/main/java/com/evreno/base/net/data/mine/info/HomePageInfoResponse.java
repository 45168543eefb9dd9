/*
 * Gathers one user's page data into a single object. It holds basic info, received gifts with a
 * total count, a guard record, a banned flag, pictures, a relation code, a room, service state,
 * statistics and VIP info. It stores only what its setters are given, with no checks. It reuses
 * GiftInfo, GuardInfo and RoomInfo from the same package.
 */
package com.evreno.base.net.data.mine.info;

import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.UserBasicInfo;
import com.evreno.base.net.data.base.UserPicture;
import com.evreno.base.net.data.base.UserServiceStateInfo;
import com.evreno.base.net.data.base.UserStatistic;
import com.evreno.base.net.data.base.UserVip;

import java.util.List;

public class HomePageInfoResponse extends BaseBean {
    private UserBasicInfo basicInfo;
    /**
     * Package-private, unlike the other fields, so classes in this package can read and write it
     * directly without the getter or setter.
     */
    List<GiftInfo> giftList;
    /**
     * Kept apart from giftList, so it need not equal giftList.size(); for example, a list of 5
     * gifts can come with a total of 20.
     */
    private int giftTotalNum;
    private GuardInfo guardInfo;
    /**
     * An int rather than a boolean, exposed through getIsBanned and setIsBanned. Values other than
     * 0 and 1 are not ruled out here.
     */
    private int isBanned;
    private List<UserPicture> picList;
    private int relation;
    private RoomInfo roomInfo;
    /**
     * Typed UserServiceStateInfo, while UserInfoResponse uses ServiceState for its own
     * serviceState field.
     */
    private UserServiceStateInfo serviceState;
    private UserStatistic statistics;
    private UserVip vipInfo;

    public UserBasicInfo getBasicInfo() {
        return this.basicInfo;
    }

    public List<GiftInfo> getGiftList() {
        return this.giftList;
    }

    public int getGiftTotalNum() {
        return this.giftTotalNum;
    }

    public GuardInfo getGuardInfo() {
        return this.guardInfo;
    }

    public int getIsBanned() {
        return this.isBanned;
    }

    public List<UserPicture> getPicList() {
        return this.picList;
    }

    public int getRelation() {
        return this.relation;
    }

    public RoomInfo getRoomInfo() {
        return this.roomInfo;
    }

    public UserServiceStateInfo getServiceState() {
        return this.serviceState;
    }

    public UserStatistic getStatistics() {
        return this.statistics;
    }

    public UserVip getVipInfo() {
        return this.vipInfo;
    }

    public void setBasicInfo(UserBasicInfo userBasicInfo) {
        this.basicInfo = userBasicInfo;
    }

    public void setGiftList(List<GiftInfo> giftList) {
        this.giftList = giftList;
    }

    public void setGiftTotalNum(int giftTotalNum) {
        this.giftTotalNum = giftTotalNum;
    }

    public void setGuardInfo(GuardInfo guardInfo) {
        this.guardInfo = guardInfo;
    }

    public void setIsBanned(int isBanned) {
        this.isBanned = isBanned;
    }

    public void setPicList(List<UserPicture> picList) {
        this.picList = picList;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setServiceState(UserServiceStateInfo userServiceStateInfo) {
        this.serviceState = userServiceStateInfo;
    }

    public void setStatistics(UserStatistic userStatistic) {
        this.statistics = userStatistic;
    }

    public void setVipInfo(UserVip userVip) {
        this.vipInfo = userVip;
    }
}
