/*
 * Draws one dot per page in a centred row, filling the selected one with a stronger colour. The
 * setters store state and invalidate; setPageCount also requests layout because the measured width
 * grows with the count.
 */
package com.evreno.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page, with the selected page's dot filled.
 */
public class CircleIndicator extends View {

    /**
     * The screen the indicator sits on: 1 is the dark gift panel (white dots), any other value a
     * light screen (grey dots).
     */
    private int from;
    private int pageCount;
    private int selectedPage;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFrom(int from) {
        this.from = from;
        invalidate();
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        // Width is measured from pageCount, so a new count needs a fresh measure, not only a
        // redraw.
        requestLayout();
        invalidate();
    }

    public void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
        invalidate();
    }

    /**
     * The radius is 3dp, so each dot's slot in onMeasure and onDraw is four radii, 12dp, wide.
     */
    private float dotRadius() {
        return 3 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float radius = dotRadius();
        // Each dot takes its diameter plus one diameter of gap.
        int width = (int) (pageCount * radius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount <= 0) {
            return;
        }
        float radius = dotRadius();
        float step = radius * 4;
        // The row of slots is centred, and each dot sits in the middle of its slot: at density 1
        // with width 100 and 3 pages, step 12 puts the first centre at (100 - 36) / 2 + 6 = 38.
        float startX = (getWidth() - pageCount * step) / 2f + step / 2f;
        float cy = getHeight() / 2f;
        int selectedColor = from == 1 ? 0xFFFFFFFF : 0xFF666666;
        int normalColor = from == 1 ? 0x66FFFFFF : 0xFFCCCCCC;
        for (int i = 0; i < pageCount; i++) {
            // A selectedPage outside 0 to pageCount - 1 leaves every dot in the normal colour.
            paint.setColor(i == selectedPage ? selectedColor : normalColor);
            canvas.drawCircle(startX + i * step, cy, radius, paint);
        }
    }
}
