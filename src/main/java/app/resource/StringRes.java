/*
 * Holds string resource ids as literal int constants, which Java copies into every class that
 * reads them.
 */
package app.resource;

public final class StringRes {

    public static final int avchat_peer_busy = 2131689474;

    public static final int avchat_connecting = 2131689472;

    public static final int avchat_no_response = 2131689473;

    public static final int avchat_peer_reject = 2131689475;

    public static final int avchat_ring = 2131689476;
}
