/*
 * Plain stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served): SVGAImageView,
 * f = startAnimation. It draws no frames; a started animation ends at once, as a finished one
 * would: after the given loops the callback gets the last step and then onFinished (a), and the
 * view is cleared when clearsAfterStop is set.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private boolean clearsAfterStop = true;
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    /** startAnimation(): every loop runs to its end at once; loops 0 (endless) counts as one. */
    public void f() {
        if (videoItem == null) {
            return;
        }
        post(() -> {
            int rounds = Math.max(loops, 1);
            for (int round = 0; round < rounds; round++) {
                if (callback != null) {
                    callback.b(0, 1.0);
                    if (round < rounds - 1) {
                        callback.c();
                    }
                }
            }
            if (clearsAfterStop) {
                setImageDrawable(null);
            }
            if (callback != null) {
                callback.a();
            }
        });
    }
}
