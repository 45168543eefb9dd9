/*
 * Wraps one wallet record response with a title and an item type, so a multi-type list adapter can
 * read getItemType to pick a row layout for each entry.
 */
package com.evreno.mine.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evreno.base.net.data.mine.wallet.WalletRecordItemResponse;

public class WalletRecordItem implements MultiItemEntity {

    private String title;
    private WalletRecordItemResponse record;
    /**
     * Only the caller sets this, through setItemType, and it stays 0 until then.
     */
    private int itemType;

    public String getTitle() {
        return title;
    }

    public WalletRecordItemResponse getRecord() {
        return record;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setRecord(WalletRecordItemResponse record) {
        this.record = record;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
