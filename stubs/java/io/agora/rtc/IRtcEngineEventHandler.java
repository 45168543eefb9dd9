/*
 * Replaces Agora RTC 3.x's io.agora.rtc.IRtcEngineEventHandler. Plain stand-in: the engine's
 * callbacks that the code overrides, each doing nothing by default, and the stats types they
 * carry.
 */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    /** Statistics of one remote video stream. */
    public static class RemoteVideoStats {
        public int uid;
    }

    /** Statistics of a call session. */
    public static class RtcStats {
    }

    /** Volume of one speaker. */
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    public void onAudioMixingFinished() {
    }

    public void onAudioRouteChanged(int routing) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onRemoteVideoStats(RemoteVideoStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }
}
