/*
 * Carries a call request's launcher, type, activity and user across the asynchronous price fetch.
 * It then stamps the price response with that call type and passes everything to
 * CallLauncher.chooseCallMode to open the mode dialog.
 */
package com.evreno.base.call.call;

import androidx.fragment.app.FragmentActivity;

import com.evreno.base.net.data.chat.GetServicePriceResponse;
import com.evreno.base.net.data.chat.UserInfoBean;

import app.net.ErrorSubscriber;

class ServicePriceCallback extends ErrorSubscriber<GetServicePriceResponse> {
    final int callType;
    final FragmentActivity activity;
    final UserInfoBean user;
    final CallLauncher launcher;

    ServicePriceCallback(CallLauncher launcher, int callType, FragmentActivity activity, UserInfoBean user) {
        this.launcher = launcher;
        this.callType = callType;
        this.activity = activity;
        this.user = user;
    }

    @Override
    protected void onSuccess(GetServicePriceResponse response) {
        response.setCallType(callType);
        this.launcher.chooseCallMode(activity, response, user);
    }
}
