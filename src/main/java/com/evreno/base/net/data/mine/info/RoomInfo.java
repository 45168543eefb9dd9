/*
 * Holds one room's bulletin text, cover source, numeric id and name as plain fields with getters
 * and setters. The id is a long that defaults to 0 when never set, so a room id of 0 cannot be
 * told apart from a missing one here.
 */
package com.evreno.base.net.data.mine.info;

import com.evreno.base.net.data.BaseBean;

public class RoomInfo extends BaseBean {
    private String bulletin;
    private String coverSrc;
    private long roomId;
    private String roomName;

    public String getBulletin() {
        return this.bulletin;
    }

    public String getCoverSrc() {
        return this.coverSrc;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public void setBulletin(String bulletin) {
        this.bulletin = bulletin;
    }

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
