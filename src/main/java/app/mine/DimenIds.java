/*
 * Holds named public static final int values for the app module. Most are int literals in
 * ascending order starting at 2131361792; two more are copied from R.dimen. Each
 * literal-initialized field is a compile-time constant, so code that reads it gets the number
 * copied in at compile time. max_signature_length is instead assigned in the static block, and the
 * two R.dimen copies take whatever app.ui.R holds.
 */
package app.mine;

import app.ui.R;

/**
 * All members are static fields, so every value is fixed once the class has been initialized.
 */
public final class DimenIds {
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int animation_default_duration = 2131361794;
    public static final int app_bar_elevation_anim_duration = 2131361795;
    public static final int bottom_sheet_slide_duration = 2131361796;
    public static final int cancel_button_image_alpha = 2131361797;
    public static final int config_pop_duration = 2131361799;
    public static final int config_tooltipAnimTime = 2131361800;
    public static final int design_snackbar_text_max_lines = 2131361801;
    public static final int design_tab_indicator_anim_duration_ms = 2131361802;
    public static final int exo_media_button_opacity_percentage_disabled = 2131361803;
    public static final int exo_media_button_opacity_percentage_enabled = 2131361804;
    public static final int hide_password_duration = 2131361805;
    public static final int max_nickname_length = 2131361806;
    /**
     * Declared as a blank final and assigned once in the static block below, so it is not a
     * compile-time constant. Readers in other classes load it at run time rather than having the
     * number copied in, and it cannot be used as a switch case label.
     */
    public static final int max_signature_length;
    public static final int mtrl_badge_max_character_count = 2131361808;
    public static final int mtrl_btn_anim_delay_ms = 2131361809;
    public static final int mtrl_btn_anim_duration_ms = 2131361810;
    public static final int mtrl_calendar_header_orientation = 2131361811;
    public static final int mtrl_calendar_selection_text_lines = 2131361812;
    public static final int mtrl_calendar_year_selector_span = 2131361813;
    public static final int mtrl_card_anim_delay_ms = 2131361814;
    public static final int mtrl_card_anim_duration_ms = 2131361815;
    public static final int mtrl_chip_anim_duration = 2131361816;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361817;
    public static final int rc_audio_aac_encoding_bit_rate = 2131361818;
    public static final int rc_audio_encoding_bit_rate = 2131361819;
    public static final int rc_audio_wb_encoding_bit_rate = 2131361820;
    public static final int rc_chatroom_first_pull_message_count = 2131361821;
    public static final int rc_custom_service_evaluation_interval = 2131361822;
    public static final int rc_extension_emoji_count_per_page = 2131361823;
    public static final int rc_extension_plugin_count_per_page = 2131361824;
    public static final int rc_gifmsg_auto_download_size = 2131361825;
    public static final int rc_image_quality = 2131361826;
    public static final int rc_image_size = 2131361827;
    public static final int rc_max_message_selected_count = 2131361828;
    public static final int rc_max_original_image_size = 2131361829;
    public static final int rc_message_recall_edit_interval = 2131361830;
    public static final int rc_message_recall_interval = 2131361831;
    public static final int rc_read_receipt_request_interval = 2131361832;
    public static final int rc_resume_file_transfer_size_each_slice = 2131361833;
    public static final int show_password_duration = 2131361834;
    public static final int status_bar_notification_info_maxnum = 2131361835;
    /**
     * Takes its value from R.dimen.dp_7 in app.ui.R, not from the literal sequence above. It is a
     * compile-time constant only if that R field is one.
     */
    public static final int dp_7 = R.dimen.dp_7;
    public static final int dp_81 = R.dimen.dp_81;

    static {
        // Runs when DimenIds is first initialized. Because max_signature_length is not a constant
        // expression, reading it from another class triggers this initialization first.
        max_signature_length = 2131361807;
    }
}
