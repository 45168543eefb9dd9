/*
 * View IDs copied from app.ui's R, one constant per ID and under the same name as in R. They are
 * the ints that findViewById takes. A lookup finds a view only in a layout that declares that ID;
 * otherwise findViewById returns null. Each constant stays valid only while its ID exists in R.
 */
package app.resource2;

import app.ui.R;

/**
 * View IDs.
 */
public final class CallIds {
    public static final int civ_photo = R.id.civ_photo;
    public static final int iv_accept = R.id.iv_accept;
    public static final int iv_background = R.id.iv_background;
    public static final int iv_cancel = R.id.iv_cancel;
    public static final int iv_loud_other = R.id.iv_loud_other;
    public static final int iv_minize_dialog = R.id.iv_minize_dialog;
    public static final int iv_more = R.id.iv_more;
    public static final int iv_mute_mine = R.id.iv_mute_mine;
    public static final int iv_refuse = R.id.iv_refuse;
    public static final int iv_send_gift = R.id.iv_send_gift;
    public static final int iv_stop_call = R.id.iv_stop_call;
    public static final int layout_content = R.id.layout_content;
    public static final int ll_accept_call = R.id.ll_accept_call;
    public static final int ll_call_start = R.id.ll_call_start;
    public static final int ll_calling_status = R.id.ll_calling_status;
    public static final int tv_appreciate = R.id.tv_appreciate;
    public static final int tv_call_time = R.id.tv_call_time;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_status = R.id.tv_status;
    public static final int user_info = R.id.user_info;
    public static final int user_level = R.id.user_level;
    public static final int vip_info = R.id.vip_info;
}
