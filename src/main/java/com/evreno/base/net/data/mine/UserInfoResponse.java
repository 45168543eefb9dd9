/*
 * Groups six parts of a user's data into one object: an activity card, basic info, one picture
 * object, service state, statistics and VIP info. Each part is only stored and read through
 * getters and setters. No getter builds a default, so each part stays null until its setter runs.
 * The nested ActivityInfo type is static, so it can be created on its own without an outer
 * instance.
 */
package com.evreno.base.net.data.mine;

import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.ServiceState;
import com.evreno.base.net.data.base.UserBasicInfo;
import com.evreno.base.net.data.base.UserPicture;
import com.evreno.base.net.data.base.UserStatistic;
import com.evreno.base.net.data.base.UserVip;

public class UserInfoResponse extends BaseBean {
    private ActivityInfo activityInfo;
    private UserBasicInfo basicInfo;
    private UserPicture picList;
    /**
     * Holds one UserPicture object, not a collection, so it is read as a single value.
     */
    private ServiceState serviceState;
    private UserStatistic statistics;
    private UserVip vipInfo;

    public ActivityInfo getActivityInfo() {
        return activityInfo;
    }

    public UserBasicInfo getBasicInfo() {
        return basicInfo;
    }

    public UserPicture getPicList() {
        return picList;
    }

    public ServiceState getServiceState() {
        return serviceState;
    }

    public UserStatistic getStatistics() {
        return statistics;
    }

    public UserVip getVipInfo() {
        return vipInfo;
    }

    public void setActivityInfo(ActivityInfo activityInfo) {
        this.activityInfo = activityInfo;
    }

    public void setBasicInfo(UserBasicInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setPicList(UserPicture picList) {
        this.picList = picList;
    }

    public void setServiceState(ServiceState serviceState) {
        this.serviceState = serviceState;
    }

    public void setStatistics(UserStatistic statistics) {
        this.statistics = statistics;
    }

    public void setVipInfo(UserVip vipInfo) {
        this.vipInfo = vipInfo;
    }

    /**
     * Holds four display strings for an activity: a background source, an icon source, an intro
     * and a title. As a static nested class it shares no state with the enclosing response.
     */
    public static class ActivityInfo extends BaseBean {
        private String backgroundSrc;
        private String iconSrc;
        private String intro;
        private String title;

        public String getBackgroundSrc() {
            return backgroundSrc;
        }

        public String getIconSrc() {
            return iconSrc;
        }

        public String getIntro() {
            return intro;
        }

        public String getTitle() {
            return title;
        }

        public void setBackgroundSrc(String backgroundSrc) {
            this.backgroundSrc = backgroundSrc;
        }

        public void setIconSrc(String iconSrc) {
            this.iconSrc = iconSrc;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
