/*
 * Converts between dp, sp and pixels and reports the screen size, all from the Application's
 * display metrics. Adding 0.5F before the int cast rounds positive values to the nearest whole
 * pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5, and px2dp(100) at density 3 gives 33.83, so 33.
 */
package app.util;

import android.util.TypedValue;

import app.context.AppContext;

public class ScreenUtils {
    public static int dp2px(float dp) {
        return (int) (dp * AppContext.application.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int dp2pxRounded(float dp) {
        // Same formula as dp2px.
        return (int) (dp * AppContext.application.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static final int dip2pxTyped(int dpValue) {
        // There is no half offset here, so the result of applyDimension is truncated, e.g. 4.5
        // becomes 4.
        return (int) TypedValue.applyDimension(1, (float) dpValue, AppContext.application.getResources().getDisplayMetrics());
    }

    public static final int getScreenHeight() {
        return AppContext.application.getResources().getDisplayMetrics().heightPixels;
    }

    public static final int getScreenWidth() {
        return AppContext.application.getResources().getDisplayMetrics().widthPixels;
    }

    public static final int px2dp(float pxValue) {
        return (int) (pxValue / AppContext.application.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int sp2px(float spValue) {
        // sp uses scaledDensity, which follows the user's font size setting.
        return (int) (spValue * AppContext.application.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }
}
