/*
 * Layout ids for app.index, each the same int as its app.ui.R.layout field; fragment_index is kept
 * apart in LayoutIds, so code here imports whichever class holds the id it needs.
 */
package app.index;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class Layouts {
    /**
     * activity_, dialog_, fragment_ and item_ are only parts of R's names; every field is a plain
     * int, whatever the role of its layout.
     */
    public static final int activity_search = R.layout.activity_search;
    public static final int dialog_index_filter = R.layout.dialog_index_filter;
    public static final int dialog_sign_in = R.layout.dialog_sign_in;
    public static final int dialog_sign_in_success = R.layout.dialog_sign_in_success;
    public static final int dialog_youth_mode = R.layout.dialog_youth_mode;
    /**
     * empty_search is a layout id like the rest, not an empty value.
     */
    public static final int empty_search = R.layout.empty_search;
    public static final int fragment_index_video = R.layout.fragment_index_video;
    public static final int fragment_other_category = R.layout.fragment_other_category;
    public static final int fragment_other_category_item = R.layout.fragment_other_category_item;
    public static final int fragment_recommend_index = R.layout.fragment_recommend_index;
    public static final int fragment_search_all_result = R.layout.fragment_search_all_result;
    public static final int fragment_search_room = R.layout.fragment_search_room;
    public static final int fragment_search_user = R.layout.fragment_search_user;
    public static final int item_index_filter = R.layout.item_index_filter;
    public static final int item_index_recommend_chat_room = R.layout.item_index_recommend_chat_room;
    public static final int item_index_recommend_rank = R.layout.item_index_recommend_rank;
    public static final int item_index_video = R.layout.item_index_video;
    public static final int item_search_room = R.layout.item_search_room;
    /**
     * Fields are sorted by name, so item_search_room_title follows item_search_room rather than
     * being grouped by use.
     */
    public static final int item_search_room_title = R.layout.item_search_room_title;
    public static final int item_search_user = R.layout.item_search_user;
    public static final int item_search_user_title = R.layout.item_search_user_title;
    public static final int item_sub_category_title = R.layout.item_sub_category_title;
    public static final int recommend_header = R.layout.recommend_header;
}
