/*
 * Paging request for guard details; it repeats pageNo and pageSize from BasicPageRequest rather
 * than extending it, and adds the target user's id as a string.
 */
package com.evreno.base.net.data.rank;

import com.evreno.base.net.data.BaseBean;

/**
 * 守护明细分页请求 {pageNo, pageSize, targetUid}
 */
public class GuardDetailRequest extends BaseBean {

    private int pageNo;
    private int pageSize;
    private String targetUid;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }
}
