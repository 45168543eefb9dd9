/*
 * Builds in code a horizontal row of an orange label and a small round avatar, vertically centred;
 * setGuardAvatar only swaps the picture through ImageLoader.
 */
package com.evreno.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image.ImageLoader;

/**
 * The home page's guard entry: a "守护" label beside the round avatar of the user's guard.
 */
public class GuardView extends LinearLayout {

    private final CircleImageView avatarView;

    public GuardView(Context context) {
        this(context, null);
    }

    public GuardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Sizes below are in dp, turned into pixels with the screen density.
        float density = getResources().getDisplayMetrics().density;
        TextView labelView = new TextView(context);
        labelView.setText("守护");
        labelView.setTextColor(Color.parseColor("#FF8A00"));
        // A bare number given to setTextSize is in sp.
        labelView.setTextSize(12);
        addView(labelView);
        avatarView = new CircleImageView(context);
        // The avatar is a 28dp square with a 4dp gap from the label; at density 3 that is 84px
        // with a 12px gap.
        LayoutParams params = new LayoutParams((int) (28 * density), (int) (28 * density));
        params.leftMargin = (int) (4 * density);
        addView(avatarView, params);
    }

    public void setGuardAvatar(String avatarUrl) {
        ImageLoader.loadAvatar(getContext(), avatarUrl, avatarView);
    }
}
