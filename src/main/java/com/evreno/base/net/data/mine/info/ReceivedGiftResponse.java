/*
 * Holds a list of gift records as GiftInfo objects plus a totalNum. The total is stored
 * separately, so it is not tied to the size of recordList.
 */
package com.evreno.base.net.data.mine.info;

import com.evreno.base.net.data.BaseBean;

import java.util.List;

public class ReceivedGiftResponse extends BaseBean {
    private List<GiftInfo> recordList;
    private int totalNum;

    public List<GiftInfo> getRecordList() {
        return this.recordList;
    }

    public int getTotalNum() {
        return this.totalNum;
    }

    public void setRecordList(List<GiftInfo> recordList) {
        this.recordList = recordList;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
