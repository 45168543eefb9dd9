/*
 * Replaces Agora RTM 1.x's RtmMessage (not served; the SDK is native and needs Agora's
 * signalling service). Plain stand-in: a text message; none is ever delivered.
 */
package io.agora.rtm;

public class RtmMessage {

    private String text;

    /**
     * Always null in this stub, as no text is ever set; the Agora message returns its text.
     */
    public String getText() {
        return text;
    }
}
