/*
 * Carries two lists of SearchUserInfo, one of recommended users and one of target users; both stay
 * null until set, and the getters and setters pass the list references through without copying.
 */
package com.evreno.base.net.data.index.search;

import com.evreno.base.net.data.BaseBean;

import java.util.List;

public class SearchUserResponse extends BaseBean {

    private List<SearchUserInfo> recommendUserList;
    private List<SearchUserInfo> targetUserList;

    public List<SearchUserInfo> getRecommendUserList() {
        return recommendUserList;
    }

    public void setRecommendUserList(List<SearchUserInfo> recommendUserList) {
        this.recommendUserList = recommendUserList;
    }

    public List<SearchUserInfo> getTargetUserList() {
        return targetUserList;
    }

    public void setTargetUserList(List<SearchUserInfo> targetUserList) {
        this.targetUserList = targetUserList;
    }
}
