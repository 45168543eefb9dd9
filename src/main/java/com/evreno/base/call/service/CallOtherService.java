/*
 * Runs a floating call window while a call continues away from the call screen. On creation it
 * keeps the screen awake and shows a floating view with the peer's avatar, a pulsing wave and the
 * running call time. It listens for ticks from CallManager and for hang-up events on RxBus.
 * Tapping the window calls ChatRouter and stops the service, and a CallVoiceEvent of type 1 also
 * stops it. onDestroy undoes each step of onCreate: the listener, the subscription, the wake lock
 * and the view.
 */
package com.evreno.base.call.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.evreno.base.call.call.CallManager;
import com.evreno.base.mhbus.ChatEvent;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.widget.CircleImageView;
import com.evreno.base.widget.WaveView;
import com.evreno.base.widget.floatwindow.FloatWindowManager;

import app.image.ImageLoader;
import app.resource.LayoutIds;
import app.resource.ViewIds;
import app.router.ChatRouter;
import app.util.ScreenUtils;
import rx.Subscription;

public class CallOtherService extends Service implements CallManager.TickListener {
    private PowerManager.WakeLock wakeLock;
    private FloatWindowManager floatWindow;
    private CircleImageView avatarView;
    private TextView timeText;
    private WaveView waveView;
    private Subscription hangUpSubscription;

    /**
     * Starting again reuses a running instance, so onCreate runs only on the first start.
     */
    public static void start(Activity activity) {
        activity.startService(new Intent(activity, CallOtherService.class));
    }

    public static void stop(Activity activity) {
        activity.stopService(new Intent(activity, CallOtherService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint({"InvalidWakeLockTag", "WakelockTimeout"})
    @Override
    public void onCreate() {
        super.onCreate();

        if (wakeLock == null) {
            //唤醒锁
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");
            // Not reference-counted, so the single release in onDestroy frees the lock however
            // many times acquire ran.
            wakeLock.setReferenceCounted(false);
        }

        // Rebuilds the window when the manager has no view, then refreshes it in either case.
        if (floatWindow == null || floatWindow.getFloatView() == null) {
            setupFloatWindow();
        }
        floatWindow.refresh();

        // Acquired without a timeout; it stays held until onDestroy releases it.
        wakeLock.acquire();

        // RxBus delivers this on the main thread; only type 1 ends the service here.
        hangUpSubscription = RxBus.getInstance().subscribe(ChatEvent.CallVoiceEvent.class, event -> {
            if (event.getType() == 1) {
                stopSelf();
            }
        });
        CallManager.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallManager.getInstance().removeListener(this);
        hangUpSubscription.unsubscribe();
        if (wakeLock != null) {
            wakeLock.release();
        }
        if (floatWindow != null) {
            floatWindow.removeView();
        }
    }


    /**
     * 浮框设置
     */
    private void setupFloatWindow() {
        floatWindow = FloatWindowManager.getInstance(this, LayoutIds.layout_call);
        floatWindow.setPosition(ScreenUtils.dp2pxRounded(40.0F), ScreenUtils.dp2pxRounded(40.0F));

        timeText = floatWindow.getFloatView().findViewById(ViewIds.tv_time);
        avatarView = floatWindow.getFloatView().findViewById(ViewIds.civ_photo);
        // CallManager must already hold the peer user; a null peer throws here during onCreate.
        ImageLoader.loadTransparent(this, CallManager.getInstance().getPeerUser().getAvatarSrc(), avatarView);

        waveView = floatWindow.getFloatView().findViewById(ViewIds.wv_default);
        waveView.setDuration(1000L);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(Color.parseColor("#FF4461"));
        waveView.setSpeed(300);
        waveView.setInitialRadius(ScreenUtils.dp2pxRounded(25.0F));
        waveView.setMaxRadiusRate(1f);
        waveView.setInterpolator(new LinearInterpolator());
        waveView.start();

        //点击悬浮框
        floatWindow.setClickListener(v -> hangUp());
    }

    private void hangUp() {
        ChatRouter.callVideo(3, true);
        // Stopping right after the router call runs onDestroy, which removes the window and
        // releases the wake lock.
        stopSelf();
    }

    @Override
    public void onTick(int time, String format) {
        // The label is set on the main thread, which needs no activity: the window outlives them.
        // The null check covers ticks that arrive before the window is set up.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (timeText != null) {
                timeText.setText(format);
            }
        });
    }
}
