// Replaces RongCloud IMLib's io.rong.imlib.IRongCallback (not served).
// Working replacement: the send callback RongIMClient calls.
package io.rong.imlib;

import io.rong.imlib.model.Message;

/**
 * Callbacks of the IM client.
 */
public interface IRongCallback {

    /** Told when a message is stored locally, then when the server took it or it failed. */
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
