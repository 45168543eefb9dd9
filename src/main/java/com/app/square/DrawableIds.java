/*
 * Re-exports three drawable resource ids from app.ui.R as constants set when the class loads.
 */
package com.app.square;

import app.ui.R;

/**
 * Drawable resource IDs.
 */
public final class DrawableIds {
    public static final int icon_likeed = R.drawable.icon_likeed;
    public static final int icon_titlebar_more = R.drawable.icon_titlebar_more;
    public static final int icon_unlike = R.drawable.icon_unlike;
}
