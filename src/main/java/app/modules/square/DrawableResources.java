/*
 * Copies of two drawable IDs from app.ui's R, kept under R's names.
 */
package app.modules.square;

import app.ui.R;

/**
 * Drawable resource IDs.
 */
public final class DrawableResources {
    public static final int shape_report_reason_selected = R.drawable.shape_report_reason_selected;
    public static final int shape_report_reason_un_select = R.drawable.shape_report_reason_un_select;
}
