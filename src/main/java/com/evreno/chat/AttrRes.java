/*
 * Holds 24 named int constants with consecutive values, declared in ascending order from
 * 2131034112 to 2131034135. Each is a compile-time constant, so Java copies its number into any
 * code that reads it; a changed value reaches that code only once it is rebuilt.
 */
package com.evreno.chat;

/**
 * Declared final, so no subclass can add or shadow constants, and every member is static, so
 * reading one needs no instance.
 */
public final class AttrRes {
  public static final int abc_action_bar_embed_tabs = 2131034112;

  public static final int abc_allow_stacked_button_bar = 2131034113;

  public static final int abc_config_actionMenuItemAllCaps = 2131034114;

  public static final int mtrl_btn_textappearance_all_caps = 2131034115;

  public static final int rc_enable_automatic_download_voice_msg = 2131034116;

  public static final int rc_enable_mentioned_message = 2131034117;

  public static final int rc_enable_message_recall = 2131034118;

  public static final int rc_enable_reference_message = 2131034119;

  public static final int rc_enable_send_combine_message = 2131034120;

  public static final int rc_enable_sync_read_status = 2131034121;

  public static final int rc_extension_history = 2131034122;

  public static final int rc_is_show_warning_notification = 2131034123;

  public static final int rc_location_2D = 2131034124;

  public static final int rc_media_selector_contain_video = 2131034125;

  public static final int rc_open_destruct_plugin = 2131034126;

  public static final int rc_open_https_certificate = 2131034127;

  public static final int rc_play_audio_continuous = 2131034128;

  public static final int rc_q_storage_mode_enable = 2131034129;

  public static final int rc_read_receipt = 2131034130;

  public static final int rc_set_java_script_enabled = 2131034131;

  public static final int rc_sound_in_foreground = 2131034132;

  public static final int rc_stop_custom_service_when_quit = 2131034133;

  public static final int rc_typing_status = 2131034134;

  public static final int rc_wipe_out_notification_message = 2131034135;
}
