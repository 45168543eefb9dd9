// Replaces RongCloud IMLib's io.rong.imlib.model.MessageContent (not served).
// Working replacement: the base of every message content; the content travels as the values its
// writeToParcel writes through io.rong.common.ParcelUtils (see RongIMClient).
package io.rong.imlib.model;

import android.os.Parcelable;

/**
 * A message's content; subclasses carry @MessageTag and a CREATOR.
 */
public abstract class MessageContent implements Parcelable {

    /**
     * Unlike RongCloud's, there is no byte[] decoding constructor.
     */
    public MessageContent() {
    }

    public abstract byte[] encode();
}
