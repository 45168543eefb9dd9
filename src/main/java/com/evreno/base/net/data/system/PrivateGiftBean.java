/*
 * Describes a gift passed between two users. It records the sender's uid, name and avatar, and the
 * recipient's uid and name. It also holds the gift's name, icon, id, price, heap count and unit,
 * media type, animation and sound sources. Two further ints, isFloatScreen and allType, are
 * carried as plain numbers. The class only stores and returns values; it neither validates nor
 * fills in any field.
 */
package com.evreno.base.net.data.system;

import com.evreno.base.net.data.BaseBean;

/**
 * User ids are Strings here while giftId is a long; unset strings read as null and unset numbers
 * read as 0.
 */
public class PrivateGiftBean extends BaseBean {

    private String giftName;
    private String giftIcon;
    /**
     * These are the recipient fields; the from fields further down hold the sender, and nothing
     * here checks that the two uids differ.
     */
    private String toUid;
    private String toName;
    private String soundSrc;
    private int heapNum;
    private String heapUnit;
    private long giftId;
    private String mediaType;
    private String fromUid;
    private String fromName;
    /**
     * An avatar is kept only for the sender; the recipient has a uid and name alone.
     */
    private String fromAvatar;
    /**
     * The price is a long, matching GiftVo.getPrice, and heapNum is an int, as it is in GiftVo.
     */
    private long price;
    private String animationSrc;
    /**
     * An int flag rather than a boolean, so values other than 0 and 1 are stored unchanged and
     * callers decide how to read them.
     */
    private int isFloatScreen;
    private int allType;

    public String getGiftName() {
        return giftName;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public String getToUid() {
        return toUid;
    }

    public String getToName() {
        return toName;
    }

    public String getSoundSrc() {
        return soundSrc;
    }

    public int getHeapNum() {
        return heapNum;
    }

    public String getHeapUnit() {
        return heapUnit;
    }

    public long getGiftId() {
        return giftId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public long getPrice() {
        return price;
    }

    public String getAnimationSrc() {
        return animationSrc;
    }

    public int getIsFloatScreen() {
        return isFloatScreen;
    }

    public int getAllType() {
        return allType;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setSoundSrc(String soundSrc) {
        this.soundSrc = soundSrc;
    }

    public void setHeapNum(int heapNum) {
        this.heapNum = heapNum;
    }

    public void setHeapUnit(String heapUnit) {
        this.heapUnit = heapUnit;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setAnimationSrc(String animationSrc) {
        this.animationSrc = animationSrc;
    }

    public void setIsFloatScreen(int isFloatScreen) {
        this.isFloatScreen = isFloatScreen;
    }

    public void setAllType(int allType) {
        this.allType = allType;
    }

    @Override
    public String toString() {
        // Prints all 16 fields in declaration order, giving a full snapshot of the bean.
        return "PrivateGiftBean{" +
                "giftName='" + giftName + '\'' +
                ", giftIcon='" + giftIcon + '\'' +
                ", toUid='" + toUid + '\'' +
                ", toName='" + toName + '\'' +
                ", soundSrc='" + soundSrc + '\'' +
                ", heapNum=" + heapNum +
                ", heapUnit='" + heapUnit + '\'' +
                ", giftId=" + giftId +
                ", mediaType='" + mediaType + '\'' +
                ", fromUid='" + fromUid + '\'' +
                ", fromName='" + fromName + '\'' +
                ", fromAvatar='" + fromAvatar + '\'' +
                ", price=" + price +
                ", animationSrc='" + animationSrc + '\'' +
                ", isFloatScreen=" + isFloatScreen +
                ", allType=" + allType +
                '}';
    }
}
