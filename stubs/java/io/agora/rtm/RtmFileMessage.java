/*
 * Replaces Agora RTM 1.x's RtmFileMessage (not served; the SDK is native and needs Agora's
 * signalling service). Plain stand-in: a file message; none is ever delivered.
 */
package io.agora.rtm;

public class RtmFileMessage extends RtmMessage {
}
