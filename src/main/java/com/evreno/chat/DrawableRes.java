/*
 * Holds 72 named int constants, ascending from 2131558401 to 2131558505, that other code reads by
 * name; FollowUserAdapter passes one of them to an image loader. Each is a compile-time constant,
 * so its number is copied into the code that reads it, and a changed value is seen there only
 * after a rebuild. Values are unique and increasing but leave many gaps, so a value cannot be
 * worked out from its neighbours.
 */
package com.evreno.chat;

public final class DrawableRes {
  public static final int avchat_no_pickup = 2131558401;

  public static final int ic_launcher = 2131558402;

  public static final int ico_wechat = 2131558403;

  /**
   * First gap: the value jumps from 2131558403 to 2131558405 here. Small jumps follow, as
   * 2131558408, 2131558410 and 2131558411 also have no constant.
   */
  public static final int icon_app_update = 2131558405;

  public static final int icon_arrow_back = 2131558406;

  public static final int icon_arrow_down = 2131558407;

  public static final int icon_call_audio = 2131558409;

  public static final int icon_call_video = 2131558412;

  public static final int icon_camera_default = 2131558414;

  public static final int icon_camera_vip = 2131558416;

  public static final int icon_chat_room_arrow_right = 2131558418;

  public static final int icon_close_app_dialog = 2131558419;

  public static final int icon_close_dialog = 2131558420;

  public static final int icon_default_boy = 2131558421;

  public static final int icon_default_empty = 2131558422;

  public static final int icon_default_female = 2131558423;

  public static final int icon_default_girl = 2131558424;

  public static final int icon_default_male = 2131558425;

  public static final int icon_default_network_error = 2131558426;

  /**
   * FollowUserAdapter.convert passes this as the last argument to ImageLoader.loadPlaceholder for
   * each row it binds. Renaming it breaks that adapter, and changing its value changes the id the
   * adapter passes.
   */
  public static final int icon_default_photo = 2131558427;

  public static final int icon_diamond = 2131558428;

  public static final int icon_dynamic_notice = 2131558429;

  /**
   * Three values, 2131558430 to 2131558432, are skipped before this constant; from here to
   * icon_evreno_failed each step is one.
   */
  public static final int icon_gift_arrow_down = 2131558433;

  public static final int icon_gift_arrow_right_down = 2131558434;

  public static final int icon_interactive_notice = 2131558435;

  public static final int icon_jue_normal_bo = 2131558436;

  public static final int icon_jue_normal_di = 2131558437;

  public static final int icon_jue_normal_gong = 2131558438;

  public static final int icon_jue_normal_hou = 2131558439;

  public static final int icon_jue_normal_wang = 2131558440;

  public static final int icon_jue_normal_xun = 2131558441;

  public static final int icon_jue_normal_zi = 2131558442;

  public static final int icon_level_label_1 = 2131558443;

  public static final int icon_lock_iv = 2131558444;

  public static final int icon_minize_call = 2131558445;

  public static final int icon_miyou = 2131558446;

  public static final int icon_evreno_empty = 2131558447;

  public static final int icon_evreno_failed = 2131558448;

  /**
   * Skips 2131558449 and 2131558450; a run without gaps follows up to icon_receive_video.
   */
  public static final int icon_network_status_not_available = 2131558451;

  public static final int icon_notice_admire = 2131558452;

  public static final int icon_office_assistance = 2131558453;

  public static final int icon_office_notice = 2131558454;

  public static final int icon_official_arrow_right = 2131558455;

  public static final int icon_private_add = 2131558456;

  public static final int icon_private_add_selected = 2131558457;

  public static final int icon_private_audio = 2131558458;

  public static final int icon_private_emoij = 2131558459;

  public static final int icon_private_emoij_selected = 2131558460;

  public static final int icon_private_gift = 2131558461;

  public static final int icon_private_photo = 2131558462;

  public static final int icon_private_photo_selected = 2131558463;

  public static final int icon_private_video = 2131558464;

  public static final int icon_receive_audio = 2131558465;

  public static final int icon_receive_video = 2131558466;

  public static final int icon_room_mute = 2131558468;

  public static final int icon_room_speak = 2131558469;

  public static final int icon_send_audio = 2131558470;

  /**
   * Largest jump in the table: 13 values, 2131558471 to 2131558483, lie between icon_send_audio
   * and this constant.
   */
  public static final int icon_title_back_white = 2131558484;

  public static final int icon_title_setting = 2131558485;

  public static final int icon_video_audio = 2131558486;

  /**
   * Jumps over 2131558487 to 2131558493; from here the values run without a gap to the end of the
   * class.
   */
  public static final int img_back = 2131558494;

  public static final int img_error = 2131558495;

  public static final int img_error_dark = 2131558496;

  public static final int img_finish = 2131558497;

  public static final int img_finish_dark = 2131558498;

  public static final int img_notification_shadow = 2131558499;

  public static final int img_shadow = 2131558500;

  public static final int img_warning = 2131558501;

  public static final int img_warning_dark = 2131558502;

  public static final int load_fail = 2131558503;

  public static final int pic_empty = 2131558504;

  public static final int pic_error = 2131558505;
}
