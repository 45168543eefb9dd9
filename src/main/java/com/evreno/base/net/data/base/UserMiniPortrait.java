/*
 * Mutable holder for a compact user card: identity, avatar, slogan, age, gender, level, follow,
 * relation and online values, a service-state record and a UserVip record. Nearly all numbers are
 * boxed so each can be null when absent; uid alone is a primitive long.
 */
package com.evreno.base.net.data.base;

import com.evreno.base.net.data.BaseBean;

public class UserMiniPortrait extends BaseBean{

    /**
     * Unboxing any of these boxed fields into an int or long while it is null throws
     * NullPointerException, so callers check for null first.
     */
    private Integer age;
    private String avatarSrc;
    private Integer follow;
    private Integer gender;
    /**
     * A Long here, versus a long in UserMediumPortraitInfo and a String in UserBasicInfo.
     */
    private Long honourCode;
    private Integer level;
    private Integer online;
    private Integer relation;
    /**
     * Typed UserServiceStateInfo, not the ServiceState class in this package; the two are distinct
     * types.
     */
    private UserServiceStateInfo serviceState;
    private String slogon;
    /**
     * A uid that was never set reads as 0; the other classes here keep uid as a String, so
     * comparing ids across them needs a conversion.
     */
    private long uid;
    private String username;
    private UserVip vipInfo;

    public Integer getAge() {
        return age;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public Integer getFollow() {
        return follow;
    }

    public Integer getGender() {
        return gender;
    }

    public Long getHonourCode() {
        return honourCode;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getOnline() {
        return online;
    }

    public Integer getRelation() {
        return relation;
    }

    public UserServiceStateInfo getServiceState() {
        return serviceState;
    }

    public String getSlogon() {
        return slogon;
    }

    public long getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public UserVip getVipInfo() {
        return vipInfo;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setFollow(Integer follow) {
        this.follow = follow;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setHonourCode(Long honourCode) {
        this.honourCode = honourCode;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setOnline(Integer online) {
        this.online = online;
    }

    public void setRelation(Integer relation) {
        this.relation = relation;
    }

    public void setServiceState(UserServiceStateInfo serviceState) {
        this.serviceState = serviceState;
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

}
