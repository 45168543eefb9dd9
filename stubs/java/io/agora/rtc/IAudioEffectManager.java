/*
 * Replaces Agora RTC 3.x's io.agora.rtc.IAudioEffectManager. Plain stand-in: no sound is played;
 * every call reports success (0).
 */
package io.agora.rtc;

public interface IAudioEffectManager {

    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);

    int stopEffect(int soundId);

    int unloadEffect(int soundId);
}
