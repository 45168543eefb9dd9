/*
 * Reports device facts: the Android ID, brand, OS release, current locale as language-country, the
 * default time zone's name, and a device UUID cached in a static field for the life of the
 * process.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.context.AppContext;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class DeviceUtils {
    private static UUID uuid = null;

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * Name-based UUID from the UTF-8 bytes of the Android ID, so the same ID always yields the
     * same UUID; for one specific ID value a random UUID is used, which stays stable only within
     * this process. If encoding throws, uuid stays null and "null" is returned.
     */
    public static String getDeviceId(Context context) {
        if (uuid == null) {
            String androidId = getAndroidId(context);
            try {
                if (!"9774d56d682e549c".equals(androidId)) {
                    uuid = UUID.nameUUIDFromBytes(androidId.getBytes("UTF-8"));
                } else {
                    uuid = UUID.randomUUID();
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return String.valueOf(uuid);
    }

    public static String getLocale() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 the first entry of the locale list is used; earlier versions read the
            // single locale field.
            locale = AppContext.application.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = AppContext.application.getResources().getConfiguration().locale;
        }

        // Example: language en and country US give "en-US"; an empty country leaves a trailing
        // hyphen.
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getTimeZone() {
        // Display name of the default zone, without daylight time.
        return TimeZone.getDefault().getDisplayName(false, 0);
    }
}
