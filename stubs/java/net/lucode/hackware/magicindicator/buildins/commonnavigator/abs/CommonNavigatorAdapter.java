/*
 * Working replacement for MagicIndicator's CommonNavigatorAdapter (not served): tells a
 * CommonNavigator how many titles to show, and makes each title and the indicator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Has no notifyDataSetChanged, unlike the library's adapter.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /**
     * May return null: then no indicator is drawn.
     */
    public abstract IPagerIndicator getIndicator(Context context);

    public abstract IPagerTitleView getTitleView(Context context, int index);
}
