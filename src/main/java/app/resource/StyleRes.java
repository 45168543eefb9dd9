/*
 * Copies of three style resource IDs from app.ui's R, kept under R's names.
 */
package app.resource;

import app.ui.R;

/**
 * Style resource IDs.
 */
public final class StyleRes {
    public static final int DialogBottomCustomeStyle = R.style.DialogBottomCustomeStyle;
    public static final int DialogCustomeStyle = R.style.DialogCustomeStyle;
    public static final int dialog = R.style.dialog;
}
