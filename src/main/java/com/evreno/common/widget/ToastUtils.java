/*
 * Shows toasts that use a custom layout placed near the bottom of the screen, keeping one shared
 * Toast instance. The post methods switch to the main looper through mainHandler, cancel the
 * current toast and then call showToast. As a result, each posted toast replaces the one before
 * it, whatever thread the caller was on. showToast inflates and sets views directly, so it expects
 * to be called on the main thread.
 */
package com.evreno.common.widget;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.resources.CommonLayouts;
import app.resources.IdRes;
import app.context.AppContext;
import app.util.ScreenUtils;

public class ToastUtils {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared instance; cancelToast sets it to null so the next showToast builds a new Toast
     * instead of reusing a dismissed one.
     */
    private static Toast toast = null;

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static void showToast(String info, int duration) {
        View mainView = LayoutInflater.from(AppContext.application).inflate(CommonLayouts.toast_layout, null);
        TextView tvInfo = mainView.findViewById(IdRes.tv_info);
        // makeText only supplies the Toast object; its default view is replaced by mainView
        // further down.
        if (toast == null) {
            toast = Toast.makeText(AppContext.application.getApplicationContext(), info, duration);
        }
        tvInfo.setText(info);
        toast.setDuration(duration);
        toast.setView(mainView);
        // Lifts the toast 60dp above the bottom edge, converted to pixels for the current screen
        // density.
        int bottom = ScreenUtils.dp2px(60.0F);
        toast.setGravity(Gravity.BOTTOM, 0, bottom);
        toast.show();
    }

    public static void showResToast(final int resId) {
        postResToast(resId, Toast.LENGTH_SHORT);
    }

    public static void postResToast(final int resId, final int duration) {

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Cancelling first discards the previous Toast, so showToast always creates a
                // fresh one here.
                cancelToast();
                String string = AppContext.application.getString(resId);
                showToast(string, duration);
            }
        });
    }

    public static void postToast(final CharSequence text, final int duration) {
        // Null or empty text is dropped before anything is posted; comparing with equals against
        // an empty String only matches String-like CharSequence content.
        if (text == null || text.equals("")) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                cancelToast();
                showToast(text.toString(), duration);
            }
        });
    }

    public static void postShortToast(String msg) {
        // TextUtils.isEmpty rejects both null and empty messages before they reach postToast.
        if (!TextUtils.isEmpty(msg)) {
            postToast(msg, Toast.LENGTH_SHORT);
        }
    }
}
