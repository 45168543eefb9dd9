package com.evreno.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView clipped to a circle, or, with rounding turned off, to a rectangle with rounded corners.
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * True draws the image as a circle; false uses the corner radius.
     */
    private boolean roundEnabled = true;
    /**
     * Corner radius in pixels, used only while roundEnabled is false.
     */
    private float cornerRadius;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRoundEnabled(boolean roundEnabled) {
        this.roundEnabled = roundEnabled;
        invalidate();
    }

    /**
     * @param radius corner radius in dp
     */
    public void setCornerRadius(int radius) {
        // Stored in pixels: 8 dp at density 3.0 becomes 24 px.
        this.cornerRadius = radius * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // The clip follows the content area, so padding stays outside the circle or rounded
        // rectangle.
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (roundEnabled) {
            // The circle uses the shorter side. A 100x60 content area gives a centred circle of
            // radius 30.
            clipPath.addCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // Saving and restoring around the clip keeps it from reaching anything drawn after this
        // view.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
