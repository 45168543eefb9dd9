/*
 * One news category from the server: an int id and the title to show for it, read through getters.
 */
package com.evreno.base.net.data.square;

import com.evreno.base.net.data.BaseBean;

/**
 * 动态分类 {id, title}
 */
public class NewsCategoryResponse extends BaseBean {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
