package com.evreno.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.thread.task.core.TaskScheduler;
import app.thread.task.core.callback.TaskCallback;

/**
 * Draws expanding circles from the centre that fade as they grow; a new ripple is added every
 * speed milliseconds while running.
 */
public class WaveView extends View {
    /**
     * Lifetime of one ripple in milliseconds; onDraw drops it once this has passed.
     */
    private long duration = 4000;
    private float initialRadius;
    /**
     * Interval between new ripples in milliseconds, used both for the repost delay and the
     * throttle in addWave.
     */
    private int speed = 500;
    private float maxRadius;
    private boolean maxRadiusFixed;
    private float maxRadiusRate = 0.85f;
    /**
     * Read and changed only in addWave and onDraw.
     */
    private List<Ripple> waves = new ArrayList<>();
    /**
     * Reposts itself while running is true, so the ripples keep coming until running turns false.
     */
    private Runnable waveRunnable = new Runnable() {
        @Override
        public void run() {
            if (running) {
                addWave();
                postDelayed(waveRunnable, speed);
            }
        }
    };
    // 开始时间
    private long lastWaveTime;
    private Interpolator interpolator = new LinearInterpolator();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void addWave() {
        long now = System.currentTimeMillis();
        // Throttle: a call within speed milliseconds of the last ripple adds nothing, so an extra
        // run cannot double the ripples.
        if (now - lastWaveTime < speed) {
            return;
        }
        Ripple wave = new Ripple();
        waves.add(wave);
        invalidate();

        lastWaveTime = now;
    }

    /**
     * Start water wave effect.
     */
    public void start() {
        // Guard so repeated calls do not start a second repost chain.
        if (!running) {
            running = true;
            TaskScheduler.execute(new TaskCallback<Integer>(0) {
                @Override
                public void onResult(Integer v) {
                    waveRunnable.run();
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Iterator<Ripple> iterator = waves.iterator();
        while (iterator.hasNext()) {
            Ripple wave = iterator.next();
            float radius = wave.getRadius();
            long now = System.currentTimeMillis();
            // A ripple is drawn until its age reaches duration, then removed through the iterator
            // so the list can shrink during the loop.
            if (now - wave.startTime < duration) {
                paint.setAlpha(wave.getAlpha());
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
            } else {
                iterator.remove();
            }
        }

        // Redraws about every 10 ms while any ripple remains; once the list is empty drawing stops
        // until addWave invalidates again.
        if (waves.size() > 0) {
            postInvalidateDelayed(10);
        }
    }

    /**
     * If the maxRadius has not been fixed by calling {@link #setMaxRadius(float)},
     * then it will be set to a proper value which defined by {@link #maxRadiusRate}
     *
     * @param w
     * @param h
     * @param oldw
     * @param oldh
     * @see android.view.View#onSizeChanged(int, int, int, int)
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A radius set through setMaxRadius is kept across size changes; for example 400 by 300
        // with rate 0.85 gives 300 * 0.85 / 2 = 127.5.
        if (!maxRadiusFixed) {
            maxRadius = Math.min(w, h) * maxRadiusRate / 2.0f;
        }
    }


    /**
     * Set the color of water wave
     *
     * @param color the color of water wave
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * The time for a wave to spread from the center to the outside.
     *
     * @param duration in millisecond
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * The initialRadius for the wave , from which the water wave will based on to become larger.
     * The default is 0.
     *
     * @param initialRadius
     */
    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    /**
     * The interpolator for wave animation.
     *
     * @param interpolator
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // A null interpolator is replaced with a linear one, so getRadius and getAlpha never see
        // null.
        if (this.interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    /**
     * The maximum radius that the wave can spread to.
     *
     * @param maxRadius in pixel
     */
    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        this.maxRadiusFixed = true;
    }

    /**
     * If the {@link #maxRadius} has not been fixed by {@link #setMaxRadius(float)},
     * it will be set to a proper value which simply means (The min(width, height) of this view * {@link #maxRadiusRate} / 2.0f)
     *
     * @param maxRadiusRate The rate of max radius to the minimum value of width adn height
     * @see #setMaxRadius(float)
     */
    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    /**
     * Generate spread speed of a wave, in millisecond.
     * This is the interval for generating a new wave.
     *
     * @param speed
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * To set Style.FILL or Style.STROKE
     * Ps: This just simply calls Paint.setStyle()
     *
     * @param style
     * @see Paint#setStyle(Paint.Style)
     */
    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    private class Ripple {
        private long startTime = System.currentTimeMillis();

        Ripple() {
        }

        int getAlpha() {
            // Alpha falls from 255 at initialRadius towards 0 at maxRadius; if both radii are
            // equal this divides by zero.
            float percent = (getRadius() - initialRadius) / (maxRadius - initialRadius);
            return (int) (255 - interpolator.getInterpolation(percent) * 255);
        }

        float getRadius() {
            // The time fraction runs past 1 once age exceeds duration, but onDraw removes such
            // ripples first.
            float percent = 1.0f * (System.currentTimeMillis() - startTime) / duration;
            return initialRadius + interpolator.getInterpolation(percent) * (maxRadius - initialRadius);
        }
    }
}
