/*
 * Describes one user in a relation list: profile details such as age, avatar, gender, name, uid
 * and vip info, with counters and times for following, friendship and visits in both directions.
 * Each field has a getter and a setter with no checks, so a value reads back exactly as last set.
 * Fields never set read as 0 or null.
 */
package com.evreno.base.net.data.mine.relation;

import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.UserVip;

public class UserRelationResponse extends BaseBean {

    private int age;
    private String avatarSrc;
    /**
     * Times are kept as long values and counts as int. A field never set reads as 0, so here a
     * real 0 cannot be told apart from a value that was never given.
     */
    private long beFollowedTime;
    private int beVisitedCount;
    private long beVisitedTime;
    private long followTime;
    private long friendTime;
    private int gender;
    /**
     * honourCode, avatarSrc, uid and username are references and read as null until their setters
     * are called.
     */
    private String honourCode;
    /**
     * noRights and online are stored as int codes, not booleans, and this class gives no meaning
     * to their values.
     */
    private int noRights;
    private int online;
    private String uid;
    private String username;
    /**
     * vipInfo stays null until setVipInfo is called, so callers reading its members must check for
     * null first.
     */
    private UserVip vipInfo;
    private int visitCount;
    private long visitTime;

    public int getAge() {
        return age;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public long getBeFollowedTime() {
        return beFollowedTime;
    }

    public int getBeVisitedCount() {
        return beVisitedCount;
    }

    public long getBeVisitedTime() {
        return beVisitedTime;
    }

    public long getFollowTime() {
        return followTime;
    }

    public long getFriendTime() {
        return friendTime;
    }

    public int getGender() {
        return gender;
    }

    public String getHonourCode() {
        return honourCode;
    }

    public int getNoRights() {
        return noRights;
    }

    public int getOnline() {
        return online;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public UserVip getVipInfo() {
        return vipInfo;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public long getVisitTime() {
        return visitTime;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setBeFollowedTime(long beFollowedTime) {
        this.beFollowedTime = beFollowedTime;
    }

    public void setBeVisitedCount(int beVisitedCount) {
        this.beVisitedCount = beVisitedCount;
    }

    public void setBeVisitedTime(long beVisitedTime) {
        this.beVisitedTime = beVisitedTime;
    }

    public void setFollowTime(long followTime) {
        this.followTime = followTime;
    }

    public void setFriendTime(long friendTime) {
        this.friendTime = friendTime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHonourCode(String honourCode) {
        this.honourCode = honourCode;
    }

    public void setNoRights(int noRights) {
        this.noRights = noRights;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipInfo(UserVip vipInfo) {
        this.vipInfo = vipInfo;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }
}
