/*
 * Declares 547 named int constants, each public static final and set from a hex literal, so the
 * class holds no state and no behaviour beyond giving each number a name. Callers read the values
 * as ColorRes.name. Because each field is a compile-time constant, javac copies the number into
 * every class that uses it rather than reading this class at run time. The names run in ASCII
 * order, uppercase before lowercase, and the values rise strictly from 0x7f060000 to 0x7f060250,
 * so no two fields share a value. That range has 593 slots, and 46 of them belong to no field
 * here.
 */
package com.evreno.account;

/**
 * The class is final and has only static members, so there is nothing to subclass and no
 * per-instance data. Initialization order does not matter, because every field is a plain literal
 * that depends on no other field. Since the values are inlined into callers, changing a number
 * here has no effect on classes compiled earlier until they are rebuilt.
 */
public final class ColorRes {
    /**
     * This is the lowest value in the class. 0x7f060000 is 127 × 16777216 + 6 × 65536 = 2130706432
     * + 393216 = 2131099648. It sorts first because capital T comes before every lowercase letter
     * in ASCII. Java names are case-sensitive, so this field and transparent near the end are
     * separate constants. Writing one spelling instead of the other compiles without error and
     * gives a number 579 away.
     */
    public static final int Transparent = 0x7f060000;
    /**
     * From here each line takes the next value while the names stay in order. This field is
     * 0x7f060001, the next is 0x7f060002, and the run continues without a break to 0x7f060019 at
     * the end of the abc_ names, 25 consecutive values.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
    public static final int abc_btn_colored_text_material = 0x7f060004;
    public static final int abc_color_highlight_material = 0x7f060005;
    public static final int abc_decor_view_status_guard = 0x7f060006;
    public static final int abc_decor_view_status_guard_light = 0x7f060007;
    public static final int abc_hint_foreground_material_dark = 0x7f060008;
    public static final int abc_hint_foreground_material_light = 0x7f060009;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;
    public static final int abc_primary_text_material_dark = 0x7f06000c;
    public static final int abc_primary_text_material_light = 0x7f06000d;
    public static final int abc_search_url_text = 0x7f06000e;
    public static final int abc_search_url_text_normal = 0x7f06000f;
    public static final int abc_search_url_text_pressed = 0x7f060010;
    public static final int abc_search_url_text_selected = 0x7f060011;
    public static final int abc_secondary_text_material_dark = 0x7f060012;
    public static final int abc_secondary_text_material_light = 0x7f060013;
    public static final int abc_tint_btn_checkable = 0x7f060014;
    public static final int abc_tint_default = 0x7f060015;
    public static final int abc_tint_edittext = 0x7f060016;
    public static final int abc_tint_seek_thumb = 0x7f060017;
    public static final int abc_tint_spinner = 0x7f060018;
    public static final int abc_tint_switch_track = 0x7f060019;
    /**
     * The accent_ and androidx_ names continue the same run: accent_material_dark is 0x7f06001a,
     * one past the last abc_ value. The prefixes themselves have no effect on the numbers, which
     * depend only on position in the sorted list.
     */
    public static final int accent_material_dark = 0x7f06001a;
    public static final int accent_material_light = 0x7f06001b;
    public static final int androidx_core_ripple_material_light = 0x7f06001c;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06001d;
    /**
     * To read a value in decimal, add its offset to the base. app_bg is 0x7f06001e, offset 30,
     * giving 2131099648 + 30 = 2131099678. app_bg2 on the next line is one more, 2131099679.
     */
    public static final int app_bg = 0x7f06001e;
    public static final int app_bg2 = 0x7f06001f;
    public static final int background_color_1 = 0x7f060020;
    public static final int background_color_2 = 0x7f060021;
    public static final int background_color_3 = 0x7f060022;
    public static final int background_color_4 = 0x7f060023;
    public static final int background_floating_material_dark = 0x7f060024;
    public static final int background_floating_material_light = 0x7f060025;
    public static final int background_material_dark = 0x7f060026;
    public static final int background_material_light = 0x7f060027;
    public static final int beauty_control_bottom_radio_color = 0x7f060028;
    /**
     * black holds 0x7f060029, which is 2131099689. That is not a colour such as 0 or 0xff000000,
     * and nothing in this class converts it into one. The name only labels the number.
     */
    public static final int black = 0x7f060029;
    public static final int black_dialog_text = 0x7f06002a;
    /**
     * The _10 to _80 suffixes are not encoded in the values. black_opacity_10 is 0x7f06002b and
     * black_opacity_80 is 0x7f060031. The difference of 6 comes only from these seven names
     * sitting in consecutive slots, not from the gap between 10 and 80.
     */
    public static final int black_opacity_10 = 0x7f06002b;
    public static final int black_opacity_11 = 0x7f06002c;
    public static final int black_opacity_30 = 0x7f06002d;
    public static final int black_opacity_40 = 0x7f06002e;
    public static final int black_opacity_50 = 0x7f06002f;
    public static final int black_opacity_60 = 0x7f060030;
    public static final int black_opacity_80 = 0x7f060031;
    public static final int blue_btn_bg_color = 0x7f060032;
    public static final int blue_btn_bg_pressed_color = 0x7f060033;
    public static final int blue_light = 0x7f060034;
    public static final int blue_light_d = 0x7f060035;
    public static final int blue_normal_dark = 0x7f060036;
    public static final int blue_press_dark = 0x7f060037;
    public static final int bottom_container_bg = 0x7f060038;
    public static final int bright_foreground_disabled_material_dark = 0x7f060039;
    public static final int bright_foreground_disabled_material_light = 0x7f06003a;
    public static final int bright_foreground_inverse_material_dark = 0x7f06003b;
    public static final int bright_foreground_inverse_material_light = 0x7f06003c;
    public static final int bright_foreground_material_dark = 0x7f06003d;
    public static final int bright_foreground_material_light = 0x7f06003e;
    public static final int btn_live_photo_text = 0x7f06003f;
    public static final int button_material_dark = 0x7f060040;
    public static final int button_material_light = 0x7f060041;
    public static final int button_text_color = 0x7f060042;
    public static final int cardview_dark_background = 0x7f060043;
    public static final int cardview_light_background = 0x7f060044;
    public static final int cardview_shadow_end_color = 0x7f060045;
    public static final int cardview_shadow_start_color = 0x7f060046;
    public static final int checkbox_themeable_attribute_color = 0x7f060047;
    /**
     * colorAccent through colorWhite sort before color_000000 because uppercase letters (65 to 90
     * in ASCII) come before the underscore (95). The values keep rising across the change from
     * camel-case names to underscore names: colorWhite is 0x7f06004c and color_000000 is
     * 0x7f06004d.
     */
    public static final int colorAccent = 0x7f060048;
    public static final int colorPrimary = 0x7f060049;
    public static final int colorPrimaryDark = 0x7f06004a;
    public static final int colorStatubar = 0x7f06004b;
    public static final int colorWhite = 0x7f06004c;
    /**
     * color_000000 holds 0x7f06004d, not zero. The hex digits in the color_ names never equal the
     * stored number, since every value here starts with 7f06. A caller therefore cannot work out
     * one of these constants from a colour literal, or recover a colour from the constant by
     * arithmetic.
     */
    public static final int color_000000 = 0x7f06004d;
    public static final int color_00ADFF = 0x7f06004e;
    public static final int color_00CEFF = 0x7f06004f;
    public static final int color_0A000000 = 0x7f060050;
    public static final int color_0FDAEE = 0x7f060051;
    public static final int color_19E2CF = 0x7f060052;
    public static final int color_1B053D = 0x7f060053;
    public static final int color_1EE2CF = 0x7f060054;
    public static final int color_1F0736 = 0x7f060055;
    public static final int color_262628 = 0x7f060056;
    /**
     * color_2664EF (0x7f060057) and color_2664ef on the next line (0x7f060058) differ only in
     * letter case and hold different numbers. The uppercase form sorts first because E (69) comes
     * before e (101). The same applies to color_2A0C42 and color_2a0c42, color_4C4C4C and
     * color_4c4c4c, and color_E9E9E9 and color_e9e9e9. In each pair the exact spelling decides
     * which value a caller gets.
     */
    public static final int color_2664EF = 0x7f060057;
    public static final int color_2664ef = 0x7f060058;
    public static final int color_28C269 = 0x7f060059;
    /**
     * color_2A0C42 is 0x7f06005a and color_2a0c42, two lines down, is 0x7f06005c. color_2FC2FF
     * sits between them because F (70) falls between A (65) and a (97) in ASCII.
     */
    public static final int color_2A0C42 = 0x7f06005a;
    public static final int color_2FC2FF = 0x7f06005b;
    public static final int color_2a0c42 = 0x7f06005c;
    public static final int color_303030 = 0x7f06005d;
    /**
     * color_33323e comes before color_333333 because their fourth characters are 2 and 3. Names
     * are compared character by character as text, not as hex numbers, so the order of these
     * fields does not follow the size of the hex in their names.
     */
    public static final int color_33323e = 0x7f06005e;
    public static final int color_333333 = 0x7f06005f;
    /**
     * An eight-digit suffix gets no special treatment. color_33FFFFFF is simply the next slot,
     * 0x7f060060, one past color_333333 at 0x7f06005f, because F sorts after every digit.
     */
    public static final int color_33FFFFFF = 0x7f060060;
    public static final int color_353535 = 0x7f060061;
    public static final int color_367BFF = 0x7f060062;
    public static final int color_36ADFF = 0x7f060063;
    public static final int color_37343D = 0x7f060064;
    public static final int color_3D3D3D = 0x7f060065;
    public static final int color_3F91FF = 0x7f060066;
    public static final int color_47ECFF = 0x7f060067;
    public static final int color_483A5F = 0x7f060068;
    public static final int color_49B3FF = 0x7f060069;
    public static final int color_4A4A4A = 0x7f06006a;
    public static final int color_4C4C4C = 0x7f06006b;
    public static final int color_4F375E = 0x7f06006c;
    /**
     * color_4c4c4c (0x7f06006d) is two slots after color_4C4C4C (0x7f06006b). color_4F375E sits
     * between them because F comes before lowercase c.
     */
    public static final int color_4c4c4c = 0x7f06006d;
    public static final int color_50E3C2 = 0x7f06006e;
    public static final int color_534B56 = 0x7f06006f;
    public static final int color_5C2A07 = 0x7f060070;
    public static final int color_60B0EC = 0x7f060071;
    public static final int color_616060 = 0x7f060072;
    public static final int color_66000000 = 0x7f060073;
    public static final int color_666666 = 0x7f060074;
    public static final int color_69557B = 0x7f060075;
    public static final int color_69C8F8 = 0x7f060076;
    public static final int color_6BD75B = 0x7f060077;
    public static final int color_6D7278 = 0x7f060078;
    public static final int color_748EFF = 0x7f060079;
    public static final int color_7774FF = 0x7f06007a;
    public static final int color_78542C = 0x7f06007b;
    public static final int color_7b6884 = 0x7f06007c;
    public static final int color_80FFFFFF = 0x7f06007d;
    public static final int color_8445FF = 0x7f06007e;
    public static final int color_884B18 = 0x7f06007f;
    public static final int color_8E19FF = 0x7f060080;
    public static final int color_959595 = 0x7f060081;
    public static final int color_979797 = 0x7f060082;
    public static final int color_999999 = 0x7f060083;
    /**
     * color_99F15580 (0x7f060084) and color_F15580 further down (0x7f06009e) share six hex digits
     * in their names but are 26 slots apart. The shared digits create no link between the values.
     */
    public static final int color_99F15580 = 0x7f060084;
    public static final int color_9EDEB9 = 0x7f060085;
    public static final int color_A28121 = 0x7f060086;
    public static final int color_A71CFC = 0x7f060087;
    public static final int color_A8A8A8 = 0x7f060088;
    public static final int color_AFB2BF = 0x7f060089;
    public static final int color_B28AFF = 0x7f06008a;
    public static final int color_B7B7B7 = 0x7f06008b;
    public static final int color_B9B9B9 = 0x7f06008c;
    public static final int color_BE54CB = 0x7f06008d;
    public static final int color_BEBEBE = 0x7f06008e;
    public static final int color_C6C6C6 = 0x7f06008f;
    public static final int color_CC11FF = 0x7f060090;
    public static final int color_CFCFCF = 0x7f060091;
    public static final int color_D2C5DE = 0x7f060092;
    public static final int color_D3AD71 = 0x7f060093;
    public static final int color_D8D8D8 = 0x7f060094;
    public static final int color_DBDBDB = 0x7f060095;
    public static final int color_E171FF = 0x7f060096;
    public static final int color_E3E3E3 = 0x7f060097;
    public static final int color_E5E5E5 = 0x7f060098;
    public static final int color_E6E6E6 = 0x7f060099;
    public static final int color_E85553 = 0x7f06009a;
    /**
     * color_E9E9E9 is 0x7f06009b and color_e9e9e9 is 0x7f0600ce, 51 slots apart. Every
     * uppercase-suffixed color_ name sorts before all the lowercase-suffixed ones, so a name that
     * differs only in case can land far away.
     */
    public static final int color_E9E9E9 = 0x7f06009b;
    public static final int color_EB22F2 = 0x7f06009c;
    public static final int color_EDEDED = 0x7f06009d;
    public static final int color_F15580 = 0x7f06009e;
    public static final int color_F1A055 = 0x7f06009f;
    public static final int color_F200B7 = 0x7f0600a0;
    public static final int color_F26289 = 0x7f0600a1;
    public static final int color_F2F2F2 = 0x7f0600a2;
    public static final int color_F35F75 = 0x7f0600a3;
    public static final int color_F36074 = 0x7f0600a4;
    public static final int color_F36172 = 0x7f0600a5;
    public static final int color_F36271 = 0x7f0600a6;
    public static final int color_F36574 = 0x7f0600a7;
    public static final int color_F3A345 = 0x7f0600a8;
    public static final int color_F5F5F7 = 0x7f0600a9;
    public static final int color_F6F6F6 = 0x7f0600aa;
    public static final int color_F7B500 = 0x7f0600ab;
    public static final int color_F7F7F7 = 0x7f0600ac;
    public static final int color_F83D00 = 0x7f0600ad;
    public static final int color_F87C00 = 0x7f0600ae;
    public static final int color_F9F9F9 = 0x7f0600af;
    public static final int color_FA4700 = 0x7f0600b0;
    public static final int color_FA6400 = 0x7f0600b1;
    public static final int color_FB5C7A = 0x7f0600b2;
    public static final int color_FEF2F2 = 0x7f0600b3;
    public static final int color_FF0000 = 0x7f0600b4;
    public static final int color_FF264D = 0x7f0600b5;
    public static final int color_FF3C00 = 0x7f0600b6;
    public static final int color_FF4461 = 0x7f0600b7;
    public static final int color_FF5662 = 0x7f0600b8;
    public static final int color_FF5A54 = 0x7f0600b9;
    public static final int color_FF74A8 = 0x7f0600ba;
    public static final int color_FF77A5 = 0x7f0600bb;
    public static final int color_FF8AAA = 0x7f0600bc;
    public static final int color_FF8F2C = 0x7f0600bd;
    public static final int color_FF9474 = 0x7f0600be;
    /**
     * color_FF999999 is 0x7f0600bf and color_999999 is 0x7f060083, a gap of 60 slots. A leading FF
     * in the name does not place the field next to its six-digit counterpart.
     */
    public static final int color_FF999999 = 0x7f0600bf;
    public static final int color_FFAA35 = 0x7f0600c0;
    public static final int color_FFD92C = 0x7f0600c1;
    public static final int color_FFE6E5 = 0x7f0600c2;
    /**
     * After color_FFFFFF at 0x7f0600c3, the next field takes 0x7f0600c5, so no field here uses
     * 0x7f0600c4. From this point adjacent fields can differ by more than one, and a value can no
     * longer be computed as the base plus the line's position.
     */
    public static final int color_FFFFFF = 0x7f0600c3;
    public static final int color_app_default = 0x7f0600c5;
    /**
     * color_bec3cb at 0x7f0600c7 is followed by color_c4c4c4 at 0x7f0600cb, leaving three values
     * unused. Between color_FFFFFF and color_white, the unused values 0xc4, 0xc6, 0xc8 to 0xca,
     * 0xd1, 0xd3, 0xdc to 0xdf and 0xe2 add up to 12 of the 46 gaps in the range.
     */
    public static final int color_bec3cb = 0x7f0600c7;
    public static final int color_c4c4c4 = 0x7f0600cb;
    public static final int color_d1d1d1 = 0x7f0600cc;
    public static final int color_d84e43 = 0x7f0600cd;
    public static final int color_e9e9e9 = 0x7f0600ce;
    public static final int color_eaeaea = 0x7f0600cf;
    public static final int color_f1f1f1 = 0x7f0600d0;
    /**
     * color_f4f4f4 is 0x7f0600d2 and color_f5f5f5 is 0x7f0600d4, so 0xd3 is unused, just as 0xd1
     * is unused before color_f4f4f4. Adjacent names are not enough to assume adjacent numbers.
     */
    public static final int color_f4f4f4 = 0x7f0600d2;
    public static final int color_f5f5f5 = 0x7f0600d4;
    public static final int color_f74e00 = 0x7f0600d5;
    public static final int color_f8f8f8 = 0x7f0600d6;
    public static final int color_fa5800 = 0x7f0600d7;
    public static final int color_fec842 = 0x7f0600d8;
    public static final int color_ff6284 = 0x7f0600d9;
    public static final int color_ffad2d = 0x7f0600da;
    /**
     * color_global_3 at 0x7f0600db is followed by color_list_item_hover at 0x7f0600e0. That jump
     * of five leaves four values unused.
     */
    public static final int color_global_3 = 0x7f0600db;
    public static final int color_list_item_hover = 0x7f0600e0;
    public static final int color_loading_status = 0x7f0600e1;
    /**
     * color_transparent00 takes 0x7f0600e3, skipping 0x7f0600e2 after color_loading_status at
     * 0x7f0600e1. From here to the end of the design_ names there are no more gaps.
     */
    public static final int color_transparent00 = 0x7f0600e3;
    public static final int color_transparent2e = 0x7f0600e4;
    public static final int color_white = 0x7f0600e5;
    public static final int dark = 0x7f0600e6;
    /**
     * The design_ names fill 38 consecutive slots, 0x7f0600e7 to 0x7f06010c. Each
     * design_dark_default_ value sits exactly 13 slots before the design_default_ value with the
     * same ending. For example, design_dark_default_color_error is 0xea and
     * design_default_color_error is 0xea + 13 = 0xf7. This holds for all 13 pairs here, but only
     * because of these literals.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f0600e7;
    public static final int design_box_stroke_color = 0x7f0600e8;
    public static final int design_dark_default_color_background = 0x7f0600e9;
    public static final int design_dark_default_color_error = 0x7f0600ea;
    public static final int design_dark_default_color_on_background = 0x7f0600eb;
    public static final int design_dark_default_color_on_error = 0x7f0600ec;
    public static final int design_dark_default_color_on_primary = 0x7f0600ed;
    public static final int design_dark_default_color_on_secondary = 0x7f0600ee;
    public static final int design_dark_default_color_on_surface = 0x7f0600ef;
    public static final int design_dark_default_color_primary = 0x7f0600f0;
    public static final int design_dark_default_color_primary_dark = 0x7f0600f1;
    public static final int design_dark_default_color_primary_variant = 0x7f0600f2;
    public static final int design_dark_default_color_secondary = 0x7f0600f3;
    public static final int design_dark_default_color_secondary_variant = 0x7f0600f4;
    public static final int design_dark_default_color_surface = 0x7f0600f5;
    public static final int design_default_color_background = 0x7f0600f6;
    public static final int design_default_color_error = 0x7f0600f7;
    public static final int design_default_color_on_background = 0x7f0600f8;
    public static final int design_default_color_on_error = 0x7f0600f9;
    public static final int design_default_color_on_primary = 0x7f0600fa;
    public static final int design_default_color_on_secondary = 0x7f0600fb;
    public static final int design_default_color_on_surface = 0x7f0600fc;
    public static final int design_default_color_primary = 0x7f0600fd;
    public static final int design_default_color_primary_dark = 0x7f0600fe;
    public static final int design_default_color_primary_variant = 0x7f0600ff;
    public static final int design_default_color_secondary = 0x7f060100;
    public static final int design_default_color_secondary_variant = 0x7f060101;
    public static final int design_default_color_surface = 0x7f060102;
    public static final int design_error = 0x7f060103;
    public static final int design_fab_shadow_end_color = 0x7f060104;
    public static final int design_fab_shadow_mid_color = 0x7f060105;
    public static final int design_fab_shadow_start_color = 0x7f060106;
    public static final int design_fab_stroke_end_inner_color = 0x7f060107;
    public static final int design_fab_stroke_end_outer_color = 0x7f060108;
    public static final int design_fab_stroke_top_inner_color = 0x7f060109;
    public static final int design_fab_stroke_top_outer_color = 0x7f06010a;
    public static final int design_icon_tint = 0x7f06010b;
    public static final int design_snackbar_background_color = 0x7f06010c;
    public static final int dim_foreground_disabled_material_dark = 0x7f06010d;
    public static final int dim_foreground_disabled_material_light = 0x7f06010e;
    public static final int dim_foreground_material_dark = 0x7f06010f;
    public static final int dim_foreground_material_light = 0x7f060110;
    public static final int divider_line_color = 0x7f060111;
    public static final int divider_line_color_75 = 0x7f060112;
    /**
     * dlg_bkg_dark at 0x7f060113 is followed by dsb_disabled_color at 0x7f06012b. This is the
     * largest jump in the class: 0x114 to 0x12a, 23 values, belong to no field here.
     */
    public static final int dlg_bkg_dark = 0x7f060113;
    /**
     * The dsb_ names take eight consecutive values, 0x7f06012b to 0x7f060132.
     */
    public static final int dsb_disabled_color = 0x7f06012b;
    public static final int dsb_progress_color = 0x7f06012c;
    public static final int dsb_progress_color_list = 0x7f06012d;
    public static final int dsb_ripple_color_focused = 0x7f06012e;
    public static final int dsb_ripple_color_list = 0x7f06012f;
    public static final int dsb_ripple_color_pressed = 0x7f060130;
    public static final int dsb_track_color = 0x7f060131;
    public static final int dsb_track_color_list = 0x7f060132;
    /**
     * Despite its name, empty holds a nonzero number like every other field, 0x7f060133, which is
     * 2131099955.
     */
    public static final int empty = 0x7f060133;
    public static final int error_color_material_dark = 0x7f060134;
    public static final int error_color_material_light = 0x7f060135;
    public static final int exo_edit_mode_background_color = 0x7f060136;
    public static final int exo_error_message_background_color = 0x7f060137;
    public static final int font_color_1 = 0x7f060138;
    public static final int font_color_2 = 0x7f060139;
    public static final int font_color_level_1 = 0x7f06013a;
    public static final int font_color_level_2 = 0x7f06013b;
    public static final int font_color_level_3 = 0x7f06013c;
    public static final int font_color_place_holder = 0x7f06013d;
    public static final int foreground_material_dark = 0x7f06013e;
    public static final int foreground_material_light = 0x7f06013f;
    public static final int gray_light = 0x7f060140;
    public static final int gray_light_d = 0x7f060141;
    public static final int gray_normal_dark = 0x7f060142;
    public static final int gray_press_dark = 0x7f060143;
    public static final int green_light = 0x7f060144;
    public static final int green_light_d = 0x7f060145;
    public static final int high_light_color = 0x7f060146;
    public static final int highlighted_text_material_dark = 0x7f060147;
    public static final int highlighted_text_material_light = 0x7f060148;
    public static final int ios_dialog_button_press = 0x7f060149;
    public static final int ios_dialog_button_press_dark = 0x7f06014a;
    public static final int ios_dialog_split_dark = 0x7f06014b;
    public static final int ios_dialog_split_light = 0x7f06014c;
    public static final int ios_dlg_bkg = 0x7f06014d;
    public static final int ios_dlg_text = 0x7f06014e;
    public static final int ios_menu_bkg = 0x7f06014f;
    public static final int label_background = 0x7f060150;
    public static final int live_photo_button_disable = 0x7f060151;
    /**
     * main_bg at 0x7f060153 follows live_photo_button_disable at 0x7f060151, so 0x7f060152 is
     * unused.
     */
    public static final int main_bg = 0x7f060153;
    public static final int main_color = 0x7f060154;
    public static final int main_color_c5c5c5 = 0x7f060155;
    public static final int main_color_gray = 0x7f060156;
    public static final int material_blue_grey_800 = 0x7f060157;
    public static final int material_blue_grey_900 = 0x7f060158;
    public static final int material_blue_grey_950 = 0x7f060159;
    public static final int material_deep_teal_200 = 0x7f06015a;
    public static final int material_deep_teal_500 = 0x7f06015b;
    public static final int material_grey_100 = 0x7f06015c;
    public static final int material_grey_300 = 0x7f06015d;
    public static final int material_grey_50 = 0x7f06015e;
    public static final int material_grey_600 = 0x7f06015f;
    public static final int material_grey_800 = 0x7f060160;
    public static final int material_grey_850 = 0x7f060161;
    public static final int material_grey_900 = 0x7f060162;
    public static final int material_on_background_disabled = 0x7f060163;
    public static final int material_on_background_emphasis_high_type = 0x7f060164;
    public static final int material_on_background_emphasis_medium = 0x7f060165;
    public static final int material_on_primary_disabled = 0x7f060166;
    public static final int material_on_primary_emphasis_high_type = 0x7f060167;
    public static final int material_on_primary_emphasis_medium = 0x7f060168;
    public static final int material_on_surface_disabled = 0x7f060169;
    public static final int material_on_surface_emphasis_high_type = 0x7f06016a;
    public static final int material_on_surface_emphasis_medium = 0x7f06016b;
    public static final int material_tip_color = 0x7f06016c;
    public static final int menu_split_line = 0x7f06016d;
    public static final int menu_split_line_ios = 0x7f06016e;
    public static final int menu_split_space = 0x7f06016f;
    public static final int mn_ib_black = 0x7f060170;
    public static final int mn_ib_trans = 0x7f060171;
    /**
     * The mtrl_ names fill 52 consecutive slots, 0x7f060172 to 0x7f0601a5, with no gaps. Within
     * this group a value is 0x7f060172 plus the field's zero-based position.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060172;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060173;
    public static final int mtrl_bottom_nav_item_tint = 0x7f060174;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f060175;
    public static final int mtrl_btn_bg_color_selector = 0x7f060176;
    public static final int mtrl_btn_ripple_color = 0x7f060177;
    public static final int mtrl_btn_stroke_color_selector = 0x7f060178;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060179;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f06017a;
    public static final int mtrl_btn_text_color_disabled = 0x7f06017b;
    public static final int mtrl_btn_text_color_selector = 0x7f06017c;
    public static final int mtrl_btn_transparent_bg_color = 0x7f06017d;
    public static final int mtrl_calendar_item_stroke_color = 0x7f06017e;
    public static final int mtrl_calendar_selected_range = 0x7f06017f;
    public static final int mtrl_card_view_foreground = 0x7f060180;
    public static final int mtrl_card_view_ripple = 0x7f060181;
    public static final int mtrl_chip_background_color = 0x7f060182;
    public static final int mtrl_chip_close_icon_tint = 0x7f060183;
    public static final int mtrl_chip_ripple_color = 0x7f060184;
    public static final int mtrl_chip_surface_color = 0x7f060185;
    public static final int mtrl_chip_text_color = 0x7f060186;
    public static final int mtrl_choice_chip_background_color = 0x7f060187;
    public static final int mtrl_choice_chip_ripple_color = 0x7f060188;
    public static final int mtrl_choice_chip_text_color = 0x7f060189;
    public static final int mtrl_error = 0x7f06018a;
    public static final int mtrl_extended_fab_bg_color_selector = 0x7f06018b;
    public static final int mtrl_extended_fab_ripple_color = 0x7f06018c;
    public static final int mtrl_extended_fab_text_color_selector = 0x7f06018d;
    public static final int mtrl_fab_ripple_color = 0x7f06018e;
    public static final int mtrl_filled_background_color = 0x7f06018f;
    public static final int mtrl_filled_icon_tint = 0x7f060190;
    public static final int mtrl_filled_stroke_color = 0x7f060191;
    public static final int mtrl_indicator_text_color = 0x7f060192;
    public static final int mtrl_navigation_item_background_color = 0x7f060193;
    public static final int mtrl_navigation_item_icon_tint = 0x7f060194;
    public static final int mtrl_navigation_item_text_color = 0x7f060195;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060196;
    public static final int mtrl_outlined_icon_tint = 0x7f060197;
    public static final int mtrl_outlined_stroke_color = 0x7f060198;
    public static final int mtrl_popupmenu_overlay_color = 0x7f060199;
    public static final int mtrl_scrim_color = 0x7f06019a;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f06019b;
    public static final int mtrl_tabs_icon_color_selector = 0x7f06019c;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06019d;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06019e;
    public static final int mtrl_tabs_ripple_color = 0x7f06019f;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0601a0;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601a1;
    public static final int mtrl_textinput_disabled_color = 0x7f0601a2;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601a3;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601a4;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601a5;
    public static final int notification_action_color_filter = 0x7f0601a6;
    public static final int notification_error = 0x7f0601a7;
    public static final int notification_finish = 0x7f0601a8;
    public static final int notification_icon_bg_color = 0x7f0601a9;
    public static final int notification_material_background_media_default_color = 0x7f0601aa;
    public static final int notification_normal = 0x7f0601ab;
    public static final int notification_warning = 0x7f0601ac;
    public static final int orange_light = 0x7f0601ad;
    public static final int orange_light_d = 0x7f0601ae;
    public static final int page_bg = 0x7f0601af;
    /**
     * Like the opacity names, the 15, 30, 40, 50 and 60 in these names are not reflected in the
     * values, which are five consecutive slots from 0x7f0601b0 to 0x7f0601b4.
     */
    public static final int percent15translucentBlack = 0x7f0601b0;
    public static final int percent30translucentBlack = 0x7f0601b1;
    public static final int percent40translucentBlack = 0x7f0601b2;
    public static final int percent50translucentBlack = 0x7f0601b3;
    public static final int percent60translucentBlack = 0x7f0601b4;
    public static final int pickerview_bgColor_default = 0x7f0601b5;
    public static final int pickerview_bgColor_overlay = 0x7f0601b6;
    public static final int pickerview_bg_topbar = 0x7f0601b7;
    public static final int pickerview_timebtn_nor = 0x7f0601b8;
    public static final int pickerview_timebtn_pre = 0x7f0601b9;
    public static final int pickerview_topbar_title = 0x7f0601ba;
    public static final int pickerview_wheelview_textcolor_center = 0x7f0601bb;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f0601bc;
    public static final int pickerview_wheelview_textcolor_out = 0x7f0601bd;
    public static final int pop_bkg = 0x7f0601be;
    /**
     * primary_dark_material_dark takes 0x7f0601c1 after pop_bkg at 0x7f0601be, leaving 0x7f0601bf
     * and 0x7f0601c0 unused.
     */
    public static final int primary_dark_material_dark = 0x7f0601c1;
    public static final int primary_dark_material_light = 0x7f0601c2;
    public static final int primary_material_dark = 0x7f0601c3;
    public static final int primary_material_light = 0x7f0601c4;
    public static final int primary_text_default_material_dark = 0x7f0601c5;
    public static final int primary_text_default_material_light = 0x7f0601c6;
    public static final int primary_text_disabled_material_dark = 0x7f0601c7;
    public static final int primary_text_disabled_material_light = 0x7f0601c8;
    public static final int progress_dlg_bkg = 0x7f0601c9;
    /**
     * The rc_ names fill 80 consecutive slots from 0x7f0601ca to 0x7f060219. The last one,
     * rc_web_progress_bar, is 0x1ca + 79 = 0x219. This first rc_ name sorts ahead of the others
     * because E comes before every lowercase letter.
     */
    public static final int rc_EmoticonTab_bg_select_color = 0x7f0601ca;
    public static final int rc_ad_file_list_no_select_file_text_state = 0x7f0601cb;
    public static final int rc_ad_file_list_select_file_text_state = 0x7f0601cc;
    public static final int rc_btn_file_list_send = 0x7f0601cd;
    public static final int rc_common_phrases_bg_color = 0x7f0601ce;
    public static final int rc_common_phrases_divider_color = 0x7f0601cf;
    public static final int rc_common_phrases_list_item_color = 0x7f0601d0;
    public static final int rc_common_phrases_stroke_color = 0x7f0601d1;
    public static final int rc_common_phrases_title_color = 0x7f0601d2;
    public static final int rc_conversation_list_divider_color = 0x7f0601d3;
    public static final int rc_conversation_list_divider_color_light = 0x7f0601d4;
    public static final int rc_conversation_top_bg = 0x7f0601d5;
    public static final int rc_destruct_voice_color = 0x7f0601d6;
    public static final int rc_divider_color = 0x7f0601d7;
    public static final int rc_divider_line = 0x7f0601d8;
    public static final int rc_draft_color = 0x7f0601d9;
    public static final int rc_emoji_grid_item_bg = 0x7f0601da;
    public static final int rc_ext_root_menu_item_text_color = 0x7f0601db;
    public static final int rc_ext_sub_menu_item_text_color = 0x7f0601dc;
    public static final int rc_extension_normal = 0x7f0601dd;
    public static final int rc_input_bg = 0x7f0601de;
    public static final int rc_input_gap_color = 0x7f0601df;
    public static final int rc_location_text = 0x7f0601e0;
    public static final int rc_main_theme = 0x7f0601e1;
    public static final int rc_map_list_divider_color = 0x7f0601e2;
    public static final int rc_map_list_text_color = 0x7f0601e3;
    public static final int rc_map_list_text_grey_color = 0x7f0601e4;
    public static final int rc_map_search_highlight_color = 0x7f0601e5;
    public static final int rc_map_send_enabled = 0x7f0601e6;
    public static final int rc_map_send_not_enabled = 0x7f0601e7;
    public static final int rc_mentioned_color = 0x7f0601e8;
    public static final int rc_message_user_name = 0x7f0601e9;
    public static final int rc_new_message_divider_text_color = 0x7f0601ea;
    public static final int rc_normal_bg = 0x7f0601eb;
    public static final int rc_notice_normal = 0x7f0601ec;
    public static final int rc_notice_text = 0x7f0601ed;
    public static final int rc_notice_warning = 0x7f0601ee;
    public static final int rc_notification_bg = 0x7f0601ef;
    public static final int rc_picprev_toolbar_transparent = 0x7f0601f0;
    public static final int rc_picsel_catalog_shadow = 0x7f0601f1;
    public static final int rc_picsel_grid_mask = 0x7f0601f2;
    public static final int rc_picsel_grid_mask_pressed = 0x7f0601f3;
    public static final int rc_picsel_toolbar = 0x7f0601f4;
    public static final int rc_picsel_toolbar_send_disable = 0x7f0601f5;
    public static final int rc_picsel_toolbar_send_normal = 0x7f0601f6;
    public static final int rc_picsel_toolbar_send_pressed = 0x7f0601f7;
    public static final int rc_picsel_toolbar_send_text_disable = 0x7f0601f8;
    public static final int rc_picsel_toolbar_send_text_normal = 0x7f0601f9;
    public static final int rc_picsel_toolbar_transparent = 0x7f0601fa;
    public static final int rc_plugins_bg = 0x7f0601fb;
    public static final int rc_popup_dialog_list_divider_color = 0x7f0601fc;
    public static final int rc_popup_dialog_prompt_cancel_color = 0x7f0601fd;
    public static final int rc_popup_dialog_prompt_clear_color = 0x7f0601fe;
    public static final int rc_popup_dialog_prompt_ok_color = 0x7f0601ff;
    public static final int rc_popup_dialog_text_color = 0x7f060200;
    public static final int rc_read_receipt_status = 0x7f060201;
    public static final int rc_reference_bar_bg_color = 0x7f060202;
    public static final int rc_reference_color_gray_text = 0x7f060203;
    public static final int rc_reference_color_white = 0x7f060204;
    public static final int rc_reference_content_color = 0x7f060205;
    public static final int rc_reference_normal_text_color = 0x7f060206;
    public static final int rc_reference_received_mark_bg = 0x7f060207;
    public static final int rc_reference_received_title = 0x7f060208;
    public static final int rc_reference_sent_mark_bg = 0x7f060209;
    public static final int rc_reference_sent_title = 0x7f06020a;
    public static final int rc_reference_text_link_color = 0x7f06020b;
    public static final int rc_rich_content = 0x7f06020c;
    public static final int rc_rich_title = 0x7f06020d;
    public static final int rc_text_color_primary = 0x7f06020e;
    public static final int rc_text_color_primary_inverse = 0x7f06020f;
    public static final int rc_text_color_secondary = 0x7f060210;
    public static final int rc_text_color_tertiary = 0x7f060211;
    public static final int rc_text_voice = 0x7f060212;
    public static final int rc_voice_cancel = 0x7f060213;
    public static final int rc_voice_color = 0x7f060214;
    public static final int rc_voice_color_left = 0x7f060215;
    public static final int rc_voice_color_right = 0x7f060216;
    public static final int rc_voip_check_disable = 0x7f060217;
    public static final int rc_voip_check_enable = 0x7f060218;
    public static final int rc_web_progress_bar = 0x7f060219;
    public static final int red = 0x7f06021a;
    public static final int red_btn_bg_color = 0x7f06021b;
    public static final int red_btn_bg_pressed_color = 0x7f06021c;
    /**
     * ripple_material_dark at 0x7f06021e follows red_btn_bg_pressed_color at 0x7f06021c, skipping
     * 0x7f06021d.
     */
    public static final int ripple_material_dark = 0x7f06021e;
    public static final int ripple_material_light = 0x7f06021f;
    public static final int robot_link_element_text_blue = 0x7f060220;
    public static final int secondary_text_default_material_dark = 0x7f060221;
    public static final int secondary_text_default_material_light = 0x7f060222;
    public static final int secondary_text_disabled_material_dark = 0x7f060223;
    public static final int secondary_text_disabled_material_light = 0x7f060224;
    public static final int select_color = 0x7f060225;
    /**
     * sign_text_color at 0x7f060229 comes after select_color at 0x7f060225, leaving three values
     * unused. The following lines skip 0x22b and 0x234 in the same way.
     */
    public static final int sign_text_color = 0x7f060229;
    public static final int split_line = 0x7f06022a;
    public static final int style_color = 0x7f06022c;
    public static final int success_stroke_color = 0x7f06022d;
    public static final int switch_thumb_disabled_material_dark = 0x7f06022e;
    public static final int switch_thumb_disabled_material_light = 0x7f06022f;
    public static final int switch_thumb_material_dark = 0x7f060230;
    public static final int switch_thumb_material_light = 0x7f060231;
    public static final int switch_thumb_normal_material_dark = 0x7f060232;
    public static final int switch_thumb_normal_material_light = 0x7f060233;
    public static final int tab_menu_nomal_color = 0x7f060235;
    public static final int tab_menu_press_color = 0x7f060236;
    public static final int tab_text_normal_color = 0x7f060237;
    public static final int tab_text_select_color = 0x7f060238;
    public static final int test_mtrl_calendar_day = 0x7f060239;
    public static final int test_mtrl_calendar_day_selected = 0x7f06023a;
    public static final int text_color_default = 0x7f06023b;
    public static final int text_color_tip = 0x7f06023c;
    public static final int text_default_color = 0x7f06023d;
    public static final int tip_color = 0x7f06023e;
    public static final int tip_edit_color = 0x7f06023f;
    public static final int tooltip_background_dark = 0x7f060240;
    public static final int tooltip_background_light = 0x7f060241;
    public static final int trans_success_stroke_color = 0x7f060242;
    /**
     * The lowercase transparent is 0x7f060243, which is 2131099648 + 579 = 2131100227. It is a
     * different constant from Transparent at the top of the class, whose value is 579 lower.
     */
    public static final int transparent = 0x7f060243;
    /**
     * vip_color takes 0x7f060246, so 0x7f060244 and 0x7f060245, just after transparent, are
     * unused.
     */
    public static final int vip_color = 0x7f060246;
    public static final int warning_stroke_color = 0x7f060247;
    public static final int white = 0x7f060248;
    /**
     * These seven white_opacity_ fields take 0x7f060249 to 0x7f06024f. The numbers in their names
     * go up by ten, but the values go up by one, so white_opacity_50 is 0x7f06024c and has no
     * arithmetic link to 50.
     */
    public static final int white_opacity_20 = 0x7f060249;
    public static final int white_opacity_30 = 0x7f06024a;
    public static final int white_opacity_40 = 0x7f06024b;
    public static final int white_opacity_50 = 0x7f06024c;
    public static final int white_opacity_60 = 0x7f06024d;
    public static final int white_opacity_70 = 0x7f06024e;
    public static final int white_opacity_80 = 0x7f06024f;
    /**
     * This is the highest value, 0x7f060250, which is 2131100240. It is still below 0x7fffffff, so
     * every value in the class is a positive int and numeric order matches declaration order. A
     * field added after this one would need a value above 0x7f060250 to keep that order, and a
     * value not already used to keep every constant distinct.
     */
    public static final int white_tip = 0x7f060250;
}
