/*
 * Aggregates everything the recommend page shows in one object: banners, menu entries, rooms and
 * users, each held as a list of its own bean type.
 */
package com.evreno.base.net.data.index;

import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.BannerInfo;

import java.util.List;

/**
 * <p>
 * 首页-推荐页
 * </p>
 */
public class RecommendResponse extends BaseBean {

    /**
     * Unlike AnchorListData.getSubCategories, none of these getters creates an empty list, so each
     * returns null when its list was never set and callers must check before iterating.
     */
    private List<BannerInfo> bannerList;
    private List<RecommendMenuInfo> menuList;
    private List<RecommendRoomInfo> roomList;
    private List<IndexUserInfoResponse> userList;

    public List<BannerInfo> getBannerList() {
        return bannerList;
    }

    public List<RecommendMenuInfo> getMenuList() {
        return menuList;
    }

    public List<RecommendRoomInfo> getRoomList() {
        return roomList;
    }

    public List<IndexUserInfoResponse> getUserList() {
        return userList;
    }

    public void setBannerList(List<BannerInfo> bannerList) {
        this.bannerList = bannerList;
    }

    public void setMenuList(List<RecommendMenuInfo> menuList) {
        this.menuList = menuList;
    }

    public void setRoomList(List<RecommendRoomInfo> roomList) {
        this.roomList = roomList;
    }

    public void setUserList(List<IndexUserInfoResponse> userList) {
        this.userList = userList;
    }
}
