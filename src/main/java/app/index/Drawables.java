/*
 * Five drawable ids copied from app.ui.R; default_btn_bg and shape_buttom_unavailable hold the
 * same ids that drawable classes in other packages also copy.
 */
package app.index;

import app.ui.R;

/**
 * Drawable resource IDs.
 */
public final class Drawables {
    public static final int animation_room_join = R.drawable.animation_room_join;
    public static final int default_btn_bg = R.drawable.default_btn_bg;
    public static final int icon_checked_in = R.drawable.icon_checked_in;
    public static final int icon_not_checked_in = R.drawable.icon_not_checked_in;
    public static final int shape_buttom_unavailable = R.drawable.shape_buttom_unavailable;
}
