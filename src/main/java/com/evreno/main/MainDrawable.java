/*
 * Named int constants used as image identifiers; the class is final and holds no logic. In the
 * shown code only the icon_tab_* pairs are referenced, by MainTabFactory, which passes each
 * selected and unselected pair to a tab entity along with its title.
 */
package com.evreno.main;

public final class MainDrawable {
    /**
     * Each field is a static final int initialised with a literal, so Java inlines the value into
     * every class that uses it; a changed value reaches those classes only after they are
     * recompiled too.
     */
    public static final int avchat_no_pickup= 2131558401;
    public static final int ic_launcher= 2131558402;
    public static final int ico_wechat= 2131558403;
    public static final int icon_app_update= 2131558405;
    public static final int icon_call_audio= 2131558409;
    public static final int icon_call_video= 2131558412;
    public static final int icon_close_app_dialog= 2131558419;
    public static final int icon_close_dialog= 2131558420;
    public static final int icon_default_boy= 2131558421;
    public static final int icon_default_empty= 2131558422;
    public static final int icon_default_female= 2131558423;
    public static final int icon_default_girl= 2131558424;
    public static final int icon_default_male= 2131558425;
    public static final int icon_default_network_error= 2131558426;
    public static final int icon_default_photo= 2131558427;
    public static final int icon_diamond= 2131558428;
    public static final int icon_gift_arrow_down= 2131558433;
    public static final int icon_gift_arrow_right_down= 2131558434;
    public static final int icon_jue_normal_bo= 2131558436;
    public static final int icon_jue_normal_di= 2131558437;
    public static final int icon_jue_normal_gong= 2131558438;
    public static final int icon_jue_normal_hou= 2131558439;
    public static final int icon_jue_normal_wang= 2131558440;
    public static final int icon_jue_normal_xun= 2131558441;
    public static final int icon_jue_normal_zi= 2131558442;
    public static final int icon_level_label_1= 2131558443;
    public static final int icon_lock_iv= 2131558444;
    public static final int icon_minize_call= 2131558445;
    public static final int icon_miyou= 2131558446;
    public static final int icon_evreno_empty= 2131558447;
    public static final int icon_evreno_failed= 2131558448;
    public static final int icon_receive_audio= 2131558465;
    public static final int icon_receive_video= 2131558466;
    public static final int icon_room_mute= 2131558468;
    public static final int icon_room_speak= 2131558469;
    public static final int icon_send_audio= 2131558470;
    /**
     * Tab icons come in _selected/_unselected pairs and MainTabFactory passes them in that order;
     * adding a tab needs both constants.
     */
    public static final int icon_tab_chat_selected= 2131558474;
    public static final int icon_tab_chat_unselected= 2131558475;
    /**
     * The chatroom pair is used by two tabs, menuChatRoom and confessionWall, so those tabs share
     * icons.
     */
    public static final int icon_tab_chatroom_selected= 2131558476;
    public static final int icon_tab_chatroom_unselected= 2131558477;
    public static final int icon_tab_index_selected= 2131558478;
    public static final int icon_tab_index_unselected= 2131558479;
    public static final int icon_tab_myself_selected= 2131558480;
    public static final int icon_tab_myself_unselected= 2131558481;
    public static final int icon_tab_square_selected= 2131558482;
    public static final int icon_tab_square_unselected= 2131558483;
    public static final int icon_title_back_white= 2131558484;
    public static final int icon_video_audio= 2131558486;
    public static final int img_back= 2131558494;
    /**
     * The error, finish and warning images each have a _dark constant beside the plain one.
     */
    public static final int img_error= 2131558495;
    public static final int img_error_dark= 2131558496;
    public static final int img_finish= 2131558497;
    public static final int img_finish_dark= 2131558498;
    public static final int img_notification_shadow= 2131558499;
    public static final int img_shadow= 2131558500;
    public static final int img_warning= 2131558501;
    public static final int img_warning_dark= 2131558502;
    public static final int load_fail= 2131558503;
    public static final int pic_empty= 2131558504;
    public static final int pic_error= 2131558505;
}
