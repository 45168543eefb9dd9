/*
 * Holds one user entry with profile values, status counters and a UserVip block. Getters return
 * the stored values directly, and setters replace them without validation.
 */
package com.evreno.base.net.data.index.search;

import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.UserVip;

public class SearchUserInfo extends BaseBean {


    /**
     * avatarSrc : 头像图片
     * follow : 是否关注
     * gender : 性别
     * honourCode : 荣誉编号
     * level : 等级
     * online : 是否在线
     * uid : 用户ID
     * username : 用户昵称
     * vipInfo : VIP信息
     */

    private int age;
    private String avatarSrc;
    /**
     * follow, gender, level and online are primitive ints, like age, so an absent value reads as 0
     * and cannot be told apart from an explicit 0; the code gives no meaning to particular values.
     */
    private int follow;
    private int gender;
    private String honourCode;
    private int level;
    private int online;
    private String uid;
    private String username;
    /**
     * vipInfo is a reference that may be null, so check it before using its members.
     */
    private UserVip vipInfo;

    /**
     * age has no entry in the field notes above, but it is handled like the other ints.
     */
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getHonourCode() {
        return honourCode;
    }

    public void setHonourCode(String honourCode) {
        this.honourCode = honourCode;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public UserVip getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(UserVip vipInfo) {
        this.vipInfo = vipInfo;
    }

}
