/*
 * Hosts the voice or video call screen. The screen can appear over the lock screen and keep the
 * display on. onCreate sets window flags before super.onCreate. initData stops CallOtherService,
 * pushes callState into CallManager, sets up the call notifier, shows the fragment that matches
 * the call type and requests audio and camera permissions. confirmExit and onKeyDown let a type 1
 * call in state 3 leave the screen without hanging up, possibly after asking for overlay
 * permission. Pause and resume switch the call notification and wake lock, and destroy restores
 * the keyguard.
 */
package com.evreno.communicate.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.call.call.CallManager;
import com.evreno.base.call.call.notice.CallNotifier;
import com.evreno.base.call.service.CallOtherService;
import com.evreno.base.mhbus.ChatEvent;
import com.evreno.common.widget.ToastUtils;

import app.core.base.util.DialogUtils;
import app.ui.BaseActivity;
import app.ui.BaseViewActivity;
import app.resource2.CallIds;
import app.resource2.CallLayouts;
import app.resource2.StringRes2;
import app.videochat.VideoChatFragment;
import app.videochat.VoiceChatFragment;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/agore/CallChatActivity")
public class CallChatActivity extends BaseActivity implements app.lib.base.ui.BasePage {

    /**
     * Filled from the "isFromWindow" extra by the injector and passed on to the voice fragment.
     */
    @Autowired
    boolean fromWindow;
    /**
     * Filled from the "mCallState" extra; stays 0 when the extra is missing.
     */
    @Autowired
    int callState;

    private VoiceChatFragment voiceCallFragment;
    private VideoChatFragment videoCallFragment;
    private CallNotifier callNotice;
    PowerManager.WakeLock wakeLock;
    private KeyguardManager.KeyguardLock kl;



    public void onViewCreated() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // setupWindow calls requestWindowFeature, which Android only accepts before content is
        // set, so it runs ahead of super.onCreate.
        setupWindow();
        super.onCreate(savedInstanceState);
        onViewCreated();
    }

    @Override
    public int getLayoutId() {
        return CallLayouts.activity_call_chat;
    }

    @Override
    public void initData() {
        setStatusBar(true);
        CallOtherService.stop(activity);
        // CallManager keeps this state, and confirmExit, leaveCall and onKeyDown read it back.
        CallManager.getInstance().setState(callState);

        callNotice = new CallNotifier(this);
        // The notifier needs the peer's avatar, so CallManager must already hold a peer user when
        // this screen opens.
        callNotice.init(CallManager.getInstance().getPeerUser().getAvatarSrc());
        // For callState 2 the no-pickup notification is shown once the notifier is set up.
        if (callState == 2) {
            showNotice();
        }

        // Both fragments are always created, so hangUp can release voice resources whichever one
        // is displayed.
        voiceCallFragment = VoiceChatFragment.newInstance(fromWindow);
        videoCallFragment = VideoChatFragment.newInstance();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Call type 1 selects the voice fragment; any other type selects the video fragment.
        BaseViewActivity fragment = CallManager.getInstance().getCallType() == 1 ? voiceCallFragment : videoCallFragment;
        transaction.replace(CallIds.layout_content, fragment);
        transaction.commit();

        requestPermissions();

        // Event type 1 hangs up, type 2 goes through the leave-or-hang-up logic of confirmExit,
        // and other types are ignored.
        subscribeEvent(ChatEvent.CallVoiceEvent.class, event -> {
            switch (event.getType()) {
                case 1:
                    hangUp();
                    break;
                case 2:
                    confirmExit();
                    break;
            }
        });
    }

    private void showNotice() {
        if (callNotice != null) callNotice.showNoPickupNotification(true);
    }

    private void hideNotice() {
        // Shows the ongoing-call notification; onPause calls it while the screen is in the
        // background.
        if (callNotice != null) callNotice.showCallNotification(true);
    }

    private void clearNotice() {
        if (callNotice != null) callNotice.showCallNotification(false);
        // Turns the call notification off and then cancels the notifier's notification.
        callNotice.cancelNotification();
    }




    private void requestPermissions() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
        permissionList.add(Manifest.permission.RECORD_AUDIO);
        permissionList.add(Manifest.permission.CAMERA);
        new d.s.a.b(activity)
                .j(permissionList.toArray(new String[permissionList.size()]))
                .subscribe(granted -> {
                    // A false result ends the call and shows the permission message toast.
                    if (!granted) {
                        hangUp();
                        ToastUtils.showResToast(StringRes2.str_phone_auth);
                    }
                });
    }

    // 检查指定的 AppOps 操作是否被允许
    private static boolean checkAppOp(Context context, int op) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            // checkOp is reached by reflection with the calling uid and this package name; only
            // MODE_ALLOWED counts as allowed.
            int mode = ((Integer) AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class)
                    .invoke(appOpsManager, op, Binder.getCallingUid(), context.getPackageName()))
                    .intValue();
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            // Any reflection or invocation failure is logged and treated as not allowed.
            LogUtils.printMessage(Log.getStackTraceString(e));
        }
        return false;
    }

    public void confirmExit() {
        // Only a type 1 call in state 3 can leave the screen without ending; every other
        // combination hangs up.
        if (CallManager.getInstance().getCallType() == 1
                && CallManager.getInstance().getState() == 3) {
            // From API 23, without overlay permission the user is asked first: confirming opens
            // the settings page and declining hangs up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                DialogUtils.showConfirmDialog(activity,
                        activity.getString(StringRes2.float_window_title),
                        activity.getString(StringRes2.float_window_content),
                        activity.getString(StringRes2.str_not_open),
                        activity.getString(StringRes2.str_go_open),
                        new DialogUtils.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        requestOverlayPermission();
                    }

                    @Override
                    public void onCancel() {
                        hangUp();
                    }
                });
            } else {
                leaveCall();
            }
        }
        else {
            hangUp();
        }
    }

    /***
     *  通话中离开界面时，若允许悬浮窗则启动 CallOtherService，然后关闭界面
     */
    private void leaveCall() {
        if (CallManager.getInstance().getState() == 3) {
            // Below API 23 the service starts without the app-op check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkAppOp(this, 24)) {
                CallOtherService.start(activity);
            }
        }
        // The screen closes whether or not the service was started.
        finish();
    }

    private void requestOverlayPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 1);
    }

    @SuppressLint("InvalidWakeLockTag")
    private void setupWindow() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // The keyguard is only disabled when the device is locked; otherwise kl stays null, which
        // onDestroy checks.
        if (keyguardManager.inKeyguardRestrictedInputMode()) {
            kl = keyguardManager.newKeyguardLock(getLocalClassName());
            kl.disableKeyguard();
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The wake lock is only created here, not acquired.
        wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.SCREEN_DIM_WAKE_LOCK, "SimpleTimer");

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Flags are OR-ed straight into the window attributes so they apply before any content is
        // laid out.
        getWindow().getAttributes().flags |=
                ((WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
                | (WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
                | (WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
                | (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                | (WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON));
        //禁止屏幕转动
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    public void hangUp() {
        // Voice resources are released before finishing, even when the video fragment is the one
        // shown.
        if (voiceCallFragment != null) voiceCallFragment.releaseResources();
        finish();
    }

    private void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // A new lock is created and acquired only when the field is null.
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, CallChatActivity.class.getCanonicalName());
            wakeLock.acquire();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For a type 1 call in state 3, Back runs confirmExit and the key is consumed so the
        // default handling does not close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && CallManager.getInstance().getCallType() == 1
                && CallManager.getInstance().getState() == 3) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Re-enables the keyguard only if setupWindow disabled it.
        if (kl != null) kl.reenableKeyguard();
        clearNotice();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing shows the call notification and releases the wake lock; onResume clears the
        // notification and takes the lock again.
        hideNotice();
        releaseWakeLock();
    }

    @Override
    public void onResume() {
        super.onResume();
        clearNotice();
        acquireWakeLock();
    }
}
