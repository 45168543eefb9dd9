/*
 * Describes one wallet record entry with a title, a summary, time text, a timestamp and a change
 * amount, all stored as given.
 */
package com.evreno.base.net.data.mine.wallet;

import com.evreno.base.net.data.BaseBean;

public class WalletRecordItemResponse extends BaseBean {

    private String summary;
    private String timeStr;
    /**
     * timestamp is a boxed Long that reads as null until set, and unboxing that null into a long
     * throws NullPointerException.
     */
    private Long timestamp;
    private String title;
    /**
     * updateNum is text, so any sign or formatting it carries is kept as sent.
     */
    private String updateNum;

    public String getSummary() {
        return summary;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateNum() {
        return updateNum;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateNum(String updateNum) {
        this.updateNum = updateNum;
    }

}
