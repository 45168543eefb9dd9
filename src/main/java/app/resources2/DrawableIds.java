/*
 * Drawable IDs copied from app.ui's R under the same names.
 */
package app.resources2;

import app.ui.R;

/**
 * Drawable resource IDs.
 */
public final class DrawableIds {
    /**
     * The numbered backgrounds and labels run from 1 to 3, so code that picks one by a number must
     * keep within that range.
     */
    public static final int confession_wall_top_bg_1 = R.drawable.confession_wall_top_bg_1;
    public static final int confession_wall_top_bg_2 = R.drawable.confession_wall_top_bg_2;
    public static final int confession_wall_top_bg_3 = R.drawable.confession_wall_top_bg_3;
    public static final int confession_wall_top_label_1 = R.drawable.confession_wall_top_label_1;
    public static final int confession_wall_top_label_2 = R.drawable.confession_wall_top_label_2;
    public static final int confession_wall_top_label_3 = R.drawable.confession_wall_top_label_3;
    public static final int default_btn_normal_bg = R.drawable.default_btn_normal_bg;
    public static final int shape_confession_wall_bg_1 = R.drawable.shape_confession_wall_bg_1;
}
