/*
 * Describes one room card on the recommend page: id, name, cover source, member count and a
 * classification given as a name and a color string. RecommendResponse holds these in roomList,
 * and all accessors pass the field straight through.
 */
package com.evreno.base.net.data.index;

import com.evreno.base.net.data.BaseBean;

/**
 * <p>
 * 首页-推荐页房间列表响应内容
 * </p>
 */
public class RecommendRoomInfo extends BaseBean {

    /**
     * Color kept as raw text with no parsing here, so any conversion to a display color, and any
     * failure on malformed text, happens in the caller.
     */
    private String classifyColor;
    /**
     * 房间类型名称或标签
     */
    private String classifyName;
    private String coverSrc;
    private int memberCount;
    private int roomId;
    private String roomName;

    public String getClassifyColor() {
        return classifyColor;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getCoverSrc() {
        return coverSrc;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setClassifyColor(String classifyColor) {
        this.classifyColor = classifyColor;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
