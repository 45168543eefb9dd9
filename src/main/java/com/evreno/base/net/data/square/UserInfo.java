/*
 * Author profile attached to a post: id, name, avatar, age, gender, level, VIP info, and several
 * int flags for online, verification and service state. Every member is a plain getter or setter
 * with no checks or conversion. The flags and codes are ints, not booleans or enums, so this class
 * does not define their meanings and accepts any integer.
 */
package com.evreno.base.net.data.square;

import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.UserVip;

public class UserInfo extends BaseBean {
    private int age;
    private String avatarSrc;
    private int gender;
    /**
     * Like isRealVerify and serviceReady, this is an int that defaults to 0 until set.
     */
    private int isOnline;
    private int isRealVerify;
    private int level;
    private int serviceReady;
    /**
     * A primitive long, so an unset id reads as 0 rather than null.
     */
    private long uid;
    private String username;
    /**
     * Stays null unless set, so callers must check it before reading VIP details.
     */
    private UserVip vipInfo;

    public int getAge() {
        return this.age;
    }

    public String getAvatarSrc() {
        return this.avatarSrc;
    }

    public int getGender() {
        return this.gender;
    }

    public int getIsOnline() {
        return this.isOnline;
    }

    public int getIsRealVerify() {
        return this.isRealVerify;
    }

    public int getLevel() {
        return this.level;
    }

    public int getServiceReady() {
        return this.serviceReady;
    }

    public long getUid() {
        return this.uid;
    }

    public String getUsername() {
        return this.username;
    }

    public UserVip getVipInfo() {
        return this.vipInfo;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setIsRealVerify(int isRealVerify) {
        this.isRealVerify = isRealVerify;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setServiceReady(int serviceReady) {
        this.serviceReady = serviceReady;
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
