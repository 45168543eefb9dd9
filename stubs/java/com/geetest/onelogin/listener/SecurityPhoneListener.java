/*
 * Plain stand-in for Geetest OneLogin (com.geetest.onelogin, not served): the listener of the
 * carrier's masked-number lookup (pre-fetch): the number, or the number and the carrier, or a
 * failure as JSON.
 */
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class SecurityPhoneListener {

    public void onSuccess(String securityPhone) {
    }

    public abstract void onSuccess(String securityPhone, String operator);

    public abstract void onFailed(JSONObject jsonObject);
}
