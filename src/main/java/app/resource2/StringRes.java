/*
 * Holds five avchat_ int id constants that the compiler inlines into callers, so changing one
 * requires recompiling them.
 */
package app.resource2;

/**
 * Raw (sound) resource ids of the module.
 */

public final class StringRes {

    public static final int avchat_no_response = 2131689473;

    public static final int avchat_peer_busy = 2131689474;

    public static final int avchat_peer_reject = 2131689475;

    public static final int avchat_ring = 2131689476;

    public static final int avchat_connecting = 2131689472;

}
