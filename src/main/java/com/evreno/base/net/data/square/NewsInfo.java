/*
 * Describes one post: its id, city, review state, publish time, counters for comments, likes and
 * rewards, the names of rewarders and its nested body content. All members are plain getters and
 * setters with no checks. The counters are separate ints, so nothing here keeps them consistent
 * with each other or with the rewarder list.
 */
package com.evreno.base.net.data.square;

import com.evreno.base.net.data.BaseBean;

import java.util.List;

public class NewsInfo extends BaseBean {
    /**
     * Int code whose values are not defined in this class; it is 0 until set.
     */
    private int auditState;
    private String city;
    private int comments;
    private NewsContentInfo content;
    private long id;
    private int likes;
    private String pubTime;
    /**
     * Numeric time stored next to the pubTime string; the two are set independently.
     */
    private long pubTimeStamp;
    /**
     * Nothing links this list's size to the rewards count; for example, rewards could be 5 while
     * the list holds 2 entries.
     */
    private List<String> rewarderList;
    private int rewards;

    public int getAuditState() {
        return this.auditState;
    }

    public String getCity() {
        return this.city;
    }

    public int getComments() {
        return this.comments;
    }

    public NewsContentInfo getContent() {
        return this.content;
    }

    public long getId() {
        return this.id;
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

    public List<String> getRewarderList() {
        return this.rewarderList;
    }

    public int getRewards() {
        return this.rewards;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setContent(NewsContentInfo content) {
        this.content = content;
    }

    public void setId(long id) {
        this.id = id;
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

    public void setRewarderList(List<String> rewarderList) {
        this.rewarderList = rewarderList;
    }

    public void setRewards(int rewards) {
        this.rewards = rewards;
    }
}
