/*
 * Holds one guard record: a guarder uid and avatar source, a grade, a cost, and start and expiry
 * times kept as strings. Cost is a long while grade is an int, so cost can go beyond the int
 * range.
 */
package com.evreno.base.net.data.mine.info;

import com.evreno.base.net.data.BaseBean;

public class GuardInfo extends BaseBean {
    /**
     * Both times are unparsed strings, so comparing them requires the caller to parse them first.
     */
    private String expireTime;
    private long guardCost;
    private int guardGrade;
    private String guarderAvatarSrc;
    private String guarderUid;
    private String startTime;

    public String getExpireTime() {
        return this.expireTime;
    }

    public long getGuardCost() {
        return this.guardCost;
    }

    public int getGuardGrade() {
        return this.guardGrade;
    }

    public String getGuarderAvatarSrc() {
        return this.guarderAvatarSrc;
    }

    public String getGuarderUid() {
        return this.guarderUid;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setGuardCost(long guardCost) {
        this.guardCost = guardCost;
    }

    public void setGuardGrade(int guardGrade) {
        this.guardGrade = guardGrade;
    }

    public void setGuarderAvatarSrc(String guarderAvatarSrc) {
        this.guarderAvatarSrc = guarderAvatarSrc;
    }

    public void setGuarderUid(String guarderUid) {
        this.guarderUid = guarderUid;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
