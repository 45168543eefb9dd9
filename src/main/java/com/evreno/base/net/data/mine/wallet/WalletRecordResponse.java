/*
 * Groups wallet record entries under one date string, together with the list of
 * WalletRecordItemResponse items.
 */
package com.evreno.base.net.data.mine.wallet;

import com.evreno.base.net.data.BaseBean;

import java.util.List;

public class WalletRecordResponse extends BaseBean {

    private String date;
    private List<WalletRecordItemResponse> recordList;

    public String getDate() {
        return date;
    }

    /**
     * Returns the stored list itself, so a caller's changes show in this object. It is null until
     * setRecordList is called.
     */
    public List<WalletRecordItemResponse> getRecordList() {
        return recordList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRecordList(List<WalletRecordItemResponse> recordList) {
        this.recordList = recordList;
    }

}
