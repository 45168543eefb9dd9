/*
 * Replaces Agora RTM 1.x's ResultCallback (not served; the SDK is native and needs Agora's
 * signalling service). Plain stand-in: the result callback of login, logout, join and leave.
 */
package io.agora.rtm;

public interface ResultCallback<T> {

    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
