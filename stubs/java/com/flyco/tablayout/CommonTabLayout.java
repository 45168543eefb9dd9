/*
 * Working replacement for FlycoTabLayout's CommonTabLayout (not served): a row of equal-width
 * titled tabs; tapping one selects it and tells the listener, which switches the pages.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends LinearLayout {

    /**
     * These colours are fixed, and the tab attributes in the layout XML are not read, unlike
     * FlycoTabLayout, which takes colours from them.
     */
    private static final int SELECTED_COLOR = 0xFFF15580;
    private static final int UNSELECTED_COLOR = 0xFF999999;

    private final List<TextView> tabViews = new ArrayList<>();
    private OnTabSelectListener listener;
    private boolean needScale;
    private int currentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * One tab an entry, in list order; the first tab starts selected.
     */
    public void setTabData(ArrayList<com.flyco.tablayout.f.a> tabEntities) {
        // An empty list just leaves the row blank here, whereas the library's CommonTabLayout
        // throws IllegalStateException. Tabs show titles only, with no icons or indicator.
        removeAllViews();
        tabViews.clear();
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            TextView tabView = new TextView(getContext());
            tabView.setText(tabEntities.get(i).b());
            tabView.setGravity(Gravity.CENTER);
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tabView.setOnClickListener(view -> {
                if (position == currentTab) {
                    if (listener != null) {
                        listener.h(position);
                    }
                } else {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.z(position);
                    }
                }
            });
            addView(tabView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabViews.add(tabView);
        }
        currentTab = 0;
        updateTabs();
    }

    /**
     * When true, the selected title is drawn a little larger.
     */
    public void setNeedScale(boolean needScale) {
        this.needScale = needScale;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabViews.size(); i++) {
            TextView tabView = tabViews.get(i);
            boolean selected = i == currentTab;
            tabView.setSelected(selected);
            tabView.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            float scale = selected && needScale ? 1.1f : 1f;
            tabView.setScaleX(scale);
            tabView.setScaleY(scale);
        }
    }
}
