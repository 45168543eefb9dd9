/*
 * Replaces Agora RTM 1.x's ErrorInfo (not served; the SDK is native and needs Agora's
 * signalling service). Plain stand-in: the error of a failed call; no call fails here, so none is made.
 */
package io.agora.rtm;

/**
 * This stub has no error code or description, unlike the Agora class.
 */
public class ErrorInfo {
}
