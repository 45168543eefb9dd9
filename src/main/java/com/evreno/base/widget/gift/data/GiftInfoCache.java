/*
 * Single process-wide instance, created eagerly, holding a list of gift icons and titles that
 * setGiftList replaces as a whole.
 */
package com.evreno.base.widget.gift.data;

import java.util.ArrayList;

/**
 * 描述：所有礼物的图标和名称缓存，由 GiftManager 在礼物列表加载后刷新
 */
public class GiftInfoCache {

    private static final GiftInfoCache instance = new GiftInfoCache();

    private ArrayList<GiftBaseInfo> giftList = new ArrayList<>();

    private GiftInfoCache() {
    }

    public static GiftInfoCache getInstance() {
        return instance;
    }

    public void setGiftList(ArrayList<GiftBaseInfo> giftList) {
        this.giftList = giftList;
    }
}
