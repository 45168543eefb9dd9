/*
 * Describes one user entry in the home-page lists: profile details such as name, age, gender and
 * avatar, status values like online and serviceReady, a price intro, a voice source and tag, a
 * rank and VIP data. RecommendResponse reuses it for its user list. Every member is a direct
 * getter or setter over its field with no validation or conversion.
 */
package com.evreno.base.net.data.index;

import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.UserVip;

/**
 * <p>
 * 首页-推荐/语音主播/视频主播/私人定制-用户列表响应内容
 * </p>
 */
public class IndexUserInfoResponse extends BaseBean {
    /**
     * Numeric fields are primitives, so any value never set reads as 0 rather than null; only the
     * String fields and vipInfo can be null.
     */
    private long activeTime;
    private int age;
    private String avatarSrc;
    private int distance;
    private int gender;
    private long honourCode;
    private String marketTag;
    /**
     * online and serviceReady are plain ints, not booleans, so they carry numeric values and are
     * compared as numbers rather than tested as true or false.
     */
    private int online;
    private String priceIntro;
    private int rank;
    private int serviceReady;
    private String slogon;
    private long uid;
    private String username;
    /**
     * Stored and returned by reference; the getter returns null when no VIP data was set, so
     * callers check before reading it.
     */
    private UserVip vipInfo;
    private String voiceSrc;
    private String voiceTag;

    public long getActiveTime() {
        return activeTime;
    }

    public int getAge() {
        return age;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public int getDistance() {
        return distance;
    }

    public int getGender() {
        return gender;
    }

    public long getHonourCode() {
        return honourCode;
    }

    public String getMarketTag() {
        return marketTag;
    }

    public int getOnline() {
        return online;
    }

    public String getPriceIntro() {
        return priceIntro;
    }

    public int getRank() {
        return rank;
    }

    public int getServiceReady() {
        return serviceReady;
    }

    public String getSlogon() {
        return slogon;
    }

    /**
     * uid, activeTime and honourCode are long, so values beyond int range fit here; storing them
     * in an int elsewhere would truncate them.
     */
    public long getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public UserVip getVipInfo() {
        return vipInfo;
    }

    public String getVoiceSrc() {
        return voiceSrc;
    }

    public String getVoiceTag() {
        return voiceTag;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHonourCode(long honourCode) {
        this.honourCode = honourCode;
    }

    public void setMarketTag(String marketTag) {
        this.marketTag = marketTag;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPriceIntro(String priceIntro) {
        this.priceIntro = priceIntro;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setServiceReady(int serviceReady) {
        this.serviceReady = serviceReady;
    }

    public void setSlogon(String slogon) {
        this.slogon = slogon;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipInfo(UserVip vipInfo) {
        this.vipInfo = vipInfo;
    }

    public void setVoiceSrc(String voiceSrc) {
        this.voiceSrc = voiceSrc;
    }

    public void setVoiceTag(String voiceTag) {
        this.voiceTag = voiceTag;
    }
}
