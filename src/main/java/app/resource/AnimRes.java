/*
 * Holds animation resource ids as int constants so callers can refer to them by name. Fields with
 * literal values are compile-time constants, so Java copies the number into every class that reads
 * them, and a changed literal takes effect only after those classes are recompiled. The two gift
 * fields instead read their values from R.anim and follow it. The ids are not declared in numeric
 * order.
 */
package app.resource;

import app.ui.R;

public final class AnimRes {

    
    /**
     * These three literal ids are consecutive, running from 2130772017 to 2130772019.
     */
    public static final int mtrl_bottom_sheet_slide_in = 2130772017;
    
    public static final int mtrl_bottom_sheet_slide_out = 2130772018;
    
    public static final int mtrl_card_lowers_interpolator = 2130772019;


    
    /**
     * The twelve abc_ ids run consecutively in declaration order, from 2130771968 to 2130771979.
     */
    public static final int abc_fade_in = 2130771968;
    
    public static final int abc_fade_out = 2130771969;
    
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    
    public static final int abc_popup_enter = 2130771971;
    
    public static final int abc_popup_exit = 2130771972;
    
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    
    public static final int abc_slide_in_bottom = 2130771974;
    
    public static final int abc_slide_in_top = 2130771975;
    
    public static final int abc_slide_out_bottom = 2130771976;
    
    public static final int abc_slide_out_top = 2130771977;
    
    public static final int abc_tooltip_enter = 2130771978;
    
    public static final int abc_tooltip_exit = 2130771979;
    
    /**
     * The checkbox and radio ids continue one by one from 2130771984 to 2130771995, and the
     * design_ entries extend the run to 2130771999.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;
    
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;
    
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771986;
    
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;
    
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;
    
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;
    
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;
    
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;
    
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;
    
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;
    
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;
    
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;
    
    public static final int design_bottom_sheet_slide_in = 2130771996;
    
    public static final int design_bottom_sheet_slide_out = 2130771997;
    
    public static final int design_snackbar_in = 2130771998;
    
    public static final int design_snackbar_out = 2130771999;
    
    /**
     * The ids between enter_anim and exit_ios_anim are not consecutive. 2130772001 belongs to
     * enter_bottom_menu and 2130772004 to exit_bottom_menu, both declared further down.
     */
    public static final int enter_anim = 2130772000;
    
    public static final int enter_ios_anim = 2130772002;
    
    public static final int exit_anim = 2130772003;
    
    public static final int exit_ios_anim = 2130772005;
    
    public static final int scale_main_menu = 2130772030;
    
    /**
     * The value is copied from R.anim rather than written as a literal, so it changes whenever
     * that field's value changes.
     */
    public static final int gift_in = R.anim.gift_in;
    
    public static final int gift_out = R.anim.gift_out;
    
    /**
     * This id falls between the tooltip ids and bottom_to_up (2130771983), not next to the ids
     * declared around it.
     */
    public static final int activity_out = 2130771982;
    
    public static final int mn_browser_enter_anim = 2130772015;
    
    public static final int mn_browser_exit_anim = 2130772016;
    
    public static final int pickerview_dialog_scale_in = 2130772024;
    
    public static final int pickerview_dialog_scale_out = 2130772025;
    
    public static final int pickerview_slide_in_bottom = 2130772026;
    
    public static final int pickerview_slide_out_bottom = 2130772027;
    
    public static final int pop_enter_anim = 2130772028;
    
    public static final int pop_exit_anim = 2130772029;
    
    public static final int up_to_bottom = 2130772033;
    
    public static final int bottom_to_up = 2130771983;
    
    public static final int enter_bottom_menu = 2130772001;
    
    public static final int exit_bottom_menu = 2130772004;
    
    public static final int umeng_socialize_slide_in_from_bottom = 2130772031;
    
    public static final int umeng_socialize_slide_out_from_bottom = 2130772032;
    
    public static final int actionsheet_dialog_in = 2130771980;
    
    public static final int actionsheet_dialog_out = 2130771981;
}
