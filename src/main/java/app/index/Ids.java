/*
 * View ids for app.index, each the same int as its app.ui.R.id field, so code here finds views
 * without importing R. Every field is a plain copy and none is computed, so a name removed from R
 * stops this class compiling.
 */
package app.index;

import app.ui.R;

/**
 * View IDs.
 */
public final class Ids {
    /**
     * Fields run in ASCII name order, so the capitalised CardView, OnlineStatusView, RoomLiveView
     * and SwipeRefreshLayout come first; they are id names in R.id, plain ints, not the widget
     * classes.
     */
    public static final int CardView = R.id.CardView;
    public static final int OnlineStatusView = R.id.OnlineStatusView;
    public static final int RoomLiveView = R.id.RoomLiveView;
    public static final int SwipeRefreshLayout = R.id.SwipeRefreshLayout;
    /**
     * banner_recommend follows the capitalised names because lowercase letters sort after
     * uppercase.
     */
    public static final int banner_recommend = R.id.banner_recommend;
    /**
     * The seven day_ ids are listed by name, not by day, and each is read from R on its own;
     * nothing here makes them consecutive, so code that steps through the days must name each
     * field.
     */
    public static final int day_five = R.id.day_five;
    public static final int day_four = R.id.day_four;
    public static final int day_one = R.id.day_one;
    public static final int day_seven = R.id.day_seven;
    public static final int day_six = R.id.day_six;
    public static final int day_three = R.id.day_three;
    public static final int day_two = R.id.day_two;
    public static final int et_input_name_or_id = R.id.et_input_name_or_id;
    public static final int fl_rank_root = R.id.fl_rank_root;
    public static final int iv_anim = R.id.iv_anim;
    public static final int iv_avatar = R.id.iv_avatar;
    public static final int iv_call_video = R.id.iv_call_video;
    public static final int iv_clear_search = R.id.iv_clear_search;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_close_sign_up = R.id.iv_close_sign_up;
    public static final int iv_cover = R.id.iv_cover;
    public static final int iv_more_chat_room = R.id.iv_more_chat_room;
    public static final int iv_rank_cover = R.id.iv_rank_cover;
    public static final int iv_room_cover = R.id.iv_room_cover;
    public static final int iv_sign_in_state = R.id.iv_sign_in_state;
    /**
     * Prefixes such as iv_, ll_, rv_ and tv_ are parts of the names in R.id; the fields themselves
     * are bare ints and carry no view type.
     */
    public static final int ll_chat_room = R.id.ll_chat_room;
    public static final int ll_enter = R.id.ll_enter;
    public static final int mi_index_category = R.id.mi_index_category;
    public static final int mi_search = R.id.mi_search;
    public static final int rv_chat_room = R.id.rv_chat_room;
    public static final int rv_filter = R.id.rv_filter;
    public static final int rv_index_rank = R.id.rv_index_rank;
    public static final int rv_other_category = R.id.rv_other_category;
    public static final int rv_recommend = R.id.rv_recommend;
    /**
     * rv_search_all_result, rv_search_room_result and rv_search_user_result are three separate
     * ids, each read from R; no field groups them.
     */
    public static final int rv_search_all_result = R.id.rv_search_all_result;
    public static final int rv_search_room_result = R.id.rv_search_room_result;
    public static final int rv_search_user_result = R.id.rv_search_user_result;
    public static final int rv_video = R.id.rv_video;
    public static final int tv_admire = R.id.tv_admire;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_chat_price = R.id.tv_chat_price;
    public static final int tv_enter = R.id.tv_enter;
    public static final int tv_enter_youth_mode = R.id.tv_enter_youth_mode;
    public static final int tv_filter_name = R.id.tv_filter_name;
    public static final int tv_i_know = R.id.tv_i_know;
    public static final int tv_online_number = R.id.tv_online_number;
    public static final int tv_rank_name = R.id.tv_rank_name;
    public static final int tv_room_classify_name = R.id.tv_room_classify_name;
    public static final int tv_room_id = R.id.tv_room_id;
    public static final int tv_room_name = R.id.tv_room_name;
    public static final int tv_room_tag = R.id.tv_room_tag;
    public static final int tv_search_more_room = R.id.tv_search_more_room;
    public static final int tv_search_more_user = R.id.tv_search_more_user;
    /**
     * tv_sign_in, tv_sign_in_content and tv_sign_in_value, along with iv_sign_in_state and
     * iv_close_sign_up, all hold sign_in in their names, yet name order spreads them across the
     * list.
     */
    public static final int tv_sign_in = R.id.tv_sign_in;
    public static final int tv_sign_in_content = R.id.tv_sign_in_content;
    public static final int tv_sign_in_value = R.id.tv_sign_in_value;
    public static final int tv_sure = R.id.tv_sure;
    public static final int tv_text_signature = R.id.tv_text_signature;
    public static final int tv_title_name = R.id.tv_title_name;
    public static final int tv_uid = R.id.tv_uid;
    public static final int tv_username = R.id.tv_username;
    /**
     * Like every field, vipView is named exactly as its R.id counterpart, mixed case included.
     */
    public static final int vipView = R.id.vipView;
    public static final int vp_index_category = R.id.vp_index_category;
    public static final int vp_search = R.id.vp_search;
}
