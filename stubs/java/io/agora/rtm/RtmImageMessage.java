/*
 * Replaces Agora RTM 1.x's RtmImageMessage (not served; the SDK is native and needs Agora's
 * signalling service). Plain stand-in: an image message; none is ever delivered.
 */
package io.agora.rtm;

public class RtmImageMessage extends RtmMessage {
}
