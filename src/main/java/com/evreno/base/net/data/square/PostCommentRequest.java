/*
 * Request body for a comment on a news item; newsId is a primitive long and so always has a value,
 * while commentId is a boxed Long so it can stay null.
 */
package com.evreno.base.net.data.square;

import com.evreno.base.net.data.BaseBean;

/**
 * 发表评论 {text, newsId, commentId}；commentId 为被回复的评论，不回复时为 null 不发送
 */
public class PostCommentRequest extends BaseBean {

    private String text;
    private long newsId;
    private Long commentId;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getNewsId() {
        return newsId;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public Long getCommentId() {
        return commentId;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }
}
