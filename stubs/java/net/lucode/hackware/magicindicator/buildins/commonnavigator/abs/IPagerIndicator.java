/*
 * Working replacement for MagicIndicator's IPagerIndicator (not served): a View drawn behind the
 * titles that marks the selected one.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The library's gets PositionData lists, not views.
 */
public interface IPagerIndicator {

    /**
     * The title views, in order; the indicator reads their positions when it draws.
     */
    void setTitleViews(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
