/*
 * Copies of two layout IDs from app.ui's R, kept under R's names.
 */
package app.resource2;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class CallLayouts {
    public static final int activity_call_chat = R.layout.activity_call_chat;
    public static final int fragment_voice_chat = R.layout.fragment_voice_chat;
}
