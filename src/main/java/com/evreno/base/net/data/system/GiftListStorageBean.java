/*
 * Stores a list of GiftListBean groups so that readers never receive a null list.
 */
package com.evreno.base.net.data.system;

import com.evreno.base.net.data.BaseBean;

import java.util.ArrayList;

public class GiftListStorageBean extends BaseBean {


    private ArrayList<GiftListBean> mGiftListBeans;

    /**
     * Creates and keeps an empty list on the first read when none is set. A later
     * setGiftListBeans(null) is undone the same way on the next read, although toString reads the
     * field directly and can still print null.
     */
    public ArrayList<GiftListBean> getGiftListBeans() {
        if (mGiftListBeans == null) {
            mGiftListBeans = new ArrayList<>();
        }
        return mGiftListBeans;
    }

    public void setGiftListBeans(ArrayList<GiftListBean> giftListBeans) {
        mGiftListBeans = giftListBeans;
    }

    @Override
    public String toString() {
        return "GiftListPrivateBean{" +
                "mGiftListBeans=" + mGiftListBeans +
                '}';
    }
}
