/*
 * Scales ViewPager pages from maxScale at the centre down to minScale one page away, and shifts
 * them inward by the width the shrink frees. The position is first corrected by the pager's left
 * padding, and the padding ratio, page width and offset are cached on first use.
 */
package com.evreno.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleTransformer implements ViewPager.PageTransformer {

    private ViewPager viewPager;
    private int pageMargin;
    private float offset = 0;
    private float viewWidth = 0;
    private float paddingRatio = 0;

    //中心缩放图片的属性值
    private float maxScale = 1.0f;  //图片的最大缩放倍数
    private float minScale = 0.9f; //图片的最小缩放倍数

    public ScaleTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(View page, float position) {
        if (paddingRatio == 0) {
            float padding = viewPager.getPaddingLeft();
            int width = viewPager.getMeasuredWidth();
            // Left padding over content width, e.g. 100 / (1000 - 100 - 100) = 0.125. A zero ratio
            // is recomputed on each call.
            paddingRatio = padding / (width - padding - viewPager.getPaddingRight());
        }
        float position2 = position - paddingRatio;
        if (viewWidth == 0) {
            viewWidth = page.getWidth();
            offset = viewWidth * (2 - this.maxScale - this.minScale) / 2;
        }
        // Pages a full page or more off-centre sit at minScale and are pulled inward by the fixed
        // offset.
        if (position2 <= -1) {
            page.setTranslationX(offset + this.pageMargin);
            page.setScaleX(this.minScale);
            page.setScaleY(this.minScale);
        } else if (position2 <= 1) {
            // A page width of 1000 gives offset 50. At position2 0.5 the scale is 0.9 + 0.1 * 0.5
            // = 0.95 and the shift is -50 * 0.5 = -25 px.
            float scaleFactor = Math.abs(this.maxScale - this.minScale) * Math.abs(1 - Math.abs(position2));
            float translateFactor = -this.offset * position2;
            if (position2 <= -0.5) {
                translateFactor += (this.pageMargin * Math.abs(Math.abs(position2) - .5f)) / .5f;
            } else if (position2 >= 0.5) {
                translateFactor -= (this.pageMargin * Math.abs(Math.abs(position2) - .5f)) / .5f;
            }
            page.setTranslationX(translateFactor);
            page.setScaleX((scaleFactor + this.minScale));
            page.setScaleY((scaleFactor + this.minScale));
        } else {
            page.setScaleX(this.minScale);
            page.setScaleY(this.minScale);
            page.setTranslationX(-offset - this.pageMargin);
        }
    }
}
