/*
 * Paging request for a post's comments: the post id, page number and size, and an optional base
 * comment id and time held as boxed Longs.
 */
package com.evreno.base.net.data.square;

import com.evreno.base.net.data.BaseBean;

public class NewsCommentRequest extends BaseBean {
    /**
     * Boxed so it can stay null when no base comment is given, unlike the primitive newsId, which
     * defaults to 0.
     */
    private Long baseCommentId;
    private Long baseCommentTime;
    private long newsId;
    private int pageNo;
    private int pageSize;

    /**
     * May return null; unboxing the result straight into a long would throw a
     * NullPointerException.
     */
    public Long getBaseCommentId() {
        return this.baseCommentId;
    }

    public Long getBaseCommentTime() {
        return this.baseCommentTime;
    }

    public long getNewsId() {
        return this.newsId;
    }

    public int getPageNo() {
        return this.pageNo;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setBaseCommentId(Long baseCommentId) {
        this.baseCommentId = baseCommentId;
    }

    public void setBaseCommentTime(Long baseCommentTime) {
        this.baseCommentTime = baseCommentTime;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
