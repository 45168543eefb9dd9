/*
 * Working replacement for MagicIndicator (net.lucode.hackware.magicindicator, not served): the view
 * that hosts a CommonNavigator and passes the ViewPager's page changes on to it. n(List, ViewPager)
 * is the code's own shortcut: it builds a title strip for the given titles and binds it to the pager.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import java.util.List;

public class MagicIndicator extends FrameLayout {

    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the navigator in place of the previous one.
     */
    public void setNavigator(CommonNavigator navigator) {
        // Takes a CommonNavigator and only swaps views. The library's takes any IPagerNavigator
        // and calls its attach and detach hooks.
        this.navigator = navigator;
        removeAllViews();
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    /**
     * One title a page, in list order: tapping a title opens its page, and the strip follows the
     * pager. Styled like the code's own strips (grey titles, a short accent line under the
     * selected one). The pager's adapter may be set afterwards.
     */
    public void n(final List<String> titles, final ViewPager viewPager) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                float density = context.getResources().getDisplayMetrics().density;
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(3 * density);
                indicator.setLineWidth(10 * density);
                indicator.setRoundRadius(3 * density);
                indicator.setColors(0xFFF15580);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context, 12);
                titleView.setText(titles.get(index));
                titleView.setTextColor(0xFF999999);
                titleView.setClipColor(0xFF333333);
                titleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return titleView;
            }
        });
        setNavigator(commonNavigator);
        ViewPagerHelper.bind(this, viewPager);
    }
}
