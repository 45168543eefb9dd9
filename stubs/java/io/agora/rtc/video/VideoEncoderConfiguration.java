/*
 * Replaces Agora RTC 3.x's io.agora.rtc.video.VideoEncoderConfiguration. Plain stand-in: holds the
 * encoder settings that the code passes; nothing is encoded.
 */
package io.agora.rtc.video;

public class VideoEncoderConfiguration {

    /** Let the engine pick the bitrate for the resolution and frame rate. */
    public static final int STANDARD_BITRATE = 0;

    public static final VideoDimensions VD_640x360 = new VideoDimensions(640, 360);

    public enum FRAME_RATE {
        /**
         * Only one rate here; the Agora enum also offers other frame rates.
         */
        FRAME_RATE_FPS_15
    }

    public enum ORIENTATION_MODE {
        ORIENTATION_MODE_FIXED_PORTRAIT
    }

    /** Width and height of the encoded video. */
    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public VideoDimensions dimensions;
    public FRAME_RATE frameRate;
    public int bitrate;
    public ORIENTATION_MODE orientationMode;

    public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE orientationMode) {
        this.dimensions = dimensions;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.orientationMode = orientationMode;
    }
}
