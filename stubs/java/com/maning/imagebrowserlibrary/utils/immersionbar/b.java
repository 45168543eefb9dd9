// Replaces MNImageBrowser's bundled ImmersionBar helper (com.maning.imagebrowserlibrary.utils.
// immersionbar.b; library not served). Working replacement: a(Activity) is the status bar height.
package com.maning.imagebrowserlibrary.utils.immersionbar;

import android.app.Activity;

/**
 * Status bar measures.
 */
public class b {

    /**
     * @return the status bar height in pixels, or 0 when the system does not give one
     */
    public static int a(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
