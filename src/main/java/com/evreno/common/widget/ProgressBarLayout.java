/*
 * A RelativeLayout that inflates a progress-bar layout as its only child when constructed and
 * consumes every touch event, so nothing under or inside it responds while it is on screen.
 */
package com.evreno.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources.CommonLayouts;
import app.resources.IdRes;

public class ProgressBarLayout extends RelativeLayout {
    private View loadingView;
    private ProgressBar progressBar;
    private TextView tvProgress;
    public ProgressBarLayout(Context context) {
        super(context);
        initViews(context);
    }

    public ProgressBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflated with a null root, so the XML root's layout params are dropped and addView gives
        // the child default params.
        loadingView = View.inflate(context, CommonLayouts.progress_bar_layout, null);
        progressBar = loadingView.findViewById(IdRes.imgProgress);
        tvProgress = loadingView.findViewById(IdRes.tvProgress);
        addView(loadingView);
    }

    //拦截所有触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true without calling super means no child, including the progress views, ever
        // receives the event.
        return true;
    }


}
