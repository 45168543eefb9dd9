/*
 * Holds three gift category lists in a lazily created singleton and builds a flattened
 * icon-and-title cache from them. loadGifts requests the list for a type from the system API. On
 * success the result is saved to preferences for type 2 or 1. When the request finishes, the saved
 * list for that type is read back into pendingGifts or cachedGifts if it is non-empty. Each finish
 * then rebuilds GiftInfoCache from the cached, default and pending lists, in that order. Every
 * getter clears the choosed flag on all gifts of its list in place before returning it.
 */
package com.evreno.base.widget.giftmanager;

import app.resource.AppPrefs;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;

import com.evreno.base.net.data.system.GiftListBean;
import com.evreno.base.net.data.system.GiftListStorageBean;
import com.evreno.base.net.data.system.GiftVo;
import com.evreno.base.widget.gift.data.GiftBaseInfo;
import com.evreno.base.widget.gift.data.GiftInfoCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：礼物列表管理 <br/>
 * 所有获取礼物列表的get方法都会先将GiftVo setChoosed为false
 */
public class GiftManager {

    private static GiftManager instance;

    public List<GiftListBean> pendingGifts = new ArrayList<>();
    public List<GiftListBean> cachedGifts = new ArrayList<>();
    public List<GiftListBean> defaultGifts = new ArrayList<>();

    private GiftManager() {
    }

    /**
     * Created on the first call, without any locking.
     */
    public static GiftManager getInstance() {
        if (instance == null) {
            instance = new GiftManager();
        }
        return instance;
    }

    /**
     * Changes the items of the given list in place and returns that same list.
     */
    private List<GiftListBean> clearChoosed(List<GiftListBean> giftlist) {
        for (GiftListBean cat: giftlist) {
            for (GiftVo temp: cat.getGiftList()) {
                temp.setChoosed(false);
            }
        }
        return giftlist;
    }

    public List<GiftListBean> getCachedGifts() {
        // Returns the live field, so callers share the manager's list and see the cleared flags.
        List<GiftListBean> result = cachedGifts;
        clearChoosed(result);
        return result;
    }

    public List<GiftListBean> getDefaultGifts() {
        List<GiftListBean> result = defaultGifts;
        clearChoosed(result);
        return result;
    }

    public List<GiftListBean> getPendingGifts() {
        List<GiftListBean> result = pendingGifts;
        clearChoosed(result);
        return result;
    }

    public void loadGifts(final int type){
        ServiceLocator.getInstance().getSystemApi().getGiftList(type, new ErrorSubscriber<ArrayList<GiftListBean>>() {
            @Override
            public boolean shouldShowToast() {
                return false;
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                // Types other than 1 and 2 leave the lists alone but still rebuild the cache.
                if (type == 2) {
                    GiftListStorageBean storageBean = AppPrefs.getGiftListPrivate();
                    // A missing or empty saved list keeps the list already held.
                    if (storageBean != null && storageBean.getGiftListBeans().size() > 0) {
                        pendingGifts = storageBean.getGiftListBeans();
                    }
                } else if (type == 1) {
                    GiftListStorageBean storageBean = AppPrefs.getGiftListChat();
                    if (storageBean != null && storageBean.getGiftListBeans().size() > 0) {
                        cachedGifts = storageBean.getGiftListBeans();
                    }
                }
                refreshGiftCache();
            }

            @Override
            protected void onSuccess(ArrayList<GiftListBean> giftList) {
                if ( type == 2) {
                    AppPrefs.setGiftListPrivate(giftList);
                } else if (type == 1) {
                    AppPrefs.setGiftListChat(giftList);
                }
            }
        });
    }

    public void refreshGiftCache() {
        // Raw list because the three sources are joined first and each element is cast back to
        // GiftListBean. The result has one entry per gift across all categories, duplicates
        // included; for example, 2 cached categories of 3 gifts each, with empty default and
        // pending lists, gives 6 entries.
        List gifts = new ArrayList<>();
        gifts.addAll(getCachedGifts());
        gifts.addAll(getDefaultGifts());
        gifts.addAll(getPendingGifts());
        ArrayList<GiftBaseInfo> giftCats = new ArrayList<>();
        for (int i = 0; i < gifts.size(); i++) {
            GiftListBean giftBean = (GiftListBean) gifts.get(i);
            List<GiftVo> giftVos = giftBean.getGiftList();
            for (GiftVo vo : giftVos) {
                giftCats.add(new GiftBaseInfo(vo.getIconSrc(), vo.getTitle()));
            }
        }

        GiftInfoCache.getInstance().setGiftList(giftCats);
    }
}
