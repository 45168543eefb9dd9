/*
 * Plain stand-in for Geetest OneLogin (com.geetest.onelogin, not served): one-click sign-in goes
 * through the mobile carrier and needs a SIM card with mobile data. This host has neither, so it
 * answers as such a device does: the number lookup fails and the token request fails (status 500),
 * later on the main thread as the SDK does; the app then falls back to phone and SMS login. No
 * number or token is made up.
 */
package com.geetest.onelogin;

import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.listener.SecurityPhoneListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public void requestSecurityPhone(SecurityPhoneListener listener) {
        mainHandler.post(() -> listener.onFailed(noSimResult()));
    }

    public void requestToken(AbstractOneLoginListener listener) {
        mainHandler.post(() -> listener.onResult(noSimResult()));
    }

    private static JSONObject noSimResult() {
        JSONObject result = new JSONObject();
        try {
            result.put("status", 500);
            result.put("errorCode", "no_sim");
            result.put("msg", "未检测到SIM卡，无法一键登录");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
