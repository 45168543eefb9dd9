/*
 * Forwards four engine callbacks to each registered RtcEventListener in the order the listeners
 * were added. addListener skips a listener already in the list, as judged by equals, so one object
 * is called at most once per event. removeListener drops the first matching entry.
 */
package app.rtc.callback;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;

public class RtcEventDispatcher extends IRtcEngineEventHandler {

    private ArrayList<RtcEventListener> listeners = new ArrayList<>();

    public void addListener(RtcEventListener eventListener) {
        if (!listeners.contains(eventListener)) {
            listeners.add(eventListener);
        }
    }

    public void removeListener(RtcEventListener eventListener) {
        listeners.remove(eventListener);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        for (RtcEventListener handler : listeners) {
            handler.onJoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        for (RtcEventListener handler : listeners) {
            handler.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        for (RtcEventListener handler : listeners) {
            handler.onUserJoined(uid, elapsed);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        for (RtcEventListener handler : listeners) {
            handler.onUserOffline(uid, reason);
        }
    }
}
