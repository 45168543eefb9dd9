/*
 * Describes one room entry: classify fields, compere fields, a cover image, two flags, two counts
 * and a type pair. It is a plain holder, so every getter returns the field as stored and every
 * setter replaces it without checks.
 */
package com.evreno.base.net.data.index.search;

import com.evreno.base.net.data.BaseBean;

public class SearchRoomInfo extends BaseBean {

    /**
     * The four classify fields are independent values, and nothing ties classifyId to classifyName
     * or to the colour and icon strings.
     */
    private String classifyColor;
    private String classifyIcon;
    private Integer classifyId;
    private String classifyName;
    private String compereAvatarSrc;
    private String compereUid;
    private String compereUsername;
    private String coverSrc;
    /**
     * isOpen and isRecommend are Integer flags, not booleans; the code gives no meaning to
     * particular values, and either may be null.
     */
    private Integer isOpen;
    private Integer isRecommend;
    /**
     * The counts are boxed Integers, so a missing value is null, and arithmetic or auto-unboxing
     * needs a null check first.
     */
    private Integer memberCount;
    private Integer popularValue;
    /**
     * Unlike the other numbers, roomId is a primitive long, so an absent id reads as 0 and cannot
     * be told apart from a real 0.
     */
    private long roomId;
    private String roomName;
    /**
     * Like the classify pair, typeId and typeName are stored separately and never cross-checked.
     */
    private Integer typeId;
    private String typeName;

    public String getClassifyColor() {
        return classifyColor;
    }

    public void setClassifyColor(String classifyColor) {
        this.classifyColor = classifyColor;
    }

    public String getClassifyIcon() {
        return classifyIcon;
    }

    public void setClassifyIcon(String classifyIcon) {
        this.classifyIcon = classifyIcon;
    }

    public Integer getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(Integer classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getCompereAvatarSrc() {
        return compereAvatarSrc;
    }

    public void setCompereAvatarSrc(String compereAvatarSrc) {
        this.compereAvatarSrc = compereAvatarSrc;
    }

    public String getCompereUid() {
        return compereUid;
    }

    public void setCompereUid(String compereUid) {
        this.compereUid = compereUid;
    }

    public String getCompereUsername() {
        return compereUsername;
    }

    public void setCompereUsername(String compereUsername) {
        this.compereUsername = compereUsername;
    }

    public String getCoverSrc() {
        return coverSrc;
    }

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
    }

    public Integer getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    public Integer getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(Integer isRecommend) {
        this.isRecommend = isRecommend;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public Integer getPopularValue() {
        return popularValue;
    }

    public void setPopularValue(Integer popularValue) {
        this.popularValue = popularValue;
    }

    /**
     * Returns a primitive, so it needs no null check, unlike getTypeId and the other Integer
     * getters.
     */
    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
