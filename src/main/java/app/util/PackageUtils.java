/*
 * Reads manifest meta-data and this app's version code and name through PackageManager.
 * getMetaData and getPackageName use AppContext.context, while the version methods take a Context.
 * On failure, meta-data comes back as "" or null, the version code as -1 and the version name as
 * null.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.context.AppContext;

public class PackageUtils {
    public static String getMetaData(String key) {
        // An empty key returns "" without any lookup.
        if (TextUtils.isEmpty(key)) return "";

        String metaData = "";
        try {
            PackageManager packageManager = AppContext.context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(AppContext.context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    // Bundle.getString returns null when the key is absent or its value is not a
                    // string, so the result can be null here.
                    metaData = applicationInfo.metaData.getString(key);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return metaData;
    }

    public static String getPackageName() {
        return AppContext.context.getPackageName();
    }

    public static int getVersionCode(Context context) {
        return getVersionCodeByName(context, context.getPackageName());
    }

    private static int getVersionCodeByName(Context context, String packgeName) {
        // -1 marks a package name that StringUtils reports as empty, an unknown package or a null
        // PackageInfo.
        if (StringUtils.isEmpty(packgeName)) {
            return -1;
        } else {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(packgeName, 0);
                return pi == null ? -1 : pi.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return -1;
            }
        }
    }

    public static String getVersionName(Context context) {
        return getVersionNameByName(context, context.getPackageName());
    }

    private static String getVersionNameByName(Context context, String packgeName) {
        if (StringUtils.isEmpty(packgeName)) {
            // Mirrors getVersionCodeByName, with null as the failure value in place of -1.
            return null;
        } else {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(packgeName, 0);
                return pi == null ? null : pi.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
