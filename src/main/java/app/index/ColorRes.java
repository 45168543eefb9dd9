/*
 * Maps 547 names to distinct int values held in public static final fields, with no methods and no
 * mutable state. The values strictly increase in declaration order from 2131099648 to 2131100240,
 * so no two fields share a value and none is zero. 538 fields get their value in the declaration
 * itself. The other nine are blank finals that the static initializer at the end assigns, each at
 * its ordered position. Callers only read these fields, and Java guarantees that the static block
 * has run before any outside code reads one of the nine.
 */
package app.index;

/**
 * Being final, the class cannot be subclassed. With no declared constructor, Java supplies an
 * implicit public no-argument one, but an instance carries nothing because every field is static.
 * Since every value lies between 2131099648 and 2131100240, a caller can treat 0 or any value
 * outside that range as matching none of these fields, and a reverse lookup from value to name is
 * unambiguous.
 */
public final class ColorRes {
    /**
     * From here through color_FFFFFF the values rise by exactly one per field. 2131099648 plus 195
     * steps gives 2131099843 at the 196th field, so within this run a field's value is the first
     * value plus its zero-based position. Past that run the rule breaks, because some values
     * belong to no field.
     */
    public static final int Transparent = 2131099648;
    /**
     * In each adjacent pair ending in _dark and _light, such as this one and the next, the _light
     * field is exactly one higher. Here that is 2131099649 and 2131099650.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    public static final int abc_btn_colored_borderless_text_material = 2131099651;
    public static final int abc_btn_colored_text_material = 2131099652;
    public static final int abc_color_highlight_material = 2131099653;
    public static final int abc_decor_view_status_guard = 2131099654;
    public static final int abc_decor_view_status_guard_light = 2131099655;
    public static final int abc_hint_foreground_material_dark = 2131099656;
    public static final int abc_hint_foreground_material_light = 2131099657;
    public static final int abc_primary_text_disable_only_material_dark = 2131099658;
    public static final int abc_primary_text_disable_only_material_light = 2131099659;
    public static final int abc_primary_text_material_dark = 2131099660;
    public static final int abc_primary_text_material_light = 2131099661;
    public static final int abc_search_url_text = 2131099662;
    public static final int abc_search_url_text_normal = 2131099663;
    public static final int abc_search_url_text_pressed = 2131099664;
    public static final int abc_search_url_text_selected = 2131099665;
    public static final int abc_secondary_text_material_dark = 2131099666;
    public static final int abc_secondary_text_material_light = 2131099667;
    public static final int abc_tint_btn_checkable = 2131099668;
    public static final int abc_tint_default = 2131099669;
    public static final int abc_tint_edittext = 2131099670;
    public static final int abc_tint_seek_thumb = 2131099671;
    public static final int abc_tint_spinner = 2131099672;
    public static final int abc_tint_switch_track = 2131099673;
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    public static final int androidx_core_ripple_material_light = 2131099676;
    public static final int androidx_core_secondary_text_default_material_light = 2131099677;
    public static final int app_bg = 2131099678;
    public static final int app_bg2 = 2131099679;
    public static final int background_color_1 = 2131099680;
    public static final int background_color_2 = 2131099681;
    public static final int background_color_3 = 2131099682;
    public static final int background_color_4 = 2131099683;
    public static final int background_floating_material_dark = 2131099684;
    public static final int background_floating_material_light = 2131099685;
    public static final int background_material_dark = 2131099686;
    public static final int background_material_light = 2131099687;
    public static final int beauty_control_bottom_radio_color = 2131099688;
    public static final int black = 2131099689;
    public static final int black_dialog_text = 2131099690;
    /**
     * The numeric suffixes in this group do not step with the values. black_opacity_10 is
     * 2131099691 and black_opacity_11 is 2131099692, but black_opacity_30 is only 2131099693. The
     * value advances by one per declared field, whatever the suffix says.
     */
    public static final int black_opacity_10 = 2131099691;
    public static final int black_opacity_11 = 2131099692;
    public static final int black_opacity_30 = 2131099693;
    public static final int black_opacity_40 = 2131099694;
    public static final int black_opacity_50 = 2131099695;
    public static final int black_opacity_60 = 2131099696;
    public static final int black_opacity_80 = 2131099697;
    public static final int blue_btn_bg_color = 2131099698;
    public static final int blue_btn_bg_pressed_color = 2131099699;
    public static final int blue_light = 2131099700;
    public static final int blue_light_d = 2131099701;
    public static final int blue_normal_dark = 2131099702;
    public static final int blue_press_dark = 2131099703;
    public static final int bottom_container_bg = 2131099704;
    public static final int bright_foreground_disabled_material_dark = 2131099705;
    public static final int bright_foreground_disabled_material_light = 2131099706;
    public static final int bright_foreground_inverse_material_dark = 2131099707;
    public static final int bright_foreground_inverse_material_light = 2131099708;
    public static final int bright_foreground_material_dark = 2131099709;
    public static final int bright_foreground_material_light = 2131099710;
    public static final int btn_live_photo_text = 2131099711;
    public static final int button_material_dark = 2131099712;
    public static final int button_material_light = 2131099713;
    public static final int button_text_color = 2131099714;
    public static final int cardview_dark_background = 2131099715;
    public static final int cardview_light_background = 2131099716;
    public static final int cardview_shadow_end_color = 2131099717;
    public static final int cardview_shadow_start_color = 2131099718;
    public static final int checkbox_themeable_attribute_color = 2131099719;
    public static final int colorAccent = 2131099720;
    public static final int colorPrimary = 2131099721;
    public static final int colorPrimaryDark = 2131099722;
    public static final int colorStatubar = 2131099723;
    /**
     * Several similar names hold unrelated values: colorWhite is 2131099724, color_white is
     * 2131099877 and white is 2131100232. Each is a separate field, so referring to the wrong one
     * yields a different number without any compile error.
     */
    public static final int colorWhite = 2131099724;
    /**
     * The text after color_ plays no part in the value. color_000000 holds 2131099725, and the
     * next field is simply one higher at 2131099726.
     */
    public static final int color_000000 = 2131099725;
    public static final int color_00ADFF = 2131099726;
    public static final int color_00CEFF = 2131099727;
    public static final int color_0A000000 = 2131099728;
    public static final int color_0FDAEE = 2131099729;
    public static final int color_19E2CF = 2131099730;
    public static final int color_1B053D = 2131099731;
    public static final int color_1EE2CF = 2131099732;
    public static final int color_1F0736 = 2131099733;
    public static final int color_262628 = 2131099734;
    public static final int color_2664EF = 2131099735;
    /**
     * This name differs from the one above only in letter case. Java identifiers are
     * case-sensitive, so these are two fields: 2131099735 for the uppercase spelling and
     * 2131099736 for this one. Swapping them silently gives a different number.
     */
    public static final int color_2664ef = 2131099736;
    public static final int color_28C269 = 2131099737;
    public static final int color_2A0C42 = 2131099738;
    public static final int color_2FC2FF = 2131099739;
    /**
     * This is another case-only twin. color_2A0C42 is 2131099738 and this one is 2131099740; they
     * are two apart because color_2FC2FF sits between them.
     */
    public static final int color_2a0c42 = 2131099740;
    public static final int color_303030 = 2131099741;
    public static final int color_33323e = 2131099742;
    public static final int color_333333 = 2131099743;
    public static final int color_33FFFFFF = 2131099744;
    public static final int color_353535 = 2131099745;
    public static final int color_367BFF = 2131099746;
    public static final int color_36ADFF = 2131099747;
    public static final int color_37343D = 2131099748;
    public static final int color_3D3D3D = 2131099749;
    public static final int color_3F91FF = 2131099750;
    public static final int color_47ECFF = 2131099751;
    public static final int color_483A5F = 2131099752;
    public static final int color_49B3FF = 2131099753;
    public static final int color_4A4A4A = 2131099754;
    public static final int color_4C4C4C = 2131099755;
    public static final int color_4F375E = 2131099756;
    /**
     * This is distinct from color_4C4C4C on the third line above: that one is 2131099755, this one
     * 2131099757.
     */
    public static final int color_4c4c4c = 2131099757;
    public static final int color_50E3C2 = 2131099758;
    public static final int color_534B56 = 2131099759;
    public static final int color_5C2A07 = 2131099760;
    public static final int color_60B0EC = 2131099761;
    public static final int color_616060 = 2131099762;
    public static final int color_66000000 = 2131099763;
    public static final int color_666666 = 2131099764;
    public static final int color_69557B = 2131099765;
    public static final int color_69C8F8 = 2131099766;
    public static final int color_6BD75B = 2131099767;
    public static final int color_6D7278 = 2131099768;
    public static final int color_748EFF = 2131099769;
    public static final int color_7774FF = 2131099770;
    public static final int color_78542C = 2131099771;
    public static final int color_7b6884 = 2131099772;
    public static final int color_80FFFFFF = 2131099773;
    public static final int color_8445FF = 2131099774;
    public static final int color_884B18 = 2131099775;
    public static final int color_8E19FF = 2131099776;
    public static final int color_959595 = 2131099777;
    public static final int color_979797 = 2131099778;
    public static final int color_999999 = 2131099779;
    public static final int color_99F15580 = 2131099780;
    public static final int color_9EDEB9 = 2131099781;
    public static final int color_A28121 = 2131099782;
    public static final int color_A71CFC = 2131099783;
    public static final int color_A8A8A8 = 2131099784;
    public static final int color_AFB2BF = 2131099785;
    public static final int color_B28AFF = 2131099786;
    public static final int color_B7B7B7 = 2131099787;
    public static final int color_B9B9B9 = 2131099788;
    public static final int color_BE54CB = 2131099789;
    public static final int color_BEBEBE = 2131099790;
    /**
     * Declared without an initializer, this is a blank final that the static block sets to
     * 2131099791, the exact slot between its neighbours 2131099790 and 2131099792. It is not a
     * constant variable, so it cannot serve as a switch case label or an annotation element value.
     * Outside code reads it at run time rather than having the number fixed when that code is
     * compiled.
     */
    public static final int color_C6C6C6;
    public static final int color_CC11FF = 2131099792;
    public static final int color_CFCFCF = 2131099793;
    public static final int color_D2C5DE = 2131099794;
    public static final int color_D3AD71 = 2131099795;
    public static final int color_D8D8D8 = 2131099796;
    public static final int color_DBDBDB = 2131099797;
    public static final int color_E171FF = 2131099798;
    public static final int color_E3E3E3 = 2131099799;
    public static final int color_E5E5E5 = 2131099800;
    public static final int color_E6E6E6 = 2131099801;
    public static final int color_E85553 = 2131099802;
    public static final int color_E9E9E9 = 2131099803;
    public static final int color_EB22F2 = 2131099804;
    public static final int color_EDEDED = 2131099805;
    /**
     * Like color_C6C6C6, this blank final gets its value, 2131099806, in the static block. That
     * keeps the sequence unbroken between 2131099805 above and 2131099807 below.
     */
    public static final int color_F15580;
    public static final int color_F1A055 = 2131099807;
    public static final int color_F200B7 = 2131099808;
    public static final int color_F26289 = 2131099809;
    public static final int color_F2F2F2 = 2131099810;
    public static final int color_F35F75 = 2131099811;
    public static final int color_F36074 = 2131099812;
    public static final int color_F36172 = 2131099813;
    public static final int color_F36271 = 2131099814;
    public static final int color_F36574 = 2131099815;
    public static final int color_F3A345 = 2131099816;
    public static final int color_F5F5F7 = 2131099817;
    public static final int color_F6F6F6 = 2131099818;
    public static final int color_F7B500 = 2131099819;
    public static final int color_F7F7F7 = 2131099820;
    public static final int color_F83D00 = 2131099821;
    public static final int color_F87C00 = 2131099822;
    public static final int color_F9F9F9 = 2131099823;
    public static final int color_FA4700 = 2131099824;
    public static final int color_FA6400 = 2131099825;
    public static final int color_FB5C7A = 2131099826;
    public static final int color_FEF2F2 = 2131099827;
    public static final int color_FF0000 = 2131099828;
    public static final int color_FF264D = 2131099829;
    public static final int color_FF3C00 = 2131099830;
    public static final int color_FF4461 = 2131099831;
    public static final int color_FF5662 = 2131099832;
    public static final int color_FF5A54 = 2131099833;
    public static final int color_FF74A8 = 2131099834;
    public static final int color_FF77A5 = 2131099835;
    public static final int color_FF8AAA = 2131099836;
    public static final int color_FF8F2C = 2131099837;
    public static final int color_FF9474 = 2131099838;
    public static final int color_FF999999 = 2131099839;
    public static final int color_FFAA35 = 2131099840;
    public static final int color_FFD92C = 2131099841;
    public static final int color_FFE6E5 = 2131099842;
    public static final int color_FFFFFF = 2131099843;
    /**
     * The value jumps by two here, from color_FFFFFF's 2131099843 to 2131099845, and no field in
     * this class holds 2131099844. From this line on, a value cannot be found by adding an offset
     * to a neighbour's value.
     */
    public static final int color_app_default = 2131099845;
    /**
     * Another step of two: no field takes 2131099846. The next line then jumps by four, from
     * 2131099847 to 2131099851, leaving 2131099848 through 2131099850 without a field.
     */
    public static final int color_bec3cb = 2131099847;
    public static final int color_c4c4c4 = 2131099851;
    public static final int color_d1d1d1 = 2131099852;
    public static final int color_d84e43 = 2131099853;
    /**
     * This is the lowercase twin of color_E9E9E9, which holds 2131099803. This one holds
     * 2131099854, fifty-one higher, so the two names are not interchangeable.
     */
    public static final int color_e9e9e9 = 2131099854;
    public static final int color_eaeaea = 2131099855;
    /**
     * The static block sets this blank final to 2131099856. The next declared value, 2131099858,
     * skips 2131099857, and color_f5f5f5 then skips 2131099859.
     */
    public static final int color_f1f1f1;
    public static final int color_f4f4f4 = 2131099858;
    public static final int color_f5f5f5 = 2131099860;
    public static final int color_f74e00 = 2131099861;
    /**
     * This blank final is assigned 2131099862, filling the single slot between color_f74e00 at
     * 2131099861 and color_fa5800 at 2131099863.
     */
    public static final int color_f8f8f8;
    public static final int color_fa5800 = 2131099863;
    public static final int color_fec842 = 2131099864;
    public static final int color_ff6284 = 2131099865;
    public static final int color_ffad2d = 2131099866;
    public static final int color_global_3 = 2131099867;
    /**
     * The four values 2131099868 through 2131099871 belong to no field here, so this field jumps
     * from color_global_3's 2131099867 to 2131099872.
     */
    public static final int color_list_item_hover = 2131099872;
    public static final int color_loading_status = 2131099873;
    /**
     * One value, 2131099874, is skipped between color_loading_status and this field.
     */
    public static final int color_transparent00 = 2131099875;
    public static final int color_transparent2e = 2131099876;
    public static final int color_white = 2131099877;
    public static final int dark = 2131099878;
    public static final int design_bottom_navigation_shadow_color = 2131099879;
    public static final int design_box_stroke_color = 2131099880;
    /**
     * The design_dark_default_ fields run from 2131099881 to 2131099893, and the design_default_
     * ones below use the same suffixes in the same order from 2131099894 to 2131099906. Each
     * design_default_ field is therefore exactly 13 above its dark counterpart; for example, the
     * _error pair is 2131099882 and 2131099895.
     */
    public static final int design_dark_default_color_background = 2131099881;
    public static final int design_dark_default_color_error = 2131099882;
    public static final int design_dark_default_color_on_background = 2131099883;
    public static final int design_dark_default_color_on_error = 2131099884;
    public static final int design_dark_default_color_on_primary = 2131099885;
    public static final int design_dark_default_color_on_secondary = 2131099886;
    public static final int design_dark_default_color_on_surface = 2131099887;
    public static final int design_dark_default_color_primary = 2131099888;
    public static final int design_dark_default_color_primary_dark = 2131099889;
    public static final int design_dark_default_color_primary_variant = 2131099890;
    public static final int design_dark_default_color_secondary = 2131099891;
    public static final int design_dark_default_color_secondary_variant = 2131099892;
    public static final int design_dark_default_color_surface = 2131099893;
    public static final int design_default_color_background = 2131099894;
    public static final int design_default_color_error = 2131099895;
    public static final int design_default_color_on_background = 2131099896;
    public static final int design_default_color_on_error = 2131099897;
    public static final int design_default_color_on_primary = 2131099898;
    public static final int design_default_color_on_secondary = 2131099899;
    public static final int design_default_color_on_surface = 2131099900;
    public static final int design_default_color_primary = 2131099901;
    public static final int design_default_color_primary_dark = 2131099902;
    public static final int design_default_color_primary_variant = 2131099903;
    public static final int design_default_color_secondary = 2131099904;
    public static final int design_default_color_secondary_variant = 2131099905;
    public static final int design_default_color_surface = 2131099906;
    public static final int design_error = 2131099907;
    public static final int design_fab_shadow_end_color = 2131099908;
    public static final int design_fab_shadow_mid_color = 2131099909;
    public static final int design_fab_shadow_start_color = 2131099910;
    public static final int design_fab_stroke_end_inner_color = 2131099911;
    public static final int design_fab_stroke_end_outer_color = 2131099912;
    public static final int design_fab_stroke_top_inner_color = 2131099913;
    public static final int design_fab_stroke_top_outer_color = 2131099914;
    public static final int design_icon_tint = 2131099915;
    public static final int design_snackbar_background_color = 2131099916;
    public static final int dim_foreground_disabled_material_dark = 2131099917;
    public static final int dim_foreground_disabled_material_light = 2131099918;
    public static final int dim_foreground_material_dark = 2131099919;
    public static final int dim_foreground_material_light = 2131099920;
    public static final int divider_line_color = 2131099921;
    public static final int divider_line_color_75 = 2131099922;
    public static final int dlg_bkg_dark = 2131099923;
    /**
     * This is the largest gap in the class. dlg_bkg_dark holds 2131099923 and this field holds
     * 2131099947, so the 23 values 2131099924 through 2131099946 go to no field. After it, values
     * again rise by one per field through live_photo_button_disable.
     */
    public static final int dsb_disabled_color = 2131099947;
    public static final int dsb_progress_color = 2131099948;
    public static final int dsb_progress_color_list = 2131099949;
    public static final int dsb_ripple_color_focused = 2131099950;
    public static final int dsb_ripple_color_list = 2131099951;
    public static final int dsb_ripple_color_pressed = 2131099952;
    public static final int dsb_track_color = 2131099953;
    public static final int dsb_track_color_list = 2131099954;
    public static final int empty = 2131099955;
    public static final int error_color_material_dark = 2131099956;
    public static final int error_color_material_light = 2131099957;
    public static final int exo_edit_mode_background_color = 2131099958;
    public static final int exo_error_message_background_color = 2131099959;
    public static final int font_color_1 = 2131099960;
    public static final int font_color_2 = 2131099961;
    /**
     * The static block gives this blank final 2131099962. Together with font_color_level_2 at
     * 2131099963, it fills the two slots between font_color_2 at 2131099961 and font_color_level_3
     * at 2131099964, so the two must stay consecutive.
     */
    public static final int font_color_level_1;
    public static final int font_color_level_2;
    public static final int font_color_level_3 = 2131099964;
    public static final int font_color_place_holder = 2131099965;
    public static final int foreground_material_dark = 2131099966;
    public static final int foreground_material_light = 2131099967;
    public static final int gray_light = 2131099968;
    public static final int gray_light_d = 2131099969;
    public static final int gray_normal_dark = 2131099970;
    public static final int gray_press_dark = 2131099971;
    public static final int green_light = 2131099972;
    public static final int green_light_d = 2131099973;
    public static final int high_light_color = 2131099974;
    public static final int highlighted_text_material_dark = 2131099975;
    public static final int highlighted_text_material_light = 2131099976;
    public static final int ios_dialog_button_press = 2131099977;
    public static final int ios_dialog_button_press_dark = 2131099978;
    public static final int ios_dialog_split_dark = 2131099979;
    public static final int ios_dialog_split_light = 2131099980;
    public static final int ios_dlg_bkg = 2131099981;
    public static final int ios_dlg_text = 2131099982;
    public static final int ios_menu_bkg = 2131099983;
    public static final int label_background = 2131099984;
    public static final int live_photo_button_disable = 2131099985;
    /**
     * One value, 2131099986, lies between live_photo_button_disable and this field without a field
     * of its own.
     */
    public static final int main_bg = 2131099987;
    public static final int main_color = 2131099988;
    public static final int main_color_c5c5c5 = 2131099989;
    public static final int main_color_gray = 2131099990;
    public static final int material_blue_grey_800 = 2131099991;
    public static final int material_blue_grey_900 = 2131099992;
    public static final int material_blue_grey_950 = 2131099993;
    public static final int material_deep_teal_200 = 2131099994;
    public static final int material_deep_teal_500 = 2131099995;
    public static final int material_grey_100 = 2131099996;
    public static final int material_grey_300 = 2131099997;
    public static final int material_grey_50 = 2131099998;
    public static final int material_grey_600 = 2131099999;
    public static final int material_grey_800 = 2131100000;
    public static final int material_grey_850 = 2131100001;
    public static final int material_grey_900 = 2131100002;
    public static final int material_on_background_disabled = 2131100003;
    public static final int material_on_background_emphasis_high_type = 2131100004;
    public static final int material_on_background_emphasis_medium = 2131100005;
    public static final int material_on_primary_disabled = 2131100006;
    public static final int material_on_primary_emphasis_high_type = 2131100007;
    public static final int material_on_primary_emphasis_medium = 2131100008;
    public static final int material_on_surface_disabled = 2131100009;
    public static final int material_on_surface_emphasis_high_type = 2131100010;
    public static final int material_on_surface_emphasis_medium = 2131100011;
    public static final int material_tip_color = 2131100012;
    public static final int menu_split_line = 2131100013;
    public static final int menu_split_line_ios = 2131100014;
    public static final int menu_split_space = 2131100015;
    public static final int mn_ib_black = 2131100016;
    public static final int mn_ib_trans = 2131100017;
    /**
     * From 2131100018 here, the sequence stays unbroken for 77 fields, ending at pop_bkg with
     * 2131100094.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131100018;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131100019;
    public static final int mtrl_bottom_nav_item_tint = 2131100020;
    public static final int mtrl_bottom_nav_ripple_color = 2131100021;
    public static final int mtrl_btn_bg_color_selector = 2131100022;
    public static final int mtrl_btn_ripple_color = 2131100023;
    public static final int mtrl_btn_stroke_color_selector = 2131100024;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100025;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100026;
    public static final int mtrl_btn_text_color_disabled = 2131100027;
    public static final int mtrl_btn_text_color_selector = 2131100028;
    public static final int mtrl_btn_transparent_bg_color = 2131100029;
    public static final int mtrl_calendar_item_stroke_color = 2131100030;
    public static final int mtrl_calendar_selected_range = 2131100031;
    public static final int mtrl_card_view_foreground = 2131100032;
    public static final int mtrl_card_view_ripple = 2131100033;
    public static final int mtrl_chip_background_color = 2131100034;
    public static final int mtrl_chip_close_icon_tint = 2131100035;
    public static final int mtrl_chip_ripple_color = 2131100036;
    public static final int mtrl_chip_surface_color = 2131100037;
    public static final int mtrl_chip_text_color = 2131100038;
    public static final int mtrl_choice_chip_background_color = 2131100039;
    public static final int mtrl_choice_chip_ripple_color = 2131100040;
    public static final int mtrl_choice_chip_text_color = 2131100041;
    public static final int mtrl_error = 2131100042;
    public static final int mtrl_extended_fab_bg_color_selector = 2131100043;
    public static final int mtrl_extended_fab_ripple_color = 2131100044;
    public static final int mtrl_extended_fab_text_color_selector = 2131100045;
    public static final int mtrl_fab_ripple_color = 2131100046;
    public static final int mtrl_filled_background_color = 2131100047;
    public static final int mtrl_filled_icon_tint = 2131100048;
    public static final int mtrl_filled_stroke_color = 2131100049;
    public static final int mtrl_indicator_text_color = 2131100050;
    public static final int mtrl_navigation_item_background_color = 2131100051;
    public static final int mtrl_navigation_item_icon_tint = 2131100052;
    public static final int mtrl_navigation_item_text_color = 2131100053;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100054;
    public static final int mtrl_outlined_icon_tint = 2131100055;
    public static final int mtrl_outlined_stroke_color = 2131100056;
    public static final int mtrl_popupmenu_overlay_color = 2131100057;
    public static final int mtrl_scrim_color = 2131100058;
    public static final int mtrl_tabs_colored_ripple_color = 2131100059;
    public static final int mtrl_tabs_icon_color_selector = 2131100060;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100061;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100062;
    public static final int mtrl_tabs_ripple_color = 2131100063;
    public static final int mtrl_text_btn_text_color_selector = 2131100064;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100065;
    public static final int mtrl_textinput_disabled_color = 2131100066;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100067;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100068;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100069;
    public static final int notification_action_color_filter = 2131100070;
    public static final int notification_error = 2131100071;
    public static final int notification_finish = 2131100072;
    public static final int notification_icon_bg_color = 2131100073;
    public static final int notification_material_background_media_default_color = 2131100074;
    public static final int notification_normal = 2131100075;
    public static final int notification_warning = 2131100076;
    public static final int orange_light = 2131100077;
    public static final int orange_light_d = 2131100078;
    public static final int page_bg = 2131100079;
    public static final int percent15translucentBlack = 2131100080;
    public static final int percent30translucentBlack = 2131100081;
    public static final int percent40translucentBlack = 2131100082;
    public static final int percent50translucentBlack = 2131100083;
    public static final int percent60translucentBlack = 2131100084;
    public static final int pickerview_bgColor_default = 2131100085;
    public static final int pickerview_bgColor_overlay = 2131100086;
    public static final int pickerview_bg_topbar = 2131100087;
    public static final int pickerview_timebtn_nor = 2131100088;
    public static final int pickerview_timebtn_pre = 2131100089;
    public static final int pickerview_topbar_title = 2131100090;
    public static final int pickerview_wheelview_textcolor_center = 2131100091;
    public static final int pickerview_wheelview_textcolor_divider = 2131100092;
    public static final int pickerview_wheelview_textcolor_out = 2131100093;
    public static final int pop_bkg = 2131100094;
    /**
     * The values 2131100095 and 2131100096 belong to no field, so this one follows pop_bkg's
     * 2131100094 with a step of three.
     */
    public static final int primary_dark_material_dark = 2131100097;
    public static final int primary_dark_material_light = 2131100098;
    public static final int primary_material_dark = 2131100099;
    public static final int primary_material_light = 2131100100;
    public static final int primary_text_default_material_dark = 2131100101;
    public static final int primary_text_default_material_light = 2131100102;
    public static final int primary_text_disabled_material_dark = 2131100103;
    public static final int primary_text_disabled_material_light = 2131100104;
    public static final int progress_dlg_bkg = 2131100105;
    /**
     * The 80 fields starting with rc_ run without a break from 2131100106 to 2131100185. This
     * first one mixes capitals inside its name, so it must be spelled exactly as written here.
     */
    public static final int rc_EmoticonTab_bg_select_color = 2131100106;
    public static final int rc_ad_file_list_no_select_file_text_state = 2131100107;
    public static final int rc_ad_file_list_select_file_text_state = 2131100108;
    public static final int rc_btn_file_list_send = 2131100109;
    public static final int rc_common_phrases_bg_color = 2131100110;
    public static final int rc_common_phrases_divider_color = 2131100111;
    public static final int rc_common_phrases_list_item_color = 2131100112;
    public static final int rc_common_phrases_stroke_color = 2131100113;
    public static final int rc_common_phrases_title_color = 2131100114;
    public static final int rc_conversation_list_divider_color = 2131100115;
    public static final int rc_conversation_list_divider_color_light = 2131100116;
    public static final int rc_conversation_top_bg = 2131100117;
    public static final int rc_destruct_voice_color = 2131100118;
    public static final int rc_divider_color = 2131100119;
    public static final int rc_divider_line = 2131100120;
    public static final int rc_draft_color = 2131100121;
    public static final int rc_emoji_grid_item_bg = 2131100122;
    public static final int rc_ext_root_menu_item_text_color = 2131100123;
    public static final int rc_ext_sub_menu_item_text_color = 2131100124;
    public static final int rc_extension_normal = 2131100125;
    public static final int rc_input_bg = 2131100126;
    public static final int rc_input_gap_color = 2131100127;
    public static final int rc_location_text = 2131100128;
    public static final int rc_main_theme = 2131100129;
    public static final int rc_map_list_divider_color = 2131100130;
    public static final int rc_map_list_text_color = 2131100131;
    public static final int rc_map_list_text_grey_color = 2131100132;
    public static final int rc_map_search_highlight_color = 2131100133;
    public static final int rc_map_send_enabled = 2131100134;
    public static final int rc_map_send_not_enabled = 2131100135;
    public static final int rc_mentioned_color = 2131100136;
    public static final int rc_message_user_name = 2131100137;
    public static final int rc_new_message_divider_text_color = 2131100138;
    public static final int rc_normal_bg = 2131100139;
    public static final int rc_notice_normal = 2131100140;
    public static final int rc_notice_text = 2131100141;
    public static final int rc_notice_warning = 2131100142;
    public static final int rc_notification_bg = 2131100143;
    public static final int rc_picprev_toolbar_transparent = 2131100144;
    public static final int rc_picsel_catalog_shadow = 2131100145;
    public static final int rc_picsel_grid_mask = 2131100146;
    public static final int rc_picsel_grid_mask_pressed = 2131100147;
    public static final int rc_picsel_toolbar = 2131100148;
    public static final int rc_picsel_toolbar_send_disable = 2131100149;
    public static final int rc_picsel_toolbar_send_normal = 2131100150;
    public static final int rc_picsel_toolbar_send_pressed = 2131100151;
    public static final int rc_picsel_toolbar_send_text_disable = 2131100152;
    public static final int rc_picsel_toolbar_send_text_normal = 2131100153;
    public static final int rc_picsel_toolbar_transparent = 2131100154;
    public static final int rc_plugins_bg = 2131100155;
    public static final int rc_popup_dialog_list_divider_color = 2131100156;
    public static final int rc_popup_dialog_prompt_cancel_color = 2131100157;
    public static final int rc_popup_dialog_prompt_clear_color = 2131100158;
    public static final int rc_popup_dialog_prompt_ok_color = 2131100159;
    public static final int rc_popup_dialog_text_color = 2131100160;
    public static final int rc_read_receipt_status = 2131100161;
    public static final int rc_reference_bar_bg_color = 2131100162;
    public static final int rc_reference_color_gray_text = 2131100163;
    public static final int rc_reference_color_white = 2131100164;
    public static final int rc_reference_content_color = 2131100165;
    public static final int rc_reference_normal_text_color = 2131100166;
    public static final int rc_reference_received_mark_bg = 2131100167;
    public static final int rc_reference_received_title = 2131100168;
    public static final int rc_reference_sent_mark_bg = 2131100169;
    public static final int rc_reference_sent_title = 2131100170;
    public static final int rc_reference_text_link_color = 2131100171;
    public static final int rc_rich_content = 2131100172;
    public static final int rc_rich_title = 2131100173;
    public static final int rc_text_color_primary = 2131100174;
    public static final int rc_text_color_primary_inverse = 2131100175;
    public static final int rc_text_color_secondary = 2131100176;
    public static final int rc_text_color_tertiary = 2131100177;
    public static final int rc_text_voice = 2131100178;
    public static final int rc_voice_cancel = 2131100179;
    public static final int rc_voice_color = 2131100180;
    public static final int rc_voice_color_left = 2131100181;
    public static final int rc_voice_color_right = 2131100182;
    public static final int rc_voip_check_disable = 2131100183;
    public static final int rc_voip_check_enable = 2131100184;
    public static final int rc_web_progress_bar = 2131100185;
    public static final int red = 2131100186;
    public static final int red_btn_bg_color = 2131100187;
    public static final int red_btn_bg_pressed_color = 2131100188;
    /**
     * This is a step of two: 2131100189 is skipped after red_btn_bg_pressed_color's 2131100188.
     */
    public static final int ripple_material_dark = 2131100190;
    public static final int ripple_material_light = 2131100191;
    public static final int robot_link_element_text_blue = 2131100192;
    public static final int secondary_text_default_material_dark = 2131100193;
    public static final int secondary_text_default_material_light = 2131100194;
    public static final int secondary_text_disabled_material_dark = 2131100195;
    public static final int secondary_text_disabled_material_light = 2131100196;
    public static final int select_color = 2131100197;
    /**
     * Three values, 2131100198 through 2131100200, are held by no field between select_color and
     * this one.
     */
    public static final int sign_text_color = 2131100201;
    public static final int split_line = 2131100202;
    /**
     * Here 2131100203 is skipped after split_line's 2131100202.
     */
    public static final int style_color = 2131100204;
    public static final int success_stroke_color = 2131100205;
    public static final int switch_thumb_disabled_material_dark = 2131100206;
    public static final int switch_thumb_disabled_material_light = 2131100207;
    public static final int switch_thumb_material_dark = 2131100208;
    public static final int switch_thumb_material_light = 2131100209;
    public static final int switch_thumb_normal_material_dark = 2131100210;
    public static final int switch_thumb_normal_material_light = 2131100211;
    /**
     * Here 2131100212 is skipped after switch_thumb_normal_material_light's 2131100211.
     */
    public static final int tab_menu_nomal_color = 2131100213;
    public static final int tab_menu_press_color = 2131100214;
    public static final int tab_text_normal_color = 2131100215;
    public static final int tab_text_select_color = 2131100216;
    public static final int test_mtrl_calendar_day = 2131100217;
    public static final int test_mtrl_calendar_day_selected = 2131100218;
    public static final int text_color_default = 2131100219;
    public static final int text_color_tip = 2131100220;
    public static final int text_default_color = 2131100221;
    public static final int tip_color = 2131100222;
    public static final int tip_edit_color = 2131100223;
    public static final int tooltip_background_dark = 2131100224;
    public static final int tooltip_background_light = 2131100225;
    public static final int trans_success_stroke_color = 2131100226;
    /**
     * This name differs from the class's first field, Transparent, only by its capital letter.
     * That one is 2131099648 and this one is 2131100227, the two ends of a wide range, so the
     * names are not interchangeable.
     */
    public static final int transparent = 2131100227;
    /**
     * The static block assigns this blank final 2131100230, after 2131100228 and 2131100229, which
     * no field takes. It stays below warning_stroke_color's 2131100231, so the ascending order
     * holds.
     */
    public static final int vip_color;
    public static final int warning_stroke_color = 2131100231;
    /**
     * This blank final is set to 2131100232. Code running during this class's own initialization
     * would see the default 0 if it read the field before the static block's assignment, but
     * nothing in this class reads it that early.
     */
    public static final int white;
    public static final int white_opacity_20 = 2131100233;
    public static final int white_opacity_30 = 2131100234;
    public static final int white_opacity_40 = 2131100235;
    /**
     * This is the last of the nine blank finals, assigned 2131100236, between white_opacity_40 at
     * 2131100235 and white_opacity_60 at 2131100237.
     */
    public static final int white_opacity_50;
    public static final int white_opacity_60 = 2131100237;
    public static final int white_opacity_70 = 2131100238;
    public static final int white_opacity_80 = 2131100239;
    /**
     * This holds the highest value in the class, 2131100240, which is still below
     * Integer.MAX_VALUE (2147483647), so every value here is a positive int. The range 2131099648
     * to 2131100240 spans 593 values, and with 547 fields exactly 46 of them have no field.
     */
    public static final int white_tip = 2131100240;

    static {
        // The static block runs once, when the class is initialized, after the field initializers
        // above it in textual order. Java requires each of the nine blank finals to be definitely
        // assigned exactly once here, so dropping an assignment or repeating one fails to compile.
        // An edited value should still fit its ascending slot.
        color_C6C6C6 = 2131099791;
        // Java resolves references to fields that have a constant initializer in their declaration
        // to their values when the referring code is compiled. Changing one of those values
        // therefore needs its callers recompiled. The fields assigned in this block are instead
        // read at run time, so a new value here reaches callers without that.
        color_F15580 = 2131099806;
        color_f1f1f1 = 2131099856;
        color_f8f8f8 = 2131099862;
        // This and the next line must give consecutive values, 2131099962 then 2131099963.
        // Otherwise the two font levels would break the strict ordering between font_color_2 and
        // font_color_level_3.
        font_color_level_1 = 2131099962;
        font_color_level_2 = 2131099963;
        // This assignment matches the slot three above transparent's 2131100227. Moving it to a
        // value already held by another field would make two names share a number and end the
        // one-to-one mapping.
        vip_color = 2131100230;
        white = 2131100232;
        white_opacity_50 = 2131100236;
    }
}
