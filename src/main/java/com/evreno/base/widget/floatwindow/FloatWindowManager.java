/*
 * Manages one overlay window holding a DraggableFloatView. The window manager, layout params, view
 * and layout id sit in static fields shared by every instance. getInstance builds a new instance
 * when none exists or the layout id changes: it removes the old view first and resets the params
 * before the constructor creates the new view. The view is added through refresh, whose update
 * falls back to addView when the window manager rejects it. Drags then shift the params' x and y
 * by the reported deltas and update the layout directly.
 */
package com.evreno.base.widget.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 描述：悬浮View 的管理类
 */
public class FloatWindowManager {
    private static final String TAG = "a";

    private static FloatWindowManager instance;
    private static WindowManager windowManager;
    private static WindowManager.LayoutParams layoutParams;
    private static DraggableFloatView floatView;
    private static int layoutRes;


    /**
     * Creating an instance here only builds the view; getInstance sets up the static window
     * manager and params before calling it.
     */
    public FloatWindowManager(Context context, int layoutResId) {
        initFloatView(context, layoutResId);
    }

    private static void updateLayout() {
        if (floatView == null) {
            throw new IllegalStateException("DraggableFloatView can not be null");
        }

        if (layoutParams == null) {
            throw new IllegalStateException("WindowManager.LayoutParams can not be null");
        }

        // updateViewLayout throws IllegalArgumentException for a view not attached to the window
        // manager, and that case adds the view instead, so the same call both shows and
        // repositions it.
        try {
            windowManager.updateViewLayout(floatView, layoutParams);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e.getMessage());
            // 浮窗未添加到窗口时重新添加
            windowManager.addView(floatView, layoutParams);
        }
    }

    public static FloatWindowManager getInstance(Context context, int layoutResId) {
        // The outer test skips the lock when the instance already matches, and the inner test
        // repeats it under the lock.
        if (instance == null || layoutRes != layoutResId) {
            synchronized (FloatWindowManager.class) {
                if (instance == null|| layoutRes != layoutResId) {
                    // The old view must be removed before the static view and params are replaced,
                    // because afterwards nothing refers to it.
                    if (instance != null) {
                        instance.removeView();
                    }
                    layoutRes = layoutResId;
                    initWindowParams(context);
                    instance = new FloatWindowManager(context, layoutRes);
                }
            }
        }
        return instance;
    }

    private void initFloatView(Context context, int layoutResId) {
        floatView = new DraggableFloatView(context, layoutResId, new DragListener() {

            @Override
            public void onDrag(float xOffset, float yOffset) {
                // x and y are ints, so each sum is cast back; for example, x=10 plus an offset of
                // 2.7 becomes 12.
                FloatWindowManager.layoutParams.x += xOffset;
                FloatWindowManager.layoutParams.y += yOffset;
                FloatWindowManager.windowManager.updateViewLayout(FloatWindowManager.floatView,
                        FloatWindowManager.layoutParams);
            }
        });
    }

    private static void initWindowParams(Context context) {

        // Taken from the application context rather than from the context passed in.
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        FloatWindowManager.layoutParams = new WindowManager.LayoutParams();
        FloatWindowManager.layoutParams.packageName = context.getPackageName();
        FloatWindowManager.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        FloatWindowManager.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //FLAG_NOT_FOCUSABLE 一定要；  不可获取焦点
        //FLAG_NOT_TOUCH_MODAL  一定要；不阻止其他Activity的事件
        FloatWindowManager.layoutParams.flags = 65832;
        if (Build.VERSION.SDK_INT >= 26) {
            FloatWindowManager.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            FloatWindowManager.layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // Top-left gravity makes x and y offsets from the screen's top-left corner, which is what
        // the drag deltas and setPosition rely on.
        FloatWindowManager.layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        FloatWindowManager.layoutParams.format = PixelFormat.RGBA_8888;
    }

    /**
     * Throws if any shared state is missing. If the view is not attached, removeViewImmediate
     * throws IllegalArgumentException, which is only logged.
     */
    public void removeView() {
        if (windowManager == null) {
            throw new IllegalStateException("WindowManager can not be null");
        }

        if (floatView == null) {
            throw new IllegalStateException("DraggableFloatView can not be null");
        }
        if (layoutParams == null) {
            throw new IllegalStateException("WindowManager.LayoutParams can not be null");
        }

        try {
            windowManager.removeViewImmediate(floatView);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e.getMessage());
        }

    }


    public DraggableFloatView getFloatView() {
        return floatView;
    }

    /**
     * Only the params change here; the window moves on the next refresh.
     */
    public void setPosition(int x, int y) {
        FloatWindowManager.layoutParams.x = x;
        FloatWindowManager.layoutParams.y = y;
    }


    /**
     * floatView is static, so this sets the listener on the current view even when called through
     * an older instance.
     */
    public void setClickListener(DraggableFloatView.TouchClickListener clickListener) {
        floatView.setTouchButtonClickListener(clickListener);
    }

    public void refresh() {
        FloatWindowManager.updateLayout();
    }
}
