/*
 * Replaces Agora RTM 1.x's RtmChannelAttribute (not served; the SDK is native and needs Agora's
 * signalling service). Plain stand-in: a channel attribute; none is ever reported.
 */
package io.agora.rtm;

public class RtmChannelAttribute {
}
