package com.evreno.camera.listener;

import android.graphics.Bitmap;

/**
 * Plain stand-in for the JCameraView library's listener (CameraView by CJT2325, kept in this
 * package): a taken picture, or a recorded video's path with its first frame.
 */
public interface JCameraListener {

    /**
     * JCameraView never calls this, because it takes no picture.
     */
    void onCaptured(Bitmap bitmap);

    /**
     * firstFrame may be null.
     */
    void onRecorded(String url, Bitmap firstFrame);
}
