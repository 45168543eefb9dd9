/*
 * Drawable ids for app.mine, each the same int as its app.ui.R field; a name dropped from R stops
 * this class compiling.
 */
package app.mine;

import app.ui.R;

/**
 * Drawable resource IDs.
 */
public final class DrawableIds {
    /**
     * default_btn_bg and shape_buttom_unavailable repeat ids that app.index and app.core.square
     * also copy, so each class gives equal values.
     */
    public static final int default_btn_bg = R.drawable.default_btn_bg;
    public static final int default_btn_normal_bg = R.drawable.default_btn_normal_bg;
    /**
     * The icon_black_ and icon_white_ ids come in pairs (arrow_left, more, share); each is its own
     * resource, so picking one of a pair means naming that field, and nothing here maps one to the
     * other.
     */
    public static final int icon_black_arrow_left = R.drawable.icon_black_arrow_left;
    public static final int icon_black_more = R.drawable.icon_black_more;
    public static final int icon_black_share = R.drawable.icon_black_share;
    public static final int icon_edit_profile = R.drawable.icon_edit_profile;
    public static final int icon_edit_profile_white = R.drawable.icon_edit_profile_white;
    public static final int icon_eidt_page_progress_default = R.drawable.icon_eidt_page_progress_default;
    public static final int icon_eidt_page_progress_pass = R.drawable.icon_eidt_page_progress_pass;
    /**
     * icon_record_idle, icon_record_play and icon_record_stop are three separate ids with no order
     * among their values.
     */
    public static final int icon_record_idle = R.drawable.icon_record_idle;
    public static final int icon_record_play = R.drawable.icon_record_play;
    public static final int icon_record_stop = R.drawable.icon_record_stop;
    public static final int icon_white_arrow_left = R.drawable.icon_white_arrow_left;
    public static final int icon_white_more = R.drawable.icon_white_more;
    public static final int icon_white_share = R.drawable.icon_white_share;
    public static final int shape_background_color_1_bg = R.drawable.shape_background_color_1_bg;
    public static final int shape_buttom_unavailable = R.drawable.shape_buttom_unavailable;
    public static final int shape_item_line = R.drawable.shape_item_line;
    public static final int shape_item_tag = R.drawable.shape_item_tag;
}
