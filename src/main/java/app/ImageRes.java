/*
 * Copies three drawable ids from app.ui.R, so code in app reads them here without importing R.
 */
package app;

import app.ui.R;

/**
 * Drawable resource IDs.
 */
public final class ImageRes {
    public static final int icon_default_avatar = R.drawable.icon_default_avatar;
    public static final int shape_news_place_holder = R.drawable.shape_news_place_holder;
    public static final int transparent_bg = R.drawable.transparent_bg;
}
