/*
 * Maps view and option names to int identifiers, one public static final field per name, with no
 * methods and no other state. Every initializer is a constant, so Java copies the values into
 * classes that read them, and those classes must be recompiled to see any change. Names are listed
 * in character-code order, with uppercase names first. The values rise strictly in that same
 * order, so no two are equal and any of them can share one switch as case labels.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed, and it has only static fields, so nothing needs an
 * instance of it.
 */
public final class IdRes {
    /**
     * The names that start with an uppercase letter come before all the lowercase ones because
     * uppercase letters have lower character codes. Top (2131296317) still precedes
     * accessibility_action_clickable_span (2131296324).
     */
    public static final int BLOCK = 2131296258;
    public static final int BOTH = 2131296259;
    /**
     * BOTTOM (2131296260), Bottom (2131296269) and bottom (2131296457) differ only in case, and
     * each is a separate value. Referring to the wrong spelling gives an identifier that will
     * never match the other two.
     */
    public static final int BOTTOM = 2131296260;
    public static final int Bottom = 2131296269;
    public static final int Center = 2131296274;
    public static final int LEFT = 2131296284;
    /**
     * NONE and NORMAL are separate from the lowercase none and normal further down, which are
     * 2131297116 and 2131297117.
     */
    public static final int NONE = 2131296290;
    public static final int NORMAL = 2131296291;
    public static final int RIGHT = 2131296297;
    public static final int SELECT = 2131296301;
    /**
     * TOP (2131296312) and Top (2131296317) are both separate from top (2131297667). TRIANGLE
     * sorts between them because 'R' comes after 'O' and before 'o'.
     */
    public static final int TOP = 2131296312;
    public static final int TRIANGLE = 2131296315;
    public static final int Top = 2131296317;
    public static final int accessibility_action_clickable_span = 2131296324;
    /**
     * The 32 custom action constants fill the consecutive values 2131296325 to 2131296356, in
     * string order of their suffixes: 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, then 4 to 9. Action
     * n therefore cannot be found by adding n to action 0. For example, action_0 + 2 gives
     * 2131296327, which is action_10.
     */
    public static final int accessibility_custom_action_0 = 2131296325;
    public static final int accessibility_custom_action_1 = 2131296326;
    public static final int accessibility_custom_action_10 = 2131296327;
    public static final int accessibility_custom_action_11 = 2131296328;
    public static final int accessibility_custom_action_12 = 2131296329;
    public static final int accessibility_custom_action_13 = 2131296330;
    public static final int accessibility_custom_action_14 = 2131296331;
    public static final int accessibility_custom_action_15 = 2131296332;
    public static final int accessibility_custom_action_16 = 2131296333;
    public static final int accessibility_custom_action_17 = 2131296334;
    public static final int accessibility_custom_action_18 = 2131296335;
    public static final int accessibility_custom_action_19 = 2131296336;
    /**
     * action_2 is 2131296337, directly after action_19 (2131296336), because the string "2" sorts
     * after "19".
     */
    public static final int accessibility_custom_action_2 = 2131296337;
    public static final int accessibility_custom_action_20 = 2131296338;
    public static final int accessibility_custom_action_21 = 2131296339;
    public static final int accessibility_custom_action_22 = 2131296340;
    public static final int accessibility_custom_action_23 = 2131296341;
    public static final int accessibility_custom_action_24 = 2131296342;
    public static final int accessibility_custom_action_25 = 2131296343;
    public static final int accessibility_custom_action_26 = 2131296344;
    public static final int accessibility_custom_action_27 = 2131296345;
    public static final int accessibility_custom_action_28 = 2131296346;
    public static final int accessibility_custom_action_29 = 2131296347;
    public static final int accessibility_custom_action_3 = 2131296348;
    public static final int accessibility_custom_action_30 = 2131296349;
    public static final int accessibility_custom_action_31 = 2131296350;
    public static final int accessibility_custom_action_4 = 2131296351;
    public static final int accessibility_custom_action_5 = 2131296352;
    public static final int accessibility_custom_action_6 = 2131296353;
    public static final int accessibility_custom_action_7 = 2131296354;
    public static final int accessibility_custom_action_8 = 2131296355;
    /**
     * action_9 ends the run at 2131296356. action0 below is 2131296358, a separate name whose
     * value is two higher.
     */
    public static final int accessibility_custom_action_9 = 2131296356;
    public static final int action0 = 2131296358;
    public static final int action_bar = 2131296359;
    public static final int action_bar_activity_content = 2131296360;
    public static final int action_bar_container = 2131296361;
    public static final int action_bar_root = 2131296362;
    public static final int action_bar_spinner = 2131296363;
    public static final int action_bar_subtitle = 2131296364;
    public static final int action_bar_title = 2131296365;
    public static final int action_container = 2131296366;
    public static final int action_context_bar = 2131296367;
    public static final int action_divider = 2131296368;
    public static final int action_image = 2131296369;
    public static final int action_menu_divider = 2131296370;
    public static final int action_menu_presenter = 2131296371;
    public static final int action_mode_bar = 2131296372;
    public static final int action_mode_bar_stub = 2131296373;
    public static final int action_mode_close_button = 2131296374;
    public static final int action_text = 2131296375;
    public static final int actions = 2131296376;
    public static final int activity_chooser_view_content = 2131296377;
    /**
     * The values are not contiguous: add is 2131296382 although the entry before it is 2131296377.
     */
    public static final int add = 2131296382;
    public static final int alertTitle = 2131296387;
    public static final int async = 2131296397;
    /**
     * blocking is 2131296454, a gap of 57 after async.
     */
    public static final int blocking = 2131296454;
    /**
     * This lowercase bottom is a separate constant from BOTTOM and Bottom above.
     */
    public static final int bottom = 2131296457;
    public static final int buttonPanel = 2131296486;
    public static final int cancel_action = 2131296493;
    public static final int checkbox = 2131296519;
    public static final int checked = 2131296520;
    public static final int chronometer = 2131296523;
    public static final int content = 2131296541;
    public static final int contentPanel = 2131296542;
    public static final int custom = 2131296550;
    public static final int customPanel = 2131296551;
    public static final int decor_content_parent = 2131296566;
    public static final int default_activity_button = 2131296567;
    public static final int dialog_button = 2131296578;
    public static final int edit_query = 2131296596;
    public static final int end = 2131296600;
    public static final int end_padder = 2131296601;
    public static final int expand_activities_button = 2131296646;
    public static final int expanded_menu = 2131296647;
    public static final int fire_msg_tip = 2131296657;
    public static final int forever = 2131296691;
    public static final int glide_custom_view_target_tag = 2131296704;
    public static final int group_divider = 2131296709;
    public static final int home = 2131296736;
    public static final int icon = 2131296742;
    public static final int icon_group = 2131296743;
    public static final int image = 2131296748;
    public static final int imgProgress = 2131296756;
    public static final int info = 2131296767;
    public static final int italic = 2131296770;
    public static final int iv_left = 2131296827;
    public static final int iv_loading_anim = 2131296831;
    public static final int iv_tab_icon = 2131296873;
    public static final int iv_title_right = 2131296878;
    public static final int layout_empty = 2131296901;
    public static final int layout_error = 2131296902;
    public static final int layout_loading = 2131296904;
    public static final int layout_status_page = 2131296908;
    public static final int layout_top = 2131296909;
    /**
     * This lowercase left (2131296910) is a separate constant from LEFT (2131296284).
     */
    public static final int left = 2131296910;
    /**
     * line1 and line3 have the adjacent values 2131296917 and 2131296918, so the digit in a name
     * does not predict the value.
     */
    public static final int line1 = 2131296917;
    public static final int line3 = 2131296918;
    public static final int listMode = 2131296921;
    public static final int list_item = 2131296922;
    public static final int ll_load_fail = 2131296966;
    public static final int ll_normalView = 2131296979;
    public static final int ll_tap = 2131297013;
    public static final int media_actions = 2131297053;
    public static final int message = 2131297056;
    public static final int multiply = 2131297107;
    /**
     * none and normal here are separate constants from NONE and NORMAL above.
     */
    public static final int none = 2131297116;
    public static final int normal = 2131297117;
    public static final int notification_background = 2131297118;
    public static final int notification_main_column = 2131297119;
    public static final int notification_main_column_container = 2131297120;
    /**
     * off and on are the adjacent values 2131297123 and 2131297124.
     */
    public static final int off = 2131297123;
    public static final int on = 2131297124;
    public static final int parentPanel = 2131297143;
    public static final int progress_circular = 2131297171;
    public static final int progress_horizontal = 2131297172;
    public static final int radio = 2131297175;
    /**
     * right is 2131297446, a gap of 271 after radio, and it is separate from RIGHT (2131296297).
     */
    public static final int right = 2131297446;
    public static final int right_content_layout = 2131297447;
    public static final int right_icon = 2131297448;
    public static final int right_side = 2131297449;
    public static final int rl_left = 2131297471;
    public static final int rl_right = 2131297475;
    public static final int rtv_msg_tip = 2131297481;
    public static final int screen = 2131297533;
    /**
     * scrollIndicatorDown sorts before scrollIndicatorUp and scrollView by the character that
     * follows "scroll": 'I' sorts before 'V'.
     */
    public static final int scrollIndicatorDown = 2131297535;
    public static final int scrollIndicatorUp = 2131297536;
    public static final int scrollView = 2131297537;
    /**
     * The ten search_ constants take the consecutive values 2131297540 to 2131297549.
     */
    public static final int search_badge = 2131297540;
    public static final int search_bar = 2131297541;
    public static final int search_button = 2131297542;
    public static final int search_close_btn = 2131297543;
    public static final int search_edit_frame = 2131297544;
    public static final int search_go_btn = 2131297545;
    public static final int search_mag_icon = 2131297546;
    public static final int search_plate = 2131297547;
    public static final int search_src_text = 2131297548;
    public static final int search_voice_btn = 2131297549;
    public static final int select_dialog_listview = 2131297553;
    public static final int shortcut = 2131297562;
    public static final int spacer = 2131297578;
    public static final int split_action_bar = 2131297581;
    public static final int src_atop = 2131297588;
    public static final int src_in = 2131297589;
    public static final int src_over = 2131297590;
    public static final int start = 2131297598;
    /**
     * statubar_layout is spelled as it stands, and any reference has to use that exact spelling.
     */
    public static final int statubar_layout = 2131297603;
    public static final int status_bar_latest_event_content = 2131297604;
    public static final int submenuarrow = 2131297608;
    public static final int submit_area = 2131297609;
    public static final int tabMode = 2131297621;
    public static final int tag_accessibility_actions = 2131297622;
    public static final int tag_accessibility_clickable_spans = 2131297623;
    public static final int tag_accessibility_heading = 2131297624;
    public static final int tag_accessibility_pane_title = 2131297625;
    /**
     * tag_screen_reader_focusable is 2131297628, three above the entry before it.
     */
    public static final int tag_screen_reader_focusable = 2131297628;
    public static final int tag_transition_group = 2131297629;
    public static final int tag_unhandled_key_event_manager = 2131297630;
    public static final int tag_unhandled_key_listeners = 2131297631;
    public static final int tb_title = 2131297632;
    public static final int text = 2131297635;
    /**
     * text2 follows text because a name that is a prefix of another sorts first.
     */
    public static final int text2 = 2131297636;
    public static final int textSpacerNoButtons = 2131297638;
    public static final int textSpacerNoTitle = 2131297639;
    public static final int time = 2131297651;
    public static final int title = 2131297653;
    public static final int titleDividerNoCustom = 2131297654;
    public static final int title_template = 2131297659;
    /**
     * This lowercase top is separate from TOP and Top above.
     */
    public static final int top = 2131297667;
    public static final int topPanel = 2131297668;
    public static final int top_line = 2131297670;
    public static final int tvProgress = 2131297684;
    public static final int tv_info = 2131297777;
    public static final int tv_loading = 2131297786;
    public static final int tv_page_empty = 2131297821;
    public static final int tv_page_error = 2131297822;
    public static final int tv_tab_title = 2131297883;
    /**
     * tv_tav_title_dmg is a separate name from tv_tab_title, with its own value, 2131297888.
     */
    public static final int tv_tav_title_dmg = 2131297888;
    public static final int tv_title_content = 2131297897;
    public static final int tv_title_left = 2131297898;
    public static final int tv_title_right = 2131297900;
    public static final int unchecked = 2131297945;
    public static final int uniform = 2131297947;
    public static final int up = 2131297949;
    /**
     * wrap_content is the largest value in the class, so every constant here lies between
     * 2131296258 and 2131298003.
     */
    public static final int wrap_content = 2131298003;
}
