/*
 * Replaces CameraVideoManager of the "capture" module of Agora's FaceUnity sample (never
 * published; it drives the device camera). Plain stand-in: keeps the pre-processor it was given;
 * the capture settings are accepted and ignored; starting capture opens no camera, shows no
 * preview and reports nothing to the state listener.
 */
package io.agora.capture.video.camera;

import android.content.Context;
import android.view.TextureView;

import io.agora.capture.framework.modules.processors.IPreprocessor;

public class CameraVideoManager {

    private final IPreprocessor preprocessor;

    public CameraVideoManager(Context context, IPreprocessor preprocessor) {
        this.preprocessor = preprocessor;
    }

    public IPreprocessor getPreprocessor() {
        return preprocessor;
    }

    public void setCameraStateListener(VideoCapture.VideoCaptureStateListener listener) {
    }

    public void setPictureSize(int width, int height) {
    }

    public void setFrameRate(int frameRate) {
    }

    public void setFacing(int facing) {
    }

    public void setLocalPreviewMirror(int mode) {
    }

    public void setLocalPreview(TextureView view) {
    }

    public void startCapture() {
    }

    public void stopCapture() {
    }
}
