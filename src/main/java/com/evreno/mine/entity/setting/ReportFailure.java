/*
 * Describes one cell of a photo grid: either an IMAGE entry holding a photo string or the ADD
 * entry, with itemType telling a multi-type adapter which one. The static getters return the two
 * constants.
 */
package com.evreno.mine.entity.setting;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ReportFailure implements MultiItemEntity, Serializable {

    public static final int IMAGE = 0;

    public static final int ADD = 1;

    private String photo;

    public static int getADD() {
        return ADD;
    }

    /**
     * Defaults to 0, which equals IMAGE, so an item counts as IMAGE unless it is set to ADD.
     */
    private int itemType;


    public static int getIMAGE() {
        return IMAGE;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPhoto() {
        return photo;
    }


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
