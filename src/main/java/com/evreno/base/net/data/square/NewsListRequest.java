/*
 * Paging request for a post list, with an optional category and target user.
 */
package com.evreno.base.net.data.square;

import com.evreno.base.net.data.BaseBean;

public class NewsListRequest extends BaseBean {
    /**
     * Boxed so it can stay null when no category filter is used; pageNo and pageSize default to 0.
     */
    private Integer categoryId;
    private int pageNo;
    private int pageSize;
    private String targetUid;

    public Integer getCategoryId() {
        return this.categoryId;
    }

    public int getPageNo() {
        return this.pageNo;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getTargetUid() {
        return this.targetUid;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }
}
