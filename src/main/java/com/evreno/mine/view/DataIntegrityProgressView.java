/*
 * A custom Android view that draws a horizontal four-step progress track, with thresholds at 40,
 * 60, 80 and 100 percent. Every constructor ends in initPaints, which loads the step labels, two
 * icon bitmaps and all paints once. onDraw recomputes the geometry from the current size on each
 * pass and draws the track, the dots, the labels and the default icons. It then maps progress to a
 * fill length and lets drawSteps overlay the reached steps. setProgress stores the value and
 * invalidates, so the next onDraw shows it.
 */
package com.evreno.mine.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.ScreenUtils;
import app.mine.ColorIds;
import app.mine.DrawableIds;
import app.mine.StringResources;

public class DataIntegrityProgressView extends View {
    private Paint progressFillPaint, linePaint, labelPaint, percentPaint, dotPaint, ringPaint, trackPaint, defaultIconPaint, passedIconPaint, whitePaint;
    private String[] levelLabels;
    private String[] percentLabels;
    /**
     * Horizontal distance between step centers; it is set in onDraw and read by drawSteps, so
     * drawSteps only works after onDraw has run for the current size.
     */
    private int stepWidth;
    private int innerRadius = ScreenUtils.dp2px(2f);
    private Bitmap defaultIcon, passedIcon;
    private int outerRadius = ScreenUtils.dp2px(3f);
    private int sideMargin = ScreenUtils.dp2pxRounded(40f);
    private int centerY;
    private int iconHalfWidth, iconHalfHeight;
    /**
     * Read as a percentage and not clamped here; any value of 100 or more falls into the final
     * branch of onDraw and draws a full bar.
     */
    private float progress = 70f;
    private Context context;

    public DataIntegrityProgressView(Context context) {
        this(context, null);
    }

    public DataIntegrityProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataIntegrityProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * getText followed by toString drops any styling spans from the resource text.
     */
    private String loadLabel(Context context, int StringId) {
        return context.getResources().getText(StringId).toString();
    }

    private void initPaints(Context context) {
        this.context = context;
        // The index order must match percentLabels, because step i of both arrays is drawn at x =
        // stepWidth * (i + 1).
        levelLabels = new String[]{loadLabel(context, StringResources.data_integrity_40),
                loadLabel(context, StringResources.data_integrity_60),
                loadLabel(context, StringResources.data_integrity_80), loadLabel(context, StringResources.data_integrity_100)};
        percentLabels = new String[]{"40%", "60%", "80%", "100%"};
        defaultIcon = BitmapFactory.decodeResource(context.getResources(), DrawableIds.icon_eidt_page_progress_default);
        passedIcon = BitmapFactory.decodeResource(context.getResources(), DrawableIds.icon_eidt_page_progress_pass);
        progressFillPaint = new Paint();
        progressFillPaint.setStyle(Paint.Style.FILL);
        progressFillPaint.setColor(Color.parseColor("#40A5FF"));
        progressFillPaint.setAntiAlias(true);

        whitePaint = new Paint();
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setColor(Color.WHITE);
        whitePaint.setAntiAlias(true);
        linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(context, ColorIds.color_F15580));
        linePaint.setStrokeWidth(8f);
        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(ContextCompat.getColor(context, ColorIds.color_F15580));
        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.FILL);
        ringPaint.setColor(ContextCompat.getColor(context, ColorIds.color_F15580));
        ringPaint.setAntiAlias(true);
        trackPaint = new Paint();
        trackPaint.setColor(ContextCompat.getColor(context, ColorIds.background_color_2));
        trackPaint.setStrokeWidth(8f);
        passedIconPaint = new Paint();
        passedIconPaint.setColor(ContextCompat.getColor(context, ColorIds.color_F15580));
        passedIconPaint.setAntiAlias(true);
        defaultIconPaint = new Paint();
        defaultIconPaint.setColor(ContextCompat.getColor(context, ColorIds.font_color_level_3));
        defaultIconPaint.setAntiAlias(true);
        defaultIconPaint.setStrokeWidth(8f);
        labelPaint = new Paint();
        labelPaint.setColor(ContextCompat.getColor(context, ColorIds.font_color_level_3));
        labelPaint.setTextSize(ScreenUtils.sp2px(10f));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setAntiAlias(true);
        percentPaint = new Paint();
        percentPaint.setColor(ContextCompat.getColor(context, ColorIds.font_color_level_1));
        percentPaint.setTextSize(ScreenUtils.sp2px(10f));
        percentPaint.setAntiAlias(true);
        percentPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division here: if width is 1000 px and sideMargin is 120 px, stepWidth is 220
        // and the step centers fall at 220, 440, 660 and 880, so the last step sits on trackStop.
        stepWidth = (width - sideMargin) / 4;
        centerY = height / 2;
        iconHalfWidth = defaultIcon.getWidth() / 2;
        iconHalfHeight = passedIcon.getHeight() / 2;
        percentPaint.setColor(ContextCompat.getColor(context, ColorIds.font_color_level_1));
//1.绘制轨道背景
        float trackStart = innerRadius;
        float trackStop = width - sideMargin;

        canvas.drawLine(trackStart, centerY, trackStop, centerY, trackPaint);

        // Fills a small dot at the left end of the track as its start cap.
        canvas.drawCircle(innerRadius + 0, centerY, innerRadius, dotPaint);


        for (int i = 0; i < 4; i++) {
            // drawSteps switches dotPaint to white, so it is set back each iteration before the
            // unreached dots are drawn.
            dotPaint.setColor(ContextCompat.getColor(context, ColorIds.color_F15580));
            canvas.drawCircle(stepWidth * (i + 1), centerY, outerRadius, dotPaint);
            canvas.drawText(levelLabels[i], stepWidth * (i + 1), 50 + this.centerY, labelPaint);
            canvas.drawBitmap(defaultIcon, stepWidth * (i + 1f) - iconHalfWidth, ScreenUtils.dp2pxRounded(5f), defaultIconPaint);
            canvas.drawText(percentLabels[i], stepWidth * (i + 1), ScreenUtils.dp2pxRounded(8f) + defaultIcon.getHeight() / 2, percentPaint);
        }
        percentPaint.setColor(ContextCompat.getColor(context, ColorIds.white));
        // The mapping is piecewise: 0 to 40 fills the first segment and each further 20 points
        // fills one stepWidth. For example, progress 70 gives go = (2 + 10/20) * stepWidth = 2.5
        // steps, and steps 0 and 1 are marked passed.
        if (progress <= 40) {
            // Negative progress is clamped to 0, so nothing is filled.
            float v = (Math.max(progress, 0f) / 40) * stepWidth;
            canvas.drawLine(0, centerY, v, centerY, linePaint);
        } else if (progress > 40 && progress <= 60) {
            float go = (1 + ((progress - 40f) / 20f)) * stepWidth;
            drawSteps(canvas, 0, go);
        } else if (progress > 60 && progress <= 80) {
            float go = (2 + ((progress - 60f) / 20f)) * stepWidth;
            drawSteps(canvas, 1, go);
        } else if (progress > 80 && progress < 100) {
            float go = (3 + ((progress - 80f) / 20f)) * stepWidth;
            drawSteps(canvas, 2, go);
        } else {
            // Reached for progress of 100 or more, and also for NaN, because NaN fails every
            // earlier comparison.
            float go = 1 * 4 * stepWidth;
            drawSteps(canvas, 3, go);
        }


    }

    // Draws the progress line up to "go" and marks every step up to lastStep as passed.
    private void drawSteps(Canvas canvas, int lastStep, float go) {
        // The line is inset by 4 px at both ends and capped with radius-4 circles; this matches
        // the 8 px stroke, so the bar looks rounded.
        canvas.drawLine(4, centerY, go - 4, centerY, linePaint);
        canvas.drawCircle(4, centerY, 4, linePaint);
        canvas.drawCircle(go - 4, centerY, 4, linePaint);
        // The loop is inclusive, so lastStep 1 marks the first two steps as passed.
        for (int x = 0; x <= lastStep; x++) {
            canvas.drawBitmap(passedIcon, stepWidth * (x + 1) - iconHalfWidth, ScreenUtils.dp2pxRounded(5f), passedIconPaint);
            canvas.drawText(percentLabels[x], stepWidth * (x + 1), ScreenUtils.dp2pxRounded(8f) + iconHalfHeight, percentPaint);
            // A white outer dot with a smaller colored dot on top of it gives the ring look for
            // reached steps.
            dotPaint.setColor(ContextCompat.getColor(context, ColorIds.white));
            canvas.drawCircle(stepWidth * (x + 1), centerY, outerRadius, dotPaint);
            canvas.drawCircle(stepWidth * (x + 1), centerY, innerRadius, ringPaint);
        }
    }

    /**
     * @param progress 当前占用百分率
     */
    public void setProgress(float progress) {
        this.progress = progress;
        // invalidate only schedules a redraw; the new value takes effect in the next onDraw.
        invalidate();
    }
}
