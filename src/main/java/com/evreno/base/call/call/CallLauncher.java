/*
 * Starts voice (type 1) or video (type 2) calls through a chain of server calls and checks. The
 * by-id entry points fetch the peer's profile. checkAndStartCall then checks login, blocked
 * relation and runtime permissions before requesting the price. ServicePriceCallback hands that
 * price to chooseCallMode, which shows the mode dialog, may warn about non-Wi-Fi networks and
 * finally calls applyCall. A successful apply fills the shared CallManager with the call's type,
 * peer, response and state before the call screen opens.
 */
package com.evreno.base.call.call;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.evreno.base.call.call.dialog.CallServiceDialog;
import com.evreno.base.net.data.chat.ApplyChatResponse;
import com.evreno.base.net.data.chat.GetServicePriceResponse;
import com.evreno.base.net.data.chat.UserInfoBean;
import com.evreno.common.widget.ToastUtils;

import app.resource.AppPrefs;
import app.resource.StringIds;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.AccountRouter;
import app.router.ChatRouter;
import app.ui.dialog.BaseDialogFragment;
import app.core.base.util.DialogUtils;
import app.util.NetworkUtils;
import app.permission.rx.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

public class CallLauncher {
    private static CallLauncher instance;

    /**
     * Created on first use and reused afterwards; CallManager.endCall reaches cancelCall through
     * it.
     */
    public static CallLauncher getInstance() {
        if (CallLauncher.instance == null) {
            CallLauncher.instance = new CallLauncher();
        }
        return CallLauncher.instance;
    }

    private void fetchUserThenCall(final FragmentActivity activity, String uid, int callType) {
        // shouldShowToast returns false for this request; on success the freshly fetched profile,
        // not the caller's, goes to checkAndStartCall.
        ServiceLocator.getInstance().getChatApi().getPortrait(uid, new ErrorSubscriber<UserInfoBean>() {
            @Override
            public boolean shouldShowToast() {
                return false;
            }

            @Override
            protected void onSuccess(UserInfoBean user) {
                checkAndStartCall(activity, callType, user);
            }
        });
    }

    private void requestCall(int callType, UserInfoBean user) {
        // The callType here is the one chosen in the mode dialog, which may differ from the type
        // the flow started with.
        ServiceLocator.getInstance().getChatApi().applyCall(user.getUid(), callType, new ErrorSubscriber<ApplyChatResponse>() {
            @Override
            protected void onApiError(int code, String message) {
                super.onApiError(code, message);
                // Code 301 adds a not-enough-money toast after the default error handling in
                // super.
                if (code == 301) {
                    ToastUtils.showResToast(StringIds.money_not_enough);
                }
            }

            @Override
            protected void onSuccess(ApplyChatResponse response) {
                // All CallManager fields are set before ChatRouter.callVideo opens the call
                // screen; state becomes 1 and connected becomes true.
                CallManager.getInstance().setCallType(callType);
                CallManager.getInstance().setPeerUser(user);
                CallManager.getInstance().setChatResponse(response);
                CallManager.getInstance().setConnected(true);
                CallManager.getInstance().setState(1);
                ChatRouter.callVideo(1, false);
            }
        });
    }

    private void showNoWifiDialog(final FragmentActivity activity,
                                  final int callType,
                                  final UserInfoBean user) {
        DialogUtils.showConfirmDialog(activity, activity.getString(StringIds.call_no_wifi_title), activity.getString(StringIds.call_no_wifi_content), activity.getString(StringIds.cancel), activity.getString(StringIds.str_continue),
                new DialogUtils.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        requestCall(callType, user);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    final void chooseCallMode(final FragmentActivity activity,
                              GetServicePriceResponse response,
                              final UserInfoBean user) {
        Bundle arguments = new Bundle();
        // The price response, already stamped with the starting call type, goes to the dialog
        // under the intent_type key.
        arguments.putSerializable("intent_type", response);
        CallServiceDialog dialog = (CallServiceDialog) BaseDialogFragment.showDialog(
                activity, CallServiceDialog.class, arguments);

        dialog.setCallListener(new CallServiceDialog.CallListener() {
            @Override
            public void onCallTypeSelected(final int callType) {
                // The warning appears only when a network is up but Wi-Fi is off; with no network
                // at all the request goes straight out.
                if (NetworkUtils.isNetworkAvailable() && !NetworkUtils.isWifiEnabled()) {
                    showNoWifiDialog(activity, callType, user);
                } else {
                    requestCall(callType, user);
                }
            }
        });
    }

    public void checkAndStartCall(final FragmentActivity activity, final int callType, final UserInfoBean user) {
        // Checks run in order and each stops the flow: null input returns silently, and logged-out
        // users are sent to login.
        if (activity == null || user == null) {
            return;
        }

        if (!AppPrefs.isLoggedIn()) {
            AccountRouter.openLogin();
            return;
        }

        // 关系为5时表示已拉黑
        if (user.getRelation() == 5) {
            ToastUtils.showResToast(StringIds.call_black_label);
            return;
        }

        List<String> permissions = new ArrayList();
        permissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
        // Storage write permission is requested only below Android 10 (API 29, Q).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.RECORD_AUDIO);
        permissions.add(Manifest.permission.CAMERA);
        new PermissionRequest(activity).request(permissions.toArray(new String[permissions.size()])).subscribe(granted -> {
            if (!granted) {
                ToastUtils.showResToast(StringIds.str_phone_auth);
            } else {
                // The price is requested only when granted is true; the callback carries this
                // launcher, the type, the activity and the user forward.
                ServiceLocator.getInstance().getChatApi().getCallPrice(user.getUid(), new ServicePriceCallback(this, callType, activity, user));
            }
        });
    }

    public void cancelCall() {
        // Reads the record id from CallManager's current apply response; an empty or null id sends
        // no stop request.
        String callRecId = CallManager.getInstance().getChatResponse().getCallRecId();
        if (TextUtils.isEmpty(callRecId)) {
            return;
        }
        ServiceLocator.getInstance().getChatApi().stopCall(callRecId, new ErrorSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {

            }
        });
    }

    public void callVoice(FragmentActivity activity, UserInfoBean user) {
        this.callVoiceById(activity, user.getUid());
    }

    public void callVoiceById(FragmentActivity activity, String userId) {
        this.fetchUserThenCall(activity, userId, 1);
    }

    public void callVideo(FragmentActivity activity, UserInfoBean user) {
        this.callVideoById(activity, user.getUid());
    }

    public void callVideoById(FragmentActivity activity, String userId) {
        this.fetchUserThenCall(activity, userId, 2);
    }

}
