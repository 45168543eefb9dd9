package app.mine;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {
    public static final int dialog_common_center = R.layout.dialog_common_center;
    public static final int dialog_delete_or_change_photo = R.layout.dialog_delete_or_change_photo;
    public static final int dialog_set_user_online_status = R.layout.dialog_set_user_online_status;
    public static final int dialog_user_relation = R.layout.dialog_user_relation;
    public static final int dialog_share = R.layout.dialog_share;
}
