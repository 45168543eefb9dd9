/*
 * Replaces Agora RTM 1.x's RtmChannel (not served; the SDK is native and needs Agora's
 * signalling service). Plain stand-in: joining and leaving report success to the given callback on
 * the main thread; no message reaches the channel's listener.
 */
package io.agora.rtm;

import android.os.Handler;
import android.os.Looper;

public class RtmChannel {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    RtmChannel() {
    }

    /** Joins the channel; reports success on the main thread. */
    public void join(ResultCallback<Void> callback) {
        // Always succeeds here; joining in the Agora SDK can fail.
        succeed(callback);
    }

    /** Leaves the channel; reports success on the main thread. The callback may be null. */
    public void leave(ResultCallback<Void> callback) {
        succeed(callback);
    }

    public void release() {
    }

    private void succeed(ResultCallback<Void> callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onSuccess(null));
        }
    }
}
