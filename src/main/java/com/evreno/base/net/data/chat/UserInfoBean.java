/*
 * Holds a chat participant's profile: ids, name, avatar, level, online state, age, gender, slogon
 * and relation code. It nests a UserVip for membership details. All values pass through plain
 * accessors.
 */
package com.evreno.base.net.data.chat;

import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.UserVip;

public class UserInfoBean extends BaseBean {

    //用户id
    private String uid;
    //唯一code
    private String honourCode;
    //昵称
    private String username;
    //头像链接
    private String avatarSrc;
    //用户等级
    private int level;
    //在线状态
    private int online;
    //年龄
    private int age;
    //性别
    private int gender;
    //标签
    private String slogon;
    //vip信息
    private UserVip vipInfo;
    //关系
    private int relation;

    public int getAge() {
        return age;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public int getGender() {
        return gender;
    }

    public String getHonourCode() {
        return honourCode;
    }

    public int getLevel() {
        return level;
    }

    public int getOnline() {
        return online;
    }

    /**
     * relation is an int code with no range check, and 0 when never set.
     */
    public int getRelation() {
        return relation;
    }

    public String getSlogon() {
        return slogon;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Returns the nested UserVip object itself, or null when none was set. Callers must check for
     * null before reading rank or expiry, and changes made through the returned object alter this
     * bean.
     */
    public UserVip getVipInfo() {
        return vipInfo;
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

    public void setHonourCode(String honourCode) {
        this.honourCode = honourCode;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setSlogon(String slogon) {
        this.slogon = slogon;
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

    /**
     * The nested vipInfo is printed through UserVip's own toString, giving output such as
     * vipInfo=UserVip{type=1, ...}, or vipInfo=null when it is absent.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "uid='" + uid + '\'' +
                ", honourCode='" + honourCode + '\'' +
                ", username='" + username + '\'' +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", level=" + level +
                ", online=" + online +
                ", age=" + age +
                ", gender=" + gender +
                ", slogon='" + slogon + '\'' +
                ", vipInfo=" + vipInfo +
                ", relation=" + relation +
                '}';
    }
}
