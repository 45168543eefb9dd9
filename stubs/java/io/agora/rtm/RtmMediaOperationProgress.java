/*
 * Replaces Agora RTM 1.x's RtmMediaOperationProgress (not served; the SDK is native and needs Agora's
 * signalling service). Plain stand-in: the progress of a media upload or download; none happens.
 */
package io.agora.rtm;

public class RtmMediaOperationProgress {
}
