/*
 * Describes one room's details: five per-item audit records plus an overall audit state,
 * background, cover, classify and type fields, password and open flags, owner and room ids, RTC
 * and IM channel ids, and the notice and welcome text. Each private field has a matching getter
 * and setter that stores or returns the value as it is, with no validation or copying. Object
 * fields and the boxed Integer flags read null until set, while ownerId and roomId read 0.
 */
package com.evreno.base.net.data.chatroom;

import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.AuditStateInfo;

public class RoomProfile extends BaseBean {
    // 各项内容的审核信息
    private AuditStateInfo auditDesc;
    /**
     * Each is a separate AuditStateInfo object, so each item can carry its own state; setting a
     * content field here does not touch any audit record.
     */
    private AuditStateInfo auditNotice;
    private AuditStateInfo auditWelcome;
    private AuditStateInfo auditName;
    private AuditStateInfo auditCover;

    // 审核状态
    private Integer auditState;

    // 聊天室背景
    private String backgroundSrc;

    // 房间分类对应色值
    private String classifyColor;

    // 房间分类对应icon图标
    private String classifyIcon;

    // 房间分类ID
    private Integer classifyId;

    // 房间分类名称
    private String classifyName;

    // 房间封面地址
    private String coverSrc;

    /**
     * Boxed like isPwd, so it is null until set; null-check it or compare with equals before
     * unboxing.
     */
    private Integer isOpen;

    // 是否设置密码
    private Integer isPwd;

    // 所属者
    private long ownerId;

    // 房间ID
    private long roomId;

    // 房间名称
    private String roomName;

    // 房间公告
    private String roomNotice;

    // 房间 RTC 频道 ID
    private String rtcChannelId;

    // 房间 IM ID
    private String rtmChannelId;

    // 房间分类 ID
    private Integer typeId;

    // 房间分类名称
    private String typeName;

    // 房间欢迎语
    private String welcomeWords;

    public AuditStateInfo getAuditCover() {
        return auditCover;
    }

    public AuditStateInfo getAuditDesc() {
        return auditDesc;
    }

    public AuditStateInfo getAuditName() {
        return auditName;
    }

    public AuditStateInfo getAuditNotice() {
        return auditNotice;
    }

    /**
     * Returns a boxed value that is null until set; if (getAuditState() == 0) throws
     * NullPointerException in that case, so check for null first.
     */
    public Integer getAuditState() {
        return auditState;
    }

    public AuditStateInfo getAuditWelcome() {
        return auditWelcome;
    }

    public String getBackgroundSrc() {
        return backgroundSrc;
    }

    public String getClassifyColor() {
        return classifyColor;
    }

    public String getClassifyIcon() {
        return classifyIcon;
    }

    public Integer getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getCoverSrc() {
        return coverSrc;
    }

    public Integer getIsOpen() {
        return isOpen;
    }

    public Integer getIsPwd() {
        return isPwd;
    }

    /**
     * A primitive long, so a missing owner reads the same as owner id 0.
     */
    public long getOwnerId() {
        return ownerId;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomNotice() {
        return roomNotice;
    }

    /**
     * The RTC and IM channel ids are kept as separate strings, and nothing here keeps them in
     * step.
     */
    public String getRtcChannelId() {
        return rtcChannelId;
    }

    public String getRtmChannelId() {
        return rtmChannelId;
    }

    /**
     * typeId/typeName and classifyId/classifyName are independent pairs; setting one pair leaves
     * the other as it was.
     */
    public Integer getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getWelcomeWords() {
        return welcomeWords;
    }

    public void setAuditCover(AuditStateInfo auditCover) {
        this.auditCover = auditCover;
    }

    public void setAuditDesc(AuditStateInfo auditDesc) {
        this.auditDesc = auditDesc;
    }

    public void setAuditName(AuditStateInfo auditName) {
        this.auditName = auditName;
    }

    public void setAuditNotice(AuditStateInfo auditNotice) {
        this.auditNotice = auditNotice;
    }

    public void setAuditState(Integer auditState) {
        this.auditState = auditState;
    }

    public void setAuditWelcome(AuditStateInfo auditWelcome) {
        this.auditWelcome = auditWelcome;
    }

    public void setBackgroundSrc(String backgroundSrc) {
        this.backgroundSrc = backgroundSrc;
    }

    public void setClassifyColor(String classifyColor) {
        this.classifyColor = classifyColor;
    }

    public void setClassifyIcon(String classifyIcon) {
        this.classifyIcon = classifyIcon;
    }

    public void setClassifyId(Integer classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsPwd(Integer isPwd) {
        this.isPwd = isPwd;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    public void setRtcChannelId(String rtcChannelId) {
        this.rtcChannelId = rtcChannelId;
    }

    public void setRtmChannelId(String rtmChannelId) {
        this.rtmChannelId = rtmChannelId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Stores the text as given; no length or audit check happens here, and auditWelcome stays
     * unchanged.
     */
    public void setWelcomeWords(String welcomeWords) {
        this.welcomeWords = welcomeWords;
    }
}
