/*
 * Carries the filters for a paged wallet record query: a time range, a filter item string, and
 * page number and size.
 */
package com.evreno.base.net.data.mine.wallet;

import com.evreno.base.net.data.BaseBean;

public class WalletRecordRequest extends BaseBean {

    /**
     * startTime and endTime are boxed Longs, so either bound can stay null. pageNo and pageSize
     * are plain ints and default to 0 when not set.
     */
    private Long endTime;
    private String filterItem;
    private int pageNo;
    private int pageSize;
    private Long startTime;

    public Long getEndTime() {
        return endTime;
    }

    public String getFilterItem() {
        return filterItem;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setFilterItem(String filterItem) {
        this.filterItem = filterItem;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

}
