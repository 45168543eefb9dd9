/*
 * Detects the soft keyboard opening and closing by comparing the root view's height with the
 * window's visible display frame on each global layout pass of the watched view. The results go to
 * registered listeners. The constructor registers the watcher with the view tree observer, so it
 * starts reporting as soon as it is built. keyboardVisible holds the last reported state, so each
 * change is announced once rather than on every layout pass.
 */
package com.evreno.chat.widget.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class SoftKeyboardWatcher
        implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnKeyboardChangeListener {
        void onKeyboardShown(int keyPannelHeight);
        void onKeyboardHidden();
    }

    private final View view;
    private final List<OnKeyboardChangeListener> listeners = new LinkedList<OnKeyboardChangeListener>();

    /**
     * Last reported state, seeded from assumeOpened; when seeded true, no shown event fires until
     * the keyboard has first been reported hidden.
     */
    private boolean keyboardVisible;


    public SoftKeyboardWatcher(View view) {
        this(view, false);
    }

    public SoftKeyboardWatcher(View view, boolean assumeOpened) {
        this.view = view;
        this.keyboardVisible = assumeOpened;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void notifyKeyboardHidden() {
        for (OnKeyboardChangeListener listener : listeners) {
            // addListener accepts null, so null entries are skipped here and in
            // notifyKeyboardShown.
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }

    private void notifyKeyboardShown(int keyPannelHeight) {
        for (OnKeyboardChangeListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardShown(keyPannelHeight);
            }
        }
    }

    public void addListener(OnKeyboardChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        // Height covered below the visible frame: a root of 1920 with a visible frame from 0 to
        // 1100 gives 820, which reads as shown.
        int keyPannelHeight = view.getRootView().getHeight() - (rect.bottom - rect.top);

        if (!keyboardVisible && keyPannelHeight> 100) {
            // if more than 100 pixels, its probably a keyboard...
            keyboardVisible = true;
            notifyKeyboardShown(keyPannelHeight);
        } else if (keyboardVisible && keyPannelHeight < 100) {
            keyboardVisible = false;
            notifyKeyboardHidden();
        }
    }

}
