/*
 * Holds, process-wide, the notifications CallNotifier currently shows, keyed by their notify ids.
 */
package com.evreno.base.call.call.notice;

import android.app.Notification;
import android.util.SparseArray;

public class NotificationCache {
    private static SparseArray<Notification> notifications = new SparseArray<>();

    public static SparseArray<Notification> getNotifications() {
        return notifications;
    }

}
