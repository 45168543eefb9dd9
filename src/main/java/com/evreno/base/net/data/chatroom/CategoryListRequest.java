/*
 * Holds the paging parameters for a category list request: a function code plus a page number and
 * page size, both plain ints that read 0 until set and are not range-checked here.
 */
package com.evreno.base.net.data.chatroom;

import com.evreno.base.net.data.BaseBean;

public class CategoryListRequest extends BaseBean {

    private String functionCode;
    private int pageNo;
    private int pageSize;

    public String getFunctionCode() {
        return functionCode;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
