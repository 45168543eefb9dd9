/*
 * Carries one feedback submission: text content, a list of picture strings and an int type code,
 * all stored as given.
 */
package com.evreno.base.net.data.mine.setting;

import com.evreno.base.net.data.BaseBean;

import java.util.List;

public class SubmitAdviceOrReportBreakDownRequest extends BaseBean {

    /**
     * 反馈内容
     */
    private String content;

    /**
     * picList holds the very list passed to setPicList and stays null until set; getPicList
     * returns that same list.
     */
    private List<String> picList;

    private int type;

    public String getContent() {
        return content;
    }

    public List<String> getPicList() {
        return picList;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setType(int type) {
        this.type = type;
    }

}
