/*
 * Lookup callback bound straight to LoginActivity; on success it also sets authDone before filling
 * the phone and operator and refreshing the layout.
 */
package com.evreno.account;

import com.geetest.onelogin.listener.SecurityPhoneListener;

import org.json.JSONObject;

class LoginActivityPhoneListener extends SecurityPhoneListener
{

    final LoginActivity loginActivity;
    
    LoginActivityPhoneListener(LoginActivity loginActivity)
    {
        this.loginActivity = loginActivity;
    }
    
    @Override
    public void onFailed(JSONObject jsonObject)
    {
        // Status 2 is written before the refresh, so updateOneClickLayout sees the failed state.
        loginActivity.loginStatus = 2;
        loginActivity.updateOneClickLayout();
    }
    
    @Override
    public void onSuccess(String s)
    {
        
    }
    
    @Override
    public void onSuccess(String s, String s1)
    {
        // authDone is set first, so it is already true when updateOneClickLayout runs.
        loginActivity.authDone = true;
        loginActivity.loginStatus = 1;
        loginActivity.phoneNumberView.setText(s);
        loginActivity.showOperatorInfo(s1);
        loginActivity.updateOneClickLayout();
    }
}
