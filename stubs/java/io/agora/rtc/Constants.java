/*
 * Replaces Agora RTC 3.x's io.agora.rtc.Constants (the SDK loads native code that does not run on
 * this JVM). Plain stand-in: only the constants that the code names.
 */
package io.agora.rtc;

public class Constants {

    /** Live-broadcasting channel profile. */
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;

    /** Client role that sends audio and video. */
    public static final int CLIENT_ROLE_BROADCASTER = 1;
}
