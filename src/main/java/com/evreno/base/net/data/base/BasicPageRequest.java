/*
 * Paging parameters for list requests; both are ints that default to 0, so an unset request asks
 * for page 0 with size 0.
 */
package com.evreno.base.net.data.base;

import com.evreno.base.net.data.BaseBean;

/**
 * 分页请求 {pageNo, pageSize}
 */
public class BasicPageRequest extends BaseBean {

    private int pageNo;
    private int pageSize;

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
}
