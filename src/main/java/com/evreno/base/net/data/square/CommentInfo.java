/*
 * Carries one comment on a post: its text, author, like state and count, publish time and reply
 * target. Every member is a plain getter or setter with no checks, so a value set here comes back
 * unchanged. Nothing in the class ties related fields together, such as the count to the like flag
 * or the text time to the numeric timestamp.
 */
package com.evreno.base.net.data.square;

import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.UserVip;

public class CommentInfo extends BaseBean {
    private String avatarSrc;
    private String content;
    private long id;
    /**
     * An int flag, not a boolean, so it can hold any integer. It starts at 0 until set and is
     * separate from the likes count.
     */
    private int isLike;
    private int likes;
    private String pubTime;
    /**
     * Kept apart from the pubTime string; setting one does not update the other.
     */
    private long pubTimeStamp;
    /**
     * Paired with targetUsername; both stay 0 and null when they are never set.
     */
    private long targetId;
    private String targetUsername;
    private long uid;
    private String username;
    /**
     * Object reference that stays null unless setVipInfo is called, so callers must check it
     * before use.
     */
    private UserVip vipInfo;

    public String getAvatarSrc() {
        return this.avatarSrc;
    }

    public String getContent() {
        return this.content;
    }

    public long getId() {
        return this.id;
    }

    public int getIsLike() {
        return this.isLike;
    }

    public int getLikes() {
        return this.likes;
    }

    public String getPubTime() {
        return this.pubTime;
    }

    public long getPubTimeStamp() {
        return this.pubTimeStamp;
    }

    public long getTargetId() {
        return this.targetId;
    }

    public String getTargetUsername() {
        return this.targetUsername;
    }

    public long getUid() {
        return this.uid;
    }

    public String getUsername() {
        return this.username;
    }

    public UserVip getVipInfo() {
        return this.vipInfo;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setPubTimeStamp(long pubTimeStamp) {
        this.pubTimeStamp = pubTimeStamp;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTargetUsername(String targetUsername) {
        this.targetUsername = targetUsername;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipInfo(UserVip vipInfo) {
        this.vipInfo = vipInfo;
    }
}
