/*
 * Bean for one entry of a custom-message list. It holds user display data, title, content text and
 * picture, a read flag and two ids, alongside an io.rong Message and a Message.ReceivedStatus. It
 * has no logic: each field has a getter and setter, with isRead read through isRead() and written
 * through setRead.
 */
package com.evreno.base.net.data.ry;

import com.evreno.base.net.data.BaseBean;

import io.rong.imlib.model.Message;

public class CustomMessageData extends BaseBean {

    /**
     * 头像地址
     */
    private String avatarSrc;
    /**
     * 自定义类型消息详细内容
     */
    private String content;
    /**
     * 是否已读
     */
    private boolean isRead;
    /**
     * 最近一条信息
     */
    private io.rong.imlib.model.Message message;

    /**
     * 消息表的ID
     */
    private int messageId;
    /**
     * 消息类型
     */
    private int msgType;
    /**
     * 消息ID
     */
    private long newsId;
    /**
     * 图片地址
     */
    private String picSrc;
    /**
     * 接收状态
     */
    private Message.ReceivedStatus receivedStatus;
    /**
     * 消息标题
     */
    private String title;
    /**
     * 用户ID
     */
    private int userId;
    /**
     * 用户名
     */
    private String username;

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored Message reference. The fully qualified field type and the imported
     * Message are the same class.
     */
    public Message getMessage() {
        return message;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getMsgType() {
        return msgType;
    }

    /**
     * messageId is an int and newsId a long, so the two ids are not interchangeable without a
     * cast.
     */
    public long getNewsId() {
        return newsId;
    }

    public String getPicSrc() {
        return picSrc;
    }

    /**
     * Stored apart from message; nothing here keeps the two in step.
     */
    public Message.ReceivedStatus getReceivedStatus() {
        return receivedStatus;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    /**
     * The field is isRead but the accessors are isRead() and setRead(boolean), so tools that
     * follow JavaBeans naming see a property named read.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public void setPicSrc(String picSrc) {
        this.picSrc = picSrc;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setReceivedStatus(Message.ReceivedStatus receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
