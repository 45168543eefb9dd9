/*
 * Receives the engine events that RtcEventDispatcher forwards, one method per event.
 */
package app.rtc.callback;

public interface RtcEventListener {

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);
}
