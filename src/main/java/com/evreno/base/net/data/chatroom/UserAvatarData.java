/*
 * Holds a user's avatar source, numeric uid and username; ChatRoomData uses it for both the room's
 * host and its owner. uid is a primitive long, so an unset uid reads as 0.
 */
package com.evreno.base.net.data.chatroom;

import com.evreno.base.net.data.BaseBean;

// 用户数据
public class UserAvatarData extends BaseBean {

    private String avatarSrc;
    private long uid;
    private String username;

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public long getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
