package com.app.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class KeyboardUtils {

    /**
     * Layout listeners by the root view they watch, so removeKeyboardListener can find them. The
     * listeners are held weakly, as they lead back to their root; the root's observer keeps them.
     */
    private static final Map<View, WeakReference<ViewTreeObserver.OnGlobalLayoutListener>> layoutListeners = new WeakHashMap<>();

    public interface OnKeyboardListener {
        /**
         * Keyboard height in px, 0 once it is hidden.
         */
        void onKeyboardChanged(int height);
    }

    public static void showKeyboard(View view) {
        // The input method shows for the focused view, so focus comes first.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view's window token is used, which still hides that
        // window's keyboard.
        hideKeyboard(view != null ? view : activity.getWindow().getDecorView());
    }

    /**
     * Watches the window of rootView and reports each change of the keyboard height. A part of
     * the window below the visible frame counts as keyboard when it is over a quarter of the
     * window; less (a navigation bar) counts as 0. A second call for the same window replaces the
     * first listener.
     */
    public static void setKeyboardListener(View rootView, final OnKeyboardListener listener) {
        // The listener is keyed by the window's root, so any view of the window finds the same
        // entry.
        final View root = rootView.getRootView();
        // Any earlier listener for this window is removed first, so at most one stays attached.
        removeLayoutListener(root);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at 0, so a keyboard that is hidden at the first layout is not reported.
            private int lastHeight = 0;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                // For example, a root 2000 px high with a frame bottom of 1200 leaves 800 hidden,
                // which is over 500, so 800 is reported. A frame bottom of 1870 leaves 130, which
                // gives 0.
                int hiddenHeight = root.getHeight() - rect.bottom;
                int height = hiddenHeight > root.getHeight() / 4 ? hiddenHeight : 0;
                // Only changes are reported, because layouts repeat often with the same height.
                if (height != lastHeight) {
                    lastHeight = height;
                    listener.onKeyboardChanged(height);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        layoutListeners.put(root, new WeakReference<>(layoutListener));
    }

    public static void removeKeyboardListener(Activity activity) {
        // For a view in this activity's window, getRootView returns this decor view, which is the
        // key setKeyboardListener stored.
        removeLayoutListener(activity.getWindow().getDecorView());
    }

    private static void removeLayoutListener(View root) {
        WeakReference<ViewTreeObserver.OnGlobalLayoutListener> ref = layoutListeners.remove(root);
        // If there is no entry, or the listener has already been collected, there is nothing to
        // detach.
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = ref != null ? ref.get() : null;
        if (layoutListener != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
