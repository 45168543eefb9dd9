/*
 * Like request that can target a post, a comment, or both, and carries a hits count.
 */
package com.evreno.base.net.data.square;

import com.evreno.base.net.data.BaseBean;

public class NewsLikeRequest extends BaseBean {
    /**
     * Boxed Long so it can be left null when the like targets only a post.
     */
    private Long commentId;
    private int hits;
    private Long newsId;

    public Long getCommentId() {
        return this.commentId;
    }

    public int getHits() {
        return this.hits;
    }

    public Long getNewsId() {
        return this.newsId;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setNewsId(Long newsId) {
        this.newsId = newsId;
    }
}
