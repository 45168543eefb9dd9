/*
 * Holds 105 public static final int constants and no methods. Values rise strictly in the same
 * order as the alphabetical names, and no two are equal. Because they are compile-time constants,
 * Java copies them into every class that reads them, so a changed value reaches callers only after
 * they are recompiled.
 */
package com.scwang.smartrefresh.header;

/**
 * Has no instance state; every member is static and is read as a.name.
 */
public final class a {
   /**
    * The 27 abc_ names run consecutively from 2131755009 to 2131755035 with no gaps, in name
    * order.
    */
   public static final int abc_action_bar_home_description = 2131755009;
   public static final int abc_action_bar_up_description = 2131755010;
   public static final int abc_action_menu_overflow_description = 2131755011;
   public static final int abc_action_mode_done = 2131755012;
   public static final int abc_activity_chooser_view_see_all = 2131755013;
   public static final int abc_activitychooserview_choose_application = 2131755014;
   public static final int abc_capital_off = 2131755015;
   public static final int abc_capital_on = 2131755016;
   public static final int abc_menu_alt_shortcut_label = 2131755017;
   public static final int abc_menu_ctrl_shortcut_label = 2131755018;
   public static final int abc_menu_delete_shortcut_label = 2131755019;
   public static final int abc_menu_enter_shortcut_label = 2131755020;
   public static final int abc_menu_function_shortcut_label = 2131755021;
   public static final int abc_menu_meta_shortcut_label = 2131755022;
   public static final int abc_menu_shift_shortcut_label = 2131755023;
   public static final int abc_menu_space_shortcut_label = 2131755024;
   public static final int abc_menu_sym_shortcut_label = 2131755025;
   public static final int abc_prepend_shortcut_label = 2131755026;
   public static final int abc_search_hint = 2131755027;
   public static final int abc_searchview_description_clear = 2131755028;
   public static final int abc_searchview_description_query = 2131755029;
   public static final int abc_searchview_description_search = 2131755030;
   public static final int abc_searchview_description_submit = 2131755031;
   public static final int abc_searchview_description_voice = 2131755032;
   public static final int abc_shareactionprovider_share_with = 2131755033;
   public static final int abc_shareactionprovider_share_with_application = 2131755034;
   public static final int abc_toolbar_collapse_description = 2131755035;
   /**
    * From here the values jump ahead. The next eleven names are spread between 2131755060 and
    * 2131755291, and only the three character_counter_ names and the two fab_ names are adjacent.
    */
   public static final int appbar_scrolling_view_behavior = 2131755060;
   public static final int bottom_sheet_behavior = 2131755118;
   public static final int character_counter_content_description = 2131755149;
   public static final int character_counter_overflowed_content_description = 2131755150;
   public static final int character_counter_pattern = 2131755151;
   public static final int chip_text = 2131755162;
   public static final int clear_text_end_icon_content_description = 2131755170;
   public static final int error_icon_content_description = 2131755235;
   public static final int exposed_dropdown_menu_content_description = 2131755288;
   public static final int fab_transformation_scrim_behavior = 2131755290;
   public static final int fab_transformation_sheet_behavior = 2131755291;
   /**
    * The seven fgh_ names are consecutive, 2131755299 through 2131755305. The three fgh_mask_
    * names come before the four fgh_text_ names, following name order.
    */
   public static final int fgh_mask_bottom = 2131755299;
   public static final int fgh_mask_top_pull = 2131755300;
   public static final int fgh_mask_top_release = 2131755301;
   public static final int fgh_text_game_over = 2131755302;
   public static final int fgh_text_loading = 2131755303;
   public static final int fgh_text_loading_failed = 2131755304;
   public static final int fgh_text_loading_finish = 2131755305;
   /**
    * Two lone values, 2131755331 and 2131755336, separate the fgh_ run from the mtrl_ run.
    */
   public static final int hide_bottom_view_on_scroll_behavior = 2131755331;
   public static final int icon_content_description = 2131755336;
   /**
    * The 34 mtrl_ names fill 2131755380 to 2131755413 without a gap: three names without _picker_,
    * then 31 mtrl_picker_ ones.
    */
   public static final int mtrl_badge_numberless_content_description = 2131755380;
   public static final int mtrl_chip_close_icon_content_description = 2131755381;
   public static final int mtrl_exceed_max_badge_number_suffix = 2131755382;
   /**
    * Within the picker names, value order follows name order. For example, a11y_next_month at
    * 2131755383 comes before a11y_prev_month at 2131755384.
    */
   public static final int mtrl_picker_a11y_next_month = 2131755383;
   public static final int mtrl_picker_a11y_prev_month = 2131755384;
   public static final int mtrl_picker_announce_current_selection = 2131755385;
   public static final int mtrl_picker_cancel = 2131755386;
   public static final int mtrl_picker_confirm = 2131755387;
   public static final int mtrl_picker_date_header_selected = 2131755388;
   public static final int mtrl_picker_date_header_title = 2131755389;
   public static final int mtrl_picker_date_header_unselected = 2131755390;
   public static final int mtrl_picker_day_of_week_column_header = 2131755391;
   public static final int mtrl_picker_invalid_format = 2131755392;
   public static final int mtrl_picker_invalid_format_example = 2131755393;
   public static final int mtrl_picker_invalid_format_use = 2131755394;
   public static final int mtrl_picker_invalid_range = 2131755395;
   public static final int mtrl_picker_navigate_to_year_description = 2131755396;
   public static final int mtrl_picker_out_of_range = 2131755397;
   public static final int mtrl_picker_range_header_only_end_selected = 2131755398;
   public static final int mtrl_picker_range_header_only_start_selected = 2131755399;
   public static final int mtrl_picker_range_header_selected = 2131755400;
   public static final int mtrl_picker_range_header_title = 2131755401;
   public static final int mtrl_picker_range_header_unselected = 2131755402;
   public static final int mtrl_picker_save = 2131755403;
   public static final int mtrl_picker_text_input_date_hint = 2131755404;
   public static final int mtrl_picker_text_input_date_range_end_hint = 2131755405;
   public static final int mtrl_picker_text_input_date_range_start_hint = 2131755406;
   public static final int mtrl_picker_text_input_day_abbr = 2131755407;
   public static final int mtrl_picker_text_input_month_abbr = 2131755408;
   public static final int mtrl_picker_text_input_year_abbr = 2131755409;
   public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755410;
   public static final int mtrl_picker_toggle_to_day_selection = 2131755411;
   public static final int mtrl_picker_toggle_to_text_input_mode = 2131755412;
   public static final int mtrl_picker_toggle_to_year_selection = 2131755413;
   /**
    * password_toggle_content_description and the four path_ names form one run of five, 2131755471
    * to 2131755475.
    */
   public static final int password_toggle_content_description = 2131755471;
   public static final int path_password_eye = 2131755472;
   public static final int path_password_eye_mask_strike_through = 2131755473;
   public static final int path_password_eye_mask_visible = 2131755474;
   public static final int path_password_strike_through = 2131755475;
   /**
    * search_menu_title, at 2131756011, is 536 above the previous constant and the first value
    * above 2131756000.
    */
   public static final int search_menu_title = 2131756011;
   /**
    * The 17 srl_ names are consecutive from 2131756053 to 2131756069. Two names start srl_co, then
    * come seven srl_footer_ and eight srl_header_ names, each group in alphabetical order.
    */
   public static final int srl_component_falsify = 2131756053;
   public static final int srl_content_empty = 2131756054;
   public static final int srl_footer_failed = 2131756055;
   public static final int srl_footer_finish = 2131756056;
   public static final int srl_footer_loading = 2131756057;
   public static final int srl_footer_nothing = 2131756058;
   public static final int srl_footer_pulling = 2131756059;
   public static final int srl_footer_refreshing = 2131756060;
   public static final int srl_footer_release = 2131756061;
   /**
    * The srl_header_ run repeats the srl_footer_ suffixes except nothing, and adds secondary and
    * update at its end.
    */
   public static final int srl_header_failed = 2131756062;
   public static final int srl_header_finish = 2131756063;
   public static final int srl_header_loading = 2131756064;
   public static final int srl_header_pulling = 2131756065;
   public static final int srl_header_refreshing = 2131756066;
   public static final int srl_header_release = 2131756067;
   public static final int srl_header_secondary = 2131756068;
   public static final int srl_header_update = 2131756069;
   /**
    * The final and largest value, 2131756071, is two above the last srl_ constant.
    */
   public static final int status_bar_notification_info_overflow = 2131756071;
}
