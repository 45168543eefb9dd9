package app.core.base.capture;

import io.agora.rtc.mediaio.IVideoSource;

/**
 * The video source that the RTC engine sends instead of its own camera: the frames that
 * CameraVideoManager captures and BeautyPreprocessor processes.
 */
public class CustomVideoSource implements IVideoSource {
}
