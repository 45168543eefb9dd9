/*
 * Decides whether the network is usable and treats an enabled Wi-Fi radio as available even before
 * it connects.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import app.context.AppContext;

public class NetworkUtils {
    public static boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) AppContext.application.getSystemService(Context.CONNECTIVITY_SERVICE);

            // An enabled Wi-Fi radio returns true before any connectivity check is made.
            if (isWifiEnabled()) return true;

            if (cm == null) return false;

            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) return true;

            // Falls back to the mobile network's state; if this lookup throws, the catch below
            // makes the method return true.
            NetworkInfo.State mobileNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
            return mobileNetworkInfo == NetworkInfo.State.CONNECTED;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception, so any failure counts as available.
        return true;
    }

    public static boolean isWifiEnabled() {
        WifiManager wm = (WifiManager) AppContext.application.getSystemService(Context.WIFI_SERVICE);
        return wm.isWifiEnabled();
    }
}
