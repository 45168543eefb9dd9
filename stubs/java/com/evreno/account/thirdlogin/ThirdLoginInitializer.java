/*
 * Replaces the set-up of the WeChat/QQ login wrapper (the third-party login module, missing like
 * com.kuxiu.evreno; its SDKs are not served). Plain stand-in: registers no app with an SDK; the
 * logins go through com.kuxiu.evreno.ThirdPartyAuth, which answers for both.
 */
package com.evreno.account.thirdlogin;

import android.app.Activity;

public final class ThirdLoginInitializer {

    private ThirdLoginInitializer() {
    }

    public static void init(Activity activity) {
    }
}
