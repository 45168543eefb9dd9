/*
 * Request body for one page of the home-page user list, carrying a function code, an optional
 * filter and a nearby flag along with paging values.
 */
package com.evreno.base.net.data.index;

import com.evreno.base.net.data.BaseBean;

/**
 * <p>
 * 首页-推荐/语音主播/视频主播/私人定制-主播列表
 * </p>
 */
public class IndexUserInfoRequest extends BaseBean {
    private UserListFilter filter;
    private String functionCode;
    /**
     * Boxed Integer, like the filter's gender, so it can stay null, which a primitive cannot,
     * whereas pageNo and pageSize fall back to 0 when never assigned.
     */
    private Integer nearby;
    private int pageNo;
    private int pageSize;

    public UserListFilter getFilter() {
        return filter;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public Integer getNearby() {
        return nearby;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setFilter(UserListFilter filter) {
        this.filter = filter;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setNearby(Integer nearby) {
        this.nearby = nearby;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Nested filter with a single optional gender value, which stays null until set.
     */
    public static class UserListFilter extends BaseBean {
        private Integer gender;

        public Integer getGender() {
            return gender;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }
    }
}
