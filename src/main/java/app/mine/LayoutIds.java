/*
 * Layout ids for app.mine, each the same int as its app.ui.R.layout field. The first five fields
 * come before the name-sorted run that starts at activity_account_and_security; their position
 * changes nothing, because each field only copies from R.
 */
package app.mine;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {
    /**
     * dialog_common_center, dialog_delete_or_change_photo, dialog_set_user_online_status,
     * dialog_user_relation and dialog_share sit outside the sorted order, so a search by name must
     * check both here and among the later dialog_ fields.
     */
    public static final int dialog_common_center = R.layout.dialog_common_center;
    public static final int dialog_delete_or_change_photo = R.layout.dialog_delete_or_change_photo;
    public static final int dialog_set_user_online_status = R.layout.dialog_set_user_online_status;
    public static final int dialog_user_relation = R.layout.dialog_user_relation;
    public static final int dialog_share = R.layout.dialog_share;
    /**
     * From here the fields run in name order: activity_, then dialog_, empty_, fragment_, item_,
     * my_meet_ and popupwindow_.
     */
    public static final int activity_account_and_security = R.layout.activity_account_and_security;
    public static final int activity_black_list = R.layout.activity_black_list;
    public static final int activity_change_phone = R.layout.activity_change_phone;
    public static final int activity_contact_customer_service = R.layout.activity_contact_customer_service;
    public static final int activity_edit_profile = R.layout.activity_edit_profile;
    public static final int activity_fans = R.layout.activity_fans;
    public static final int activity_friends_list = R.layout.activity_friends_list;
    public static final int activity_help_and_feedback = R.layout.activity_help_and_feedback;
    public static final int activity_my_follow = R.layout.activity_my_follow;
    /**
     * activity_my_meet, my_meet_title_layout and popupwindow_my_meet_layout share a part of their
     * names yet lie far apart, since only name order places them.
     */
    public static final int activity_my_meet = R.layout.activity_my_meet;
    public static final int activity_my_wallet = R.layout.activity_my_wallet;
    public static final int activity_notification_setting = R.layout.activity_notification_setting;
    public static final int activity_open_or_close_youth_mode = R.layout.activity_open_or_close_youth_mode;
    public static final int activity_personal_home_page = R.layout.activity_personal_home_page;
    public static final int activity_picture_preview = R.layout.activity_picture_preview;
    public static final int activity_private_setting = R.layout.activity_private_setting;
    public static final int activity_realname_authentication = R.layout.activity_realname_authentication;
    public static final int activity_received_gift = R.layout.activity_received_gift;
    public static final int activity_report_failure = R.layout.activity_report_failure;
    public static final int activity_select_skills = R.layout.activity_select_skills;
    public static final int activity_setting = R.layout.activity_setting;
    public static final int activity_ta_guest = R.layout.activity_ta_guest;
    public static final int activity_upload_id_card = R.layout.activity_upload_id_card;
    public static final int activity_video_preview = R.layout.activity_video_preview;
    public static final int activity_wallet_detail = R.layout.activity_wallet_detail;
    public static final int activity_youth_mode_input_password = R.layout.activity_youth_mode_input_password;
    /**
     * dialog_authentication and dialog_authentication_confirm_commit are separate layouts with
     * unrelated ids.
     */
    public static final int dialog_authentication = R.layout.dialog_authentication;
    public static final int dialog_authentication_confirm_commit = R.layout.dialog_authentication_confirm_commit;
    /**
     * dialog_height and dialog_weight are separate ids, split apart by other dialog_ fields in
     * name order.
     */
    public static final int dialog_height = R.layout.dialog_height;
    public static final int dialog_join_vip = R.layout.dialog_join_vip;
    public static final int dialog_set_price = R.layout.dialog_set_price;
    public static final int dialog_tags = R.layout.dialog_tags;
    public static final int dialog_voice_record = R.layout.dialog_voice_record;
    public static final int dialog_wallet_detail_filter = R.layout.dialog_wallet_detail_filter;
    public static final int dialog_weight = R.layout.dialog_weight;
    /**
     * Every name must match R's field exactly, as with empty_user_ralation; a mismatch stops
     * compilation.
     */
    public static final int empty_user_ralation = R.layout.empty_user_ralation;
    /**
     * fragment_friends_list and item_friends_list relate to activity_friends_list only by name;
     * each is its own id.
     */
    public static final int fragment_friends_list = R.layout.fragment_friends_list;
    public static final int fragment_picture_preview = R.layout.fragment_picture_preview;
    public static final int fragment_user_album = R.layout.fragment_user_album;
    public static final int fragment_user_info = R.layout.fragment_user_info;
    public static final int item_album = R.layout.item_album;
    public static final int item_basic_info_of_edit_profile = R.layout.item_basic_info_of_edit_profile;
    public static final int item_black_list = R.layout.item_black_list;
    public static final int item_friends_list = R.layout.item_friends_list;
    /**
     * item_gift_received_empty is distinct from item_gift_received; both are ordinary layout ids.
     */
    public static final int item_gift_received = R.layout.item_gift_received;
    public static final int item_gift_received_empty = R.layout.item_gift_received_empty;
    public static final int item_home_page_info_tag = R.layout.item_home_page_info_tag;
    public static final int item_select_skill = R.layout.item_select_skill;
    public static final int item_small_photo = R.layout.item_small_photo;
    public static final int item_tag = R.layout.item_tag;
    public static final int item_wallet_detail = R.layout.item_wallet_detail;
    /**
     * item_wallet_detail_date_title follows item_wallet_detail by name order, just as
     * dialog_wallet_detail_filter and activity_wallet_detail sit in their own groups earlier.
     */
    public static final int item_wallet_detail_date_title = R.layout.item_wallet_detail_date_title;
    public static final int my_meet_title_layout = R.layout.my_meet_title_layout;
    /**
     * The list ends here; a new field reads its value from R.layout like the rest, under R's exact
     * name.
     */
    public static final int popupwindow_my_meet_layout = R.layout.popupwindow_my_meet_layout;
}
