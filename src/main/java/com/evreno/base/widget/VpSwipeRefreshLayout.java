/*
 * Pull-to-refresh container that stops intercepting a gesture once it turns mainly horizontal, so
 * horizontally scrolling children keep receiving the touch. The down position and a per-gesture
 * flag carry state between touch events.
 */
package com.evreno.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 解决SwipeRefreshLayout与Viewpager的滑动冲突
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private float downX;
    private float downY;
    private final int touchSlop;
    /**
     * Set once a gesture is judged horizontal and cleared on the next down, up or cancel, so the
     * rest of that gesture is passed through.
     */
    private boolean intercepted;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                intercepted = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (intercepted) {
                    return false;
                }
                float moveY = ev.getY();
                float moveX = ev.getX();
                float xDistance = Math.abs(moveX - downX);
                float yDistance = Math.abs(moveY - downY);
                // A move counts as horizontal only past the touch slop and when larger than the
                // vertical drift; e.g. with a slop of 16, dx 30 and dy 10 latches, while dx 30 and
                // dy 40 does not.
                if (xDistance > touchSlop && xDistance > yDistance) {
                    intercepted = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                intercepted = false;
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
