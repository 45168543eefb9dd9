/*
 * Replaces Agora RTC 3.x's io.agora.rtc.RtcEngine (the served SDK loads native libraries that do
 * not run on this JVM, and calls need Agora's media service). Plain stand-in: every setting is
 * accepted and reports success (0); joining a channel reports onJoinChannelSuccess to the
 * engine's handler on the main thread; no audio or video flows. The engines of this process that
 * are in one channel see each other join (onUserJoined) and leave (onUserOffline), as the users of
 * a channel do.
 */
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.mediaio.IVideoSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {

    private final IRtcEngineEventHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final IAudioEffectManager audioEffectManager = new IAudioEffectManager() {
        @Override
        public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
            return 0;
        }

        @Override
        public int stopEffect(int soundId) {
            return 0;
        }

        @Override
        public int unloadEffect(int soundId) {
            return 0;
        }
    };
    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private String channel;
    private int uid;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * Creates an engine whose events go to the given handler.
     */
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        return new RtcEngine(handler);
    }

    /**
     * A view for a remote user's video; it stays blank.
     */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /**
     * Joins the channel at once and reports onJoinChannelSuccess(channel, uid, 0) on the main
     * thread. Returns 0 (success).
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        leaveChannel();
        channel = channelName;
        this.uid = uid;
        mainHandler.post(() -> {
            if (handler != null) {
                // A uid of 0 is reported as 0 here; the Agora SDK assigns a uid in that case and
                // reports that one.
                handler.onJoinChannelSuccess(channelName, uid, 0);
            }
        });
        synchronized (channels) {
            List<RtcEngine> members = channels.computeIfAbsent(channelName, name -> new ArrayList<>());
            for (RtcEngine other : members) {
                // Every engine in the channel is reported here, whatever its role; in the live
                // profile the SDK reports hosts only.
                other.post(() -> other.handler.onUserJoined(uid, 0));
                post(() -> handler.onUserJoined(other.uid, 0));
            }
            members.add(this);
        }
        return 0;
    }

    /**
     * Leaves the joined channel; reports onLeaveChannel on the main thread when one was joined.
     */
    public int leaveChannel() {
        if (channel != null) {
            synchronized (channels) {
                List<RtcEngine> members = channels.get(channel);
                members.remove(this);
                for (RtcEngine other : members) {
                    other.post(() -> other.handler.onUserOffline(uid, 0));
                }
            }
            channel = null;
            mainHandler.post(() -> {
                if (handler != null) {
                    handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
                }
            });
        }
        return 0;
    }

    private void post(Runnable event) {
        if (handler != null) {
            mainHandler.post(event);
        }
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setVideoSource(IVideoSource source) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int disableAudio() {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int disableVideo() {
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int setDefaultMuteAllRemoteVideoStreams(boolean muted) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public IAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }
}
