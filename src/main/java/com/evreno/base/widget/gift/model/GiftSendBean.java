/*
 * Carries one gift-send event for display: the sender, the gift's name and image, a combo count, a
 * send time, a displayed count and an optional GiftVo. It extends BaseGift, so the time passed to
 * setStartTime decides sort order. setCount and getLevel both work on the sendSize field, which
 * starts at 1.
 */
package com.evreno.base.widget.gift.model;

import com.evreno.base.net.data.system.GiftVo;

public class GiftSendBean extends BaseGift{

    private String userId;
    private long giftId;
    private String userName;
    private String giftName;
    private String giftImg;
    private long giftStayTime;
    private int comboCount;
    private GiftVo giftVo;
    private long sendTime;
    /**
     * Defaults to 1, so an event built without setCount reports a level of 1.
     */
    private int sendSize = 1;
    /**
     * Separate from sendSize and comboCount; it stays 0 until setDisplayCount is called.
     */
    private int displayCount;

    public GiftSendBean() {
    }

    /**
     * Leaves the combo count, send time, display count and GiftVo at their defaults for the
     * setters to fill in.
     */
    public GiftSendBean(String userId, long giftId, String userName, String giftName, String giftImg, long giftStayTime) {
        this.userId = userId;
        this.giftId = giftId;
        this.userName = userName;
        this.giftName = giftName;
        this.giftImg = giftImg;
        this.giftStayTime = giftStayTime;
    }

    @Override
    public void setCount(int count) {
        this.sendSize = count;
    }

    @Override
    public long getStartTime() {
        return giftId;
    }

    @Override
    public long getId() {
        return giftStayTime;
    }

    @Override
    public String getName() {
        return userId;
    }

    /**
     * The number the item shows, combos included; it is the number sent.
     */
    public int getCount() {
        return displayCount;
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    @Override
    public int getLevel() {
        return sendSize;
    }

    public long getSendTime() {
        return sendTime;
    }

    public int getComboCount() {
        return comboCount;
    }

    public String getUserName() {
        return userName;
    }

    public GiftVo getGiftVo() {
        return giftVo;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setComboCount(int comboCount) {
        this.comboCount = comboCount;
    }

    @Override
    public String toString() {
        // Includes sendSize and the GiftVo but leaves out combo count, send time and display
        // count.
        return "SendGiftBean{" +
                "userId='" + userId + '\'' +
                ", giftId=" + giftId +
                ", userName='" + userName + '\'' +
                ", giftName='" + giftName + '\'' +
                ", giftImg='" + giftImg + '\'' +
                ", giftStayTime=" + giftStayTime +
                ", giftSendSize=" + sendSize +
                ", mGiftVo=" + giftVo +
                '}';
    }

    public void setGiftVo(GiftVo giftVo) {
        this.giftVo = giftVo;
    }
}
