/*
 * Plain stand-in for Umeng analytics' MobclickAgent. The served SDK's classes fail the JVM's
 * bytecode verification under Robolectric ("Expecting a stackmap frame"), and analytics is a
 * cloud service: these calls record nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
