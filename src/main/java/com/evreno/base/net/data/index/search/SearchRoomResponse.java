/*
 * Carries two lists of SearchRoomInfo, one of recommended rooms and one of target rooms; both stay
 * null until set and are returned and stored by reference, never copied.
 */
package com.evreno.base.net.data.index.search;

import com.evreno.base.net.data.BaseBean;

import java.util.List;

public class SearchRoomResponse extends BaseBean {
    private List<SearchRoomInfo> recommendRoomList;
    private List<SearchRoomInfo> targetRoomList;

    public List<SearchRoomInfo> getRecommendRoomList() {
        return recommendRoomList;
    }

    public void setRecommendRoomList(List<SearchRoomInfo> recommendRoomList) {
        this.recommendRoomList = recommendRoomList;
    }

    public List<SearchRoomInfo> getTargetRoomList() {
        return targetRoomList;
    }

    public void setTargetRoomList(List<SearchRoomInfo> targetRoomList) {
        this.targetRoomList = targetRoomList;
    }
}
