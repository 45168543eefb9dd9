/*
 * Holds the result of a chat application: a call record id plus a channel id and token for each of
 * two channels, rtc and rtm. Every value is a String stored and returned as is. A caller needs the
 * matching pair, such as rtcChannelId with rtcToken, to use either channel.
 */
package com.evreno.base.net.data.chat;

import com.evreno.base.net.data.BaseBean;

public class ApplyChatResponse extends BaseBean {

    //通话记录id
    private String callRecId;
    //rtc渠道id
    private String rtcChannelId;
    //rtc渠道token
    private String rtcToken;
    //rtm渠道id
    private String rtmChannelId;
    //rtm渠道token
    private String rtmToken;

    /**
     * The call record id is kept as a String, so ids are compared as text, not as numbers.
     */
    public String getCallRecId() {
        return callRecId;
    }

    public String getRtcChannelId() {
        return rtcChannelId;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public String getRtmChannelId() {
        return rtmChannelId;
    }

    public String getRtmToken() {
        return rtmToken;
    }

    public void setCallRecId(String callRecId) {
        this.callRecId = callRecId;
    }

    public void setRtcChannelId(String rtcChannelId) {
        this.rtcChannelId = rtcChannelId;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public void setRtmChannelId(String rtmChannelId) {
        this.rtmChannelId = rtmChannelId;
    }

    public void setRtmToken(String rtmToken) {
        this.rtmToken = rtmToken;
    }

    /**
     * All five fields are printed in declaration order, each quoted, so a null one shows as
     * 'null'.
     */
    @Override
    public String toString() {
        return "ApplyChatResponse{" +
                "callRecId='" + callRecId + '\'' +
                ", rtcChannelId='" + rtcChannelId + '\'' +
                ", rtcToken='" + rtcToken + '\'' +
                ", rtmChannelId='" + rtmChannelId + '\'' +
                ", rtmToken='" + rtmToken + '\'' +
                '}';
    }
}
