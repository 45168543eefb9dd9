/*
 * Fans out Agora RTC engine callbacks to any number of handlers. One dispatcher is registered with
 * the engine; each overridden callback calls the base method, logs (except onAudioMixingFinished),
 * then forwards the same arguments to every added handler in insertion order. Callbacks not
 * overridden here reach no added handler. Handlers must not add or remove handlers from inside a
 * callback, because the for-each loop over the ArrayList would throw
 * ConcurrentModificationException.
 */
package app.rtc;

import android.util.Log;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;

public class RtcEventDispatcher extends IRtcEngineEventHandler {

    /**
     * Log tag shared by all debug lines below.
     */
    private String tag = "RtcEventHandler";

    /**
     * Plain list with no duplicate check, so a handler added twice receives each event twice.
     */
    private List<IRtcEngineEventHandler> listeners = new ArrayList<>();

    /**
     * Handlers are appended at the end, so later ones receive each event after earlier ones.
     */
    public void addHandler(IRtcEngineEventHandler handler) {
        listeners.add(handler);
    }

    /**
     * Removes only the first matching occurrence; an unknown handler leaves the list unchanged.
     */
    public void removeHandler(IRtcEngineEventHandler handler) {
        listeners.remove(handler);
    }

    @Override
    public void onAudioMixingFinished() {
        super.onAudioMixingFinished();
        // No log line in this callback, unlike the others; the handlers are notified directly.
        for (IRtcEngineEventHandler handler : listeners) {
            handler.onAudioMixingFinished();
        }
    }

    @Override
    public void onAudioRouteChanged(int routing) {
        super.onAudioRouteChanged(routing);
        Log.d(tag, "onAudioRouteChanged:" + routing);
        for (IRtcEngineEventHandler handler : listeners) {
            handler.onAudioRouteChanged(routing);
        }
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        super.onAudioVolumeIndication(speakers, totalVolume);
        Log.d(tag, "onAudioVolumeIndication");
        for (IRtcEngineEventHandler handler : listeners) {
            handler.onAudioVolumeIndication(speakers, totalVolume);
        }
    }

    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {
        super.onClientRoleChanged(oldRole, newRole);
        Log.d(tag, "onClientRoleChanged");
        for (IRtcEngineEventHandler handler : listeners) {
            handler.onClientRoleChanged(oldRole, newRole);
        }
    }

    @Override
    public void onError(int err) {
        super.onError(err);
        Log.d(tag, "onError:" + err);
        for (IRtcEngineEventHandler handler : listeners) {
            handler.onError(err);
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);
        Log.d(tag, "onJoinChannelSuccess---channel:" + channel + "\t\tuid:" + uid);
        for (IRtcEngineEventHandler handler : listeners) {
            handler.onJoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        super.onLeaveChannel(stats);
        Log.d(tag, "onUserJoined---" + stats);
        for (IRtcEngineEventHandler handler : listeners) {
            // The stats object is passed by reference, so all handlers see the same instance.
            handler.onLeaveChannel(stats);
        }
    }


    @Override
    public void onRemoteVideoStats(RemoteVideoStats stats) {
        super.onRemoteVideoStats(stats);
        Log.d(tag, "onRemoteVideoStats:" + stats.uid);
        String uid = stats.uid + "";
        for (IRtcEngineEventHandler handler : listeners) {
            // The same RemoteVideoStats reference goes to every handler; changes one handler makes
            // are visible to the next.
            handler.onRemoteVideoStats(stats);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        super.onUserJoined(uid, elapsed);
        Log.d(tag, "onUserJoined---uid:" + uid + "\t\telapsed:" + elapsed);
        for (IRtcEngineEventHandler handler : listeners) {
            handler.onUserJoined(uid, elapsed);
        }
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        super.onUserMuteAudio(uid, muted);
        Log.d(tag, "onUserMuteAudio---uid:" + uid + "\t\tmuted:" + muted);
        for (IRtcEngineEventHandler handler : listeners) {
            handler.onUserMuteAudio(uid, muted);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        Log.d(tag, "onUserOffline---uid:" + uid + "\t\treason:" + reason);
        for (IRtcEngineEventHandler handler : listeners) {
            handler.onUserOffline(uid, reason);
        }
    }
}
