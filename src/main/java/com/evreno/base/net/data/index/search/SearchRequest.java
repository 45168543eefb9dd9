/*
 * Holds a search code and optional paging values for one search call.
 */
package com.evreno.base.net.data.index.search;

import com.evreno.base.net.data.BaseBean;

public class SearchRequest extends BaseBean {

    private String code;
    /**
     * Boxed so that an unset page number or size stays null instead of 0; unboxing a null into an
     * int throws NullPointerException.
     */
    private Integer pageNo;
    private Integer pageSize;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
