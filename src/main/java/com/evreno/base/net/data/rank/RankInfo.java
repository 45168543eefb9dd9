/*
 * Plain bean for one row of a ranking list. It holds the user's identity and display data (avatar,
 * name, gender, level, VIP flag and level, user type) plus the value the user is ranked by. It has
 * no logic; fields are filled and read only through the getters and setters.
 */
package com.evreno.base.net.data.rank;

import com.evreno.base.net.data.BaseBean;

public class RankInfo extends BaseBean {

    private String avatar;
    private int gender;
    /**
     * isVip is an int flag rather than a boolean, and it is stored apart from vipLevel; nothing
     * here ties one to the other.
     */
    private int isVip;
    private int level;
    /**
     * rankValue holds the raw number and rankValueFormat a text form of it. The two are set
     * independently, so a caller that changes one must update the other itself.
     */
    private long rankValue;
    private String rankValueFormat;
    private long uid;
    private int userType;
    private String username;
    private int vipLevel;

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getLevel() {
        return level;
    }

    public long getRankValue() {
        return rankValue;
    }

    public String getRankValueFormat() {
        return rankValueFormat;
    }

    public long getUid() {
        return uid;
    }

    public int getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRankValue(long rankValue) {
        this.rankValue = rankValue;
    }

    public void setRankValueFormat(String rankValueFormat) {
        this.rankValueFormat = rankValueFormat;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
