/*
 * Holds one notice's title, content, picture source and a jumpType with its jumpSrc, with plain
 * accessors and a readable toString.
 */
package com.evreno.base.net.data.chatroom;

import com.evreno.base.net.data.BaseBean;

// 官方公告
public class OfficeNoticeData extends BaseBean {
    private String title;
    private String content;
    private String picSrc;
    private int jumpType;
    private String jumpSrc;

    public String getContent() {
        return content;
    }

    public String getJumpSrc() {
        return jumpSrc;
    }

    /**
     * An int, so an unset jump type reads as 0 rather than null.
     */
    public int getJumpType() {
        return jumpType;
    }

    public String getPicSrc() {
        return picSrc;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setJumpSrc(String jumpSrc) {
        this.jumpSrc = jumpSrc;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setPicSrc(String picSrc) {
        this.picSrc = picSrc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Labels the output OfficeNotice, wraps strings in single quotes and prints jumpType bare;
        // with only title "Hi" and jumpType 2 set it yields OfficeNotice{title='Hi',
        // content='null', picSrc='null', jumpType=2, jumpSrc='null'}.
        return "OfficeNotice{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", picSrc='" + picSrc + '\'' +
                ", jumpType=" + jumpType +
                ", jumpSrc='" + jumpSrc + '\'' +
                '}';
    }
}
