/*
 * Holds a flat table of named int ids as public static final fields and does no other work: no
 * method reads, checks or maps them, so any meaning they carry lies in the code that passes them
 * on. Most fields are compile-time constants whose literal values are copied into every class that
 * reads them. Nineteen are blank finals that the closing static initializer assigns once, and
 * callers read those from this class at run time. Neither kind depends on declaration order, and
 * declaration order does not follow value order in every place.
 */
package com.evreno.chat;

/**
 * The class is final and declares no constructor, so the compiler supplies a public no-argument
 * one. An instance would carry no state, because every member is static, and callers read the
 * fields through the class name. Being final, it cannot be subclassed, so no subclass field can
 * hide one of these names when it is read through a subclass.
 */
public final class StringResourceIds {

  /**
   * Holds 2131755009, the smallest value in the class. Because the initializer is a constant
   * expression, this is a constant variable: javac copies the literal into every class that reads
   * it, and such a read does not trigger initialization of this class. If the value changes,
   * classes compiled against the old one keep the old literal until they are recompiled.
   */
  public static final int abc_action_bar_home_description =
      2131755009;
  public static final int abc_action_bar_up_description =
      2131755010;
  public static final int abc_action_menu_overflow_description =
      2131755011;
  public static final int abc_action_mode_done =
      2131755012;
  public static final int abc_activity_chooser_view_see_all =
      2131755013;
  public static final int abc_activitychooserview_choose_application =
      2131755014;
  public static final int abc_capital_off =
      2131755015;
  public static final int abc_capital_on =
      2131755016;
  /**
   * From here, the abc_menu_*_shortcut_label fields and abc_prepend_shortcut_label take the
   * consecutive values 2131755017 through 2131755026, one per declaration. Nothing in the class
   * relies on that run, so a field placed between them need not fit it.
   */
  public static final int abc_menu_alt_shortcut_label =
      2131755017;
  public static final int abc_menu_ctrl_shortcut_label =
      2131755018;
  public static final int abc_menu_delete_shortcut_label =
      2131755019;
  public static final int abc_menu_enter_shortcut_label =
      2131755020;
  public static final int abc_menu_function_shortcut_label =
      2131755021;
  public static final int abc_menu_meta_shortcut_label =
      2131755022;
  public static final int abc_menu_shift_shortcut_label =
      2131755023;
  public static final int abc_menu_space_shortcut_label =
      2131755024;
  public static final int abc_menu_sym_shortcut_label =
      2131755025;
  public static final int abc_prepend_shortcut_label =
      2131755026;
  public static final int abc_search_hint =
      2131755027;
  public static final int abc_searchview_description_clear =
      2131755028;
  public static final int abc_searchview_description_query =
      2131755029;
  public static final int abc_searchview_description_search =
      2131755030;
  public static final int abc_searchview_description_submit =
      2131755031;
  public static final int abc_searchview_description_voice =
      2131755032;
  public static final int abc_shareactionprovider_share_with =
      2131755033;
  public static final int abc_shareactionprovider_share_with_application =
      2131755034;
  /**
   * The abc_ fields end here at 2131755035, and accept follows with 2131755036. The values
   * continue straight across the change of prefix, so the prefix carries no rule in this code.
   */
  public static final int abc_toolbar_collapse_description =
      2131755035;
  public static final int accept =
      2131755036;
  /**
   * admire takes 2131755041, five above accept's 2131755036. The class sets no rule that
   * neighbouring declarations hold neighbouring values, so gaps like this one are allowed.
   */
  public static final int admire =
      2131755041;
  public static final int admireed =
      2131755047;
  /**
   * admire_ta is declared after admireed yet holds the lower value, 2131755045 against 2131755047,
   * so declaration order is not value order here. Code that lists these fields by reflection gets
   * them in no guaranteed order anyway, and it must not assume they come back sorted by value.
   */
  public static final int admire_ta =
      2131755045;
  public static final int all =
      2131755053;
  public static final int app_name =
      2131755059;
  public static final int appbar_scrolling_view_behavior =
      2131755060;
  /**
   * Declared with no initializer, so it is a blank final that the static initializer must assign
   * exactly once. It receives 2131755062 there, which is one above apply_connect on the next
   * declaration even though appreciate is declared first. Because it is not a constant variable,
   * callers read it from this class at run time instead of getting a copied literal.
   */
  public static final int appreciate;
  public static final int apply_connect =
      2131755061;
  public static final int audio_chat =
      2131755063;
  public static final int audio_hint =
      2131755064;
  public static final int auditing =
      2131755065;
  public static final int avchat_call =
      2131755071;
  public static final int avchat_call_2 =
      2131755072;
  public static final int avchat_no_pickup_call =
      2131755073;
  public static final int avchat_notification =
      2131755074;
  public static final int beautify_head_slim =
      2131755078;
  public static final int beautify_hip_slim =
      2131755079;
  public static final int beautify_leg_thin_slim =
      2131755080;
  public static final int beautify_shoulder =
      2131755081;
  public static final int beauty_box_cheek_narrow =
      2131755082;
  public static final int beauty_box_cheek_small =
      2131755083;
  public static final int beauty_box_cheek_thinning =
      2131755084;
  public static final int beauty_box_cheek_v =
      2131755085;
  public static final int beauty_box_color_level =
      2131755086;
  public static final int beauty_box_eye_bright =
      2131755087;
  public static final int beauty_box_eye_enlarge =
      2131755088;
  public static final int beauty_box_heavy_blur_fine =
      2131755089;
  public static final int beauty_box_intensity_chin =
      2131755090;
  public static final int beauty_box_intensity_forehead =
      2131755091;
  public static final int beauty_box_intensity_mouth =
      2131755092;
  public static final int beauty_box_intensity_nose =
      2131755093;
  public static final int beauty_box_red_level =
      2131755094;
  public static final int beauty_box_tooth_whiten =
      2131755095;
  public static final int beauty_micro_canthus =
      2131755096;
  public static final int beauty_micro_eye_rotate =
      2131755097;
  public static final int beauty_micro_eye_space =
      2131755098;
  public static final int beauty_micro_long_nose =
      2131755099;
  public static final int beauty_micro_nasolabial =
      2131755100;
  public static final int beauty_micro_philtrum =
      2131755101;
  public static final int beauty_micro_pouch =
      2131755102;
  public static final int beauty_micro_smile =
      2131755103;
  public static final int beauty_radio_face_shape =
      2131755104;
  public static final int beauty_radio_filter =
      2131755105;
  public static final int beauty_radio_skin_beauty =
      2131755106;
  public static final int body_slim =
      2131755116;
  public static final int bottom_sheet_behavior =
      2131755118;
  public static final int brvah_load_complete =
      2131755119;
  public static final int brvah_load_end =
      2131755120;
  public static final int brvah_load_failed =
      2131755121;
  public static final int brvah_loading =
      2131755122;
  public static final int busy =
      2131755123;
  /**
   * cancel holds 2131755141, which is above the call_ fields and can_click_and_see declared after
   * it (2131755132 to 2131755140). Sorting these fields by value would move cancel below them. No
   * code here sorts, and nothing in the class depends on where a field is declared.
   */
  public static final int cancel =
      2131755141;
  /**
   * Blank final assigned 2131755143 by the static initializer. Its value is fixed only at class
   * initialization, so it cannot serve as a case label in a switch statement or as an annotation
   * element value. The initialized fields around it can serve in both places.
   */
  public static final int cancel_appreciate;
  public static final int call_black_label =
      2131755132;
  public static final int call_no_wifi_content =
      2131755137;
  public static final int call_no_wifi_title =
      2131755138;
  public static final int can_click_and_see =
      2131755140;
  public static final int character_counter_content_description =
      2131755149;
  public static final int character_counter_overflowed_content_description =
      2131755150;
  public static final int character_counter_pattern =
      2131755151;
  public static final int chat =
      2131755156;
  /**
   * Blank final assigned 2131755157 later, which falls between chat at 2131755156 and chat_room at
   * 2131755158. The first read of this field from another class triggers initialization of this
   * class. The static initializer has finished before that read returns, so callers outside the
   * class never see the default 0.
   */
  public static final int chat_background_title;
  public static final int chat_room =
      2131755158;
  /**
   * Blank final set to 2131755159 in the static initializer, one above chat_room and two below
   * chatroom at 2131755161. Removing that assignment is a compile error, because the compiler
   * requires every blank static final to be definitely assigned by the time the static
   * initializers finish.
   */
  public static final int chat_room_setting;
  public static final int chatroom =
      2131755161;
  public static final int chip_text =
      2131755162;
  /**
   * Blank final set to 2131755167, one below clear_chat_history's 2131755168. Giving it an
   * initializer here while the static initializer still assigns it would not compile, since a
   * final field cannot be assigned twice. Moving the value means deleting one of the two.
   */
  public static final int clear_chat_background;
  public static final int clear_chat_history =
      2131755168;
  /**
   * Blank final that receives 2131755169, between clear_chat_history at 2131755168 and
   * clear_text_end_icon_content_description at 2131755170. If the static initializer changes this
   * value, callers pick up the new one without being recompiled. The constant fields differ: their
   * literals were copied into callers, so a change reaches callers only after they are recompiled.
   */
  public static final int clear_la_black;
  public static final int clear_text_end_icon_content_description =
      2131755170;
  public static final int comment =
      2131755178;
  public static final int commit_comment =
      2131755182;
  public static final int commit_success =
      2131755183;
  public static final int commit_your_comment_hint =
      2131755184;
  public static final int communicate_hint =
      2131755185;
  public static final int confession_wall =
      2131755192;
  public static final int confirm =
      2131755194;
  public static final int confirm_submission =
      2131755198;
  public static final int contentDescription =
      2131755200;
  public static final int custom_chat_background =
      2131755206;
  public static final int default_filedownloader_notification_content =
      2131755213;
  public static final int default_filedownloader_notification_title =
      2131755214;
  public static final int delete =
      2131755215;
  public static final int dialog_reset_avatar_model =
      2131755218;
  /**
   * Blank final assigned 2131755222 in the static initializer, after dialog_reset_avatar_model at
   * 2131755218 and before empty at 2131755227. Reading it is a real field access on this class. A
   * constant field has no such run-time read, because its literal already sits in the caller's
   * bytecode.
   */
  public static final int dynamic_notice;
  public static final int empty =
      2131755227;
  public static final int enter_verification_code =
      2131755231;
  public static final int error_icon_content_description =
      2131755235;
  /**
   * The exo_ fields take the unbroken values 2131755246 to 2131755285 in declaration order. As
   * constant variables they can label the cases of one switch. A switch is rejected at compile
   * time if two labels share a value, so a new field given a value already in use cannot stand
   * beside the old one in such a switch.
   */
  public static final int exo_controls_fastforward_description =
      2131755246;
  public static final int exo_controls_fullscreen_description =
      2131755247;
  public static final int exo_controls_hide =
      2131755248;
  public static final int exo_controls_next_description =
      2131755249;
  public static final int exo_controls_pause_description =
      2131755250;
  public static final int exo_controls_play_description =
      2131755251;
  public static final int exo_controls_previous_description =
      2131755252;
  public static final int exo_controls_repeat_all_description =
      2131755253;
  public static final int exo_controls_repeat_off_description =
      2131755254;
  public static final int exo_controls_repeat_one_description =
      2131755255;
  public static final int exo_controls_rewind_description =
      2131755256;
  public static final int exo_controls_show =
      2131755257;
  public static final int exo_controls_shuffle_off_description =
      2131755258;
  public static final int exo_controls_shuffle_on_description =
      2131755259;
  public static final int exo_controls_stop_description =
      2131755260;
  public static final int exo_controls_vr_description =
      2131755261;
  public static final int exo_download_completed =
      2131755262;
  public static final int exo_download_description =
      2131755263;
  public static final int exo_download_downloading =
      2131755264;
  public static final int exo_download_failed =
      2131755265;
  public static final int exo_download_notification_channel_name =
      2131755266;
  public static final int exo_download_removing =
      2131755267;
  public static final int exo_item_list =
      2131755268;
  public static final int exo_track_bitrate =
      2131755269;
  public static final int exo_track_mono =
      2131755270;
  public static final int exo_track_resolution =
      2131755271;
  public static final int exo_track_role_alternate =
      2131755272;
  public static final int exo_track_role_closed_captions =
      2131755273;
  public static final int exo_track_role_commentary =
      2131755274;
  public static final int exo_track_role_supplementary =
      2131755275;
  public static final int exo_track_selection_auto =
      2131755276;
  public static final int exo_track_selection_none =
      2131755277;
  public static final int exo_track_selection_title_audio =
      2131755278;
  public static final int exo_track_selection_title_text =
      2131755279;
  public static final int exo_track_selection_title_video =
      2131755280;
  public static final int exo_track_stereo =
      2131755281;
  public static final int exo_track_surround =
      2131755282;
  public static final int exo_track_surround_5_point_1 =
      2131755283;
  public static final int exo_track_surround_7_point_1 =
      2131755284;
  public static final int exo_track_unknown =
      2131755285;
  public static final int exposed_dropdown_menu_content_description =
      2131755288;
  public static final int fab_transformation_scrim_behavior =
      2131755290;
  public static final int fab_transformation_sheet_behavior =
      2131755291;
  public static final int face_beauty =
      2131755292;
  public static final int failure_audit =
      2131755294;
  public static final int fans =
      2131755295;
  public static final int fgh_mask_bottom =
      2131755299;
  public static final int fgh_mask_top_pull =
      2131755300;
  public static final int fgh_mask_top_release =
      2131755301;
  public static final int fgh_text_game_over =
      2131755302;
  public static final int fgh_text_loading =
      2131755303;
  public static final int fgh_text_loading_failed =
      2131755304;
  public static final int fgh_text_loading_finish =
      2131755305;
  public static final int filter =
      2131755306;
  public static final int float_window_content =
      2131755308;
  public static final int float_window_title =
      2131755309;
  public static final int free =
      2131755313;
  public static final int gender =
      2131755317;
  public static final int get_verification_code =
      2131755318;
  public static final int gift_none =
      2131755320;
  public static final int good_friend =
      2131755324;
  public static final int hide_bottom_view_on_scroll_behavior =
      2131755331;
  public static final int hot =
      2131755333;
  public static final int icon_content_description =
      2131755336;
  public static final int ijkplayer_dummy =
      2131755339;
  public static final int index =
      2131755341;
  public static final int input_new_private_msg =
      2131755344;
  public static final int input_phone_number =
      2131755347;
  /**
   * Blank final assigned 2131755350, one below is_busy_call_later's 2131755351. If a constant
   * field held the same value, the two would be equal under ==, since both are plain ints. The
   * class does nothing of its own to keep values distinct.
   */
  public static final int interactive_notice;
  public static final int is_busy_call_later =
      2131755351;
  /**
   * Blank final assigned 2131755352, between is_busy_call_later at 2131755351 and jump_ad at
   * 2131755353. The order of assignments inside the static initializer has no effect on results,
   * because no assignment there reads another field.
   */
  public static final int is_delete_this_record;
  public static final int jump_ad =
      2131755353;
  /**
   * Blank final assigned 2131755355, between jump_ad at 2131755353 and level at 2131755356. Only
   * code inside this class could run before that assignment and read 0. The class has no such
   * code, so the assigned value is the only one visible.
   */
  public static final int la_black;
  public static final int level =
      2131755356;
  public static final int live_photo_save_succeed =
      2131755360;
  public static final int load_failed =
      2131755362;
  public static final int load_failed_no_network =
      2131755363;
  public static final int loading =
      2131755364;
  public static final int long_legs =
      2131755369;
  public static final int makeup =
      2131755370;
  public static final int message =
      2131755372;
  public static final int miss_permissions =
      2131755375;
  public static final int money_not_enough =
      2131755378;
  /**
   * The mtrl_ fields run from here through mtrl_picker_toggle_to_year_selection with the
   * consecutive values 2131755380 to 2131755413. The next field, myself, jumps to 2131755424,
   * eleven higher.
   */
  public static final int mtrl_badge_numberless_content_description =
      2131755380;
  public static final int mtrl_chip_close_icon_content_description =
      2131755381;
  public static final int mtrl_exceed_max_badge_number_suffix =
      2131755382;
  public static final int mtrl_picker_a11y_next_month =
      2131755383;
  public static final int mtrl_picker_a11y_prev_month =
      2131755384;
  public static final int mtrl_picker_announce_current_selection =
      2131755385;
  public static final int mtrl_picker_cancel =
      2131755386;
  public static final int mtrl_picker_confirm =
      2131755387;
  public static final int mtrl_picker_date_header_selected =
      2131755388;
  public static final int mtrl_picker_date_header_title =
      2131755389;
  public static final int mtrl_picker_date_header_unselected =
      2131755390;
  public static final int mtrl_picker_day_of_week_column_header =
      2131755391;
  public static final int mtrl_picker_invalid_format =
      2131755392;
  public static final int mtrl_picker_invalid_format_example =
      2131755393;
  public static final int mtrl_picker_invalid_format_use =
      2131755394;
  public static final int mtrl_picker_invalid_range =
      2131755395;
  public static final int mtrl_picker_navigate_to_year_description =
      2131755396;
  public static final int mtrl_picker_out_of_range =
      2131755397;
  public static final int mtrl_picker_range_header_only_end_selected =
      2131755398;
  public static final int mtrl_picker_range_header_only_start_selected =
      2131755399;
  public static final int mtrl_picker_range_header_selected =
      2131755400;
  public static final int mtrl_picker_range_header_title =
      2131755401;
  public static final int mtrl_picker_range_header_unselected =
      2131755402;
  public static final int mtrl_picker_save =
      2131755403;
  public static final int mtrl_picker_text_input_date_hint =
      2131755404;
  public static final int mtrl_picker_text_input_date_range_end_hint =
      2131755405;
  public static final int mtrl_picker_text_input_date_range_start_hint =
      2131755406;
  public static final int mtrl_picker_text_input_day_abbr =
      2131755407;
  public static final int mtrl_picker_text_input_month_abbr =
      2131755408;
  public static final int mtrl_picker_text_input_year_abbr =
      2131755409;
  public static final int mtrl_picker_toggle_to_calendar_input_mode =
      2131755410;
  public static final int mtrl_picker_toggle_to_day_selection =
      2131755411;
  public static final int mtrl_picker_toggle_to_text_input_mode =
      2131755412;
  public static final int mtrl_picker_toggle_to_year_selection =
      2131755413;
  public static final int myself =
      2131755424;
  public static final int network_loading =
      2131755430;
  public static final int new_user =
      2131755431;
  public static final int no_guard =
      2131755440;
  public static final int no_net =
      2131755441;
  public static final int no_url =
      2131755443;
  public static final int not_found_browser =
      2131755446;
  public static final int num_of_diamond =
      2131755450;
  /**
   * Blank final assigned 2131755453, one below office_notice at 2131755454, which is declared
   * after it with an initializer. The static initializer gives office_notice_assistance the next
   * value, 2131755455. By value the three run 2131755453, 2131755454, 2131755455, even though only
   * the middle one is a constant.
   */
  public static final int office_hint;
  public static final int office_notice =
      2131755454;
  /**
   * Blank final that holds 2131755455 once the class is initialized. It is final and set during
   * class initialization, so every thread that reads it after initialization sees that value
   * without any extra synchronization.
   */
  public static final int office_notice_assistance;
  public static final int online =
      2131755459;
  public static final int page_empty =
      2131755467;
  public static final int page_error =
      2131755468;
  public static final int password_toggle_content_description =
      2131755471;
  public static final int path_password_eye =
      2131755472;
  public static final int path_password_eye_mask_strike_through =
      2131755473;
  public static final int path_password_eye_mask_visible =
      2131755474;
  public static final int path_password_strike_through =
      2131755475;
  public static final int phone_number_error_tips =
      2131755479;
  /**
   * The pickerview_ fields take the consecutive values 2131755481 to 2131755488. Code that
   * switches on them can use them as case labels, because each is a constant variable.
   */
  public static final int pickerview_cancel =
      2131755481;
  public static final int pickerview_day =
      2131755482;
  public static final int pickerview_hours =
      2131755483;
  public static final int pickerview_minutes =
      2131755484;
  public static final int pickerview_month =
      2131755485;
  public static final int pickerview_seconds =
      2131755486;
  public static final int pickerview_submit =
      2131755487;
  public static final int pickerview_year =
      2131755488;
  public static final int please_select_one_gift =
      2131755491;
  public static final int private_chat_hint =
      2131755500;
  public static final int push_heartbeat_timer =
      2131755502;
  /**
   * The rc_ fields start here at 2131755505 and end with rc_you_recalled_edit at 2131755979. Six
   * rc_ blank finals sit among them, such as rc_message_unread_count. For each of the six, the
   * value set by the static initializer is exactly the one its two initialized neighbours skip.
   */
  public static final int rc_ac_file_download_btn =
      2131755505;
  public static final int rc_ac_file_download_open_file_btn =
      2131755506;
  public static final int rc_ac_file_download_preview =
      2131755507;
  public static final int rc_ac_file_download_progress_pause =
      2131755508;
  public static final int rc_ac_file_download_progress_tv =
      2131755509;
  public static final int rc_ac_file_download_request_permission =
      2131755510;
  public static final int rc_ac_file_download_request_permission_cancel =
      2131755511;
  public static final int rc_ac_file_download_request_permission_sure =
      2131755512;
  public static final int rc_ac_file_manager_SD_card =
      2131755513;
  public static final int rc_ac_file_manager_SD_card_one =
      2131755514;
  public static final int rc_ac_file_manager_SD_card_two =
      2131755515;
  public static final int rc_ac_file_manager_category_audio =
      2131755516;
  public static final int rc_ac_file_manager_category_file =
      2131755517;
  public static final int rc_ac_file_manager_category_picture =
      2131755518;
  public static final int rc_ac_file_manager_category_title =
      2131755519;
  public static final int rc_ac_file_manager_category_video =
      2131755520;
  public static final int rc_ac_file_manager_dir_title =
      2131755521;
  public static final int rc_ac_file_manager_mobile_memory =
      2131755522;
  public static final int rc_ac_file_preview_begin_download =
      2131755523;
  public static final int rc_ac_file_preview_can_not_open_file =
      2131755524;
  public static final int rc_ac_file_preview_deleted =
      2131755525;
  public static final int rc_ac_file_preview_download_cancel =
      2131755526;
  public static final int rc_ac_file_preview_download_error =
      2131755527;
  public static final int rc_ac_file_preview_download_resume =
      2131755528;
  public static final int rc_ac_file_preview_downloaded =
      2131755529;
  public static final int rc_ac_file_send_preview =
      2131755530;
  public static final int rc_ac_file_url_error =
      2131755531;
  public static final int rc_action_bar_back =
      2131755532;
  public static final int rc_action_bar_ok =
      2131755533;
  public static final int rc_ad_file_size =
      2131755534;
  public static final int rc_ad_folder_files_number =
      2131755535;
  public static final int rc_ad_folder_no_files =
      2131755536;
  public static final int rc_ad_send_file_no_select_file =
      2131755537;
  public static final int rc_ad_send_file_select_file =
      2131755538;
  public static final int rc_admin_recalled_a_message =
      2131755539;
  public static final int rc_admin_recalled_message =
      2131755540;
  public static final int rc_afternoon_format =
      2131755541;
  public static final int rc_android_permission_ACCESS_COARSE_LOCATION =
      2131755542;
  public static final int rc_android_permission_ACCESS_FINE_LOCATION =
      2131755543;
  public static final int rc_android_permission_CAMERA =
      2131755544;
  public static final int rc_android_permission_PROCESS_OUTGOING_CALLS =
      2131755545;
  public static final int rc_android_permission_READ_EXTERNAL_STORAGE =
      2131755546;
  public static final int rc_android_permission_READ_PHONE_STATE =
      2131755547;
  public static final int rc_android_permission_RECORD_AUDIO =
      2131755548;
  public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE =
      2131755549;
  public static final int rc_android_settings_action_MANAGE_OVERLAY_PERMISSION =
      2131755550;
  public static final int rc_audio_input =
      2131755551;
  public static final int rc_audio_input_hover =
      2131755552;
  public static final int rc_authorities_fileprovider =
      2131755553;
  public static final int rc_blacklist_prompt =
      2131755554;
  public static final int rc_burn_after_reading =
      2131755555;
  public static final int rc_burn_hint =
      2131755556;
  public static final int rc_called_accept =
      2131755557;
  public static final int rc_called_is_calling =
      2131755558;
  public static final int rc_called_not_accept =
      2131755559;
  public static final int rc_called_on_hook =
      2131755560;
  public static final int rc_cancel =
      2131755561;
  public static final int rc_choose_members =
      2131755562;
  public static final int rc_click_to_play =
      2131755563;
  public static final int rc_click_to_view =
      2131755564;
  public static final int rc_combine_and =
      2131755565;
  public static final int rc_combine_chat_history =
      2131755566;
  public static final int rc_combine_forwarding =
      2131755567;
  public static final int rc_combine_group_chat =
      2131755568;
  public static final int rc_combine_history_deleted =
      2131755569;
  public static final int rc_combine_stepwise_forwarding =
      2131755570;
  public static final int rc_combine_the_group_chat_of =
      2131755571;
  public static final int rc_combine_unsupported =
      2131755572;
  public static final int rc_combine_unsupported_step =
      2131755573;
  public static final int rc_combine_webview_download_failed =
      2131755574;
  public static final int rc_combine_webview_loading =
      2131755575;
  public static final int rc_confirm =
      2131755576;
  public static final int rc_conversation_List_operation_failure =
      2131755577;
  public static final int rc_conversation_list_app_public_service =
      2131755578;
  public static final int rc_conversation_list_default_discussion_name =
      2131755579;
  public static final int rc_conversation_list_dialog_cancel_top =
      2131755580;
  public static final int rc_conversation_list_dialog_remove =
      2131755581;
  public static final int rc_conversation_list_dialog_set_top =
      2131755582;
  public static final int rc_conversation_list_empty_prompt =
      2131755583;
  public static final int rc_conversation_list_my_chatroom =
      2131755584;
  public static final int rc_conversation_list_my_customer_service =
      2131755585;
  public static final int rc_conversation_list_my_discussion =
      2131755586;
  public static final int rc_conversation_list_my_group =
      2131755587;
  public static final int rc_conversation_list_my_private_conversation =
      2131755588;
  public static final int rc_conversation_list_not_connected =
      2131755589;
  public static final int rc_conversation_list_popup_cancel_top =
      2131755590;
  public static final int rc_conversation_list_popup_set_top =
      2131755591;
  public static final int rc_conversation_list_public_service =
      2131755592;
  public static final int rc_conversation_list_system_conversation =
      2131755593;
  public static final int rc_cs_average =
      2131755594;
  public static final int rc_cs_cancel =
      2131755595;
  public static final int rc_cs_evaluate =
      2131755596;
  public static final int rc_cs_evaluate_human =
      2131755597;
  public static final int rc_cs_evaluate_robot =
      2131755598;
  public static final int rc_cs_evaluate_title =
      2131755599;
  public static final int rc_cs_leave_message =
      2131755600;
  public static final int rc_cs_message_submited =
      2131755601;
  public static final int rc_cs_please_comment =
      2131755602;
  public static final int rc_cs_please_leave_message =
      2131755603;
  public static final int rc_cs_resolved_or_not =
      2131755604;
  public static final int rc_cs_satisfactory =
      2131755605;
  public static final int rc_cs_select_group =
      2131755606;
  public static final int rc_cs_submit =
      2131755607;
  public static final int rc_cs_submit_evaluate_content =
      2131755608;
  public static final int rc_cs_submit_message =
      2131755609;
  public static final int rc_cs_unsatisfactory =
      2131755610;
  public static final int rc_cs_very_satisfactory =
      2131755611;
  public static final int rc_cs_very_unsatisfactory =
      2131755612;
  public static final int rc_day_format =
      2131755613;
  public static final int rc_daybreak_format =
      2131755614;
  public static final int rc_dialog_button_clear =
      2131755615;
  public static final int rc_dialog_cancel =
      2131755616;
  public static final int rc_dialog_item_message_copy =
      2131755617;
  public static final int rc_dialog_item_message_delete =
      2131755618;
  public static final int rc_dialog_item_message_more =
      2131755619;
  public static final int rc_dialog_item_message_recall =
      2131755620;
  public static final int rc_dialog_ok =
      2131755621;
  public static final int rc_discussion_nt_msg_for_add =
      2131755622;
  public static final int rc_discussion_nt_msg_for_added =
      2131755623;
  public static final int rc_discussion_nt_msg_for_exit =
      2131755624;
  public static final int rc_discussion_nt_msg_for_is_open_invite_close =
      2131755625;
  public static final int rc_discussion_nt_msg_for_is_open_invite_open =
      2131755626;
  public static final int rc_discussion_nt_msg_for_removed =
      2131755627;
  public static final int rc_discussion_nt_msg_for_rename =
      2131755628;
  public static final int rc_discussion_nt_msg_for_who_removed =
      2131755629;
  public static final int rc_discussion_nt_msg_for_you =
      2131755630;
  public static final int rc_discussion_nt_msg_for_you_add =
      2131755631;
  public static final int rc_discussion_nt_msg_for_you_added =
      2131755632;
  public static final int rc_discussion_nt_msg_for_you_exit =
      2131755633;
  public static final int rc_discussion_nt_msg_for_you_is_open_invite_close =
      2131755634;
  public static final int rc_discussion_nt_msg_for_you_is_open_invite_open =
      2131755635;
  public static final int rc_discussion_nt_msg_for_you_rename =
      2131755636;
  /**
   * The rc_emoji_ fields span 130 declarations and the values 2131755637 to 2131755766, one value
   * per field in declaration order. No code in the class depends on that span, so a field added
   * among them can hold any int.
   */
  public static final int rc_emoji_alarm_clock =
      2131755637;
  public static final int rc_emoji_alien =
      2131755638;
  public static final int rc_emoji_anger =
      2131755639;
  public static final int rc_emoji_angry_face =
      2131755640;
  public static final int rc_emoji_baby_angel =
      2131755641;
  public static final int rc_emoji_barbecue =
      2131755642;
  public static final int rc_emoji_basketball =
      2131755643;
  public static final int rc_emoji_big_grin =
      2131755644;
  public static final int rc_emoji_birthday_cake =
      2131755645;
  public static final int rc_emoji_blowing_kiss =
      2131755646;
  public static final int rc_emoji_bomb =
      2131755647;
  public static final int rc_emoji_books =
      2131755648;
  public static final int rc_emoji_broken_heart =
      2131755649;
  public static final int rc_emoji_capsule =
      2131755650;
  public static final int rc_emoji_cheers =
      2131755651;
  public static final int rc_emoji_chocolate_bar =
      2131755652;
  public static final int rc_emoji_christmas_tree =
      2131755653;
  public static final int rc_emoji_clapping_hands =
      2131755654;
  public static final int rc_emoji_clock =
      2131755655;
  public static final int rc_emoji_cloud =
      2131755656;
  public static final int rc_emoji_cloudy =
      2131755657;
  public static final int rc_emoji_coffee =
      2131755658;
  public static final int rc_emoji_cold_sweat =
      2131755659;
  public static final int rc_emoji_confounded_face =
      2131755660;
  public static final int rc_emoji_confused =
      2131755661;
  public static final int rc_emoji_cooked_rice =
      2131755662;
  public static final int rc_emoji_couple =
      2131755663;
  public static final int rc_emoji_crazy_face =
      2131755664;
  public static final int rc_emoji_crescent_moon =
      2131755665;
  public static final int rc_emoji_crown =
      2131755666;
  public static final int rc_emoji_crying =
      2131755667;
  public static final int rc_emoji_cute =
      2131755668;
  public static final int rc_emoji_devil =
      2131755669;
  public static final int rc_emoji_disappointed_face =
      2131755670;
  public static final int rc_emoji_dissatisfied =
      2131755671;
  public static final int rc_emoji_dizzy_face =
      2131755672;
  public static final int rc_emoji_dog =
      2131755673;
  public static final int rc_emoji_expressionless_face =
      2131755674;
  public static final int rc_emoji_family =
      2131755675;
  public static final int rc_emoji_fearful_face =
      2131755676;
  public static final int rc_emoji_fire =
      2131755677;
  public static final int rc_emoji_flexed_biceps =
      2131755678;
  public static final int rc_emoji_flushed_face =
      2131755679;
  public static final int rc_emoji_folded_hands =
      2131755680;
  public static final int rc_emoji_game_die =
      2131755681;
  public static final int rc_emoji_ghost =
      2131755682;
  public static final int rc_emoji_globe =
      2131755683;
  public static final int rc_emoji_graduation_cap =
      2131755684;
  public static final int rc_emoji_grimacing_face =
      2131755685;
  public static final int rc_emoji_grinning_face =
      2131755686;
  public static final int rc_emoji_grinning_with_smiling =
      2131755687;
  public static final int rc_emoji_halo =
      2131755688;
  public static final int rc_emoji_happy_sweat =
      2131755689;
  public static final int rc_emoji_hear_no_monkey =
      2131755690;
  public static final int rc_emoji_heart_eyes =
      2131755691;
  public static final int rc_emoji_helpless_face =
      2131755692;
  public static final int rc_emoji_horse =
      2131755693;
  public static final int rc_emoji_hourglass =
      2131755694;
  public static final int rc_emoji_house_with_garden =
      2131755695;
  public static final int rc_emoji_hungry =
      2131755696;
  public static final int rc_emoji_ice_cream =
      2131755697;
  public static final int rc_emoji_kiss =
      2131755698;
  public static final int rc_emoji_kiss_face =
      2131755699;
  public static final int rc_emoji_laughing_tears =
      2131755700;
  public static final int rc_emoji_light_bulb =
      2131755701;
  public static final int rc_emoji_lightning_bolt =
      2131755702;
  public static final int rc_emoji_lipstick =
      2131755703;
  public static final int rc_emoji_loudspeaker =
      2131755704;
  public static final int rc_emoji_love_heart =
      2131755705;
  public static final int rc_emoji_mad_face =
      2131755706;
  public static final int rc_emoji_mahjone_red_dragon =
      2131755707;
  public static final int rc_emoji_mask_face =
      2131755708;
  public static final int rc_emoji_microphone =
      2131755709;
  public static final int rc_emoji_money_bag =
      2131755710;
  public static final int rc_emoji_mouthless =
      2131755711;
  public static final int rc_emoji_musical_note =
      2131755712;
  public static final int rc_emoji_no_speaking =
      2131755713;
  public static final int rc_emoji_ok_hand =
      2131755714;
  public static final int rc_emoji_oncoming_fist =
      2131755715;
  public static final int rc_emoji_party_popper =
      2131755716;
  public static final int rc_emoji_pencil =
      2131755717;
  public static final int rc_emoji_pensive =
      2131755718;
  public static final int rc_emoji_pig =
      2131755719;
  public static final int rc_emoji_pile_of_poo =
      2131755720;
  public static final int rc_emoji_pine_tree =
      2131755721;
  public static final int rc_emoji_pistol =
      2131755722;
  public static final int rc_emoji_pleased =
      2131755723;
  public static final int rc_emoji_pointing_up =
      2131755724;
  public static final int rc_emoji_prohibited =
      2131755725;
  public static final int rc_emoji_purple_devil =
      2131755726;
  public static final int rc_emoji_raised_fist =
      2131755727;
  public static final int rc_emoji_raised_hand =
      2131755728;
  public static final int rc_emoji_ring =
      2131755729;
  public static final int rc_emoji_rocket =
      2131755730;
  public static final int rc_emoji_rose =
      2131755731;
  public static final int rc_emoji_scream =
      2131755732;
  public static final int rc_emoji_see_no_monkey =
      2131755733;
  public static final int rc_emoji_shake_hand =
      2131755734;
  public static final int rc_emoji_shocked_face =
      2131755735;
  public static final int rc_emoji_shower =
      2131755736;
  public static final int rc_emoji_sleeping =
      2131755737;
  public static final int rc_emoji_sleepy_face =
      2131755738;
  public static final int rc_emoji_smiley =
      2131755739;
  public static final int rc_emoji_smiley_face =
      2131755740;
  public static final int rc_emoji_smirking_face =
      2131755741;
  public static final int rc_emoji_snowboarder =
      2131755742;
  public static final int rc_emoji_snowflake =
      2131755743;
  public static final int rc_emoji_snowman =
      2131755744;
  public static final int rc_emoji_sobbing =
      2131755745;
  public static final int rc_emoji_soccer_ball =
      2131755746;
  public static final int rc_emoji_star =
      2131755747;
  public static final int rc_emoji_sunflower =
      2131755748;
  public static final int rc_emoji_sunglasses =
      2131755749;
  public static final int rc_emoji_sunny =
      2131755750;
  public static final int rc_emoji_surprised_face =
      2131755751;
  public static final int rc_emoji_sweat =
      2131755752;
  public static final int rc_emoji_telephone_receiver =
      2131755753;
  public static final int rc_emoji_thumbs_down =
      2131755754;
  public static final int rc_emoji_thumbs_up =
      2131755755;
  public static final int rc_emoji_tired_face =
      2131755756;
  public static final int rc_emoji_tongue_out =
      2131755757;
  public static final int rc_emoji_umbrella =
      2131755758;
  public static final int rc_emoji_victory_hand =
      2131755759;
  public static final int rc_emoji_watermelon =
      2131755760;
  public static final int rc_emoji_weary_face =
      2131755761;
  public static final int rc_emoji_wine_glass =
      2131755762;
  public static final int rc_emoji_winking_face =
      2131755763;
  public static final int rc_emoji_worried_face =
      2131755764;
  public static final int rc_emoji_wrapped_gift =
      2131755765;
  public static final int rc_emoji_zzz =
      2131755766;
  public static final int rc_exceeded_max_limit =
      2131755767;
  public static final int rc_exceeded_max_limit_100 =
      2131755768;
  public static final int rc_exit_calling =
      2131755769;
  public static final int rc_ext_cancel =
      2131755770;
  public static final int rc_ext_exit_location_sharing =
      2131755771;
  public static final int rc_ext_exit_location_sharing_confirm =
      2131755772;
  public static final int rc_ext_location_permission_failed =
      2131755773;
  public static final int rc_ext_search =
      2131755774;
  public static final int rc_ext_search_no_result =
      2131755775;
  public static final int rc_ext_send =
      2131755776;
  public static final int rc_ext_warning =
      2131755777;
  public static final int rc_extension_common_phrases =
      2131755778;
  public static final int rc_file_default_saved_path =
      2131755779;
  public static final int rc_file_not_exist =
      2131755780;
  public static final int rc_forbidden_in_chatroom =
      2131755781;
  public static final int rc_fr_file_category_title_audio =
      2131755782;
  public static final int rc_fr_file_category_title_other =
      2131755783;
  public static final int rc_fr_file_category_title_ram =
      2131755784;
  public static final int rc_fr_file_category_title_sd =
      2131755785;
  public static final int rc_fr_file_category_title_text =
      2131755786;
  public static final int rc_fr_file_category_title_video =
      2131755787;
  public static final int rc_fr_file_list_most_selected_files =
      2131755788;
  public static final int rc_fr_file_size_limit =
      2131755789;
  public static final int rc_fr_loading_file_message =
      2131755790;
  public static final int rc_fr_no_file_message =
      2131755791;
  public static final int rc_fr_storage_folder_list_no_files =
      2131755792;
  public static final int rc_fr_storage_folder_list_search =
      2131755793;
  public static final int rc_friday_format =
      2131755794;
  public static final int rc_got_it =
      2131755795;
  public static final int rc_heartbeat_timer =
      2131755796;
  public static final int rc_image_default_saved_path =
      2131755797;
  public static final int rc_info_forbidden_to_talk =
      2131755798;
  public static final int rc_info_not_in_chatroom =
      2131755799;
  public static final int rc_info_not_in_discussion =
      2131755800;
  public static final int rc_info_not_in_group =
      2131755801;
  public static final int rc_init_failed =
      2131755802;
  public static final int rc_input_send =
      2131755803;
  public static final int rc_input_voice =
      2131755804;
  public static final int rc_item_change_group_name =
      2131755805;
  public static final int rc_item_create_group =
      2131755806;
  public static final int rc_item_created_group =
      2131755807;
  public static final int rc_item_dismiss_groups =
      2131755808;
  public static final int rc_item_divided_string =
      2131755809;
  public static final int rc_item_etc =
      2131755810;
  public static final int rc_item_group_notification_summary =
      2131755811;
  public static final int rc_item_invitation =
      2131755812;
  public static final int rc_item_join_group =
      2131755813;
  public static final int rc_item_quit_groups =
      2131755814;
  public static final int rc_item_remove_group_after_str =
      2131755815;
  public static final int rc_item_remove_group_before_str =
      2131755816;
  public static final int rc_item_remove_group_member =
      2131755817;
  public static final int rc_item_remove_self =
      2131755818;
  public static final int rc_item_to_join_group =
      2131755819;
  public static final int rc_item_you =
      2131755820;
  public static final int rc_item_you_change_group_name =
      2131755821;
  public static final int rc_item_you_created_group =
      2131755822;
  public static final int rc_item_you_invitation =
      2131755823;
  public static final int rc_item_you_remove_group_member =
      2131755824;
  public static final int rc_item_you_remove_self =
      2131755825;
  public static final int rc_join_chatroom_failure =
      2131755826;
  public static final int rc_kicked_from_chatroom =
      2131755827;
  public static final int rc_loadmore_loading =
      2131755828;
  public static final int rc_location_fail =
      2131755829;
  public static final int rc_location_fetching =
      2131755830;
  public static final int rc_location_sharing_ended =
      2131755831;
  public static final int rc_location_sharing_exceed_max =
      2131755832;
  public static final int rc_location_temp_failed =
      2131755833;
  public static final int rc_media_message_default_save_path =
      2131755834;
  public static final int rc_message_content_burn =
      2131755835;
  public static final int rc_message_content_card =
      2131755836;
  public static final int rc_message_content_combine =
      2131755837;
  public static final int rc_message_content_draft =
      2131755838;
  public static final int rc_message_content_file =
      2131755839;
  public static final int rc_message_content_image =
      2131755840;
  public static final int rc_message_content_location =
      2131755841;
  public static final int rc_message_content_mentioned =
      2131755842;
  public static final int rc_message_content_rich_text =
      2131755843;
  public static final int rc_message_content_rp =
      2131755844;
  public static final int rc_message_content_sight =
      2131755845;
  public static final int rc_message_content_sticker =
      2131755846;
  public static final int rc_message_content_voice =
      2131755847;
  public static final int rc_message_content_vst =
      2131755848;
  public static final int rc_message_unknown =
      2131755849;
  /**
   * Blank final assigned 2131755850, the value between rc_message_unknown at 2131755849 and
   * rc_monday_format at 2131755851. Reflection cannot change it after initialization: Field.set on
   * a static final field throws IllegalAccessException even after setAccessible(true).
   */
  public static final int rc_message_unread_count;
  public static final int rc_monday_format =
      2131755851;
  public static final int rc_month_format =
      2131755852;
  public static final int rc_morning_format =
      2131755853;
  public static final int rc_name =
      2131755854;
  public static final int rc_network_error =
      2131755855;
  public static final int rc_network_exception =
      2131755856;
  public static final int rc_network_is_busy =
      2131755857;
  public static final int rc_new_message_divider_content =
      2131755858;
  public static final int rc_new_messages =
      2131755859;
  public static final int rc_night_format =
      2131755860;
  public static final int rc_no_plugin =
      2131755861;
  public static final int rc_noon_format =
      2131755862;
  /**
   * Blank final assigned 2131755863, one above rc_noon_format and one below
   * rc_notice_create_discussion at 2131755864. Among the rc_notice_ fields, this one and three
   * others are blank finals. Only the initialized rc_notice_ fields can be used where Java demands
   * a constant expression.
   */
  public static final int rc_notice_connecting;
  public static final int rc_notice_create_discussion =
      2131755864;
  public static final int rc_notice_create_discussion_fail =
      2131755865;
  public static final int rc_notice_data_is_loading =
      2131755866;
  /**
   * Blank final assigned 2131755867, the value between rc_notice_data_is_loading at 2131755866 and
   * rc_notice_download_fail at 2131755868. A caller that copies it into its own static final field
   * does so during its own class initialization. That read first initializes this class, so the
   * copy holds the assigned value.
   */
  public static final int rc_notice_disconnect;
  public static final int rc_notice_download_fail =
      2131755868;
  public static final int rc_notice_enter_chatroom =
      2131755869;
  public static final int rc_notice_input_conversation_error =
      2131755870;
  public static final int rc_notice_load_data_fail =
      2131755871;
  /**
   * Blank final assigned 2131755872, between rc_notice_load_data_fail at 2131755871 and
   * rc_notice_select_one_picture_at_last at 2131755873. When code compares it with a constant
   * field's value, the test is plain int equality. Only the number matters there, not which kind
   * of field holds it.
   */
  public static final int rc_notice_network_unavailable;
  public static final int rc_notice_select_one_picture_at_last =
      2131755873;
  /**
   * Blank final set to 2131755874, one above rc_notice_select_one_picture_at_last and one below
   * rc_notification_channel_name at 2131755875. If it is written where a constant expression is
   * required, such as a case label, the compiler rejects it.
   */
  public static final int rc_notice_tick;
  public static final int rc_notification_channel_name =
      2131755875;
  public static final int rc_notification_error_ssl_cert_invalid =
      2131755876;
  public static final int rc_notification_new_msg =
      2131755877;
  public static final int rc_notification_new_plural_msg =
      2131755878;
  public static final int rc_notification_ticker_text =
      2131755879;
  public static final int rc_other_is_sharing_location =
      2131755880;
  public static final int rc_others_are_sharing_location =
      2131755881;
  public static final int rc_others_are_sharing_location2 =
      2131755882;
  public static final int rc_permission_camera =
      2131755883;
  public static final int rc_permission_grant_needed =
      2131755884;
  public static final int rc_permission_microphone =
      2131755885;
  public static final int rc_permission_microphone_and_camera =
      2131755886;
  public static final int rc_picprev_origin =
      2131755887;
  public static final int rc_picprev_origin_size =
      2131755888;
  public static final int rc_picprev_select =
      2131755889;
  public static final int rc_picsel_catalog_allpic =
      2131755890;
  public static final int rc_picsel_catalog_number =
      2131755891;
  public static final int rc_picsel_pictype =
      2131755892;
  public static final int rc_picsel_selected_max_gif_size_span_with_param =
      2131755893;
  public static final int rc_picsel_selected_max_pic_count =
      2131755894;
  public static final int rc_picsel_selected_max_time_span =
      2131755895;
  public static final int rc_picsel_selected_max_time_span_with_param =
      2131755896;
  public static final int rc_picsel_take_picture =
      2131755897;
  public static final int rc_picsel_toolbar =
      2131755898;
  public static final int rc_picsel_toolbar_preview =
      2131755899;
  public static final int rc_picsel_toolbar_preview_num =
      2131755900;
  public static final int rc_picsel_toolbar_send =
      2131755901;
  public static final int rc_picsel_toolbar_send_num =
      2131755902;
  public static final int rc_picsel_video_corrupted =
      2131755903;
  public static final int rc_plugin_destruct =
      2131755904;
  public static final int rc_plugin_image =
      2131755905;
  public static final int rc_plugin_location =
      2131755906;
  public static final int rc_plugin_location_message =
      2131755907;
  public static final int rc_plugin_location_sharing =
      2131755908;
  public static final int rc_plugins_camera =
      2131755909;
  public static final int rc_plugins_files =
      2131755910;
  public static final int rc_plugins_voip =
      2131755911;
  public static final int rc_pub_service_info_account =
      2131755912;
  public static final int rc_pub_service_info_description =
      2131755913;
  public static final int rc_pub_service_info_enter =
      2131755914;
  public static final int rc_pub_service_info_follow =
      2131755915;
  public static final int rc_pub_service_info_unfollow =
      2131755916;
  public static final int rc_quit_custom_service =
      2131755917;
  public static final int rc_read_all =
      2131755918;
  /**
   * Blank final given 2131755919 by the static initializer, between rc_read_all at 2131755918 and
   * rc_real_time_exit_notification at 2131755920. To turn it into a constant, add the literal here
   * and delete its assignment in the static initializer in the same change. Otherwise the class
   * stops compiling.
   */
  public static final int rc_read_receipt_status;
  public static final int rc_real_time_exit_notification =
      2131755920;
  public static final int rc_real_time_join_notification =
      2131755921;
  public static final int rc_real_time_location_sharing =
      2131755922;
  public static final int rc_real_time_location_start =
      2131755923;
  public static final int rc_real_time_location_summary =
      2131755924;
  public static final int rc_recall_failed =
      2131755925;
  public static final int rc_recall_failed_for_network_unavailable =
      2131755926;
  public static final int rc_recall_overtime =
      2131755927;
  public static final int rc_recall_success =
      2131755928;
  public static final int rc_recalled_a_message =
      2131755929;
  public static final int rc_receive_new_message =
      2131755930;
  public static final int rc_reference =
      2131755931;
  public static final int rc_reference_file =
      2131755932;
  public static final int rc_reference_link =
      2131755933;
  public static final int rc_rejected_by_blacklist_prompt =
      2131755934;
  public static final int rc_saturday_format =
      2131755935;
  public static final int rc_save_picture =
      2131755936;
  public static final int rc_save_picture_at =
      2131755937;
  public static final int rc_save_video =
      2131755938;
  public static final int rc_save_video_success =
      2131755939;
  public static final int rc_search =
      2131755940;
  public static final int rc_search_file_prefix =
      2131755941;
  public static final int rc_select_from_album =
      2131755942;
  public static final int rc_send_format =
      2131755943;
  public static final int rc_setting_clear_msg_fail =
      2131755944;
  public static final int rc_setting_clear_msg_name =
      2131755945;
  public static final int rc_setting_clear_msg_prompt =
      2131755946;
  public static final int rc_setting_clear_msg_success =
      2131755947;
  public static final int rc_setting_conversation_notify =
      2131755948;
  public static final int rc_setting_conversation_notify_fail =
      2131755949;
  public static final int rc_setting_get_conversation_notify_fail =
      2131755950;
  public static final int rc_setting_name =
      2131755951;
  public static final int rc_setting_set_top =
      2131755952;
  public static final int rc_setting_set_top_fail =
      2131755953;
  public static final int rc_sight =
      2131755954;
  public static final int rc_src_file_not_found =
      2131755955;
  public static final int rc_sunsay_format =
      2131755956;
  public static final int rc_thuresday_format =
      2131755957;
  public static final int rc_time_count_down =
      2131755958;
  public static final int rc_toast_message_destruct =
      2131755959;
  public static final int rc_tuesday_format =
      2131755960;
  public static final int rc_user_recalled_message =
      2131755961;
  public static final int rc_video_default_saved_path =
      2131755962;
  public static final int rc_voice_cancel =
      2131755963;
  public static final int rc_voice_failure =
      2131755964;
  public static final int rc_voice_rec =
      2131755965;
  public static final int rc_voice_short =
      2131755966;
  public static final int rc_voice_too_long =
      2131755967;
  public static final int rc_voip_call_audio_start_fail =
      2131755968;
  public static final int rc_voip_call_video_start_fail =
      2131755969;
  public static final int rc_voip_cpu_error =
      2131755970;
  public static final int rc_voip_occupying =
      2131755971;
  public static final int rc_waiting =
      2131755972;
  public static final int rc_wednesday_format =
      2131755973;
  public static final int rc_year_format =
      2131755974;
  public static final int rc_yes =
      2131755975;
  public static final int rc_yesterday_format =
      2131755976;
  public static final int rc_you_are_sharing_location =
      2131755977;
  public static final int rc_you_recalled_a_message =
      2131755978;
  public static final int rc_you_recalled_edit =
      2131755979;
  public static final int read_and_agree =
      2131755981;
  public static final int recharge_now =
      2131755987;
  public static final int recommend =
      2131755988;
  public static final int recover =
      2131755990;
  public static final int refuse =
      2131755991;
  public static final int report =
      2131755996;
  public static final int report_success =
      2131756001;
  public static final int search_menu_title =
      2131756011;
  public static final int select_birthday =
      2131756016;
  public static final int select_picture_cancel =
      2131756018;
  public static final int select_picture_photograph =
      2131756019;
  public static final int select_picture_select_from_album =
      2131756020;
  public static final int send =
      2131756023;
  public static final int send_gift_to_someone =
      2131756025;
  public static final int set_chat_room_bg =
      2131756027;
  public static final int slimming =
      2131756048;
  public static final int square =
      2131756052;
  /**
   * The srl_ fields run through srl_header_update with the seventeen consecutive values 2131756053
   * to 2131756069, one per declaration.
   */
  public static final int srl_component_falsify =
      2131756053;
  public static final int srl_content_empty =
      2131756054;
  public static final int srl_footer_failed =
      2131756055;
  public static final int srl_footer_finish =
      2131756056;
  public static final int srl_footer_loading =
      2131756057;
  public static final int srl_footer_nothing =
      2131756058;
  public static final int srl_footer_pulling =
      2131756059;
  public static final int srl_footer_refreshing =
      2131756060;
  public static final int srl_footer_release =
      2131756061;
  public static final int srl_header_failed =
      2131756062;
  public static final int srl_header_finish =
      2131756063;
  public static final int srl_header_loading =
      2131756064;
  public static final int srl_header_pulling =
      2131756065;
  public static final int srl_header_refreshing =
      2131756066;
  public static final int srl_header_release =
      2131756067;
  public static final int srl_header_secondary =
      2131756068;
  public static final int srl_header_update =
      2131756069;
  public static final int status_bar_notification_info_overflow =
      2131756071;
  public static final int status_online =
      2131756072;
  public static final int status_today_offline =
      2131756073;
  public static final int status_today_online =
      2131756074;
  public static final int sticker =
      2131756075;
  /**
   * The str fields, from strNetworkTipsCancelBtn to strUpgradeDialogVersionLabel, take twenty-four
   * consecutive values, 2131756077 to 2131756100. The str_ fields after them step by two instead:
   * 2131756101, 2131756103, 2131756105.
   */
  public static final int strNetworkTipsCancelBtn =
      2131756077;
  public static final int strNetworkTipsConfirmBtn =
      2131756078;
  public static final int strNetworkTipsMessage =
      2131756079;
  public static final int strNetworkTipsTitle =
      2131756080;
  public static final int strNotificationClickToContinue =
      2131756081;
  public static final int strNotificationClickToInstall =
      2131756082;
  public static final int strNotificationClickToRetry =
      2131756083;
  public static final int strNotificationClickToView =
      2131756084;
  public static final int strNotificationDownloadError =
      2131756085;
  public static final int strNotificationDownloadSucc =
      2131756086;
  public static final int strNotificationDownloading =
      2131756087;
  public static final int strNotificationHaveNewVersion =
      2131756088;
  public static final int strToastCheckUpgradeError =
      2131756089;
  public static final int strToastCheckingUpgrade =
      2131756090;
  public static final int strToastYourAreTheLatestVersion =
      2131756091;
  public static final int strUpgradeDialogCancelBtn =
      2131756092;
  public static final int strUpgradeDialogContinueBtn =
      2131756093;
  public static final int strUpgradeDialogFeatureLabel =
      2131756094;
  public static final int strUpgradeDialogFileSizeLabel =
      2131756095;
  public static final int strUpgradeDialogInstallBtn =
      2131756096;
  public static final int strUpgradeDialogRetryBtn =
      2131756097;
  public static final int strUpgradeDialogUpdateTimeLabel =
      2131756098;
  public static final int strUpgradeDialogUpgradeBtn =
      2131756099;
  public static final int strUpgradeDialogVersionLabel =
      2131756100;
  public static final int str_continue =
      2131756101;
  public static final int str_none =
      2131756103;
  public static final int str_phone_auth =
      2131756105;
  public static final int sure =
      2131756108;
  public static final int thin_waist =
      2131756115;
  public static final int tips_not_wifi =
      2131756120;
  public static final int tips_not_wifi_cancel =
      2131756121;
  public static final int tips_not_wifi_confirm =
      2131756122;
  public static final int to_grid_view_load =
      2131756124;
  public static final int to_load_empty =
      2131756125;
  public static final int to_load_failed =
      2131756126;
  public static final int to_load_success =
      2131756127;
  public static final int to_recycler_view_load =
      2131756129;
  public static final int to_scroll_view =
      2131756130;
  public static final int to_single_view =
      2131756131;
  public static final int to_special =
      2131756132;
  public static final int to_wrap_activity =
      2131756134;
  public static final int to_wrap_fragment =
      2131756135;
  public static final int to_wrap_view =
      2131756136;
  public static final int toast_not_detect_body =
      2131756137;
  public static final int toast_not_detect_face =
      2131756138;
  /**
   * Blank final assigned 2131756149, the largest value among the nineteen blank finals. It sits
   * between toast_not_detect_face at 2131756138 and user_id at 2131756154, both by value and by
   * position.
   */
  public static final int upload_success;
  public static final int user_id =
      2131756154;
  public static final int using =
      2131756157;
  public static final int verification_code_send_success =
      2131756159;
  public static final int version_info =
      2131756161;
  public static final int video_chat =
      2131756166;
  public static final int vip_level =
      2131756169;
  public static final int visitor =
      2131756172;
  public static final int voice_party =
      2131756178;
  public static final int warning_hint =
      2131756181;
  public static final int wrap_single_view =
      2131756189;
  /**
   * zhiding_chat holds 2131756201, the largest value in the class and 1192 above the smallest,
   * abc_action_bar_home_description at 2131755009. Every value is positive and below
   * Integer.MAX_VALUE (2147483647) with 15727446 to spare, so none wraps. A decimal literal past
   * that limit would not compile as an int.
   */
  public static final int zhiding_chat =
      2131756201;

  // These ids are assigned at class initialization rather than as compile-time constants.
  static {
    // The static initializer runs on the first read of one of these blank finals, or on any other
    // first active use of the class. Reading a constant field does not run it, because that read
    // never reaches this class.
    appreciate = 2131755062;
    // cancel_appreciate's 2131755143 is two above cancel's 2131755141. Nothing here derives one
    // from the other, so changing cancel's literal leaves this value as it is.
    cancel_appreciate = 2131755143;
    chat_background_title = 2131755157;
    chat_room_setting = 2131755159;
    clear_chat_background = 2131755167;
    clear_la_black = 2131755169;
    // The assignments follow the declaration order of the blank finals, and their values rise at
    // each step, from 2131755062 up to 2131756149. No assignment reads an earlier one, so
    // reordering these lines would change no result.
    dynamic_notice = 2131755222;
    interactive_notice = 2131755350;
    is_delete_this_record = 2131755352;
    la_black = 2131755355;
    office_hint = 2131755453;
    office_notice_assistance = 2131755455;
    // From here, the six rc_ blank finals take 2131755850, 2131755863, 2131755867, 2131755872,
    // 2131755874 and 2131755919, each the value left between two initialized rc_ neighbours.
    rc_message_unread_count = 2131755850;
    rc_notice_connecting = 2131755863;
    rc_notice_disconnect = 2131755867;
    rc_notice_network_unavailable = 2131755872;
    rc_notice_tick = 2131755874;
    rc_read_receipt_status = 2131755919;
    // Last of the nineteen assignments. Each statement in this block stores an int literal and
    // cannot throw an exception of its own, so when the block completes, every blank final in the
    // class holds its value.
    upload_success = 2131756149;
  }
}
