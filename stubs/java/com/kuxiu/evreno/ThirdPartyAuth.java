/*
 * Plain stand-in for the WeChat/QQ login wrapper (com.kuxiu.evreno, its SDKs not served): neither
 * app is installed on this host, so a login answers as the SDKs do then: a "not installed" notice
 * and no authorisation; no auth code is made up, so no ThirdLoginEvent is posted.
 */
package com.kuxiu.evreno;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

public final class ThirdPartyAuth {

    private ThirdPartyAuth() {
    }

    public static void loginByWeChat(Activity activity) {
        Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
    }

    public static void loginByQq(Activity activity) {
        Toast.makeText(activity, "您还未安装QQ客户端", Toast.LENGTH_SHORT).show();
    }

    /** The QQ SDK's result hook; no login screen was opened, so there is nothing to finish. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
