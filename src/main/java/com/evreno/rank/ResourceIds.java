/*
 * Re-exports view ids from the app.ui resource class under the same names in this package, so rank
 * code can use them without importing that R class. Each field holds the int of the R.id field
 * with the same name, with no logic or state beyond these constants. If a layout id is renamed or
 * removed, compilation fails here first.
 */
package com.evreno.rank;

import app.ui.R;

/**
 * View IDs.
 */
public final class ResourceIds {
    public static final int civ_avatar = R.id.civ_avatar;
    public static final int iv_avatar = R.id.iv_avatar;
    /**
     * Each of the champion, second-place and third-place ids comes as a container, avatar,
     * username and value, so code for one place can be mirrored for the others.
     */
    public static final int iv_champion_avatar = R.id.iv_champion_avatar;
    public static final int iv_gift = R.id.iv_gift;
    public static final int iv_the_second_place_avatar = R.id.iv_the_second_place_avatar;
    public static final int iv_the_third_place_avatar = R.id.iv_the_third_place_avatar;
    public static final int ll_champion = R.id.ll_champion;
    public static final int ll_the_second_place = R.id.ll_the_second_place;
    public static final int ll_the_third_place = R.id.ll_the_third_place;
    public static final int rv_receive_gift = R.id.rv_receive_gift;
    public static final int tv_champion_username = R.id.tv_champion_username;
    public static final int tv_champion_value = R.id.tv_champion_value;
    public static final int tv_gift_count = R.id.tv_gift_count;
    public static final int tv_gift_name = R.id.tv_gift_name;
    public static final int tv_gift_total_charm = R.id.tv_gift_total_charm;
    public static final int tv_guard_name = R.id.tv_guard_name;
    public static final int tv_label = R.id.tv_label;
    public static final int tv_rank = R.id.tv_rank;
    public static final int tv_the_second_place_username = R.id.tv_the_second_place_username;
    public static final int tv_the_second_place_value = R.id.tv_the_second_place_value;
    public static final int tv_the_third_place_username = R.id.tv_the_third_place_username;
    public static final int tv_the_third_place_value = R.id.tv_the_third_place_value;
    public static final int tv_user_name = R.id.tv_user_name;
    public static final int tv_value = R.id.tv_value;
    /**
     * vipView keeps camelCase because each field name copies its R.id name exactly.
     */
    public static final int vipView = R.id.vipView;
}
