// Replaces ImmersionBar 2.x (com.gyf.barlibrary.ImmersionBar; library not served).
// Working replacement: collects the status bar settings and applies them to the activity's window
// on i(). Names as the caller uses them: I = with, i = init, e = destroy; the setters are named
// below.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar settings for one activity, applied by i().
 */
public class ImmersionBar {
    private Activity activity;
    private int barColorRes;
    private int statusBarColorRes;
    private boolean darkFont;
    private boolean fitsSystemWindows;
    private boolean navigationBarEnable = true;
    private boolean keyboardEnable;
    private int keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * with
     */
    public static ImmersionBar I(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * barColor: colour resource of the status and navigation bars.
     */
    public ImmersionBar g(int colorRes) {
        barColorRes = colorRes;
        statusBarColorRes = colorRes;
        return this;
    }

    /**
     * statusBarColor: colour resource of the status bar.
     */
    public ImmersionBar B(int colorRes) {
        statusBarColorRes = colorRes;
        return this;
    }

    /**
     * statusBarDarkFont: dark status bar icons when true.
     */
    public ImmersionBar D(boolean isDarkFont) {
        darkFont = isDarkFont;
        return this;
    }

    /**
     * fitsSystemWindows: keeps the content below the status bar when true.
     */
    public ImmersionBar f(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    /**
     * navigationBarEnable: colours the navigation bar too when true.
     */
    public ImmersionBar t(boolean enable) {
        navigationBarEnable = enable;
        return this;
    }

    /**
     * keyboardEnable: applies the keyboard mode when true.
     */
    public ImmersionBar p(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    /**
     * keyboardMode: a WindowManager.LayoutParams soft input mode.
     */
    public ImmersionBar s(int mode) {
        keyboardMode = mode;
        return this;
    }

    /**
     * init: applies the settings to the window.
     */
    public void i() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (statusBarColorRes != 0) {
            window.setStatusBarColor(ContextCompat.getColor(activity, statusBarColorRes));
        }
        if (navigationBarEnable && barColorRes != 0) {
            window.setNavigationBarColor(ContextCompat.getColor(activity, barColorRes));
        }
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        if (darkFont) {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(visibility);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
        }
        if (keyboardEnable) {
            window.setSoftInputMode(keyboardMode);
        }
    }

    /**
     * destroy: drops the activity.
     */
    public void e() {
        activity = null;
    }
}
