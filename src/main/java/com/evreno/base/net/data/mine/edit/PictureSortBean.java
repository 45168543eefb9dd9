/*
 * Sends profile photo ids as a list of longs; the order of the list is the order being saved.
 */
package com.evreno.base.net.data.mine.edit;

import com.evreno.base.net.data.BaseBean;

import java.util.List;

/**
 * 资料照片排序 {picIdList}
 */
public class PictureSortBean extends BaseBean {

    private List<Long> picIdList;

    public List<Long> getPicIdList() {
        return picIdList;
    }

    public void setPicIdList(List<Long> picIdList) {
        this.picIdList = picIdList;
    }
}
