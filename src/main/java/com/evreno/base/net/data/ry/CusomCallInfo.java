/*
 * Plain bean describing one call. It holds a user's profile (name, avatar, age, gender, follow
 * flag, VIP info), the call record with its type and status, the prompt text, and the RTC and RTM
 * channel numbers and tokens. It has no logic: each field has a matching getter and setter, and
 * toString lists them all.
 */
package com.evreno.base.net.data.ry;

import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.UserVip;

/**
 * Extends BaseBean like the other data beans here. Note that uid is a String in this bean while
 * RankInfo stores uid as a long, so ids moved between the two need converting.
 */
public class CusomCallInfo extends BaseBean {
    private int age;
    /**
     * 头像地址
     */
    private String avatarSrc;
    /**
     * 通许记录ID
     */
    private String callRecId;
    /**
     * 通讯类型
     */
    private int callType;
    /**
     * 性别
     */
    private int gender;
    /**
     * 是否关注
     */
    private int isFollow;
    /**
     * Same name and type as the field in CallMessageData. This bean keeps its own copy, not a link
     * to that object.
     */
    private String receiveContent;

    /**
     * 呼叫方RTC频道号
     */
    private String rtcChannelId;
    /**
     * 呼叫方RTC频道密钥
     */
    private String rtcChannelToken;
    /**
     * 呼叫方自己的RTM用户号
     */
    private String rtmChannelId;
    /**
     * 呼叫方自己的RTM密钥
     */
    private String rtmChannelToken;

    /**
     * Paired with receiveContent. Both are plain strings set by whoever builds the bean, whereas
     * CallMessageContent derives the same two values by parsing JSON.
     */
    private String sendContent;
    /**
     * 提示文案
     */
    private String tipMsg;
    /**
     * 呼叫状态
     */
    private int type;
    /**
     * 用户ID
     */
    private String uid;
    /**
     * 用户名称
     */
    private String username;

    /**
     * VIP 信息
     */
    private UserVip vipInfo;

    public int getAge() {
        return age;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public String getCallRecId() {
        return callRecId;
    }

    public int getCallType() {
        return callType;
    }

    public int getGender() {
        return gender;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getReceiveContent() {
        return receiveContent;
    }

    public String getRtcChannelId() {
        return rtcChannelId;
    }

    public String getRtcChannelToken() {
        return rtcChannelToken;
    }

    public String getRtmChannelId() {
        return rtmChannelId;
    }

    public String getRtmChannelToken() {
        return rtmChannelToken;
    }

    public String getSendContent() {
        return sendContent;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    /**
     * type (call status) and callType (communication kind) are separate ints. Reading one where
     * the other is meant still compiles, so check which one a caller needs.
     */
    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Returns the stored UserVip reference itself, so changes made through it show up in this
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

    public void setCallRecId(String callRecId) {
        this.callRecId = callRecId;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setReceiveContent(String receiveContent) {
        this.receiveContent = receiveContent;
    }

    public void setRtcChannelId(String rtcChannelId) {
        this.rtcChannelId = rtcChannelId;
    }

    public void setRtcChannelToken(String rtcChannelToken) {
        this.rtcChannelToken = rtcChannelToken;
    }

    public void setRtmChannelId(String rtmChannelId) {
        this.rtmChannelId = rtmChannelId;
    }

    public void setRtmChannelToken(String rtmChannelToken) {
        this.rtmChannelToken = rtmChannelToken;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    public void setType(int type) {
        this.type = type;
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
     * Lists every field in a fixed order that differs from the declaration order. Strings are
     * quoted, and vipInfo is appended through its own toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "CusomCallInfo{" +
                "type=" + type +
                ", tipMsg='" + tipMsg + '\'' +
                ", callRecId='" + callRecId + '\'' +
                ", uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", age=" + age +
                ", gender=" + gender +
                ", isFollow=" + isFollow +
                ", callType=" + callType +
                ", sendContent='" + sendContent + '\'' +
                ", receiveContent='" + receiveContent + '\'' +
                ", rtcChannelId='" + rtcChannelId + '\'' +
                ", rtcChannelToken='" + rtcChannelToken + '\'' +
                ", rtmChannelId='" + rtmChannelId + '\'' +
                ", rtmChannelToken='" + rtmChannelToken + '\'' +
                ", vipInfo=" + vipInfo +
                '}';
    }
}
