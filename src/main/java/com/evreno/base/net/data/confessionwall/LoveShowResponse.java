/*
 * Holds one entry of the confession wall as a plain data bean: who sent it, who received it, the
 * message text, the gift attached with its value figures, and a timestamp. Each field is read and
 * written only through its own getter and setter, with no checks or conversions, so whatever a
 * setter receives is exactly what the getter later returns.
 */
package com.evreno.base.net.data.confessionwall;

import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.UserMiniPortrait;

/**
 * Love Show响应内容
 */
public class LoveShowResponse extends BaseBean {

    private String content;
    private String giftName;
    /**
     * Kept as a String here, unlike the int count in SendLoveShowRequest, so code doing arithmetic
     * on it has to parse it first and handle null or non-numeric text.
     */
    private String giftNum;
    private String giftSrc;
    private int headLevel;
    private UserMiniPortrait receiver;
    private UserMiniPortrait sender;
    private long timestamp;
    private int worth;
    private int worthTotal;

    public String getContent() {
        return content;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public String getGiftSrc() {
        return giftSrc;
    }

    public int getHeadLevel() {
        return headLevel;
    }

    public UserMiniPortrait getReceiver() {
        return receiver;
    }

    public UserMiniPortrait getSender() {
        return sender;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getWorth() {
        return worth;
    }

    public int getWorthTotal() {
        return worthTotal;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftSrc(String giftSrc) {
        this.giftSrc = giftSrc;
    }

    public void setHeadLevel(int headLevel) {
        this.headLevel = headLevel;
    }

    public void setReceiver(UserMiniPortrait receiver) {
        this.receiver = receiver;
    }

    public void setSender(UserMiniPortrait sender) {
        this.sender = sender;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setWorth(int worth) {
        this.worth = worth;
    }

    public void setWorthTotal(int worthTotal) {
        this.worthTotal = worthTotal;
    }
}
