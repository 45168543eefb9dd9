/*
 * Creates the single notification channel used for call notifications, but only when the device
 * runs API 26 or later and the app targets API 26 or later. On other setups, ensureChannel does
 * nothing and getChannelId returns null.
 */
package com.evreno.base.call.call.notice;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationChannels {

    @TargetApi(26)
    private static NotificationChannel createChannel() {
        // Default importance, with vibration on and no launcher badge; this id must match the one
        // getChannelId returns.
        NotificationChannel channel = new NotificationChannel("nim_avchat_tip_channel_001",
                "avchat_tip_channel",
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("avchat_tip_notification");
        // 开启震动
        channel.enableVibration(true);
        // 不显示角标
        channel.setShowBadge(false);
        return channel;
    }

    static void ensureChannel(Context context) {
        if (!isChannelSupported(context)) {
            return;
        }

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        // 不存在，才去创建
        if (notificationManager.getNotificationChannel("nim_avchat_tip_channel_001") == null) {
            notificationManager.createNotificationChannel(createChannel());
        }
    }

    /*
     * Returns the channel id when notification channels are supported, otherwise null.
     */
    static String getChannelId(Context context) {
        return isChannelSupported(context)
                ? "nim_avchat_tip_channel_001"
                : null;
    }

    private static boolean isChannelSupported(Context context) {
        // Both checks are needed: the channel APIs exist only from API 26 at runtime, and channels
        // are only enforced for apps that target 26 or higher.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O;
    }
}
