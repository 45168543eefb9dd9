/*
 * Replaces Agora RTM 1.x's RtmClient (not served; the SDK is native and needs Agora's
 * signalling service). Plain stand-in: logging in and out report success to the given callback on
 * the main thread; channels are stand-ins too; nothing is delivered to the client's listener.
 */
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RtmClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RtmClient() {
    }

    /**
     * Creates a client whose events would go to the listener.
     */
    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        return new RtmClient();
    }

    /** Logs in as userId; reports success on the main thread. */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        // Token and user id are ignored and login always succeeds; the Agora client can report
        // failure.
        succeed(callback);
    }

    /** Logs out; reports success on the main thread. The callback may be null. */
    public void logout(ResultCallback<Void> callback) {
        succeed(callback);
    }

    /** A channel with the given id, whose events would go to the listener. */
    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        return new RtmChannel();
    }

    private void succeed(ResultCallback<Void> callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onSuccess(null));
        }
    }
}
