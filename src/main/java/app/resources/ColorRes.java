/*
 * Maps color names to int identifiers, one public static final field per name, so that other code
 * can refer to a color by name instead of by number. Every field has a constant initializer, which
 * makes it a compile-time constant that Java copies into each class reading it. A changed value
 * here therefore reaches those readers only after they are recompiled. The class holds no other
 * state, has no methods and needs no call order.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed, and it has only static fields, so nothing needs an
 * instance of it.
 */
public final class ColorRes {
    /**
     * Down the list, the values rise strictly in the same order as the names sort by character
     * code. No two constants are equal, so any of them can share one switch as case labels. The
     * values are not contiguous, though: abc_color_highlight_material is 2131099653 and the next
     * one here is 2131099656.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    public static final int abc_btn_colored_borderless_text_material = 2131099651;
    public static final int abc_btn_colored_text_material = 2131099652;
    public static final int abc_color_highlight_material = 2131099653;
    /**
     * The numbering skips two values after the entry above, so a constant cannot be reached by
     * adding an offset to its neighbour.
     */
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
    /**
     * accent_material_light is 2131099675 and background_color_1 below is 2131099680, another gap
     * of five.
     */
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    /**
     * The four numbered background constants run from 2131099680 to 2131099683 without a gap, but
     * nothing in the class keeps that run; name each one rather than adding an index to the first.
     */
    public static final int background_color_1 = 2131099680;
    public static final int background_color_2 = 2131099681;
    public static final int background_color_3 = 2131099682;
    public static final int background_color_4 = 2131099683;
    public static final int background_floating_material_dark = 2131099684;
    public static final int background_floating_material_light = 2131099685;
    public static final int background_material_dark = 2131099686;
    public static final int background_material_light = 2131099687;
    /**
     * black is 2131099689, and black_opacity_10 right after it is 2131099691.
     */
    public static final int black = 2131099689;
    /**
     * The opacity constants take consecutive values from 2131099691 to 2131099697, while their
     * suffixes go 10, 11, 30, 40 and so on. The number in a name therefore says nothing about the
     * value.
     */
    public static final int black_opacity_10 = 2131099691;
    public static final int black_opacity_11 = 2131099692;
    public static final int black_opacity_30 = 2131099693;
    public static final int black_opacity_40 = 2131099694;
    public static final int black_opacity_50 = 2131099695;
    public static final int black_opacity_60 = 2131099696;
    public static final int black_opacity_80 = 2131099697;
    public static final int bright_foreground_disabled_material_dark = 2131099705;
    public static final int bright_foreground_disabled_material_light = 2131099706;
    public static final int bright_foreground_inverse_material_dark = 2131099707;
    public static final int bright_foreground_inverse_material_light = 2131099708;
    public static final int bright_foreground_material_dark = 2131099709;
    public static final int bright_foreground_material_light = 2131099710;
    public static final int button_material_dark = 2131099712;
    public static final int button_material_light = 2131099713;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark come before every color_ name because 'A' and
     * 'P' have lower character codes than '_'.
     */
    public static final int colorAccent = 2131099720;
    public static final int colorPrimary = 2131099721;
    public static final int colorPrimaryDark = 2131099722;
    /**
     * The suffix is only part of the name and has no link to the value: color_000000 is
     * 2131099725, not zero.
     */
    public static final int color_000000 = 2131099725;
    public static final int color_1B053D = 2131099731;
    public static final int color_1F0736 = 2131099733;
    public static final int color_262628 = 2131099734;
    /**
     * Java names are case-sensitive, so color_2664EF (2131099735) and color_2664ef (2131099736)
     * are two separate constants. One never equals the other.
     */
    public static final int color_2664EF = 2131099735;
    public static final int color_2664ef = 2131099736;
    public static final int color_28C269 = 2131099737;
    /**
     * color_2A0C42 is 2131099738, and it differs from the lowercase color_2a0c42 further down,
     * which is 2131099740. color_2FC2FF (2131099739) sits between them because 'F' sorts after 'A'
     * and before 'a'.
     */
    public static final int color_2A0C42 = 2131099738;
    public static final int color_2FC2FF = 2131099739;
    public static final int color_2a0c42 = 2131099740;
    public static final int color_303030 = 2131099741;
    public static final int color_333333 = 2131099743;
    public static final int color_353535 = 2131099745;
    public static final int color_3F91FF = 2131099750;
    public static final int color_483A5F = 2131099752;
    public static final int color_4F375E = 2131099756;
    public static final int color_50E3C2 = 2131099758;
    public static final int color_5C2A07 = 2131099760;
    public static final int color_60B0EC = 2131099761;
    public static final int color_666666 = 2131099764;
    public static final int color_69557B = 2131099765;
    public static final int color_6D7278 = 2131099768;
    public static final int color_78542C = 2131099771;
    public static final int color_7b6884 = 2131099772;
    /**
     * Suffixes here have six or eight characters, and the longer ones still sort in with the rest
     * by character code.
     */
    public static final int color_80FFFFFF = 2131099773;
    public static final int color_884B18 = 2131099775;
    public static final int color_8E19FF = 2131099776;
    public static final int color_959595 = 2131099777;
    public static final int color_979797 = 2131099778;
    public static final int color_999999 = 2131099779;
    public static final int color_9EDEB9 = 2131099781;
    public static final int color_A28121 = 2131099782;
    public static final int color_A71CFC = 2131099783;
    public static final int color_A8A8A8 = 2131099784;
    public static final int color_AFB2BF = 2131099785;
    public static final int color_B7B7B7 = 2131099787;
    public static final int color_B9B9B9 = 2131099788;
    public static final int color_BEBEBE = 2131099790;
    public static final int color_CFCFCF = 2131099793;
    public static final int color_D2C5DE = 2131099794;
    public static final int color_DBDBDB = 2131099797;
    public static final int color_E5E5E5 = 2131099800;
    public static final int color_E6E6E6 = 2131099801;
    public static final int color_EDEDED = 2131099805;
    public static final int color_F15580 = 2131099806;
    public static final int color_F1A055 = 2131099807;
    public static final int color_F26289 = 2131099809;
    /**
     * These four names differ in one or two characters, and each has its own value, from
     * 2131099812 to 2131099815.
     */
    public static final int color_F36074 = 2131099812;
    public static final int color_F36172 = 2131099813;
    public static final int color_F36271 = 2131099814;
    public static final int color_F36574 = 2131099815;
    public static final int color_F5F5F7 = 2131099817;
    public static final int color_F7B500 = 2131099819;
    public static final int color_F7F7F7 = 2131099820;
    public static final int color_F9F9F9 = 2131099823;
    public static final int color_FA4700 = 2131099824;
    public static final int color_FA6400 = 2131099825;
    public static final int color_FEF2F2 = 2131099827;
    public static final int color_FF3C00 = 2131099830;
    public static final int color_FF4461 = 2131099831;
    public static final int color_FF8AAA = 2131099836;
    /**
     * color_FF999999 (2131099839) is a separate constant from color_999999 (2131099779); the two
     * are never equal.
     */
    public static final int color_FF999999 = 2131099839;
    public static final int color_FFAA35 = 2131099840;
    public static final int color_FFFFFF = 2131099843;
    /**
     * color_app_default (2131099845) comes after color_FFFFFF (2131099843) because lowercase 'a'
     * has a higher character code than uppercase 'F'.
     */
    public static final int color_app_default = 2131099845;
    /**
     * The lowercase-suffixed color_ names follow all the uppercase ones for the same reason.
     */
    public static final int color_bec3cb = 2131099847;
    public static final int color_e9e9e9 = 2131099854;
    public static final int color_eaeaea = 2131099855;
    public static final int color_f1f1f1 = 2131099856;
    public static final int color_f4f4f4 = 2131099858;
    public static final int color_f5f5f5 = 2131099860;
    public static final int color_f8f8f8 = 2131099862;
    public static final int color_ffad2d = 2131099866;
    /**
     * The values jump from 2131099866 for color_ffad2d to 2131099917 here, a gap of 51.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099917;
    public static final int dim_foreground_disabled_material_light = 2131099918;
    public static final int dim_foreground_material_dark = 2131099919;
    public static final int dim_foreground_material_light = 2131099920;
    public static final int error_color_material_dark = 2131099956;
    public static final int error_color_material_light = 2131099957;
    /**
     * font_color_1 and font_color_2 are 2131099960 and 2131099961. font_color_level_1 to
     * font_color_level_3 follow as 2131099962 to 2131099964, so the two families are separate
     * constants.
     */
    public static final int font_color_1 = 2131099960;
    public static final int font_color_2 = 2131099961;
    public static final int font_color_level_1 = 2131099962;
    public static final int font_color_level_2 = 2131099963;
    public static final int font_color_level_3 = 2131099964;
    public static final int font_color_place_holder = 2131099965;
    public static final int foreground_material_dark = 2131099966;
    public static final int foreground_material_light = 2131099967;
    public static final int high_light_color = 2131099974;
    public static final int highlighted_text_material_dark = 2131099975;
    public static final int highlighted_text_material_light = 2131099976;
    public static final int label_background = 2131099984;
    /**
     * The material_ names sort as strings, not as numbers.
     */
    public static final int material_blue_grey_800 = 2131099991;
    public static final int material_blue_grey_900 = 2131099992;
    public static final int material_blue_grey_950 = 2131099993;
    public static final int material_deep_teal_200 = 2131099994;
    public static final int material_deep_teal_500 = 2131099995;
    public static final int material_grey_100 = 2131099996;
    public static final int material_grey_300 = 2131099997;
    /**
     * material_grey_50 (2131099998) sits between grey_300 and grey_600 because '5' sorts after '3'
     * and before '6'.
     */
    public static final int material_grey_50 = 2131099998;
    public static final int material_grey_600 = 2131099999;
    public static final int material_grey_800 = 2131100000;
    public static final int material_grey_850 = 2131100001;
    public static final int material_grey_900 = 2131100002;
    /**
     * The values jump from 2131100002 to 2131100070 before the notification constants.
     */
    public static final int notification_action_color_filter = 2131100070;
    public static final int notification_icon_bg_color = 2131100073;
    public static final int notification_material_background_media_default_color = 2131100074;
    public static final int page_bg = 2131100079;
    public static final int primary_dark_material_dark = 2131100097;
    public static final int primary_dark_material_light = 2131100098;
    public static final int primary_material_dark = 2131100099;
    public static final int primary_material_light = 2131100100;
    public static final int primary_text_default_material_dark = 2131100101;
    public static final int primary_text_default_material_light = 2131100102;
    public static final int primary_text_disabled_material_dark = 2131100103;
    public static final int primary_text_disabled_material_light = 2131100104;
    /**
     * red is 2131100186, a gap of 79 after primary_text_disabled_material_light.
     */
    public static final int red = 2131100186;
    public static final int ripple_material_dark = 2131100190;
    public static final int ripple_material_light = 2131100191;
    public static final int secondary_text_default_material_dark = 2131100193;
    public static final int secondary_text_default_material_light = 2131100194;
    public static final int secondary_text_disabled_material_dark = 2131100195;
    public static final int secondary_text_disabled_material_light = 2131100196;
    public static final int split_line = 2131100202;
    public static final int switch_thumb_disabled_material_dark = 2131100206;
    public static final int switch_thumb_disabled_material_light = 2131100207;
    public static final int switch_thumb_material_dark = 2131100208;
    public static final int switch_thumb_material_light = 2131100209;
    public static final int switch_thumb_normal_material_dark = 2131100210;
    public static final int switch_thumb_normal_material_light = 2131100211;
    public static final int tooltip_background_dark = 2131100224;
    public static final int tooltip_background_light = 2131100225;
    /**
     * transparent is an identifier like all the others here, 2131100227, so its value is not zero.
     */
    public static final int transparent = 2131100227;
    public static final int vip_color = 2131100230;
    public static final int white = 2131100232;
    /**
     * white_opacity_20 to white_opacity_80 are the consecutive values 2131100233 to 2131100239.
     * Each step in value is one while each step in the suffix is ten.
     */
    public static final int white_opacity_20 = 2131100233;
    public static final int white_opacity_30 = 2131100234;
    public static final int white_opacity_40 = 2131100235;
    public static final int white_opacity_50 = 2131100236;
    public static final int white_opacity_60 = 2131100237;
    public static final int white_opacity_70 = 2131100238;
    public static final int white_opacity_80 = 2131100239;
    /**
     * white_tip is the largest value in the class, so every constant here lies between 2131099649
     * and 2131100240.
     */
    public static final int white_tip = 2131100240;
}
