/*
 * Three drawable ids, each the same int as its app.ui.R field; renaming one there stops this class
 * compiling.
 */
package app.core.square;

import app.ui.R;

/**
 * Drawable resource IDs.
 */
public final class DrawableIds {
    public static final int default_btn_bg = R.drawable.default_btn_bg;
    public static final int icon_likeed = R.drawable.icon_likeed;
    public static final int icon_unlike = R.drawable.icon_unlike;
}
