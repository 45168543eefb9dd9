/*
 * Gives chat code two drawable IDs as static int constants, each equal to the like-named app.ui.R
 * entry.
 */
package com.evreno.chat;

import app.ui.R;

/**
 * Drawable resource IDs.
 */
public final class ChatDrawables {
    public static final int set_background_selected_bg = R.drawable.set_background_selected_bg;
    public static final int set_background_unselected_bg = R.drawable.set_background_unselected_bg;
}
