/*
 * Filter entry holding a display title and a selected flag; both setters return this, so a filter
 * can be built in one chained expression such as new IndexFilter().setTitle(t).setSelect(true).
 */
package com.evreno.index.bean;

import com.evreno.base.net.data.BaseBean;

public class IndexFilter extends BaseBean {

    private String title;

    private boolean isSelect;

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public IndexFilter setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    public IndexFilter setTitle(String title) {
        this.title = title;
        return this;
    }
}
