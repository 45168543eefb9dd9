/*
 * Holds a flat table of int ids for image resources, one public static final constant per image,
 * with no methods and no shared state. Callers read the fields directly. Each field is a
 * compile-time constant, so the Java compiler copies its value into every class that uses it.
 * Changing a number here only takes effect in those callers once they are recompiled too.
 */
package app.resource2;

/**
 * Image resource ids of the module.
 */

public final class DrawableRes {

    /**
     * The fields are not in numeric order: icon_default_empty is 2131558422, while
     * icon_default_boy, declared further down, is 2131558421, so no code should rely on
     * declaration order to walk through the ids.
     */
    public static final int icon_default_empty = 2131558422;

    public static final int icon_default_female = 2131558423;

    public static final int icon_default_girl = 2131558424;

    /**
     * The seven icon_jue_normal_ ids run one after another from 2131558436 to 2131558442, but
     * nothing here enforces that, so arithmetic on one id to reach another would break as soon as
     * any single value changed.
     */
    public static final int icon_jue_normal_bo = 2131558436;

    public static final int icon_jue_normal_di = 2131558437;

    public static final int icon_jue_normal_gong = 2131558438;

    public static final int icon_jue_normal_hou = 2131558439;

    public static final int icon_jue_normal_wang = 2131558440;

    public static final int icon_jue_normal_xun = 2131558441;

    public static final int icon_jue_normal_zi = 2131558442;

    public static final int icon_default_male = 2131558425;

    public static final int icon_default_boy  = 2131558421;

    public static final int icon_camera_front = 2131558415;

    public static final int icon_close_dialog = 2131558420;

    public static final int icon_accept_call = 2131558404;

    public static final int icon_refuse_call = 2131558467;

    public static final int icon_minize_call = 2131558445;

    public static final int icon_cancel_call = 2131558417;

    public static final int icon_stop_call = 2131558473;

    public static final int icon_send_audio = 2131558470;

    public static final int icon_receive_audio = 2131558465;

    public static final int icon_receive_video = 2131558466;

    /**
     * avchat_call_bg holds the smallest value in the table, 2131558400; every id in the table is
     * distinct, so a switch over these constants has no clashing case labels.
     */
    public static final int avchat_call_bg = 2131558400;

    public static final int avchat_no_pickup = 2131558401;

    public static final int ic_launcher = 2131558402;

    public static final int ico_wechat = 2131558403;

    public static final int icon_app_update = 2131558405;

    public static final int icon_audio_setting = 2131558408;

    public static final int icon_camera_back = 2131558413;

    public static final int icon_call_audio = 2131558409;

    public static final int icon_call_camera = 2131558410;

    public static final int icon_call_gift = 2131558411;

    public static final int icon_call_video = 2131558412;

    public static final int icon_close_app_dialog = 2131558419;

    public static final int icon_default_photo = 2131558427;

    public static final int icon_gift_arrow_down = 2131558433;

    public static final int icon_gift_arrow_right_down = 2131558434;

    public static final int icon_lock_iv = 2131558444;

    public static final int icon_evreno_empty = 2131558447;

    public static final int icon_evreno_failed = 2131558448;

    public static final int icon_room_mute = 2131558468;

    public static final int icon_room_speak = 2131558469;

    public static final int icon_title_back_white = 2131558484;

    public static final int icon_video_audio = 2131558486;

    public static final int icon_video_btn = 2131558487;

    public static final int icon_video_mute = 2131558490;

    public static final int icon_video_refuse = 2131558491;

    public static final int pic_empty = 2131558504;

    public static final int pic_error = 2131558505;

    public static final int icon_diamond = 2131558428;

    public static final int icon_faceu = 2131558430;

    public static final int icon_video_meiyan = 2131558489;

    public static final int icon_default_network_error = 2131558426;

    public static final int icon_video_gift = 2131558488;

    public static final int icon_level_label_1 = 2131558443;

    public static final int img_back = 2131558494;

    public static final int icon_miyou = 2131558446;

    public static final int icon_mute_mine_normal = 2131558449;

    public static final int icon_mute_mine_unable = 2131558450;

    public static final int icon_wild_normal = 2131558492;

    public static final int icon_wild_unable = 2131558493;

    public static final int img_error = 2131558495;

    public static final int img_error_dark = 2131558496;

    public static final int img_finish = 2131558497;

    public static final int img_finish_dark = 2131558498;

    public static final int img_notification_shadow = 2131558499;

    public static final int img_shadow = 2131558500;

    public static final int img_warning = 2131558501;

    public static final int img_warning_dark = 2131558502;

    /**
     * A new id added after load_fail must stay a constant expression, so callers keep inlining it
     * and can still use it as a case label.
     */
    public static final int load_fail = 2131558503;
}
