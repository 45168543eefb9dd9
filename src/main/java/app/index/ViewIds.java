/*
 * Re-exports six view ids of app.ui.R under unchanged names, so each constant holds the same
 * number as the R.id field it reads.
 */
package app.index;

import app.ui.R;

/**
 * View IDs.
 */
public final class ViewIds {
    public static final int iv_filter_info = R.id.iv_filter_info;
    public static final int iv_sign = R.id.iv_sign;
    public static final int mi_main = R.id.mi_main;
    public static final int tv_input_name_or_id = R.id.tv_input_name_or_id;
    public static final int view_status_bar = R.id.view_status_bar;
    public static final int vp_main = R.id.vp_main;
}
