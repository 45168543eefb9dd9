/*
 * Working replacement for MagicIndicator's CommonNavigator (not served): a horizontally scrolling
 * row of the adapter's title views, with the adapter's indicator drawn behind them.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

    private HorizontalScrollView scrollView;
    private IPagerIndicator indicator;
    private final List<View> titleViews = new ArrayList<>();

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * Builds the titles and the indicator at once; the first title starts selected.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Each call rebuilds every view from the adapter and keeps no reference to it; unlike the
        // library, whose adapter can notify the navigator, changed titles show only after
        // setAdapter is called again.
        removeAllViews();
        titleViews.clear();
        Context context = getContext();
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(context);
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            content.addView((View) indicator, new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        LinearLayout titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View titleView = (View) adapter.getTitleView(context, i);
            titleContainer.addView(titleView, new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            titleViews.add(titleView);
        }
        content.addView(titleContainer, new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (indicator != null) {
            indicator.setTitleViews(titleViews);
        }
        onPageSelected(0);
    }

    /**
     * The title being left and the one being entered get the scroll fraction.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titleViews.size();
        if (position < 0 || position >= count) {
            return;
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // leftToRight is always true here, even while the pager scrolls back; the library's
        // navigator works out the direction itself.
        if (positionOffset > 0 && position + 1 < count) {
            ((IPagerTitleView) titleViews.get(position)).onLeave(position, count, positionOffset, true);
            ((IPagerTitleView) titleViews.get(position + 1)).onEnter(position + 1, count, positionOffset, true);
        }
    }

    /**
     * Selects one title, deselects every other and scrolls the selected one into the middle.
     */
    public void onPageSelected(int position) {
        int count = titleViews.size();
        if (position < 0 || position >= count) {
            return;
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = (IPagerTitleView) titleViews.get(i);
            if (i == position) {
                titleView.onSelected(i, count);
            } else {
                titleView.onDeselected(i, count);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        final View selected = titleViews.get(position);
        scrollView.post(() -> scrollView.smoothScrollTo(
                selected.getLeft() + selected.getWidth() / 2 - scrollView.getWidth() / 2, 0));
    }
}
