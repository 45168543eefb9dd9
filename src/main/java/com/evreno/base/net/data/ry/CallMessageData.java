/*
 * Plain bean that CallMessageContent fills by parsing its data JSON with fastjson, which matches
 * JSON keys to these properties.
 */
package com.evreno.base.net.data.ry;

import com.evreno.base.net.data.BaseBean;

public class CallMessageData extends BaseBean {
    /**
     * callRecId is parsed along with the rest, but CallMessageContent exposes only callType,
     * sendContent and receiveContent.
     */
    private String callRecId;
    private int callType;
    private String sendContent;
    private String receiveContent;

    public String getCallRecId() {
        return callRecId;
    }

    public int getCallType() {
        return callType;
    }

    public String getReceiveContent() {
        return receiveContent;
    }

    public String getSendContent() {
        return sendContent;
    }

    public void setCallRecId(String callRecId) {
        this.callRecId = callRecId;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setReceiveContent(String receiveContent) {
        this.receiveContent = receiveContent;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    /**
     * Lists every field and quotes the strings. A null string prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "CallMessageData{" +
                "callRecId='" + callRecId + '\'' +
                ", callType=" + callType +
                ", sendContent='" + sendContent + '\'' +
                ", receiveContent='" + receiveContent + '\'' +
                '}';
    }
}
