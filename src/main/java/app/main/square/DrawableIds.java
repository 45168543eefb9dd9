/*
 * Four drawable ids copied from app.ui.R; icon_likeed and icon_unlike hold the same ids as the
 * fields of app.core.square.DrawableIds.
 */
package app.main.square;

import app.ui.R;

/**
 * Drawable resource IDs.
 */
public final class DrawableIds {
    public static final int icon_gift = R.drawable.icon_gift;
    public static final int icon_gifted = R.drawable.icon_gifted;
    public static final int icon_likeed = R.drawable.icon_likeed;
    public static final int icon_unlike = R.drawable.icon_unlike;
}
