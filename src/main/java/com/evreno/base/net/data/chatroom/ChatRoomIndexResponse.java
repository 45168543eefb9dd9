/*
 * Carries an index response: banner entries, two rankings held as plain strings, and a category
 * list of ChatRoomCategoryResponse. Each list is stored and returned by reference, and a list
 * never set stays null, so callers check before iterating.
 */
package com.evreno.base.net.data.chatroom;

import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.BannerInfo;

import java.util.List;

public class ChatRoomIndexResponse extends BaseBean {

    private List<BannerInfo> bannerList;
    private List<String> contributionRank;
    private List<String> charmRank;
    private List<ChatRoomCategoryResponse> roomCatList;

    public List<BannerInfo> getBannerList() {
        return bannerList;
    }

    public List<String> getCharmRank() {
        return charmRank;
    }

    public List<String> getContributionRank() {
        return contributionRank;
    }

    /**
     * The items are Parcelable, so this list can be written to a Parcel as it is, while this class
     * itself has no parcel support.
     */
    public List<ChatRoomCategoryResponse> getRoomCatList() {
        return roomCatList;
    }

    public void setBannerList(List<BannerInfo> bannerList) {
        this.bannerList = bannerList;
    }

    public void setCharmRank(List<String> charmRank) {
        this.charmRank = charmRank;
    }

    public void setContributionRank(List<String> contributionRank) {
        this.contributionRank = contributionRank;
    }

    public void setRoomCatList(List<ChatRoomCategoryResponse> roomCatList) {
        this.roomCatList = roomCatList;
    }
}
