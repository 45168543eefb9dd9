/*
 * VideoView that starts playing as soon as a URL is given, and tells an optional listener when
 * playback completes.
 */
package com.android.mx.library;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Plays one video from a URL at once and tells its listener when the video has played to the end.
 */
public class CustomVideoView extends VideoView {

    public interface OnVideoEndedListener {
        void onVideoEnded();
    }

    private OnVideoEndedListener onVideoEndedListener;

    public CustomVideoView(Context context) {
        this(context, null);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The completion listener is set once here; another setOnCompletionListener call on this
        // view would replace it and stop onVideoEnded.
        setOnCompletionListener(mp -> {
            // With no listener set, completion is ignored.
            if (onVideoEndedListener != null) {
                onVideoEndedListener.onVideoEnded();
            }
        });
    }

    public void setVideoByUrl(String url) {
        setVideoURI(Uri.parse(url));
        start();
    }

    public void setOnVideoEndedListener(OnVideoEndedListener onVideoEndedListener) {
        this.onVideoEndedListener = onVideoEndedListener;
    }
}
