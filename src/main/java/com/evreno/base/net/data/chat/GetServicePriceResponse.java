/*
 * Holds the audio and video service prices for one user, along with that user's uid, avatar
 * source, name and a call type code. Prices and the call type are ints, and the uid is a long. All
 * are stored and returned without checks.
 */
package com.evreno.base.net.data.chat;

import com.evreno.base.net.data.BaseBean;

public class GetServicePriceResponse extends BaseBean {

    //	语音服务价格
    private int audioPrice;
    //	视频服务价格
    private int videoPrice;
    //用户id
    private long uid;
    //服务者头像
    private String avatarSrc;
    //用户昵称
    private String username;
    /**
     * 	呼叫类型
     */
    private int callType;

    /**
     * Prices are plain ints with no unit or range enforced, so 0 or a negative value passes
     * through unchanged.
     */
    public int getAudioPrice() {
        return audioPrice;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public int getCallType() {
        return callType;
    }

    /**
     * The uid here is a long, while UserInfoBean and FollowUser keep uid as a String. Matching
     * users across these classes therefore needs a conversion, for example String.valueOf(uid).
     */
    public long getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public void setAudioPrice(int audioPrice) {
        this.audioPrice = audioPrice;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    @Override
    public String toString() {
        return "GetServicePriceResponse{" +
                "audioPrice=" + audioPrice +
                ", videoPrice=" + videoPrice +
                ", uid=" + uid +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", username='" + username + '\'' +
                ", callType=" + callType +
                '}';
    }
}
