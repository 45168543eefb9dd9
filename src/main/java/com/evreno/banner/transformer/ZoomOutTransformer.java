/*
 * Shrinks pages only vertically. Pages beyond ±1, or at a NaN position, get 0.9. Visible ones get
 * 1 - |position|, but never less than 0.9.
 */
package com.evreno.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1 || !(position <= 1)) {
            view.setScaleY(MIN_SCALE);
        } else {
            view.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
        }
    }
}
