/*
 * Process-wide registry that passes gift changes to registered listeners, calling each in
 * registration order with the type, category position and gift.
 */
package com.evreno.base.widget.giftmanager;

import com.evreno.base.net.data.system.GiftVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：礼物同步的通知器
 */
public class GiftNotifier {

    /**
     * Static and public, so every caller shares this one list and can also change it directly.
     */
    public static List<GiftListener> listeners = new ArrayList<>();

    public interface GiftListener {
        void onGiftChanged(int type, int giftCatPosition, GiftVo gift);//礼物同步
    }

    private GiftNotifier() {
    }

    public static GiftNotifier getInstance() {
        return InstanceHolder.instance;
    }

    public void addListener(GiftListener listener) {
        // Null and already-registered listeners are ignored, so each listener is called once per
        // notify.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void notifyListeners(int type, int giftCatPosition, GiftVo gift) {
        for (GiftListener listener : listeners) {
            listener.onGiftChanged(type, giftCatPosition, gift);
        }
    }

    public void removeListener(GiftListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * The holder class creates the instance when getInstance first touches it.
     */
    static class InstanceHolder {
        final static GiftNotifier instance = new GiftNotifier();
    }


}
