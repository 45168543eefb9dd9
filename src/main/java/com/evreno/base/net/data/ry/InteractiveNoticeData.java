/*
 * Plain data holder for one notice, whose display fields are filled and read through bean getters
 * and setters. The IM Message it belongs to is kept only in memory. The fastjson JSONField
 * annotations exclude that Message from serializing and deserializing, both on the field and on
 * its accessors.
 */
package com.evreno.base.net.data.ry;

import com.alibaba.fastjson.annotation.JSONField;
import com.evreno.base.net.data.BaseBean;

import io.rong.imlib.model.Message;

/**
 * One interactive notice (sender "1007"): msgType 1 someone followed me, 2 a confession-wall
 * interaction; the message it came in, kept to store its read state.
 */
public class InteractiveNoticeData extends BaseBean {

    /**
     * 头像地址
     */
    private String avatarSrc;
    /**
     * 消息内容
     */
    private String content;
    /**
     * 消息类型
     */
    private int msgType;
    /**
     * 图片地址
     */
    private String picSrc;
    /**
     * 消息标题
     */
    private String title;
    /**
     * 用户名
     */
    private String username;
    /**
     * 是否已读
     */
    private boolean isRead;
    /**
     * 所属消息
     */
    @JSONField(serialize = false, deserialize = false)
    private Message message;

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Only 1 and 2 are described for this value; nothing here checks it.
     */
    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getPicSrc() {
        return picSrc;
    }

    public void setPicSrc(String picSrc) {
        this.picSrc = picSrc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * JavaBeans naming gives this accessor pair the property name read, not isRead.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * The exclusion is repeated on the accessors so that property-based JSON handling also skips
     * the Message when going through them.
     */
    @JSONField(serialize = false, deserialize = false)
    public Message getMessage() {
        return message;
    }

    /**
     * The Message is set after parsing, since JSON never fills it.
     */
    @JSONField(serialize = false, deserialize = false)
    public void setMessage(Message message) {
        this.message = message;
    }
}
