/*
 * Replaces Agora RTC 3.x's io.agora.rtc.mediaio.IVideoSource. Plain stand-in: the type of a custom
 * video source handed to RtcEngine.setVideoSource; the engine never pulls frames from it.
 */
package io.agora.rtc.mediaio;

public interface IVideoSource {
}
