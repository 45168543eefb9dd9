/*
 * Carries an official message with a title, content, picture source, jump type, jump source and
 * send time. Unlike the other beans here it does not extend BaseBean. Content, picture, jump
 * source and send time each have a getter and a setter.
 */
package com.evreno.base.net.data.chat;

/**
 * @Description: 官方消息实体类
 */
public class OfficeHintData {

    private String title;
    private String content;
    private String picSrc;
    private int jumpType;
    private String jumpSrc;
    private long sendTime;

    public String getContent() {
        return content;
    }

    public String getJumpSrc() {
        return jumpSrc;
    }

    public String getPicSrc() {
        return picSrc;
    }

    /**
     * sendTime is a long with no unit fixed by this class, so a reader must know how the producer
     * encoded it before formatting it.
     */
    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    // The announcement screen parses the message's JSON into this class; fastjson fills the fields
    // the screen reads through these setters.
    public void setContent(String content) {
        this.content = content;
    }

    public void setJumpSrc(String jumpSrc) {
        this.jumpSrc = jumpSrc;
    }

    public void setPicSrc(String picSrc) {
        this.picSrc = picSrc;
    }

    /**
     * Every field is printed here, including ones this class offers no accessor for.
     */
    @Override
    public String toString() {
        return "OfficeHintData{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", picSrc='" + picSrc + '\'' +
                ", jumpType=" + jumpType +
                ", jumpSrc='" + jumpSrc + '\'' +
                ", sendTime=" + sendTime +
                '}';
    }
}
