/*
 * Holds one page of user relation results: a total count plus a list of UserRelationResponse
 * entries, each read and written through plain accessors.
 */
package com.evreno.base.net.data.mine.relation;

import com.evreno.base.net.data.BaseBean;

import java.util.List;

public class UserRelationListResponse extends BaseBean {

    private int total;
    private List<UserRelationResponse> userList;

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, and null until setUserList is called.
     */
    public List<UserRelationResponse> getUserList() {
        return userList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUserList(List<UserRelationResponse> userList) {
        this.userList = userList;
    }

}
