/*
 * Report submission carrying a topic, free text, a list of picture strings and the reported user,
 * post and comment ids. The ids are strings, as in ReportInfo, so they can be copied across
 * directly.
 */
package com.evreno.base.net.data.square;

import com.evreno.base.net.data.BaseBean;

import java.util.List;

public class ReportRequest extends BaseBean {
    private String content;
    private String newsCommentId;
    private String newsId;
    /**
     * List reference held as given. It stays null if never set and is not copied.
     */
    private List<String> pics;
    private String targetUid;
    private String topic;

    public String getContent() {
        return this.content;
    }

    public String getNewsCommentId() {
        return this.newsCommentId;
    }

    public String getNewsId() {
        return this.newsId;
    }

    public List<String> getPics() {
        return this.pics;
    }

    public String getTargetUid() {
        return this.targetUid;
    }

    public String getTopic() {
        return this.topic;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNewsCommentId(String newsCommentId) {
        this.newsCommentId = newsCommentId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
