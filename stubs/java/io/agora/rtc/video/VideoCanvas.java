/*
 * Replaces Agora RTC 3.x's io.agora.rtc.video.VideoCanvas. Plain stand-in: holds the view, render
 * mode and user id; nothing is rendered into the view.
 */
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {

    /** Fills the view, cropping what does not fit. */
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
