/*
 * Replaces Agora RTM 1.x's RtmChannelMember (not served; the SDK is native and needs Agora's
 * signalling service). Plain stand-in: a member of a channel; none is ever reported.
 */
package io.agora.rtm;

public class RtmChannelMember {
}
