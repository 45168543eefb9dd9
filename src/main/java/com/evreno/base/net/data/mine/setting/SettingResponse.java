/*
 * Holds the user's eight setting switches as int values, one for each notification, online or
 * privacy option. Fields default to 0 when never set, and the class itself gives no meaning to any
 * value.
 */
package com.evreno.base.net.data.mine.setting;

import com.evreno.base.net.data.BaseBean;

public class SettingResponse extends BaseBean {

    private int SETTING_NOTIFY_COMMENT; // 评论提醒
    private int SETTING_NOTIFY_ENJOY;   // 打招呼提醒
    private int SETTING_NOTIFY_LIKES;       // 点赞提醒
    private int SETTING_NOTIFY_ONLINE_FOLLOW;   // 关注上线提醒
    private int SETTING_ONLINE_AUDIO;       // 音频在线开关
    private int SETTING_ONLINE_VIDEO;       // 视频在线开关
    private int SETTING_PRIVACY_HIDE;   // 隐藏定位
    private int SETTING_PRIVACY_SECRET; // 对外保密 / 默认公开

    /**
     * The two online getters keep the field-name spelling, while the other six getters below use
     * camel case.
     */
    public int getSETTING_ONLINE_AUDIO() {
        return SETTING_ONLINE_AUDIO;
    }

    public int getSETTING_ONLINE_VIDEO() {
        return SETTING_ONLINE_VIDEO;
    }

    /**
     * Camel-case getters pair with setters that keep the upper-case field names. Code that matches
     * getters to setters by name, as JavaBeans introspection does, sees getSettingNotifyComment
     * and setSETTING_NOTIFY_COMMENT as two separate properties.
     */
    public int getSettingNotifyComment() {
        return SETTING_NOTIFY_COMMENT;
    }

    public int getSettingNotifyEnjoy() {
        return SETTING_NOTIFY_ENJOY;
    }

    public int getSettingNotifyLikes() {
        return SETTING_NOTIFY_LIKES;
    }

    public int getSettingNotifyOnlineFollow() {
        return SETTING_NOTIFY_ONLINE_FOLLOW;
    }

    public int getSettingPrivacyHide() {
        return SETTING_PRIVACY_HIDE;
    }

    public int getSettingPrivacySecret() {
        return SETTING_PRIVACY_SECRET;
    }

    /**
     * Each setter writes straight into its field with no range check, so any int is kept as given.
     */
    public void setSETTING_NOTIFY_COMMENT(int SETTING_NOTIFY_COMMENT) {
        this.SETTING_NOTIFY_COMMENT = SETTING_NOTIFY_COMMENT;
    }

    public void setSETTING_NOTIFY_ENJOY(int SETTING_NOTIFY_ENJOY) {
        this.SETTING_NOTIFY_ENJOY = SETTING_NOTIFY_ENJOY;
    }

    public void setSETTING_NOTIFY_LIKES(int SETTING_NOTIFY_LIKES) {
        this.SETTING_NOTIFY_LIKES = SETTING_NOTIFY_LIKES;
    }

    public void setSETTING_NOTIFY_ONLINE_FOLLOW(int SETTING_NOTIFY_ONLINE_FOLLOW) {
        this.SETTING_NOTIFY_ONLINE_FOLLOW = SETTING_NOTIFY_ONLINE_FOLLOW;
    }

    public void setSETTING_ONLINE_AUDIO(int SETTING_ONLINE_AUDIO) {
        this.SETTING_ONLINE_AUDIO = SETTING_ONLINE_AUDIO;
    }

    public void setSETTING_ONLINE_VIDEO(int SETTING_ONLINE_VIDEO) {
        this.SETTING_ONLINE_VIDEO = SETTING_ONLINE_VIDEO;
    }

    public void setSETTING_PRIVACY_HIDE(int SETTING_PRIVACY_HIDE) {
        this.SETTING_PRIVACY_HIDE = SETTING_PRIVACY_HIDE;
    }

    public void setSETTING_PRIVACY_SECRET(int SETTING_PRIVACY_SECRET) {
        this.SETTING_PRIVACY_SECRET = SETTING_PRIVACY_SECRET;
    }

}
