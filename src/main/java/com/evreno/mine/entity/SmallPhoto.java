/*
 * Pairs a photo string with a selected flag. Both are set through setters that return this, so
 * they can be chained, and selected starts as false.
 */
package com.evreno.mine.entity;

import com.evreno.base.net.data.BaseBean;

public class SmallPhoto extends BaseBean {


    private String photo;
    private boolean selected;

    public String getPhoto() {
        return photo;
    }

    public boolean isSelected() {
        return selected;
    }

    public SmallPhoto setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public SmallPhoto setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

}
