/*
 * Replaces VideoCapture of the "capture" module of Agora's FaceUnity sample (never published).
 * Plain stand-in: only the listener type for the camera's state; no camera is opened, so no state
 * is reported.
 */
package io.agora.capture.video.camera;

public abstract class VideoCapture {

    /** Camera events: the first frame and capture errors. */
    public interface VideoCaptureStateListener {

        void onFirstCapturedFrame(int width, int height);

        void onCameraCaptureError(int error, String message);
    }
}
