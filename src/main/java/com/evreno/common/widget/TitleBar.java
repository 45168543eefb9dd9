/*
 * Inflates the shared title-bar layout into itself and keeps handles to its parts. Callers then
 * set the title, its color, the click listeners of the left and right areas, and the right side's
 * content. The right side shows either text or an icon, and setting one hides the other. Setting a
 * title also makes the bar visible.
 */
package com.evreno.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resources.CommonLayouts;
import app.resources.IdRes;

/**
 * Title bar of a screen: a back button on the left, the title in the middle and an optional text
 * or icon button on the right. Setting a title shows the bar.
 */
public class TitleBar extends RelativeLayout {
    /**
     * The clickable left and right containers; listeners go on these rather than on the icon or
     * text inside them.
     */
    private View leftBtn;
    private ImageView leftIv;
    private TextView titleView;
    private View rightBtn;
    private TextView rightTv;
    private ImageView rightIv;

    public TitleBar(Context context) {
        super(context);
        initViews(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflated with this view as parent and attached, so the lookups below find the parts
        // among this bar's children.
        View.inflate(context, CommonLayouts.layout_title_bar, this);
        leftBtn = findViewById(IdRes.rl_left);
        leftIv = findViewById(IdRes.iv_left);
        titleView = findViewById(IdRes.tv_title_content);
        rightBtn = findViewById(IdRes.rl_right);
        rightTv = findViewById(IdRes.tv_title_right);
        rightIv = findViewById(IdRes.iv_title_right);
    }

    public void setTitle(String title) {
        titleView.setText(title);
        // Applied on every title set, so a bar hidden earlier appears again.
        setVisibility(VISIBLE);
    }

    public void setTitle(int resId) {
        setTitle(getContext().getString(resId));
    }

    /**
     * @param colorRes 颜色资源ID
     */
    public void setTitleColor(int colorRes) {
        // Takes a resource ID and resolves it, unlike setRightTextColor, which takes a color
        // value.
        titleView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public ImageView getLeftIv() {
        return leftIv;
    }

    public void setLeftBtnListener(OnClickListener listener) {
        leftBtn.setOnClickListener(listener);
    }

    public void setRightBtnListener(OnClickListener listener) {
        rightBtn.setOnClickListener(listener);
    }

    public void setRightContent(String content) {
        rightTv.setText(content);
        rightTv.setVisibility(VISIBLE);
        rightIv.setVisibility(GONE);
    }

    public void setRightContent(int resId) {
        setRightContent(getContext().getString(resId));
    }

    /**
     * @param color 颜色值
     */
    public void setRightTextColor(int color) {
        rightTv.setTextColor(color);
    }

    /**
     * @param size 字号 (sp)
     */
    public void setRightTextSize(int size) {
        // The size is read as sp, so a value of 14 scales with the user's font setting.
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setRightDrawable(int resId) {
        rightIv.setImageResource(resId);
        rightIv.setVisibility(VISIBLE);
        // Icon and text exclude each other: whichever of setRightContent and setRightDrawable was
        // called last decides what shows.
        rightTv.setVisibility(GONE);
    }
}
