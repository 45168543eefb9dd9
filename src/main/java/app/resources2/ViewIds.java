/*
 * Re-exports thirty-eight view ids of app.ui.R under unchanged names. Each constant is read from
 * the R.id field of the same name, so ViewIds.x and R.id.x give the same number, and findViewById
 * finds the same view with either.
 */
package app.resources2;

import app.ui.R;

/**
 * View IDs.
 */
public final class ViewIds {
    public static final int civ_receiver_avatar = R.id.civ_receiver_avatar;
    public static final int civ_sender_avatar = R.id.civ_sender_avatar;
    /**
     * container, view_status_bar and vp_main also appear in other ViewIds classes. They all read
     * the same app.ui.R, so the copies hold equal ids: for example, app.index.ViewIds.vp_main
     * equals this vp_main.
     */
    public static final int container = R.id.container;
    public static final int et_content = R.id.et_content;
    public static final int fl_bg = R.id.fl_bg;
    public static final int fl_selected_num = R.id.fl_selected_num;
    public static final int iv_gift = R.id.iv_gift;
    public static final int iv_label = R.id.iv_label;
    public static final int iv_rule = R.id.iv_rule;
    /**
     * level_receiver and sender_level order their words differently, as do vipView_receiver and
     * sender_vipView. Each constant must keep the exact name of the R.id field it reads, so
     * renaming one side alone breaks the reference.
     */
    public static final int level_receiver = R.id.level_receiver;
    public static final int ll_receiver = R.id.ll_receiver;
    public static final int ll_select_friends = R.id.ll_select_friends;
    public static final int ll_select_gift_num = R.id.ll_select_gift_num;
    public static final int ll_sender = R.id.ll_sender;
    public static final int lv_select_gift_num = R.id.lv_select_gift_num;
    public static final int mi_gift = R.id.mi_gift;
    public static final int root_view = R.id.root_view;
    public static final int rv_confession_wall = R.id.rv_confession_wall;
    public static final int sender_level = R.id.sender_level;
    public static final int sender_vipView = R.id.sender_vipView;
    public static final int swipe_refresh_layout = R.id.swipe_refresh_layout;
    public static final int tv_confession = R.id.tv_confession;
    public static final int tv_diamond_total = R.id.tv_diamond_total;
    public static final int tv_express_my_mind = R.id.tv_express_my_mind;
    public static final int tv_gift_name_and_number = R.id.tv_gift_name_and_number;
    public static final int tv_gift_value = R.id.tv_gift_value;
    /**
     * tv_receive_name and tv_receiver_name are two separate R.id entries, so each finds its own
     * view. Merging them would point one lookup at the wrong view.
     */
    public static final int tv_receive_name = R.id.tv_receive_name;
    public static final int tv_receiver_name = R.id.tv_receiver_name;
    public static final int tv_recharge_money = R.id.tv_recharge_money;
    public static final int tv_select_friends = R.id.tv_select_friends;
    public static final int tv_selected_num = R.id.tv_selected_num;
    public static final int tv_send_gift = R.id.tv_send_gift;
    public static final int tv_send_gift_time = R.id.tv_send_gift_time;
    public static final int tv_sender_name = R.id.tv_sender_name;
    public static final int tv_title_name = R.id.tv_title_name;
    public static final int view_status_bar = R.id.view_status_bar;
    public static final int vipView_receiver = R.id.vipView_receiver;
    public static final int vp_main = R.id.vp_main;
}
