/*
 * Builds and posts two call notifications: an ongoing-call one that opens the app's second page,
 * and a missed-call one that opens its first page. init must run first, because it stores the
 * caller name, fetches the NotificationManager and makes sure the channel exists; until then both
 * show methods return without doing anything. Each notification is built on its first show and
 * reused after that. Every shown notification is mirrored into NotificationCache under its id, and
 * hiding it removes the entry again.
 */
package com.evreno.base.call.call.notice;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.config.AppConfig;
import app.context.AppContext;
import app.resource.DrawableRes;
import app.resource.StringIds;

import java.util.Objects;

/**
 * 通话及未接来电通知
 */

public class CallNotifier {

    // data
    private Context context;
    private NotificationManager notificationManager;
    // status
    private String callerDisplayName;
    private String callerName;
    /**
     * Built lazily and then cached, so a later init with another caller does not rebuild it.
     */
    private Notification callNotification;
    private Notification noPickupNotification;

    public CallNotifier(Context context) {
        this.context = context;
    }

    private void buildCallNotification() {
        if (callNotification != null) {
            return;
        }

        Intent notificationIntent = new Intent();
        notificationIntent.setClass(context, AppConfig.getInstance().getSecondPageClass());
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        String content = String.format(context.getString(StringIds.avchat_notification), callerDisplayName);
        // Uses the same request code as the missed-call intent; FLAG_UPDATE_CURRENT updates a
        // matching existing PendingIntent instead of creating a new one.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0x6f, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The small icon id comes from AppConfig's getMode(); with autoCancel and alert both
        // false, the defaults come out as lights only.
        callNotification = createNotification(contentIntent, context.getString(StringIds.avchat_call), content, content, AppConfig.getInstance().getMode(), false, false);
    }

    private void buildNoPickupNotification() {
        if (noPickupNotification != null) {
            return;
        }

        Intent notificationIntent = new Intent(context, AppConfig.getInstance().getFirstPageClass());
        // With CLEAR_TOP plus SINGLE_TOP, an existing first-page instance has the activities above
        // it cleared and receives this intent instead of being recreated.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.setAction(Intent.ACTION_VIEW);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0x6f, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        String title = context.getString(StringIds.avchat_no_pickup_call);
        String content = callerName + ": " + context.getString(StringIds.avchat_call_2);

        noPickupNotification = createNotification(contentIntent, title, content, content, DrawableRes.avchat_no_pickup, true, true);
    }

    private Notification createNotification(PendingIntent intent, String contentTitle, String contentText, String tickerText, int drawableId, boolean autoCancel, boolean alert) {
        // Requires channel support: getChannelId returns null below API 26 or a target below 26,
        // and requireNonNull then throws.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, Objects.requireNonNull(NotificationChannels.getChannelId
                (context)));
        builder.setContentTitle(contentTitle);
        builder.setContentText(contentText);
        // Tapping dismisses every notification built here; the autoCancel argument only decides
        // whether sound is added to the defaults.
        builder.setAutoCancel(true);
        builder.setContentIntent(intent);
        builder.setTicker(tickerText);
        builder.setSmallIcon(drawableId);
        // 默认标志：4 指示灯，2 震动，1 声音
        int defaultVal = alert ? 6 : 4;
        // Example: the missed-call notification passes alert and autoCancel as true, giving 6 | 1
        // = 7 (lights, vibration and sound); the call notification passes both as false and gets
        // 4.
        builder.setDefaults(autoCancel ? defaultVal | 1 : defaultVal);

        return builder.build();
    }

    public void init(String caller) {
        callerName = caller;
        callerDisplayName = caller;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannels.ensureChannel(context);
    }

    /**
     * 有通话状态下,显示通话通知
     */
    public void showCallNotification(boolean show) {
        if (notificationManager == null) {
            return;
        }

        if (show) {
            buildCallNotification();
            // The fixed id 111 makes repeated shows replace the same notification instead of
            // stacking new ones.
            notificationManager.notify(111, callNotification);
            NotificationCache.getNotifications().put(111, callNotification);
        } else {
            notificationManager.cancel(111);
            NotificationCache.getNotifications().remove(111);
        }
    }

    /**
     * 有未接来电时，闪烁提示通知
     */
    public void showNoPickupNotification(boolean show) {
        if (notificationManager == null) {
            return;
        }

        if (show) {
            buildNoPickupNotification();
            notificationManager.notify(112, noPickupNotification);
            NotificationCache.getNotifications().put(112, noPickupNotification);
        } else {
            notificationManager.cancel(112);
            NotificationCache.getNotifications().remove(112);
        }
    }

    /**
     * 清除通知
     */
    public void cancelNotification() {
        // Uses the app-wide context, so it works without init; it cancels id 10000, not the 111 or
        // 112 posted here, and leaves NotificationCache untouched.
        NotificationManager notificationManager = (NotificationManager) AppContext.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(10000);
        }
    }
}
