/*
 * Holds a user's fan numbers together with a list of followed users. FollowUser is a nested bean
 * for each entry. The list is passed by reference through its getter and setter, so a change made
 * through one holder is seen by the other.
 */
package com.evreno.base.net.data.chat;

import com.evreno.base.net.data.BaseBean;

import java.util.ArrayList;

public class FollowUserStatus extends BaseBean {

    private int fansCount;
    private String fansCountCoverSrc;
    private int newFansCount;
    /**
     * This stays null until setFollowList is called, so callers must check for null before
     * iterating.
     */
    private ArrayList<FollowUser> followList;

    public int getFansCount() {
        return fansCount;
    }

    public String getFansCountCoverSrc() {
        return fansCountCoverSrc;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries here changes this
     * bean's state.
     */
    public ArrayList<FollowUser> getFollowList() {
        return followList;
    }

    public int getNewFansCount() {
        return newFansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFansCountCoverSrc(String fansCountCoverSrc) {
        this.fansCountCoverSrc = fansCountCoverSrc;
    }

    public void setFollowList(ArrayList<FollowUser> followList) {
        this.followList = followList;
    }

    public void setNewFansCount(int newFansCount) {
        this.newFansCount = newFansCount;
    }

    @Override
    public String toString() {
        // A null list prints as followList=null. Otherwise each FollowUser's own toString is used
        // for its entries.
        return "FollowUserStatus{" +
                "fansCount=" + fansCount +
                ", fansCountCoverSrc='" + fansCountCoverSrc + '\'' +
                ", followList=" + followList +
                '}';
    }


    /**
     * One followed user in the list. It is static, so instances need no enclosing FollowUserStatus
     * and can be built on their own.
     */
    public static class FollowUser extends BaseBean {

        private String uid;
        private int gender;
        private String username;
        private String avatarSrc;
        private int online;

        public String getAvatarSrc() {
            return avatarSrc;
        }

        public int getGender() {
            return gender;
        }

        /**
         * online is an int code, not a boolean, so callers compare it against specific values.
         * Unset, it is 0.
         */
        public int getOnline() {
            return online;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatarSrc(String avatarSrc) {
            this.avatarSrc = avatarSrc;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        @Override
        public String toString() {
            return "FollowUser{" +
                    "uid='" + uid + '\'' +
                    ", gender=" + gender +
                    ", username='" + username + '\'' +
                    ", avatarSrc='" + avatarSrc + '\'' +
                    ", online=" + online +
                    '}';
        }
    }
}
