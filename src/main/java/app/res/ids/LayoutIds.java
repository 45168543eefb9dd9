/*
 * Copy of one layout ID from app.ui's R, under R's name.
 */
package app.res.ids;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {
    public static final int fragment_square = R.layout.fragment_square;
}
