package com.evreno.base.net.data.ry;

import com.evreno.base.net.data.BaseBean;

/**
 * One official-assistant message: the text the assistant (sender "1002") sent, with the time the
 * message was sent.
 */
public class OfficialAssistantData extends BaseBean {

    /**
     * 消息内容
     */
    private String content;
    /**
     * 发送时间
     */
    private long sentTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 0 until set. The value is stored as given, with no unit conversion.
     */
    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }
}
