/*
 * Describes one gift entry with its display resources: title, icon, animation, sound and media
 * type. It also holds a heap count with its unit, a price with an int money type, a noble rank and
 * icon, a lock value and a choosed flag. All state sits in private fields behind getters and
 * setters with no checks. Any value, including a negative price or count, is stored exactly as
 * given.
 */
package com.evreno.base.net.data.system;

import com.evreno.base.net.data.BaseBean;

/**
 * Numeric fields are primitives, so id, heapNum, price, moneyType, nobleRank and lock read as 0,
 * and choosed reads as false, until they are set.
 */
public class GiftVo extends BaseBean {
    /**
     * 礼物id
     */
    private long id;
    /**
     * 礼物名称
     */
    private String title;
    /**
     * 礼物icon
     */
    private String iconSrc;
    /**
     * 礼物动画
     */
    private String animationSrc;
    /**
     * 动画类型
     */
    private String mediaType;
    /**
     * 音频资源地址
     */
    private String soundSrc;
    /**
     * 计量单位
     */
    private String heapUnit;
    /**
     * 数量
     */
    private int heapNum;
    /**
     * 价格
     */
    private long price;
    /**
     * 金额类型
     */
    private int moneyType;
    /**
     * 贵族等级
     */
    private int nobleRank;
    /**
     * 贵族图标
     */
    private String nobleIconSrc;
    /**
     * 锁定状态
     */
    private int lock;

    /**
     * 是否选中
     */
    private boolean choosed;

    public String getAnimationSrc() {
        return animationSrc;
    }

    public int getHeapNum() {
        return heapNum;
    }

    public String getHeapUnit() {
        return heapUnit;
    }

    public String getIconSrc() {
        return iconSrc;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the lock state as an int rather than a boolean; this class gives no meaning to
     * particular values.
     */
    public int getLock() {
        return lock;
    }

    public String getMediaType() {
        return mediaType;
    }

    /**
     * moneyType is a bare int code; nothing in this class maps it to a currency.
     */
    public int getMoneyType() {
        return moneyType;
    }

    public String getNobleIconSrc() {
        return nobleIconSrc;
    }

    public int getNobleRank() {
        return nobleRank;
    }

    /**
     * price is a long while heapNum is an int. This class never multiplies them, so computing any
     * total and handling its overflow is left to callers.
     */
    public long getPrice() {
        return price;
    }

    public String getSoundSrc() {
        return soundSrc;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The only boolean field, read through an is-prefixed getter; it can be changed through
     * setChoosed and appears in toString.
     */
    public boolean isChoosed() {
        return choosed;
    }

    public void setAnimationSrc(String animationSrc) {
        this.animationSrc = animationSrc;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public void setHeapNum(int heapNum) {
        this.heapNum = heapNum;
    }

    public void setHeapUnit(String heapUnit) {
        this.heapUnit = heapUnit;
    }

    public void setIconSrc(String iconSrc) {
        this.iconSrc = iconSrc;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMoneyType(int moneyType) {
        this.moneyType = moneyType;
    }

    public void setNobleIconSrc(String nobleIconSrc) {
        this.nobleIconSrc = nobleIconSrc;
    }

    public void setNobleRank(int nobleRank) {
        this.nobleRank = nobleRank;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setSoundSrc(String soundSrc) {
        this.soundSrc = soundSrc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Covers all 14 fields, with both heapNum and heapUnit wrapped in quotes.
        return "GiftVo{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", iconSrc='" + iconSrc + '\'' +
                ", animationSrc='" + animationSrc + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", soundSrc='" + soundSrc + '\'' +
                ", heapNum='" + heapNum + '\'' +
                ", heapUnit='" + heapUnit + '\'' +
                ", price=" + price +
                ", moneyType=" + moneyType +
                ", nobleRank=" + nobleRank +
                ", nobleIconSrc='" + nobleIconSrc + '\'' +
                ", lock=" + lock +
                ", choosed=" + choosed +
                '}';
    }
}
