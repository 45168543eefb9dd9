package app.resource;

import app.ui.R;

/**
 * Drawable resource IDs.
 */
public final class BackgroundIds {
    public static final int animation_play_home_page_audio = R.drawable.animation_play_home_page_audio;
    public static final int animation_room_live = R.drawable.animation_room_live;
    public static final int big_emoij_01 = R.drawable.big_emoij_01;
    public static final int big_emoij_02 = R.drawable.big_emoij_02;
    public static final int big_emoij_03 = R.drawable.big_emoij_03;
    public static final int big_emoij_04 = R.drawable.big_emoij_04;
    public static final int big_emoij_05 = R.drawable.big_emoij_05;
    public static final int big_emoij_06 = R.drawable.big_emoij_06;
    public static final int big_emoij_07 = R.drawable.big_emoij_07;
    public static final int big_emoij_08 = R.drawable.big_emoij_08;
    public static final int big_emoij_09 = R.drawable.big_emoij_09;
    public static final int big_emoij_10 = R.drawable.big_emoij_10;
    public static final int big_emoij_11 = R.drawable.big_emoij_11;
    public static final int big_emoij_12 = R.drawable.big_emoij_12;
    public static final int big_emoij_13 = R.drawable.big_emoij_13;
    public static final int big_emoij_14 = R.drawable.big_emoij_14;
    public static final int big_emoij_15 = R.drawable.big_emoij_15;
    public static final int big_emoij_16 = R.drawable.big_emoij_16;
    public static final int egg_emoji_0 = R.drawable.egg_emoji_0;
    public static final int egg_emoji_1 = R.drawable.egg_emoji_1;
    public static final int egg_emoji_10 = R.drawable.egg_emoji_10;
    public static final int egg_emoji_11 = R.drawable.egg_emoji_11;
    public static final int egg_emoji_12 = R.drawable.egg_emoji_12;
    public static final int egg_emoji_13 = R.drawable.egg_emoji_13;
    public static final int egg_emoji_14 = R.drawable.egg_emoji_14;
    public static final int egg_emoji_15 = R.drawable.egg_emoji_15;
    public static final int egg_emoji_2 = R.drawable.egg_emoji_2;
    public static final int egg_emoji_3 = R.drawable.egg_emoji_3;
    public static final int egg_emoji_4 = R.drawable.egg_emoji_4;
    public static final int egg_emoji_5 = R.drawable.egg_emoji_5;
    public static final int egg_emoji_6 = R.drawable.egg_emoji_6;
    public static final int egg_emoji_7 = R.drawable.egg_emoji_7;
    public static final int egg_emoji_8 = R.drawable.egg_emoji_8;
    public static final int egg_emoji_9 = R.drawable.egg_emoji_9;
    public static final int emoji04 = R.drawable.emoji04;
    public static final int get_message_bg = R.drawable.get_message_bg;
    public static final int gift_main_selected_bg_1 = R.drawable.gift_main_selected_bg_1;
    public static final int icon_big_emoji_tab = R.drawable.icon_big_emoji_tab;
    public static final int icon_egg_emoji_tab = R.drawable.icon_egg_emoji_tab;
    public static final int icon_home_page_voice_live_4 = R.drawable.icon_home_page_voice_live_4;
    public static final int icon_pause_audio = R.drawable.icon_pause_audio;
    public static final int icon_play_audio = R.drawable.icon_play_audio;
    public static final int icon_tag_hot = R.drawable.icon_tag_hot;
    public static final int icon_tag_new_user = R.drawable.icon_tag_new_user;
    public static final int icon_tag_recommend = R.drawable.icon_tag_recommend;
    public static final int icon_vip_expired_1 = R.drawable.icon_vip_expired_1;
    public static final int icon_vip_expired_10 = R.drawable.icon_vip_expired_10;
    public static final int icon_vip_expired_2 = R.drawable.icon_vip_expired_2;
    public static final int icon_vip_expired_3 = R.drawable.icon_vip_expired_3;
    public static final int icon_vip_expired_4 = R.drawable.icon_vip_expired_4;
    public static final int icon_vip_expired_5 = R.drawable.icon_vip_expired_5;
    public static final int icon_vip_expired_6 = R.drawable.icon_vip_expired_6;
    public static final int icon_vip_expired_7 = R.drawable.icon_vip_expired_7;
    public static final int icon_vip_expired_8 = R.drawable.icon_vip_expired_8;
    public static final int icon_vip_expired_9 = R.drawable.icon_vip_expired_9;
    public static final int icon_vip_valid_1 = R.drawable.icon_vip_valid_1;
    public static final int icon_vip_valid_10 = R.drawable.icon_vip_valid_10;
    public static final int icon_vip_valid_2 = R.drawable.icon_vip_valid_2;
    public static final int icon_vip_valid_3 = R.drawable.icon_vip_valid_3;
    public static final int icon_vip_valid_4 = R.drawable.icon_vip_valid_4;
    public static final int icon_vip_valid_5 = R.drawable.icon_vip_valid_5;
    public static final int icon_vip_valid_6 = R.drawable.icon_vip_valid_6;
    public static final int icon_vip_valid_7 = R.drawable.icon_vip_valid_7;
    public static final int icon_vip_valid_8 = R.drawable.icon_vip_valid_8;
    public static final int icon_vip_valid_9 = R.drawable.icon_vip_valid_9;
    public static final int send_message_bg = R.drawable.send_message_bg;
    public static final int shape_hot_bg = R.drawable.shape_hot_bg;
    public static final int shape_new_user_bg = R.drawable.shape_new_user_bg;
    public static final int shape_recommend_bg = R.drawable.shape_recommend_bg;
}
