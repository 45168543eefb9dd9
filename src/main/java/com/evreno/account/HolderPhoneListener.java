/*
 * Receives the one-login phone lookup result for a login activity reached through a holder,
 * writing its status, phone and operator fields and then refreshing the one-click layout.
 */
package com.evreno.account;

import com.geetest.onelogin.listener.SecurityPhoneListener;

import org.json.JSONObject;

import app.util.LogUtils;

class HolderPhoneListener extends SecurityPhoneListener
{

    final LoginActivity.PhoneListenerHolder holder;

    HolderPhoneListener(LoginActivity.PhoneListenerHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onFailed(JSONObject jsonObject)
    {
        // Status 2 is written before the refresh, so updateOneClickLayout sees the failed state.
        holder.loginActivity.loginStatus = 2;
        holder.loginActivity.updateOneClickLayout();
    }

    @Override
    public void onSuccess(String s, String s1)
    {
        // The phone and operator are logged under the activity's class name before status 1 is set
        // and the views are filled.
        LogUtils.printTaggedMessage(holder.loginActivity.className, "onSuccess phone :" + s + " operator: " + s1);
        holder.loginActivity.loginStatus = 1;
        holder.loginActivity.phoneNumberView.setText(s);
        holder.loginActivity.showOperatorInfo(s1);
        holder.loginActivity.updateOneClickLayout();
    }
}
