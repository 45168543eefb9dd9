/*
 * Holds one row of a nearby list: a user's portrait info plus that user's list of pictures. It
 * implements the adapter library's MultiItemEntity so a multi-type list adapter can read
 * getItemType to choose a row layout.
 */
package com.evreno.base.net.data.square;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.UserMediumPortraitInfo;

import java.util.List;

public class NearbyResponse extends BaseBean implements MultiItemEntity {
    public static final int IMAGE = 1;
    public static final int NORMAL = 0;
    /**
     * Starts at 0, which equals NORMAL. setItemType accepts any int, not only the two constants.
     */
    private int itemType;
    private List<PictureInfo> newsList;
    private UserMediumPortraitInfo userInfo;

    /**
     * The value the multi-type adapter switches on to pick a row layout.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }

    public List<PictureInfo> getNewsList() {
        return this.newsList;
    }

    public UserMediumPortraitInfo getUserInfo() {
        return this.userInfo;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNewsList(List<PictureInfo> newsList) {
        this.newsList = newsList;
    }

    public void setUserInfo(UserMediumPortraitInfo userInfo) {
        this.userInfo = userInfo;
    }
}
