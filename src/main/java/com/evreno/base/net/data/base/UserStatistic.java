/*
 * Carries a user's counters and rates: fans, follows, friends, visitors, charm, rich, and
 * per-channel audio and video service counts, scores and connect rates. Every field is a bare
 * value with a matching getter and setter. Nothing here derives one number from another, and no
 * value is checked or clamped. Fields never set stay 0.
 */
package com.evreno.base.net.data.base;

import com.evreno.base.net.data.BaseBean;

public class UserStatistic extends BaseBean {

    /**
     * The connect rates are plain ints with no range check, so a rate above 100 or below 0 is
     * stored and returned as given.
     */
    private int audioServiceConnectRate;
    private long audioServiceCount;
    private long audioServiceScore;
    private long charmCount;
    /**
     * fansCount and visitorCount are int while newFansCount and newVisitorCount are long. A caller
     * narrowing a long into these setters wraps silently: for example, (int) 3000000000L stores
     * -1294967296.
     */
    private int fansCount;
    private long followsCount;
    private long friendsCount;
    private long newFansCount;
    private long newVisitorCount;
    /**
     * Like charmCount, richCount is a long, so it holds counts far past the int limit of
     * 2147483647 without overflow.
     */
    private long richCount;
    private int videoServiceConnectRate;
    private long videoServiceCount;
    private long videoServiceScore;
    /**
     * The setters accept zero and negative values alike, so a reader cannot tell an unset counter
     * from a real 0.
     */
    private int visitorCount;

    public int getAudioServiceConnectRate() {
        return audioServiceConnectRate;
    }

    public long getAudioServiceCount() {
        return audioServiceCount;
    }

    public long getAudioServiceScore() {
        return audioServiceScore;
    }

    public long getCharmCount() {
        return charmCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public long getFollowsCount() {
        return followsCount;
    }

    public long getFriendsCount() {
        return friendsCount;
    }

    public long getNewFansCount() {
        return newFansCount;
    }

    public long getNewVisitorCount() {
        return newVisitorCount;
    }

    public long getRichCount() {
        return richCount;
    }

    public int getVideoServiceConnectRate() {
        return videoServiceConnectRate;
    }

    public long getVideoServiceCount() {
        return videoServiceCount;
    }

    public long getVideoServiceScore() {
        return videoServiceScore;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    public void setAudioServiceConnectRate(int audioServiceConnectRate) {
        this.audioServiceConnectRate = audioServiceConnectRate;
    }

    public void setAudioServiceCount(long audioServiceCount) {
        this.audioServiceCount = audioServiceCount;
    }

    public void setAudioServiceScore(long audioServiceScore) {
        this.audioServiceScore = audioServiceScore;
    }

    public void setCharmCount(long charmCount) {
        this.charmCount = charmCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowsCount(long followsCount) {
        this.followsCount = followsCount;
    }

    public void setFriendsCount(long friendsCount) {
        this.friendsCount = friendsCount;
    }

    public void setNewFansCount(long newFansCount) {
        this.newFansCount = newFansCount;
    }

    public void setNewVisitorCount(long newVisitorCount) {
        this.newVisitorCount = newVisitorCount;
    }

    public void setRichCount(long richCount) {
        this.richCount = richCount;
    }

    public void setVideoServiceConnectRate(int videoServiceConnectRate) {
        this.videoServiceConnectRate = videoServiceConnectRate;
    }

    public void setVideoServiceCount(long videoServiceCount) {
        this.videoServiceCount = videoServiceCount;
    }

    public void setVideoServiceScore(long videoServiceScore) {
        this.videoServiceScore = videoServiceScore;
    }

    public void setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
    }
}
