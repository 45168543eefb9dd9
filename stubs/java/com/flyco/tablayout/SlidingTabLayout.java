/*
 * Working replacement for FlycoTabLayout's SlidingTabLayout (not served): a scrolling row with one
 * title per page of a ViewPager; tapping a title opens its page, and the row follows page changes.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * These colours are fixed, and the layout XML attributes are ignored. No indicator or
     * underline is drawn, unlike FlycoTabLayout.
     */
    private static final int SELECTED_COLOR = 0xFFF15580;
    private static final int UNSELECTED_COLOR = 0xFF999999;

    private final LinearLayout tabsContainer;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Takes the titles from the pager's adapter, which must be set first.
     */
    public void setViewPager(final ViewPager viewPager) {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gives an empty row here, whereas the library's
        // SlidingTabLayout throws IllegalStateException when the ViewPager or its adapter is null.
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tabView = new TextView(getContext());
            tabView.setText(adapter.getPageTitle(i));
            tabView.setGravity(Gravity.CENTER);
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tabView.setPadding(padding, 0, padding, 0);
            tabView.setOnClickListener(view -> {
                if (viewPager.getCurrentItem() == position) {
                    if (listener != null) {
                        listener.h(position);
                    }
                } else {
                    viewPager.setCurrentItem(position);
                    if (listener != null) {
                        listener.z(position);
                    }
                }
            });
            tabsContainer.addView(tabView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        updateTabs(viewPager.getCurrentItem());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Colours the selected title and scrolls it into view.
     */
    private void updateTabs(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tabView = (TextView) tabsContainer.getChildAt(i);
            tabView.setSelected(i == position);
            tabView.setTextColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
        if (position >= 0 && position < tabsContainer.getChildCount()) {
            final TextView selected = (TextView) tabsContainer.getChildAt(position);
            post(() -> smoothScrollTo(selected.getLeft() + selected.getWidth() / 2 - getWidth() / 2, 0));
        }
    }
}
