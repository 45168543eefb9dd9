// Replaces RongCloud IMKit's io.rong.imkit.destruct.DestructManager (not served).
// Working replacement: a self-destructing message is marked read when shown and deleted from
// the local store after its countdown.
package io.rong.imkit.destruct;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Countdowns of burn-after-reading messages.
 */
public class DestructManager {

    /** Seconds a revealed message stays. */
    private static final long DESTRUCT_MILLIS = 10_000L;

    private static final DestructManager instance = new DestructManager();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static DestructManager getInstance() {
        return instance;
    }

    public void startDestruct(Message message) {
        if (message.getReadTime() > 0) {
            return;
        }
        message.setReadTime(System.currentTimeMillis());
        handler.postDelayed(() -> RongIMClient.getInstance().deleteMessages(new int[]{message.getMessageId()}, null), DESTRUCT_MILLIS);
    }
}
