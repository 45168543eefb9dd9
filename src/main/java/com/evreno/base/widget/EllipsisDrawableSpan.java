/*
 * Draws an inline image sized to one line of text, except where the spanned text begins with an
 * ellipsis or a two-dot leader, which is drawn as plain text instead so a truncation marker stays
 * readable. getSize and draw share one drawable, cached through a weak reference and rebuilt when
 * needed.
 */
package com.evreno.base.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

/**
 * 自定义占位图标span
 */
public class EllipsisDrawableSpan extends ImageSpan {
    private static final char[] ellipsisChars = { '\u2026' };
    private static final char[] twoDotLeaderChars = { '\u2025' };
    private WeakReference<Drawable> drawableRef;

    public EllipsisDrawableSpan(Drawable d) {
        super(d);
    }

    /**
     * Reuses the cached drawable while it is still reachable; otherwise takes the span's drawable
     * and bounds it to a square whose side is the paint's recommended line spacing, e.g. 0..40 by
     * 0..40 for a 40 px spacing.
     */
    private Drawable resolveDrawable(Paint paint) {
        Drawable d = drawableRef != null ? drawableRef.get() : null;
        if (d == null) {

            d = getDrawable();
            d.setBounds(new Rect(0, 0, paint.getFontMetricsInt(null), paint.getFontMetricsInt(null)));

            drawableRef = new WeakReference<Drawable>(d);
        }

        return d;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {

        String s = text.toString().substring(start,end);
        if(ellipsisChars[0]==s.charAt(0) || twoDotLeaderChars[0]==s.charAt(0)){
            canvas.save();
            canvas.drawText(s, x, y, paint);
        }
        else
        {
            Drawable b = resolveDrawable(paint);

            canvas.save();

            Paint.FontMetricsInt metricsInt = new Paint.FontMetricsInt();
            paint.getFontMetricsInt(metricsInt);

            b.getBounds();
            // Adding the negative ascent moves the origin from the baseline up to the top of the
            // glyphs, so the image's top lines up with the text's ascent.
            int transY = y + metricsInt.ascent;

            canvas.translate(x,transY);
            b.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable b = resolveDrawable(paint);

        Rect rect = b.getBounds();
        // Copying the paint's own metrics keeps the line from growing to fit the image; the
        // returned width is the square's side, since its left edge is 0.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = new Paint.FontMetricsInt();
            paint.getFontMetricsInt(fmPaint);

            fm.ascent = fmPaint.ascent;
            fm.descent = fmPaint.descent;

            fm.top = fmPaint.top;
            fm.bottom = fmPaint.bottom;

        }
        return rect.right;
    }
}
