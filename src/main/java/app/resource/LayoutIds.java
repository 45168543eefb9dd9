/*
 * Constants copying layout IDs from app.ui's R, one per layout and under the same name as in R.
 * Each value is read from R when this class is first initialized and does not change after that.
 * Each is the same int that R holds, so it can be passed wherever a layout resource ID is taken,
 * such as LayoutInflater.inflate or setContentView. A constant stays valid only while the layout
 * of that name exists in R; removing the layout breaks the build here.
 */
package app.resource;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {
    public static final int base_activity = R.layout.base_activity;
    public static final int activity_base_webview = R.layout.activity_base_webview;
    public static final int activity_look_big_pic = R.layout.activity_look_big_pic;
    public static final int dialog_app_update = R.layout.dialog_app_update;
    public static final int dialog_private_gift_main = R.layout.dialog_private_gift_main;
    public static final int fragment_call_service = R.layout.fragment_call_service;
    public static final int fragment_expression_main = R.layout.fragment_expression_main;
    public static final int fragment_private_gift = R.layout.fragment_private_gift;
    public static final int fragment_private_info = R.layout.fragment_private_info;
    public static final int fragment_remark = R.layout.fragment_remark;
    public static final int fragment_send_gift_animal = R.layout.fragment_send_gift_animal;
    public static final int fragment_show_effect = R.layout.fragment_show_effect;
    public static final int item_add_photo_or_video_icon = R.layout.item_add_photo_or_video_icon;
    public static final int item_banner = R.layout.item_banner;
    public static final int item_call_message = R.layout.item_call_message;
    public static final int item_custom_message_list = R.layout.item_custom_message_list;
    public static final int item_custom_private_gift = R.layout.item_custom_private_gift;
    public static final int item_edit_or_add_photo_video = R.layout.item_edit_or_add_photo_video;
    public static final int item_expression_detail = R.layout.item_expression_detail;
    public static final int item_expression_main = R.layout.item_expression_main;
    public static final int item_gift_num = R.layout.item_gift_num;
    public static final int item_private_gift = R.layout.item_private_gift;
    public static final int item_private_image_message = R.layout.item_private_image_message;
    public static final int item_private_text_message = R.layout.item_private_text_message;
    public static final int item_recommend_user = R.layout.item_recommend_user;
    public static final int layout_call = R.layout.layout_call;
    public static final int layout_home_page_audio = R.layout.layout_home_page_audio;
    public static final int layout_play_audio = R.layout.layout_play_audio;
    public static final int layout_room_live = R.layout.layout_room_live;
    public static final int layout_vip = R.layout.layout_vip;
    public static final int layout_visitors = R.layout.layout_visitors;
}
