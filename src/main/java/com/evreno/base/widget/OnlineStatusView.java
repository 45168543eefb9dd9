/*
 * Draws a fixed-size online marker: a white disc with a smaller green disc on top, both centred.
 */
package com.evreno.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Green dot with a white rim that marks a user as online; callers show or hide it.
 */
public class OnlineStatusView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OnlineStatusView(Context context) {
        this(context, null);
    }

    public OnlineStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnlineStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 10dp square; resolveSize lets an exact or smaller parent limit win.
        int size = (int) (10 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius follows the shorter side, and the green disc covers three quarters of it,
        // leaving a white rim: a 10px view gives radius 5 and a green radius of 3.75.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // One paint is reused, so its colour is set before each disc.
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        paint.setColor(0xFF2BD46A);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * 0.75f, paint);
    }
}
