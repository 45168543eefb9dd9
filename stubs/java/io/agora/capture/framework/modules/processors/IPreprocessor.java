/*
 * Replaces the frame pre-processor type of the "capture" module of Agora's FaceUnity sample (never
 * published). Plain stand-in: the type that CameraVideoManager takes and hands back; no frame is
 * ever passed to it.
 */
package io.agora.capture.framework.modules.processors;

public interface IPreprocessor {
}
