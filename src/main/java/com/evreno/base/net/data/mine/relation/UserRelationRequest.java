/*
 * Carries the parameters for a paged user relation query: page number and size, a relation code, a
 * sort code and the target user id.
 */
package com.evreno.base.net.data.mine.relation;

import com.evreno.base.net.data.BaseBean;

public class UserRelationRequest extends BaseBean {

    private int pageNo;
    private int pageSize;
    private int relation;
    private int sort;
    private String targetUid;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRelation() {
        return relation;
    }

    public int getSort() {
        return sort;
    }

    public String getTargetUid() {
        return targetUid;
    }

    /**
     * Each setter returns this object, so a request can be built in one chained expression such as
     * new UserRelationRequest().setPageNo(1).setPageSize(20); fields left unset keep 0, or null
     * for targetUid.
     */
    public UserRelationRequest setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public UserRelationRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public UserRelationRequest setRelation(int relation) {
        this.relation = relation;
        return this;
    }

    public UserRelationRequest setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public UserRelationRequest setTargetUid(String targetUid) {
        this.targetUid = targetUid;
        return this;
    }

}
