/*
 * Declares a flat table of named int constants and nothing else: there are no methods, no instance
 * fields and no mutable state, so the class does no work at run time. Each constant is a public
 * static final int with a literal initializer, which makes it a compile-time constant that Java
 * copies into any class that references it. A changed value therefore reaches those classes only
 * when they are recompiled. Values lie between 2131296257 and 2131298009 and rise in the byte
 * order of the names, so names starting with an uppercase letter come first. Names that differ
 * only in letter case are separate constants with separate values.
 */
package app.res.ids;

/**
 * Being final blocks subclassing. With no declared constructor, Java still supplies a public
 * no-argument one, but an instance would carry nothing because every member is static, so callers
 * read values as IdResources.NAME.
 */
public final class IdResources {
    /**
     * AppBarLayout holds 2131296257, the smallest value in the class. The run of uppercase-initial
     * names it opens ends at VipView (2131296319), and the first lowercase name,
     * ac_iv_search_loading, follows at 2131296321 because uppercase letters sort before lowercase
     * ones.
     */
    public static final int AppBarLayout = 2131296257;

    /**
     * As a constant expression, each field here can serve as a switch case label. For example,
     * case BLOCK compiles to the literal 2131296258 and does not read this field at run time, and
     * two labels in one switch compile only while their values differ.
     */
    public static final int BLOCK = 2131296258;

    public static final int BOTH = 2131296259;

    /**
     * BOTTOM, Bottom and bottom are three distinct constants because Java names are
     * case-sensitive: they hold 2131296260, 2131296269 and 2131296457. Choosing the wrong spelling
     * still compiles and simply yields a different value.
     */
    public static final int BOTTOM = 2131296260;

    /**
     * BOTTOM_END and BOTTOM_START follow BOTTOM at 2131296261 and 2131296262 because a name sorts
     * before any longer name it starts with. The same three-step pattern repeats for TOP, TOP_END
     * and TOP_START at 2131296312 to 2131296314.
     */
    public static final int BOTTOM_END = 2131296261;

    public static final int BOTTOM_START = 2131296262;

    public static final int Backward = 2131296263;

    /**
     * The four BaseQuickAdapter_ constants take consecutive values 2131296264 to 2131296267, in
     * the alphabetical order of their suffixes. They sort after Backward (2131296263) because 's'
     * follows 'c' at the third letter.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296264;

    public static final int BaseQuickAdapter_dragging_support = 2131296265;

    public static final int BaseQuickAdapter_swiping_support = 2131296266;

    public static final int BaseQuickAdapter_viewholder_support = 2131296267;

    public static final int Bitmap = 2131296268;

    public static final int Bottom = 2131296269;

    /**
     * C, CE, EC, SC and SCE are five unrelated constants holding 2131296270, 2131296271,
     * 2131296277, 2131296299 and 2131296300. Only name order links their values; their letters
     * share no numeric pattern.
     */
    public static final int C = 2131296270;

    public static final int CE = 2131296271;

    /**
     * CircleImageView is declared ahead of Center and Circle, yet its value 2131296276 is larger
     * than theirs (2131296274 and 2131296275). Byte order of the names gives Center, Circle,
     * CircleImageView, and the values follow that order, not the order of declaration. Reading
     * these declarations as sorted by value goes wrong at this point.
     */
    public static final int CircleImageView = 2131296276;

    /**
     * Center (2131296274) and center (2131296510) are distinct. Center is also an example of
     * uneven spacing: CE (2131296271) and Center are neighbours by name but differ by 3, so
     * subtracting two ids does not count the constants between them.
     */
    public static final int Center = 2131296274;

    public static final int Circle = 2131296275;

    public static final int EC = 2131296277;

    /**
     * FixedBehind and FixedFront hold 2131296279 and 2131296280. Their order is alphabetical, 'B'
     * before 'F', and says nothing about which is in front.
     */
    public static final int FixedBehind = 2131296279;

    public static final int FixedFront = 2131296280;

    public static final int Forward = 2131296281;

    public static final int FriendsCircleImageLayout = 2131296282;

    /**
     * GenderAndAgeView (2131296283) and genderAndAgeView (2131296699) differ only in the case of
     * the first letter and hold different values. The same is true of PlayAudioView/playAudioView
     * and VipView/vipView.
     */
    public static final int GenderAndAgeView = 2131296283;

    /**
     * LEFT (2131296284) and left (2131296910) are separate constants. RIGHT (2131296297) and right
     * (2131297446) likewise differ by case and by value.
     */
    public static final int LEFT = 2131296284;

    /**
     * MHCaptureButton and MHCaptureLayout are consecutive at 2131296286 and 2131296287. Their
     * names share a prefix, so only the final word decides their order.
     */
    public static final int MHCaptureButton = 2131296286;

    public static final int MHCaptureLayout = 2131296287;

    public static final int MNPasswordEditText = 2131296288;

    public static final int MatchLayout = 2131296289;

    /**
     * NONE, NORMAL and NO_DEBUG hold 2131296290 to 2131296292 in that order: at the third
     * character 'N' sorts before 'R', and both sort before the underscore. The lowercase none and
     * normal come much later, at 2131297116 and 2131297117.
     */
    public static final int NONE = 2131296290;

    public static final int NORMAL = 2131296291;

    public static final int NO_DEBUG = 2131296292;

    /**
     * NestedScrollView (2131296293) comes after NO_DEBUG because its second letter, lowercase 'e',
     * sorts after uppercase 'O'.
     */
    public static final int NestedScrollView = 2131296293;

    public static final int OriginalText = 2131296295;

    public static final int PlayAudioView = 2131296296;

    public static final int RIGHT = 2131296297;

    public static final int SC = 2131296299;

    public static final int SCE = 2131296300;

    public static final int SELECT = 2131296301;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131296303, 2131296304 and 2131296305. Adding one
     * to SHOW_ALL gives SHOW_PATH only because no other name sorts between them.
     */
    public static final int SHOW_ALL = 2131296303;

    public static final int SHOW_PATH = 2131296304;

    public static final int SHOW_PROGRESS = 2131296305;

    /**
     * Scale (2131296307) and scale (2131297532) are different constants, as are Text (2131296316)
     * and text (2131297635). Passing one where the other is meant gives a different id with no
     * compile error.
     */
    public static final int Scale = 2131296307;

    /**
     * StyleDefault, StyleOneself and StyleUnderLine are consecutive at 2131296308 to 2131296310.
     * StyleDefault + 2 equals StyleUnderLine here only because of name order.
     */
    public static final int StyleDefault = 2131296308;

    public static final int StyleOneself = 2131296309;

    public static final int StyleUnderLine = 2131296310;

    /**
     * TOP, Top and top are three separate constants holding 2131296312, 2131296317 and 2131297667.
     * Top comes after TOP_START and TRIANGLE because lowercase 'o' sorts after every uppercase
     * letter.
     */
    public static final int TOP = 2131296312;

    public static final int TOP_END = 2131296313;

    public static final int TOP_START = 2131296314;

    /**
     * TRIANGLE (2131296315) and triangle (2131297683) are distinct constants that differ only in
     * case.
     */
    public static final int TRIANGLE = 2131296315;

    public static final int Text = 2131296316;

    public static final int Top = 2131296317;

    public static final int Translate = 2131296318;

    public static final int VipView = 2131296319;

    public static final int ac_iv_search_loading = 2131296321;

    public static final int ac_ll_filter_view = 2131296322;

    public static final int accelerate = 2131296323;

    public static final int accessibility_action_clickable_span = 2131296324;

    /**
     * The 32 accessibility_custom_action_ constants are valued in string order of their suffixes,
     * not numeric order. _0 is 2131296325 and _1 is 2131296326, then _10 through _19 take
     * 2131296327 to 2131296336, and _2 only comes at 2131296337. So _0 + 2 gives 2131296327, which
     * is _10: an index cannot be turned into one of these by adding it to _0.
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
     * accessibility_custom_action_2 (2131296337) sits one above _19 (2131296336). _20 to _29 then
     * follow at 2131296338 to 2131296347, one per step.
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

    /**
     * _3 is 2131296348, directly after _29, and _30 and _31 take 2131296349 and 2131296350. _4 to
     * _9 close the run at 2131296351 to 2131296356, so _9 holds the largest value of the 32 and
     * _31 does not.
     */
    public static final int accessibility_custom_action_3 = 2131296348;

    public static final int accessibility_custom_action_30 = 2131296349;

    public static final int accessibility_custom_action_31 = 2131296350;

    public static final int accessibility_custom_action_4 = 2131296351;

    public static final int accessibility_custom_action_5 = 2131296352;

    public static final int accessibility_custom_action_6 = 2131296353;

    public static final int accessibility_custom_action_7 = 2131296354;

    public static final int accessibility_custom_action_8 = 2131296355;

    public static final int accessibility_custom_action_9 = 2131296356;

    public static final int account = 2131296357;

    public static final int action0 = 2131296358;

    /**
     * action_bar holds 2131296359 and the six action_bar_ names follow it at 2131296360 to
     * 2131296365, because a name sorts before any longer name it starts with.
     */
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

    public static final int activity_webview_layout = 2131296378;

    /**
     * ad_full_id (2131296379) and full_id (2131296696) are unrelated values, as are ad_small_id
     * (2131296380) and small_id (2131297573). The shared word in their names links nothing
     * numerically.
     */
    public static final int ad_full_id = 2131296379;

    public static final int ad_small_id = 2131296380;

    public static final int ad_time = 2131296381;

    public static final int add = 2131296382;

    public static final int age_tv = 2131296383;

    public static final int album_cover = 2131296384;

    public static final int album_media_count = 2131296385;

    public static final int album_name = 2131296386;

    public static final int alertTitle = 2131296387;

    public static final int aligned = 2131296388;

    public static final int always = 2131296390;

    public static final int animateToEnd = 2131296391;

    public static final int animateToStart = 2131296392;

    /**
     * app_video_brightness, app_video_brightness_box and app_video_brightness_icon are consecutive
     * at 2131296393 to 2131296395, the base name first.
     */
    public static final int app_video_brightness = 2131296393;

    public static final int app_video_brightness_box = 2131296394;

    public static final int app_video_brightness_icon = 2131296395;

    public static final int asConfigured = 2131296396;

    public static final int async = 2131296397;

    public static final int audioView = 2131296398;

    public static final int auto = 2131296399;

    public static final int autoComplete = 2131296400;

    public static final int autoCompleteToEnd = 2131296401;

    public static final int autoCompleteToStart = 2131296402;

    public static final int back = 2131296404;

    public static final int back_tiny = 2131296405;

    public static final int banner_indicator_container = 2131296406;

    public static final int banner_vp = 2131296408;

    public static final int baseline = 2131296410;

    /**
     * The 31 beauty_box_ constants run from 2131296411 to 2131296441, with each value in that span
     * used once, in name order. beauty_box_img (2131296426) and beauty_box_text (2131296439) fall
     * inside the run among the others rather than at one end.
     */
    public static final int beauty_box_beauty_shoulder = 2131296411;

    public static final int beauty_box_blur_level = 2131296412;

    public static final int beauty_box_body_slim = 2131296413;

    public static final int beauty_box_canthus = 2131296414;

    public static final int beauty_box_cheek_narrow = 2131296415;

    public static final int beauty_box_cheek_small = 2131296416;

    public static final int beauty_box_cheek_thinning = 2131296417;

    public static final int beauty_box_cheek_v = 2131296418;

    public static final int beauty_box_color_level = 2131296419;

    public static final int beauty_box_eye_bright = 2131296420;

    public static final int beauty_box_eye_enlarge = 2131296421;

    public static final int beauty_box_eye_rotate = 2131296422;

    public static final int beauty_box_eye_space = 2131296423;

    public static final int beauty_box_head_slim = 2131296424;

    public static final int beauty_box_hip_slim = 2131296425;

    public static final int beauty_box_img = 2131296426;

    public static final int beauty_box_intensity_chin = 2131296427;

    public static final int beauty_box_intensity_forehead = 2131296428;

    public static final int beauty_box_intensity_mouth = 2131296429;

    public static final int beauty_box_intensity_nose = 2131296430;

    public static final int beauty_box_leg_thin_slim = 2131296431;

    public static final int beauty_box_long_leg = 2131296432;

    public static final int beauty_box_long_nose = 2131296433;

    public static final int beauty_box_nasolabial = 2131296434;

    public static final int beauty_box_philtrum = 2131296435;

    public static final int beauty_box_pouch = 2131296436;

    public static final int beauty_box_red_level = 2131296437;

    public static final int beauty_box_smile = 2131296438;

    public static final int beauty_box_text = 2131296439;

    public static final int beauty_box_thin_waist = 2131296440;

    public static final int beauty_box_tooth_whiten = 2131296441;

    public static final int beauty_control_view = 2131296442;

    public static final int beauty_group_body = 2131296443;

    public static final int beauty_group_face_shape = 2131296444;

    public static final int beauty_group_skin_beauty = 2131296445;

    public static final int beauty_radio_face_shape = 2131296446;

    public static final int beauty_radio_filter = 2131296447;

    /**
     * beauty_radio_group (2131296448) sorts between beauty_radio_filter (2131296447) and
     * beauty_radio_skin_beauty (2131296449) because 'g' falls between 'f' and 's'. The base name
     * does not come first here, since no name in the group is a prefix of the others.
     */
    public static final int beauty_radio_group = 2131296448;

    public static final int beauty_radio_skin_beauty = 2131296449;

    public static final int beauty_seek_bar = 2131296450;

    public static final int beginning = 2131296452;

    public static final int bkg = 2131296453;

    public static final int blocking = 2131296454;

    public static final int body_slim_control_view = 2131296455;

    public static final int border = 2131296456;

    /**
     * bottom (2131296457) is the lowercase partner of BOTTOM and Bottom. bottom_progressbar,
     * bottom_toolbar and bottom_view follow it at 2131296459 to 2131296461.
     */
    public static final int bottom = 2131296457;

    public static final int bottom_progressbar = 2131296459;

    public static final int bottom_toolbar = 2131296460;

    public static final int bottom_view = 2131296461;

    public static final int bounce = 2131296462;

    /**
     * The eight box_ constants occupy 2131296463 to 2131296470 with no value skipped, from box_bkg
     * to box_title.
     */
    public static final int box_bkg = 2131296463;

    public static final int box_body = 2131296464;

    public static final int box_cancel = 2131296465;

    public static final int box_custom = 2131296466;

    public static final int box_info = 2131296467;

    public static final int box_list = 2131296468;

    public static final int box_progress = 2131296469;

    public static final int box_title = 2131296470;

    public static final int browser_root = 2131296471;

    public static final int bt_by_step = 2131296472;

    public static final int bt_cancel = 2131296473;

    public static final int bt_combine = 2131296474;

    /**
     * btnCancel (2131296475) and btnSubmit (2131296476) come before btn_album (2131296477) because
     * uppercase 'C' and 'S' sort before the underscore. btnCancel and btn_cancel (2131296479) are
     * therefore two different constants.
     */
    public static final int btnCancel = 2131296475;

    public static final int btnSubmit = 2131296476;

    /**
     * The eight btn_ constants hold 2131296477 to 2131296484. btn_selectNegative and
     * btn_selectPositive are last because 's' sorts after 'p', which places btn_pos before them.
     */
    public static final int btn_album = 2131296477;

    public static final int btn_camera = 2131296478;

    public static final int btn_cancel = 2131296479;

    public static final int btn_neg = 2131296480;

    public static final int btn_notic = 2131296481;

    public static final int btn_pos = 2131296482;

    public static final int btn_selectNegative = 2131296483;

    public static final int btn_selectPositive = 2131296484;

    public static final int buffer = 2131296485;

    public static final int buttonPanel = 2131296486;

    public static final int button_apply = 2131296487;

    public static final int button_back = 2131296488;

    public static final int button_preview = 2131296489;

    public static final int bv_home_page = 2131296490;

    public static final int camera_mask = 2131296492;

    public static final int cancel_action = 2131296493;

    public static final int cancel_button = 2131296494;

    public static final int capture_layout = 2131296495;

    public static final int cardView = 2131296496;

    public static final int catalog_listview = 2131296497;

    public static final int catalog_window = 2131296498;

    /**
     * cb_body_slim, cb_face_beauty, cb_makeup and cb_sticker hold 2131296501, 2131296503,
     * 2131296505 and 2131296508. The steps of 2, 2 and 3 show this run is not dense, so the next
     * name cannot be reached by adding one.
     */
    public static final int cb_body_slim = 2131296501;

    public static final int cb_face_beauty = 2131296503;

    public static final int cb_makeup = 2131296505;

    public static final int cb_sticker = 2131296508;

    /**
     * center (2131296510), center_crop (2131296511) and center_inside (2131296513) share a prefix
     * but are not evenly spaced: center_inside is center + 3, not center + 2.
     */
    public static final int center = 2131296510;

    public static final int center_crop = 2131296511;

    public static final int center_inside = 2131296513;

    public static final int cg_nav_bar = 2131296515;

    public static final int chain = 2131296516;

    public static final int check_view = 2131296518;

    public static final int checkbox = 2131296519;

    public static final int checked = 2131296520;

    public static final int chip = 2131296521;

    public static final int chip_group = 2131296522;

    public static final int chronometer = 2131296523;

    public static final int circleIndicator = 2131296525;

    public static final int civ_photo = 2131296528;

    public static final int cl_bottom_view = 2131296531;

    public static final int cl_makeup = 2131296532;

    public static final int clear_text = 2131296533;

    public static final int close_iv = 2131296536;

    public static final int collapseActionView = 2131296537;

    public static final int compressVideoBar = 2131296538;

    public static final int confirm_button = 2131296539;

    public static final int container = 2131296540;

    public static final int content = 2131296541;

    public static final int contentPanel = 2131296542;

    public static final int content_container = 2131296543;

    public static final int content_tv = 2131296544;

    public static final int control_recycler_img = 2131296545;

    public static final int control_recycler_text = 2131296546;

    public static final int coordinator = 2131296547;

    public static final int cos = 2131296548;

    public static final int current = 2131296549;

    public static final int custom = 2131296550;

    public static final int customPanel = 2131296551;

    public static final int cut = 2131296552;

    /**
     * dataBinding (2131296553) comes before data_integrity (2131296554) because uppercase 'B'
     * sorts before the underscore.
     */
    public static final int dataBinding = 2131296553;

    public static final int data_integrity = 2131296554;

    public static final int date_picker_actions = 2131296555;

    public static final int day = 2131296556;

    public static final int decelerate = 2131296564;

    public static final int decelerateAndComplete = 2131296565;

    public static final int decor_content_parent = 2131296566;

    public static final int default_activity_button = 2131296567;

    public static final int deltaRelative = 2131296568;

    public static final int description = 2131296569;

    /**
     * The five design_ constants are consecutive, 2131296570 to 2131296574.
     * design_menu_item_action_area_stub sits directly after design_menu_item_action_area because
     * it extends that name.
     */
    public static final int design_bottom_sheet = 2131296570;

    public static final int design_menu_item_action_area = 2131296571;

    public static final int design_menu_item_action_area_stub = 2131296572;

    public static final int design_menu_item_text = 2131296573;

    public static final int design_navigation_view = 2131296574;

    public static final int determinate = 2131296575;

    public static final int dialog_bottom_cancel = 2131296576;

    public static final int dialog_bottom_menus = 2131296577;

    public static final int dialog_button = 2131296578;

    public static final int disableHome = 2131296581;

    /**
     * The six drag constants take 2131296584 to 2131296589 in alphabetical order of the direction
     * word, so dragDown is lowest and dragUp highest. The numbers say nothing about direction.
     */
    public static final int dragDown = 2131296584;

    public static final int dragEnd = 2131296585;

    public static final int dragLeft = 2131296586;

    public static final int dragRight = 2131296587;

    public static final int dragStart = 2131296588;

    public static final int dragUp = 2131296589;

    public static final int dropdown_menu = 2131296590;

    public static final int duration_image_tip = 2131296591;

    public static final int duration_progressbar = 2131296592;

    /**
     * easeIn, easeInOut and easeOut are consecutive at 2131296593 to 2131296595. easeInOut sits
     * between the other two because it extends easeIn.
     */
    public static final int easeIn = 2131296593;

    public static final int easeInOut = 2131296594;

    public static final int easeOut = 2131296595;

    public static final int edit_query = 2131296596;

    public static final int empty_layout = 2131296597;

    public static final int empty_view = 2131296598;

    public static final int empty_view_content = 2131296599;

    public static final int end = 2131296600;

    public static final int end_padder = 2131296601;

    public static final int enter = 2131296602;

    /**
     * et (2131296605) precedes each et_ name, starting with et_code at 2131296606, because the
     * two-letter name is a prefix of all of them.
     */
    public static final int et = 2131296605;

    public static final int et_code = 2131296606;

    public static final int et_comment = 2131296607;

    public static final int et_content = 2131296608;

    public static final int et_id_number = 2131296609;

    public static final int et_nickname = 2131296611;

    public static final int et_phone = 2131296612;

    public static final int et_post_comment = 2131296613;

    public static final int et_real_name = 2131296615;

    public static final int et_report_content = 2131296616;

    public static final int et_set_price = 2131296617;

    public static final int et_signature = 2131296618;

    public static final int et_sms_code = 2131296619;

    public static final int evaluate_text = 2131296620;

    /**
     * exo_ad_overlay through exo_vr occupy 2131296622 to 2131296645 with no value skipped: 24
     * constants in name order.
     */
    public static final int exo_ad_overlay = 2131296622;

    public static final int exo_artwork = 2131296623;

    public static final int exo_buffering = 2131296624;

    public static final int exo_content_frame = 2131296625;

    public static final int exo_controller = 2131296626;

    public static final int exo_controller_placeholder = 2131296627;

    public static final int exo_duration = 2131296628;

    public static final int exo_error_message = 2131296629;

    public static final int exo_ffwd = 2131296630;

    public static final int exo_next = 2131296631;

    public static final int exo_overlay = 2131296632;

    public static final int exo_pause = 2131296633;

    public static final int exo_play = 2131296634;

    public static final int exo_position = 2131296635;

    public static final int exo_prev = 2131296636;

    public static final int exo_progress = 2131296637;

    public static final int exo_progress_placeholder = 2131296638;

    public static final int exo_repeat_toggle = 2131296639;

    public static final int exo_rew = 2131296640;

    public static final int exo_shuffle = 2131296641;

    public static final int exo_shutter = 2131296642;

    public static final int exo_subtitles = 2131296643;

    public static final int exo_track_selection_view = 2131296644;

    public static final int exo_vr = 2131296645;

    public static final int expand_activities_button = 2131296646;

    public static final int expanded_menu = 2131296647;

    public static final int ext_common_phrases = 2131296648;

    public static final int ext_main_bar = 2131296649;

    public static final int fade = 2131296650;

    public static final int fill = 2131296651;

    public static final int filled = 2131296654;

    public static final int filter_chip = 2131296655;

    public static final int filter_recycle_view = 2131296656;

    public static final int fire_msg_tip = 2131296657;

    /**
     * fit (2131296658) and fitXY (2131296660) differ by 2. fixed, fixed_height and fixed_width
     * then follow at 2131296661 to 2131296663.
     */
    public static final int fit = 2131296658;

    public static final int fitXY = 2131296660;

    public static final int fixed = 2131296661;

    public static final int fixed_height = 2131296662;

    public static final int fixed_width = 2131296663;

    public static final int fl_add_profile_photo = 2131296664;

    public static final int fl_avatar = 2131296666;

    public static final int fl_face_shape_items = 2131296670;

    public static final int fl_face_skin_items = 2131296671;

    public static final int fl_non_vip = 2131296675;

    public static final int fl_out = 2131296676;

    public static final int fl_profile_photo = 2131296677;

    public static final int fl_receiver_fire = 2131296680;

    public static final int fl_record_state_layout = 2131296681;

    public static final int fl_send_fire = 2131296683;

    public static final int fl_video = 2131296686;

    public static final int fl_voice_layout = 2131296687;

    public static final int flip = 2131296688;

    public static final int focusView = 2131296689;

    public static final int follow = 2131296690;

    public static final int forever = 2131296691;

    public static final int fouce_view = 2131296692;

    public static final int fu_beauty_control = 2131296694;

    public static final int full_id = 2131296696;

    public static final int fullscreen = 2131296697;

    public static final int func = 2131296698;

    public static final int genderAndAgeView = 2131296699;

    public static final int gender_iv = 2131296700;

    public static final int ghost_view = 2131296701;

    public static final int ghost_view_holder = 2131296702;

    public static final int gif = 2131296703;

    public static final int glide_custom_view_target_tag = 2131296704;

    /**
     * gone, invisible and visible hold 2131296705, 2131296769 and 2131297979. They are plain ids
     * like the rest of the class, so comparing them numerically orders only their names.
     */
    public static final int gone = 2131296705;

    public static final int gridlist = 2131296708;

    public static final int group_divider = 2131296709;

    public static final int gsl_show = 2131296711;

    public static final int guardView = 2131296732;

    public static final int height_wheel = 2131296733;

    public static final int hint = 2131296735;

    public static final int home = 2131296736;

    public static final int homeAsUp = 2131296737;

    public static final int honorRequest = 2131296738;

    /**
     * horizontal (2131296739) and vertical (2131297953) are far apart, while split_horizontal and
     * split_vertical (2131297582, 2131297583) and startHorizontal and startVertical (2131297599,
     * 2131297600) are adjacent pairs.
     */
    public static final int horizontal = 2131296739;

    public static final int hour = 2131296740;

    public static final int iamge_empty = 2131296741;

    public static final int icon = 2131296742;

    public static final int icon_group = 2131296743;

    public static final int ifRoom = 2131296745;

    public static final int ignore = 2131296746;

    public static final int ignoreRequest = 2131296747;

    public static final int image = 2131296748;

    /**
     * imageView (2131296749) and image_view (2131296755) are separate constants. The camel-case
     * one sorts first because 'V' comes before the underscore, and imageViewTouch (2131296750)
     * follows it directly.
     */
    public static final int imageView = 2131296749;

    public static final int imageViewTouch = 2131296750;

    public static final int image_flash = 2131296751;

    public static final int image_layout = 2131296752;

    public static final int image_photo = 2131296753;

    public static final int image_switch = 2131296754;

    public static final int image_view = 2131296755;

    public static final int imgProgress = 2131296756;

    public static final int img_icon = 2131296757;

    public static final int img_line = 2131296758;

    public static final int img_pop_bottom = 2131296759;

    public static final int img_pop_left = 2131296760;

    public static final int img_pop_right = 2131296761;

    public static final int img_pop_up = 2131296762;

    public static final int indeterminate = 2131296763;

    public static final int index_total = 2131296764;

    public static final int indicator_container = 2131296765;

    public static final int indicator_personal_home_page = 2131296766;

    public static final int info = 2131296767;

    public static final int introduction = 2131296768;

    public static final int invisible = 2131296769;

    public static final int italic = 2131296770;

    /**
     * item_code_iv1 to item_code_iv4 are consecutive at 2131296771 to 2131296774, so item_code_iv1
     * + n equals the constant ending in n + 1 for n from 0 to 3 only.
     */
    public static final int item_code_iv1 = 2131296771;

    public static final int item_code_iv2 = 2131296772;

    public static final int item_code_iv3 = 2131296773;

    public static final int item_code_iv4 = 2131296774;

    public static final int item_layout = 2131296775;

    public static final int item_touch_helper_previous_elevation = 2131296776;

    public static final int item_view = 2131296777;

    /**
     * The iv_ names are not dense: iv_album is 2131296779 but iv_audio_animation is 2131296781, so
     * stepping by one from an iv_ value can land on a value no constant here holds.
     */
    public static final int iv_album = 2131296779;

    public static final int iv_audio_animation = 2131296781;

    public static final int iv_avatar = 2131296782;

    public static final int iv_back = 2131296783;

    public static final int iv_banner = 2131296785;

    public static final int iv_blur_avatar_bg = 2131296786;

    public static final int iv_call_receive = 2131296787;

    public static final int iv_call_type = 2131296788;

    public static final int iv_clear_id_number = 2131296795;

    public static final int iv_clear_name = 2131296796;

    public static final int iv_close = 2131296799;

    public static final int iv_comment_like = 2131296801;

    public static final int iv_compare = 2131296802;

    public static final int iv_complete = 2131296803;

    public static final int iv_cover = 2131296804;

    public static final int iv_delete = 2131296805;

    public static final int iv_delete_location = 2131296806;

    public static final int iv_edit_profile = 2131296807;

    public static final int iv_gender = 2131296810;

    public static final int iv_gift = 2131296811;

    public static final int iv_gift_icon = 2131296812;

    public static final int iv_gift_img = 2131296813;

    public static final int iv_gift_label = 2131296814;

    public static final int iv_gift_lock = 2131296815;

    public static final int iv_gift_lock_label = 2131296816;

    public static final int iv_guard_avatar = 2131296818;

    public static final int iv_guard_bg = 2131296819;

    public static final int iv_icon_delete_voice = 2131296820;

    public static final int iv_id_card_backed = 2131296822;

    public static final int iv_id_card_font = 2131296823;

    public static final int iv_join_vip_bg = 2131296825;

    public static final int iv_left = 2131296827;

    public static final int iv_like = 2131296828;

    public static final int iv_live_room_animation = 2131296829;

    public static final int iv_loading_anim = 2131296831;

    public static final int iv_more = 2131296837;

    public static final int iv_no = 2131296841;

    public static final int iv_online_status = 2131296842;

    public static final int iv_pause_record = 2131296843;

    public static final int iv_photo = 2131296844;

    public static final int iv_photo_receive = 2131296845;

    public static final int iv_photo_send = 2131296846;

    public static final int iv_play_or_pause_state = 2131296847;

    public static final int iv_play_video = 2131296848;

    public static final int iv_post_voice = 2131296849;

    public static final int iv_profile_photo = 2131296850;

    public static final int iv_receiver_fire = 2131296852;

    public static final int iv_record_state = 2131296853;

    public static final int iv_recover_body = 2131296854;

    public static final int iv_recover_face_shape = 2131296855;

    public static final int iv_recover_face_skin = 2131296856;

    public static final int iv_release_close = 2131296858;

    public static final int iv_release_news = 2131296859;

    public static final int iv_send_fire = 2131296863;

    public static final int iv_send_gift = 2131296864;

    public static final int iv_send_receive = 2131296865;

    public static final int iv_share = 2131296866;

    public static final int iv_skill_icon = 2131296869;

    public static final int iv_sort_icon = 2131296870;

    public static final int iv_sticker_icon = 2131296871;

    public static final int iv_tab_icon = 2131296873;

    public static final int iv_tag = 2131296874;

    public static final int iv_title = 2131296877;

    public static final int iv_title_right = 2131296878;

    public static final int iv_toast_icon = 2131296879;

    public static final int iv_user_level = 2131296882;

    public static final int iv_user_online = 2131296883;

    public static final int iv_video_cover = 2131296885;

    public static final int iv_vip_icon = 2131296886;

    public static final int iv_voice_recording = 2131296887;

    public static final int iv_word_blur = 2131296888;

    public static final int iv_yes = 2131296889;

    public static final int jcameraview = 2131296890;

    public static final int jumpToEnd = 2131296891;

    public static final int jumpToStart = 2131296892;

    public static final int jump_ad = 2131296893;

    public static final int lLayout_bg = 2131296894;

    public static final int label = 2131296895;

    public static final int labeled = 2131296896;

    public static final int largeLabel = 2131296897;

    public static final int layout = 2131296898;

    public static final int layout_bottom = 2131296899;

    public static final int layout_empty = 2131296901;

    public static final int layout_error = 2131296902;

    public static final int layout_head = 2131296903;

    public static final int layout_loading = 2131296904;

    public static final int layout_miss_location = 2131296905;

    public static final int layout_praise = 2131296906;

    public static final int layout_praise_area = 2131296907;

    public static final int layout_status_page = 2131296908;

    public static final int layout_top = 2131296909;

    public static final int left = 2131296910;

    public static final int letter = 2131296911;

    public static final int level = 2131296912;

    public static final int levelPicker = 2131296913;

    public static final int level_icon = 2131296914;

    public static final int level_tv = 2131296916;

    /**
     * line1 and line3 hold adjacent values, 2131296917 and 2131296918. The digit in a name is not
     * an offset: line1 + 2 is 2131296919, which is line_view.
     */
    public static final int line1 = 2131296917;

    public static final int line3 = 2131296918;

    public static final int line_view = 2131296919;

    public static final int linear = 2131296920;

    public static final int listMode = 2131296921;

    public static final int list_item = 2131296922;

    public static final int list_menu = 2131296923;

    public static final int ll_account_and_security = 2131296926;

    public static final int ll_avatar_layout = 2131296930;

    public static final int ll_become_an_anchor = 2131296931;

    public static final int ll_become_member = 2131296932;

    public static final int ll_black_list = 2131296933;

    public static final int ll_bottom_menu = 2131296934;

    public static final int ll_call = 2131296935;

    public static final int ll_call_completing_rate = 2131296936;

    public static final int ll_change_phone = 2131296941;

    public static final int ll_charm_count = 2131296943;

    /**
     * ll_chat (2131296944) and ll_chat_2 (2131296945) are adjacent. The same pairing holds for
     * ll_gift and ll_gift_2 (2131296957, 2131296958) and for ll_voice_chat and ll_voice_chat_2
     * (2131297028, 2131297029).
     */
    public static final int ll_chat = 2131296944;

    public static final int ll_chat_2 = 2131296945;

    public static final int ll_clear_cache = 2131296947;

    public static final int ll_contact_customer_service = 2131296949;

    public static final int ll_custom_view = 2131296951;

    public static final int ll_expression_main = 2131296954;

    public static final int ll_fans = 2131296955;

    public static final int ll_gift = 2131296957;

    public static final int ll_gift_2 = 2131296958;

    public static final int ll_help_and_feedback = 2131296959;

    public static final int ll_hiding_setting = 2131296960;

    public static final int ll_info = 2131296961;

    public static final int ll_layout = 2131296963;

    public static final int ll_layout_reShoot = 2131296964;

    public static final int ll_like = 2131296965;

    public static final int ll_load_fail = 2131296966;

    public static final int ll_location = 2131296967;

    public static final int ll_main = 2131296968;

    /**
     * ll_menu_type_1 and ll_menu_type_2 hold 2131296971 and 2131296972. The suffix digit matches
     * value order here only because single digits sort the same as numbers.
     */
    public static final int ll_menu_type_1 = 2131296971;

    public static final int ll_menu_type_2 = 2131296972;

    public static final int ll_message_check = 2131296973;

    public static final int ll_my_income = 2131296974;

    public static final int ll_my_level = 2131296975;

    public static final int ll_my_wallet = 2131296976;

    public static final int ll_noble_center = 2131296978;

    public static final int ll_normalView = 2131296979;

    public static final int ll_notification_settings = 2131296980;

    public static final int ll_occupation = 2131296981;

    public static final int ll_online_service = 2131296983;

    public static final int ll_online_status = 2131296984;

    public static final int ll_phone = 2131296986;

    public static final int ll_playAudio_layout = 2131296988;

    public static final int ll_receive = 2131296989;

    public static final int ll_record_complete = 2131296991;

    public static final int ll_release_picture = 2131296992;

    public static final int ll_release_video = 2131296993;

    public static final int ll_release_voice = 2131296994;

    public static final int ll_report_failure = 2131296996;

    public static final int ll_rich_count = 2131296997;

    public static final int ll_selct_gift_num = 2131296998;

    public static final int ll_select_main = 2131297001;

    public static final int ll_selected_num = 2131297002;

    public static final int ll_send = 2131297003;

    public static final int ll_set_online_status = 2131297006;

    public static final int ll_setting = 2131297007;

    public static final int ll_signature = 2131297008;

    public static final int ll_store = 2131297010;

    public static final int ll_submit_suggestions = 2131297011;

    public static final int ll_tag = 2131297012;

    public static final int ll_tap = 2131297013;

    public static final int ll_task_center = 2131297014;

    public static final int ll_text_signature = 2131297015;

    public static final int ll_top_layout = 2131297020;

    public static final int ll_verification_code = 2131297022;

    public static final int ll_video_chat = 2131297024;

    public static final int ll_vip_center = 2131297027;

    public static final int ll_voice_chat = 2131297028;

    public static final int ll_voice_chat_2 = 2131297029;

    public static final int ll_voice_introduction = 2131297030;

    public static final int ll_youth_mode = 2131297031;

    /**
     * The four load_more_ constants sit at 2131297033 to 2131297036. load_more_loading_view is
     * last because after "load" the underscore of the other three sorts before 'i'.
     */
    public static final int load_more_load_complete_view = 2131297033;

    public static final int load_more_load_end_view = 2131297034;

    public static final int load_more_load_fail_view = 2131297035;

    public static final int load_more_loading_view = 2131297036;

    public static final int loading = 2131297037;

    public static final int loading_anim = 2131297038;

    public static final int loading_progress = 2131297039;

    public static final int loading_text = 2131297040;

    public static final int locationView = 2131297043;

    public static final int lock_screen = 2131297044;

    public static final int lv_select_gift_num = 2131297045;

    public static final int makeup_seek_bar = 2131297050;

    public static final int mask = 2131297051;

    public static final int masked = 2131297052;

    public static final int media_actions = 2131297053;

    public static final int media_thumbnail = 2131297054;

    public static final int memberItem = 2131297055;

    public static final int message = 2131297056;

    public static final int message_check = 2131297057;

    public static final int mi_friend_list = 2131297059;

    public static final int mi_my_meet = 2131297063;

    public static final int mi_square = 2131297066;

    public static final int middle = 2131297070;

    public static final int min = 2131297071;

    public static final int mini = 2131297072;

    public static final int mnGestureView = 2131297073;

    public static final int mn_ib_fits_layout_overlap = 2131297074;

    public static final int mn_ib_navigation_bar_view = 2131297075;

    public static final int mn_ib_status_bar_view = 2131297076;

    /**
     * mode_forever (2131297077) and mode_once (2131297078) are a separate pair from forever
     * (2131296691). The shared word does not make their values related.
     */
    public static final int mode_forever = 2131297077;

    public static final int mode_once = 2131297078;

    public static final int month = 2131297079;

    public static final int month_grid = 2131297080;

    public static final int month_navigation_bar = 2131297081;

    public static final int month_navigation_fragment_toggle = 2131297082;

    /**
     * The four month_navigation_ constants are consecutive, 2131297081 to 2131297084. next comes
     * before previous only by alphabet.
     */
    public static final int month_navigation_next = 2131297083;

    public static final int month_navigation_previous = 2131297084;

    public static final int month_title = 2131297085;

    public static final int motion_base = 2131297086;

    /**
     * The 20 mtrl_ constants run without a gap from mtrl_calendar_day_selector_frame at 2131297087
     * to mtrl_picker_title_text at 2131297106.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131297087;

    public static final int mtrl_calendar_days_of_week = 2131297088;

    public static final int mtrl_calendar_frame = 2131297089;

    public static final int mtrl_calendar_main_pane = 2131297090;

    public static final int mtrl_calendar_months = 2131297091;

    public static final int mtrl_calendar_selection_frame = 2131297092;

    public static final int mtrl_calendar_text_input_frame = 2131297093;

    public static final int mtrl_calendar_year_selector_frame = 2131297094;

    public static final int mtrl_card_checked_layer_id = 2131297095;

    public static final int mtrl_child_content_container = 2131297096;

    public static final int mtrl_internal_children_alpha_tag = 2131297097;

    public static final int mtrl_picker_fullscreen = 2131297098;

    public static final int mtrl_picker_header = 2131297099;

    public static final int mtrl_picker_header_selection_text = 2131297100;

    public static final int mtrl_picker_header_title_and_selection = 2131297101;

    public static final int mtrl_picker_header_toggle = 2131297102;

    public static final int mtrl_picker_text_input_date = 2131297103;

    public static final int mtrl_picker_text_input_range_end = 2131297104;

    public static final int mtrl_picker_text_input_range_start = 2131297105;

    public static final int mtrl_picker_title_text = 2131297106;

    public static final int multiply = 2131297107;

    public static final int mx_video = 2131297108;

    public static final int mz_banner_item_tag = 2131297109;

    public static final int name = 2131297110;

    public static final int navigation_header_container = 2131297113;

    public static final int never = 2131297114;

    public static final int none = 2131297116;

    public static final int normal = 2131297117;

    public static final int notification_background = 2131297118;

    public static final int notification_main_column = 2131297119;

    public static final int notification_main_column_container = 2131297120;

    public static final int number = 2131297121;

    public static final int numberIndicator = 2131297122;

    /**
     * off holds 2131297123 and on 2131297124. off is the smaller only because 'f' sorts before
     * 'n', so the numbers carry no on/off meaning.
     */
    public static final int off = 2131297123;

    public static final int on = 2131297124;

    public static final int onAttachStateChangeListener = 2131297125;

    public static final int onDateChanged = 2131297126;

    /**
     * options1 to options3 are consecutive at 2131297130 to 2131297132, and optionspicker follows
     * at 2131297133 because the digits sort before lowercase letters.
     */
    public static final int options1 = 2131297130;

    public static final int options2 = 2131297131;

    public static final int options3 = 2131297132;

    public static final int optionspicker = 2131297133;

    public static final int origin_check = 2131297134;

    public static final int original = 2131297135;

    public static final int originalLayout = 2131297136;

    public static final int outline = 2131297137;

    public static final int outmost_container = 2131297138;

    public static final int packed = 2131297139;

    /**
     * pager (2131297140), rc_pager (2131297341), view_pager (2131297970) and viewpager
     * (2131297975) are four different constants. Picking one for another compiles but refers to a
     * different id.
     */
    public static final int pager = 2131297140;

    public static final int parallax = 2131297141;

    public static final int parent = 2131297142;

    public static final int parentPanel = 2131297143;

    public static final int parentRelative = 2131297144;

    public static final int parent_matrix = 2131297145;

    public static final int password_toggle = 2131297146;

    public static final int path = 2131297147;

    public static final int pathRelative = 2131297148;

    public static final int percent = 2131297151;

    public static final int phone = 2131297152;

    public static final int pic_camera = 2131297153;

    public static final int pic_type = 2131297154;

    public static final int pin = 2131297155;

    public static final int piv_dot = 2131297156;

    public static final int playAudioView = 2131297157;

    /**
     * The five popup_dialog_ constants take 2131297158 to 2131297162. popup_dialog_button_cancel
     * sorts before popup_dialog_button_ok, and both sort before popup_dialog_message.
     */
    public static final int popup_dialog_button_cancel = 2131297158;

    public static final int popup_dialog_button_ok = 2131297159;

    public static final int popup_dialog_message = 2131297160;

    public static final int popup_dialog_prompt_button = 2131297161;

    public static final int popup_dialog_title = 2131297162;

    public static final int portrait = 2131297163;

    public static final int position = 2131297164;

    public static final int postLayout = 2131297165;

    public static final int preview = 2131297166;

    public static final int preview_layout = 2131297167;

    public static final int preview_text = 2131297168;

    public static final int progress = 2131297169;

    public static final int progressWheel = 2131297170;

    public static final int progress_circular = 2131297171;

    public static final int progress_horizontal = 2131297172;

    public static final int progress_view = 2131297173;

    public static final int query = 2131297174;

    public static final int radio = 2131297175;

    public static final int rb_comment = 2131297177;

    /**
     * The rc_ names form one unbroken run: 258 constants over the 258 consecutive values from
     * 2131297178 here to rc_wi_ad_tv_file_name at 2131297435, each in byte order of its name.
     */
    public static final int rc_ac_btn_download_button = 2131297178;

    public static final int rc_ac_fl_storage_folder_list_fragment = 2131297179;

    public static final int rc_ac_iv_file_type_image = 2131297180;

    public static final int rc_ac_layout_preview_container = 2131297181;

    public static final int rc_ac_ll_base_title = 2131297182;

    public static final int rc_ac_ll_content_container = 2131297183;

    public static final int rc_ac_ll_download_file_detail_info = 2131297184;

    public static final int rc_ac_ll_progress_view = 2131297185;

    public static final int rc_ac_ll_sd_card = 2131297186;

    public static final int rc_ac_ll_sd_card_one = 2131297187;

    public static final int rc_ac_ll_sd_card_two = 2131297188;

    public static final int rc_ac_pb_download_progress = 2131297189;

    public static final int rc_ac_tv_download_progress = 2131297190;

    /**
     * rc_ac_tv_file_manager_SD_card, _SD_card_one and _SD_card_two take 2131297191 to 2131297193.
     * They come ahead of _audio at 2131297194 because uppercase 'S' sorts before lowercase 'a'.
     */
    public static final int rc_ac_tv_file_manager_SD_card = 2131297191;

    public static final int rc_ac_tv_file_manager_SD_card_one = 2131297192;

    public static final int rc_ac_tv_file_manager_SD_card_two = 2131297193;

    public static final int rc_ac_tv_file_manager_audio = 2131297194;

    public static final int rc_ac_tv_file_manager_file = 2131297195;

    public static final int rc_ac_tv_file_manager_mobile_memory = 2131297196;

    public static final int rc_ac_tv_file_manager_picture = 2131297197;

    public static final int rc_ac_tv_file_manager_video = 2131297198;

    public static final int rc_ac_tv_file_name = 2131297199;

    public static final int rc_ac_tv_file_size = 2131297200;

    public static final int rc_action_bar_back = 2131297201;

    public static final int rc_action_bar_ok = 2131297202;

    public static final int rc_action_bar_title = 2131297203;

    public static final int rc_actionbar = 2131297204;

    public static final int rc_ad_iv_file_list_go_back = 2131297205;

    public static final int rc_ad_ll_file_list_title = 2131297206;

    public static final int rc_ad_tv_file_list_select_state = 2131297207;

    public static final int rc_ad_tv_file_list_title = 2131297208;

    public static final int rc_audio_input_toggle = 2131297209;

    public static final int rc_audio_state_image = 2131297210;

    public static final int rc_audio_state_text = 2131297211;

    public static final int rc_audio_timer = 2131297212;

    public static final int rc_back = 2131297213;

    public static final int rc_base_container = 2131297214;

    public static final int rc_btn_cancel = 2131297215;

    public static final int rc_btn_ok = 2131297216;

    public static final int rc_checkbox = 2131297217;

    public static final int rc_close_button = 2131297218;

    public static final int rc_container_layout = 2131297219;

    public static final int rc_content = 2131297220;

    public static final int rc_conversation_content = 2131297221;

    public static final int rc_conversation_list_empty_layout = 2131297222;

    public static final int rc_conversation_msg_block = 2131297223;

    public static final int rc_conversation_notification_container = 2131297224;

    public static final int rc_conversation_notification_textView = 2131297225;

    public static final int rc_conversation_status = 2131297226;

    public static final int rc_conversation_time = 2131297227;

    public static final int rc_conversation_title = 2131297228;

    public static final int rc_count_down = 2131297229;

    public static final int rc_cs_btn_cancel = 2131297230;

    public static final int rc_cs_btn_ok = 2131297231;

    public static final int rc_cs_btn_select = 2131297232;

    public static final int rc_cs_evaluate_content = 2131297233;

    public static final int rc_cs_group_checkBox = 2131297234;

    public static final int rc_cs_group_dialog_listView = 2131297235;

    public static final int rc_cs_msg = 2131297236;

    /**
     * rc_cs_resolved (2131297237) and rc_cs_resolved_or_not (2131297238) come before
     * rc_cs_resolving (2131297239) because 'd' sorts before 'i' at the ninth letter.
     */
    public static final int rc_cs_resolved = 2131297237;

    public static final int rc_cs_resolved_or_not = 2131297238;

    public static final int rc_cs_resolving = 2131297239;

    public static final int rc_cs_rootView = 2131297240;

    public static final int rc_cs_stars = 2131297241;

    public static final int rc_cs_tv_divide = 2131297242;

    public static final int rc_cs_tv_group_name = 2131297243;

    public static final int rc_cs_tv_title = 2131297244;

    public static final int rc_cs_unresolved = 2131297245;

    public static final int rc_cs_yes_no = 2131297246;

    public static final int rc_debounceClick_last_timestamp = 2131297247;

    public static final int rc_description = 2131297248;

    public static final int rc_destruct_click = 2131297249;

    public static final int rc_destruct_click_hint = 2131297250;

    public static final int rc_dialog_popup_item_name = 2131297251;

    public static final int rc_divider = 2131297252;

    public static final int rc_download_failed = 2131297253;

    public static final int rc_download_progress = 2131297254;

    public static final int rc_edit = 2131297255;

    public static final int rc_edit_text = 2131297256;

    public static final int rc_emoticon_tab_add = 2131297257;

    public static final int rc_emoticon_tab_iv = 2131297258;

    public static final int rc_emoticon_tab_setting = 2131297259;

    public static final int rc_emoticon_toggle = 2131297260;

    public static final int rc_emotion_scroll_tab = 2131297261;

    public static final int rc_emotion_tab_bar = 2131297262;

    public static final int rc_empty_tv = 2131297263;

    public static final int rc_et_search = 2131297264;

    public static final int rc_evaluate_level = 2131297265;

    public static final int rc_ext_amap = 2131297266;

    public static final int rc_ext_emoji_item = 2131297267;

    public static final int rc_ext_loading = 2131297268;

    public static final int rc_ext_location_marker = 2131297269;

    public static final int rc_ext_my_location = 2131297270;

    public static final int rc_ext_plugin_icon = 2131297271;

    public static final int rc_ext_plugin_title = 2131297272;

    public static final int rc_extension = 2131297273;

    public static final int rc_filtered_location_list = 2131297274;

    public static final int rc_fm_ll_storage_folder_list_load = 2131297275;

    public static final int rc_fm_lv_storage_folder_list_files = 2131297276;

    public static final int rc_fm_pb_storage_folder_list_load_progress = 2131297277;

    public static final int rc_fm_tv_no_file_message = 2131297278;

    public static final int rc_fm_tv_storage_folder_list_load_message = 2131297279;

    public static final int rc_fragment = 2131297280;

    public static final int rc_frame = 2131297281;

    public static final int rc_gif_preview = 2131297282;

    public static final int rc_gif_progress = 2131297283;

    public static final int rc_gifview = 2131297284;

    public static final int rc_icon = 2131297285;

    public static final int rc_img = 2131297286;

    public static final int rc_img_header_network = 2131297287;

    public static final int rc_indicator = 2131297288;

    public static final int rc_input_extension = 2131297289;

    public static final int rc_input_main = 2131297290;

    public static final int rc_input_switch = 2131297291;

    /**
     * rc_item0 to rc_item9 are consecutive, 2131297292 to 2131297301, so rc_item0 + n equals the
     * constant ending in n for n from 0 to 9. Unlike the accessibility series, single digits keep
     * string and numeric order the same. rc_item_conversation follows at 2131297302 because the
     * underscore sorts after the digits.
     */
    public static final int rc_item0 = 2131297292;

    public static final int rc_item1 = 2131297293;

    public static final int rc_item2 = 2131297294;

    public static final int rc_item3 = 2131297295;

    public static final int rc_item4 = 2131297296;

    public static final int rc_item5 = 2131297297;

    public static final int rc_item6 = 2131297298;

    public static final int rc_item7 = 2131297299;

    public static final int rc_item8 = 2131297300;

    public static final int rc_item9 = 2131297301;

    public static final int rc_item_conversation = 2131297302;

    public static final int rc_iv_press_back = 2131297303;

    public static final int rc_layout = 2131297304;

    public static final int rc_layout_item_message = 2131297305;

    public static final int rc_layout_msg_list = 2131297306;

    public static final int rc_layout_network = 2131297307;

    public static final int rc_left = 2131297308;

    public static final int rc_length = 2131297309;

    public static final int rc_list = 2131297310;

    public static final int rc_list_dialog_popup_options = 2131297311;

    public static final int rc_list_nearby = 2131297312;

    public static final int rc_location_marker_title = 2131297313;

    public static final int rc_logo = 2131297314;

    public static final int rc_main = 2131297315;

    public static final int rc_menu_bar = 2131297316;

    public static final int rc_menu_icon = 2131297317;

    public static final int rc_menu_item_text = 2131297318;

    public static final int rc_menu_line = 2131297319;

    public static final int rc_menu_title = 2131297320;

    public static final int rc_message = 2131297321;

    public static final int rc_message_send_failed = 2131297322;

    public static final int rc_msg = 2131297323;

    public static final int rc_msg_canceled = 2131297324;

    public static final int rc_msg_iv_file_type_image = 2131297325;

    public static final int rc_msg_iv_reference = 2131297326;

    public static final int rc_msg_pb_file_upload_progress = 2131297327;

    public static final int rc_msg_tv_file_name = 2131297328;

    public static final int rc_msg_tv_file_size = 2131297329;

    public static final int rc_msg_tv_reference_content = 2131297330;

    public static final int rc_msg_tv_reference_file_name = 2131297331;

    public static final int rc_msg_tv_reference_name = 2131297332;

    public static final int rc_msg_tv_reference_send_content = 2131297333;

    public static final int rc_nearby_address = 2131297334;

    public static final int rc_nearby_checked = 2131297335;

    public static final int rc_nearby_name = 2131297336;

    public static final int rc_new = 2131297337;

    public static final int rc_new_message_count = 2131297338;

    public static final int rc_new_message_number = 2131297339;

    public static final int rc_notification_container = 2131297340;

    public static final int rc_pager = 2131297341;

    public static final int rc_pager_fragment = 2131297342;

    public static final int rc_photoView = 2131297343;

    public static final int rc_phrases_tv = 2131297344;

    public static final int rc_play_video = 2131297345;

    public static final int rc_plugin_layout = 2131297346;

    public static final int rc_plugin_toggle = 2131297347;

    public static final int rc_popup_bg = 2131297348;

    /**
     * rc_portrait (2131297349) and rc_portrait_right (2131297350) are adjacent. Both are separate
     * from the bare portrait at 2131297163.
     */
    public static final int rc_portrait = 2131297349;

    public static final int rc_portrait_right = 2131297350;

    public static final int rc_pre_progress = 2131297351;

    public static final int rc_progress = 2131297352;

    public static final int rc_rating_bar = 2131297353;

    public static final int rc_read_receipt = 2131297354;

    public static final int rc_read_receipt_request = 2131297355;

    public static final int rc_read_receipt_status = 2131297356;

    public static final int rc_reference = 2131297357;

    public static final int rc_reference_horizontal_mark = 2131297358;

    public static final int rc_reference_root_view = 2131297359;

    public static final int rc_reference_vertical_mark = 2131297360;

    public static final int rc_refresh = 2131297361;

    public static final int rc_resolve_progress = 2131297362;

    public static final int rc_right = 2131297363;

    public static final int rc_scroll = 2131297364;

    public static final int rc_scroll_item = 2131297365;

    public static final int rc_search = 2131297366;

    public static final int rc_search_address = 2131297367;

    public static final int rc_search_btn = 2131297368;

    public static final int rc_search_ed = 2131297369;

    public static final int rc_search_list = 2131297370;

    public static final int rc_search_name = 2131297371;

    public static final int rc_send = 2131297372;

    public static final int rc_send_toggle = 2131297373;

    public static final int rc_sent_status = 2131297374;

    public static final int rc_setting_item = 2131297375;

    public static final int rc_sidebar = 2131297376;

    public static final int rc_sight_duration = 2131297377;

    public static final int rc_sight_operation = 2131297378;

    public static final int rc_sight_operation_icon = 2131297379;

    public static final int rc_sight_progress = 2131297380;

    public static final int rc_sight_tag = 2131297381;

    public static final int rc_sight_thumb = 2131297382;

    public static final int rc_start_download = 2131297383;

    public static final int rc_status_bar = 2131297384;

    public static final int rc_status_bar_image = 2131297385;

    public static final int rc_status_bar_text = 2131297386;

    public static final int rc_sub_menu_divider_line = 2131297387;

    public static final int rc_sub_menu_title = 2131297388;

    public static final int rc_submit_button = 2131297389;

    public static final int rc_submit_message = 2131297390;

    public static final int rc_switch_divider = 2131297391;

    public static final int rc_switch_layout = 2131297392;

    public static final int rc_switch_to_keyboard = 2131297393;

    public static final int rc_switch_to_menu = 2131297394;

    public static final int rc_text_header_network = 2131297395;

    public static final int rc_time = 2131297396;

    public static final int rc_title = 2131297397;

    public static final int rc_title_layout = 2131297398;

    public static final int rc_toolbar = 2131297399;

    public static final int rc_toolbar_close = 2131297400;

    public static final int rc_toolbar_hide = 2131297401;

    public static final int rc_tv_search_no_results = 2131297402;

    public static final int rc_txt = 2131297403;

    public static final int rc_unread_message = 2131297404;

    public static final int rc_unread_message_count = 2131297405;

    public static final int rc_unread_message_icon = 2131297406;

    public static final int rc_unread_message_icon_right = 2131297407;

    public static final int rc_unread_message_layout = 2131297408;

    public static final int rc_unread_message_right = 2131297409;

    public static final int rc_unread_view_left = 2131297410;

    public static final int rc_unread_view_right = 2131297411;

    public static final int rc_user_icons = 2131297412;

    public static final int rc_user_name = 2131297413;

    public static final int rc_user_portrait = 2131297414;

    public static final int rc_user_text = 2131297415;

    public static final int rc_view_iv_reference_cancel = 2131297416;

    public static final int rc_view_iv_reference_content = 2131297417;

    public static final int rc_view_pager = 2131297418;

    public static final int rc_view_reference_bar = 2131297419;

    public static final int rc_view_sv_reference_content = 2131297420;

    public static final int rc_view_tv_reference_content = 2131297421;

    public static final int rc_view_tv_reference_name = 2131297422;

    public static final int rc_voice_download_error = 2131297423;

    public static final int rc_voice_toggle = 2131297424;

    public static final int rc_voice_unread = 2131297425;

    public static final int rc_warning = 2131297426;

    public static final int rc_web_download_failed = 2131297427;

    public static final int rc_web_download_text = 2131297428;

    public static final int rc_web_progress = 2131297429;

    public static final int rc_web_progressbar = 2131297430;

    public static final int rc_webview = 2131297431;

    public static final int rc_wi_ad_iv_file_check_state = 2131297432;

    public static final int rc_wi_ad_iv_file_icon = 2131297433;

    public static final int rc_wi_ad_tv_file_details = 2131297434;

    public static final int rc_wi_ad_tv_file_name = 2131297435;

    public static final int real_time_location_bar = 2131297436;

    public static final int real_time_location_text = 2131297437;

    public static final int rectangles = 2131297438;

    public static final int recyclerview = 2131297439;

    public static final int refresh_loading_indicator = 2131297441;

    public static final int rel_group_intro = 2131297442;

    public static final int reverseSawtooth = 2131297445;

    public static final int right = 2131297446;

    public static final int right_content_layout = 2131297447;

    public static final int right_icon = 2131297448;

    public static final int right_side = 2131297449;

    /**
     * riv_avatar_1 to riv_avatar_4 hold 2131297450 to 2131297453, but riv_gift_my_avatar jumps to
     * 2131297460 and riv_reward_1 to riv_reward_3 take 2131297463 to 2131297465. Offsets carry
     * over within each numbered group only.
     */
    public static final int riv_avatar_1 = 2131297450;

    public static final int riv_avatar_2 = 2131297451;

    public static final int riv_avatar_3 = 2131297452;

    public static final int riv_avatar_4 = 2131297453;

    public static final int riv_gift_my_avatar = 2131297460;

    public static final int riv_reward_1 = 2131297463;

    public static final int riv_reward_2 = 2131297464;

    public static final int riv_reward_3 = 2131297465;

    public static final int rl_black_bg = 2131297466;

    public static final int rl_browser_root = 2131297467;

    public static final int rl_fans = 2131297468;

    public static final int rl_indicator = 2131297469;

    public static final int rl_layout = 2131297470;

    public static final int rl_left = 2131297471;

    public static final int rl_main = 2131297472;

    public static final int rl_popup_dialog_prompt_message = 2131297473;

    public static final int rl_popup_dialog_title = 2131297474;

    public static final int rl_right = 2131297475;

    public static final int rl_seen_me = 2131297476;

    public static final int rlt_animation_layout = 2131297477;

    public static final int root = 2131297478;

    public static final int root_view = 2131297479;

    public static final int rounded = 2131297480;

    public static final int rtv_msg_tip = 2131297481;

    public static final int rv_album = 2131297482;

    public static final int rv_black_list = 2131297483;

    public static final int rv_edit_profile_basic_info = 2131297488;

    public static final int rv_expression = 2131297489;

    public static final int rv_focus = 2131297491;

    public static final int rv_item_expression_main = 2131297497;

    public static final int rv_item_main = 2131297498;

    public static final int rv_list = 2131297499;

    public static final int rv_makeup = 2131297501;

    public static final int rv_news = 2131297503;

    public static final int rv_news_comment = 2131297504;

    public static final int rv_news_detail = 2131297505;

    public static final int rv_photo = 2131297508;

    public static final int rv_post_news_picture = 2131297509;

    public static final int rv_received_gift = 2131297513;

    public static final int rv_report_failure = 2131297515;

    public static final int rv_report_picture = 2131297516;

    public static final int rv_report_reason = 2131297517;

    public static final int rv_same_city = 2131297518;

    public static final int rv_select_skills = 2131297522;

    public static final int rv_small_photo = 2131297523;

    public static final int rv_sticker_effect = 2131297524;

    public static final int rv_tags = 2131297525;

    public static final int rv_topbar = 2131297526;

    public static final int rv_wallet_detail = 2131297528;

    public static final int save_non_transition_alpha = 2131297529;

    public static final int save_overlay_view = 2131297530;

    public static final int sawtooth = 2131297531;

    public static final int scale = 2131297532;

    public static final int screen = 2131297533;

    /**
     * scrollIndicatorDown and scrollIndicatorUp are 2131297535 and 2131297536. scrollView
     * (2131297537) and scroll_view (2131297538) are two separate constants that differ by one.
     */
    public static final int scrollIndicatorDown = 2131297535;

    public static final int scrollIndicatorUp = 2131297536;

    public static final int scrollView = 2131297537;

    public static final int scroll_view = 2131297538;

    public static final int scrollable = 2131297539;

    /**
     * The ten search_ constants are consecutive from search_badge at 2131297540 to
     * search_voice_btn at 2131297549.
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

    public static final int second = 2131297550;

    public static final int seek_bar_beauty_body = 2131297551;

    public static final int select_check = 2131297552;

    public static final int select_dialog_listview = 2131297553;

    public static final int selected = 2131297554;

    public static final int selected_album = 2131297555;

    public static final int send = 2131297556;

    public static final int shape_id = 2131297561;

    public static final int shortcut = 2131297562;

    public static final int showCustom = 2131297563;

    public static final int showHome = 2131297564;

    public static final int showTitle = 2131297565;

    public static final int show_tv = 2131297566;

    public static final int sin = 2131297567;

    public static final int size = 2131297568;

    public static final int slide = 2131297570;

    /**
     * smallLabel (2131297571) and largeLabel (2131296897) are unrelated values. Their names pair
     * up, but the numbers do not.
     */
    public static final int smallLabel = 2131297571;

    public static final int small_close = 2131297572;

    public static final int small_id = 2131297573;

    public static final int snackbar_action = 2131297574;

    public static final int snackbar_text = 2131297575;

    public static final int spacer = 2131297578;

    public static final int spherical_gl_surface_view = 2131297579;

    public static final int spline = 2131297580;

    /**
     * split_action_bar, split_horizontal, split_vertical and split_view take 2131297581 to
     * 2131297584 in that order, so split_view is last because 'i' sorts after 'e'.
     */
    public static final int split_action_bar = 2131297581;

    public static final int split_horizontal = 2131297582;

    public static final int split_vertical = 2131297583;

    public static final int split_view = 2131297584;

    public static final int spread = 2131297585;

    public static final int spread_inside = 2131297586;

    public static final int square = 2131297587;

    public static final int src_atop = 2131297588;

    public static final int src_in = 2131297589;

    public static final int src_over = 2131297590;

    /**
     * The five srl_classics_ constants occupy 2131297591 to 2131297595 without a gap.
     */
    public static final int srl_classics_arrow = 2131297591;

    public static final int srl_classics_center = 2131297592;

    public static final int srl_classics_progress = 2131297593;

    public static final int srl_classics_title = 2131297594;

    public static final int srl_classics_update = 2131297595;

    public static final int standard = 2131297597;

    public static final int start = 2131297598;

    public static final int startHorizontal = 2131297599;

    public static final int startVertical = 2131297600;

    public static final int staticLayout = 2131297601;

    public static final int staticPostLayout = 2131297602;

    public static final int statubar_layout = 2131297603;

    public static final int status_bar_latest_event_content = 2131297604;

    public static final int stl_main = 2131297605;

    public static final int stop = 2131297606;

    public static final int stretch = 2131297607;

    public static final int submenuarrow = 2131297608;

    public static final int submit_area = 2131297609;

    public static final int summary = 2131297610;

    public static final int surface_container = 2131297611;

    public static final int surface_view = 2131297612;

    public static final int swipe_refresh_layout = 2131297613;

    /**
     * switch_view and its six longer variants are consecutive at 2131297614 to 2131297620, with
     * the bare name first because it is a prefix of the rest.
     */
    public static final int switch_view = 2131297614;

    public static final int switch_view_comment = 2131297615;

    public static final int switch_view_follow_me = 2131297616;

    public static final int switch_view_follow_online = 2131297617;

    public static final int switch_view_hiding = 2131297618;

    public static final int switch_view_like = 2131297619;

    public static final int switch_view_mystery_man_mode = 2131297620;

    public static final int tabMode = 2131297621;

    /**
     * The ten tag_ constants take 2131297622 to 2131297631. tag_btn (2131297626) falls between the
     * tag_accessibility_ group and tag_flowLayout by alphabet.
     */
    public static final int tag_accessibility_actions = 2131297622;

    public static final int tag_accessibility_clickable_spans = 2131297623;

    public static final int tag_accessibility_heading = 2131297624;

    public static final int tag_accessibility_pane_title = 2131297625;

    public static final int tag_btn = 2131297626;

    public static final int tag_flowLayout = 2131297627;

    public static final int tag_screen_reader_focusable = 2131297628;

    public static final int tag_transition_group = 2131297629;

    public static final int tag_unhandled_key_event_manager = 2131297630;

    public static final int tag_unhandled_key_listeners = 2131297631;

    public static final int tb_title = 2131297632;

    public static final int test_checkbox_android_button_tint = 2131297633;

    public static final int test_checkbox_app_button_tint = 2131297634;

    /**
     * text and text2 are 2131297635 and 2131297636, so text2 is text + 1, not text + 2. The digit
     * is part of the name, not an offset.
     */
    public static final int text = 2131297635;

    public static final int text2 = 2131297636;

    public static final int textSpacerNoButtons = 2131297638;

    public static final int textSpacerNoTitle = 2131297639;

    /**
     * textWatcher (2131297641) comes before text_empty (2131297642) because uppercase 'W' sorts
     * before the underscore.
     */
    public static final int textWatcher = 2131297641;

    public static final int text_empty = 2131297642;

    /**
     * text_input_end_icon and text_input_start_icon (2131297643, 2131297644) are separate from
     * textinput_counter, textinput_error and textinput_helper_text (2131297645 to 2131297647). The
     * underscore form sorts first because '_' comes before 'i'.
     */
    public static final int text_input_end_icon = 2131297643;

    public static final int text_input_start_icon = 2131297644;

    public static final int textinput_counter = 2131297645;

    public static final int textinput_error = 2131297646;

    public static final int textinput_helper_text = 2131297647;

    public static final int texture_view = 2131297648;

    public static final int thumb = 2131297649;

    public static final int thumbImage = 2131297650;

    public static final int time = 2131297651;

    public static final int timepicker = 2131297652;

    public static final int title = 2131297653;

    public static final int titleDividerNoCustom = 2131297654;

    public static final int title_bar = 2131297655;

    public static final int title_container = 2131297656;

    public static final int title_split_line = 2131297658;

    public static final int title_template = 2131297659;

    public static final int title_tv = 2131297660;

    /**
     * toolbar (2131297662), toolbarBack (2131297663) and toolbar_back (2131297664) are three
     * constants. toolbarBack and toolbar_back differ in spelling and value.
     */
    public static final int toolbar = 2131297662;

    public static final int toolbarBack = 2131297663;

    public static final int toolbar_back = 2131297664;

    public static final int toolbar_bottom = 2131297665;

    public static final int toolbar_top = 2131297666;

    public static final int top = 2131297667;

    public static final int topPanel = 2131297668;

    public static final int top_line = 2131297670;

    public static final int top_shadow_bg = 2131297671;

    public static final int top_toolbar = 2131297672;

    public static final int total = 2131297673;

    public static final int touch_outside = 2131297674;

    /**
     * The five transition_ constants are consecutive, 2131297678 to 2131297682.
     */
    public static final int transition_current_scene = 2131297678;

    public static final int transition_layout_save = 2131297679;

    public static final int transition_position = 2131297680;

    public static final int transition_scene_layoutid_cache = 2131297681;

    public static final int transition_transform = 2131297682;

    public static final int triangle = 2131297683;

    /**
     * tvProgress (2131297684) and tvTitle (2131297685) come before the tv_ names because uppercase
     * letters sort before the underscore.
     */
    public static final int tvProgress = 2131297684;

    public static final int tvTitle = 2131297685;

    /**
     * The tv_ names run from tv_access_time (2131297687) to tv_youth_mode_state (2131297933). That
     * span covers 247 values but holds 170 constants, so a tv_ value plus one need not be another
     * tv_ constant.
     */
    public static final int tv_access_time = 2131297687;

    public static final int tv_add_photo = 2131297688;

    public static final int tv_admire = 2131297689;

    public static final int tv_age = 2131297690;

    public static final int tv_album = 2131297692;

    public static final int tv_all = 2131297693;

    public static final int tv_banned = 2131297699;

    public static final int tv_buy_vip = 2131297701;

    public static final int tv_cache_size = 2131297702;

    public static final int tv_call_completing_rate = 2131297703;

    public static final int tv_call_type = 2131297705;

    public static final int tv_cancel = 2131297706;

    public static final int tv_cancel_admire = 2131297707;

    public static final int tv_certification_state = 2131297708;

    public static final int tv_change = 2131297711;

    public static final int tv_charm_count = 2131297712;

    public static final int tv_chat_up = 2131297716;

    public static final int tv_check_status = 2131297717;

    public static final int tv_coin = 2131297719;

    public static final int tv_comment_content = 2131297720;

    public static final int tv_comment_like_number = 2131297721;

    public static final int tv_comment_number = 2131297722;

    public static final int tv_comment_time = 2131297723;

    public static final int tv_commit_comment = 2131297724;

    public static final int tv_complete = 2131297725;

    public static final int tv_confirm = 2131297727;

    public static final int tv_confirm_submit = 2131297728;

    public static final int tv_content = 2131297729;

    public static final int tv_copy = 2131297730;

    public static final int tv_count = 2131297731;

    public static final int tv_current = 2131297733;

    public static final int tv_customer_phone_number = 2131297734;

    public static final int tv_date = 2131297735;

    public static final int tv_delete = 2131297736;

    public static final int tv_description = 2131297737;

    public static final int tv_diamond = 2131297738;

    public static final int tv_diamond_total = 2131297739;

    public static final int tv_distance = 2131297741;

    public static final int tv_divider_message = 2131297742;

    public static final int tv_duration = 2131297743;

    public static final int tv_expend = 2131297746;

    public static final int tv_experience_now = 2131297747;

    public static final int tv_fans = 2131297751;

    public static final int tv_fans_number = 2131297752;

    public static final int tv_follow = 2131297754;

    public static final int tv_follow_number = 2131297755;

    public static final int tv_friends = 2131297756;

    public static final int tv_friends_number = 2131297757;

    public static final int tv_get_code = 2131297758;

    public static final int tv_gift_amount = 2131297760;

    public static final int tv_gift_count = 2131297761;

    public static final int tv_gift_detail = 2131297762;

    public static final int tv_gift_money = 2131297763;

    public static final int tv_gift_name = 2131297764;

    public static final int tv_gift_name_receive = 2131297766;

    public static final int tv_gift_name_send = 2131297767;

    public static final int tv_gift_number = 2131297768;

    public static final int tv_id_value = 2131297774;

    public static final int tv_income = 2131297775;

    public static final int tv_income_and_expenditure = 2131297776;

    public static final int tv_info = 2131297777;

    public static final int tv_job = 2131297779;

    public static final int tv_join_vip = 2131297780;

    public static final int tv_la_black = 2131297781;

    public static final int tv_label = 2131297782;

    public static final int tv_like_number = 2131297784;

    public static final int tv_line = 2131297785;

    public static final int tv_loading = 2131297786;

    public static final int tv_location = 2131297787;

    public static final int tv_logout = 2131297790;

    public static final int tv_member_desc = 2131297791;

    public static final int tv_member_title = 2131297792;

    public static final int tv_modify_id_card_backed = 2131297793;

    public static final int tv_modify_id_card_font = 2131297794;

    public static final int tv_more_gift = 2131297795;

    public static final int tv_my_income = 2131297798;

    public static final int tv_name = 2131297799;

    public static final int tv_new_add_fans = 2131297801;

    public static final int tv_new_visitor = 2131297802;

    public static final int tv_next = 2131297803;

    public static final int tv_nick_name = 2131297804;

    public static final int tv_no_permission_view = 2131297806;

    public static final int tv_num_hint = 2131297807;

    public static final int tv_number_of_gift = 2131297808;

    public static final int tv_offline = 2131297809;

    public static final int tv_online = 2131297811;

    public static final int tv_online_status = 2131297813;

    public static final int tv_open_location = 2131297815;

    public static final int tv_pack_no = 2131297819;

    public static final int tv_pack_no_data = 2131297820;

    public static final int tv_page_empty = 2131297821;

    public static final int tv_page_error = 2131297822;

    public static final int tv_post_news = 2131297824;

    public static final int tv_post_time = 2131297825;

    public static final int tv_price = 2131297826;

    public static final int tv_prompt = 2131297827;

    public static final int tv_re_record = 2131297830;

    public static final int tv_real_person_authentication = 2131297831;

    public static final int tv_receive_content = 2131297832;

    public static final int tv_receiver_fire = 2131297834;

    public static final int tv_recharge = 2131297836;

    public static final int tv_recharge_money = 2131297837;

    public static final int tv_recover_body = 2131297838;

    public static final int tv_recover_face_shape = 2131297839;

    public static final int tv_recover_face_skin = 2131297840;

    public static final int tv_remove = 2131297842;

    public static final int tv_report = 2131297843;

    public static final int tv_report_name = 2131297844;

    public static final int tv_rich_count = 2131297845;

    public static final int tv_seen_me = 2131297854;

    public static final int tv_selected_num = 2131297856;

    public static final int tv_send_content = 2131297858;

    public static final int tv_send_gift = 2131297859;

    public static final int tv_set_price_tips = 2131297863;

    public static final int tv_share_qq = 2131297864;

    public static final int tv_share_wx = 2131297865;

    public static final int tv_sight = 2131297866;

    public static final int tv_signature = 2131297870;

    public static final int tv_skill_description = 2131297871;

    public static final int tv_skill_requirements = 2131297872;

    public static final int tv_skill_title = 2131297873;

    public static final int tv_slogon = 2131297874;

    public static final int tv_sort_name = 2131297875;

    public static final int tv_special = 2131297876;

    public static final int tv_start_certification = 2131297877;

    public static final int tv_state = 2131297878;

    public static final int tv_sure = 2131297881;

    public static final int tv_tab_title = 2131297883;

    public static final int tv_tag_category_name = 2131297884;

    public static final int tv_tag_name = 2131297885;

    public static final int tv_tag_value = 2131297886;

    public static final int tv_tags = 2131297887;

    public static final int tv_tav_title_dmg = 2131297888;

    public static final int tv_time = 2131297894;

    public static final int tv_tips = 2131297895;

    public static final int tv_title = 2131297896;

    public static final int tv_title_content = 2131297897;

    public static final int tv_title_left = 2131297898;

    public static final int tv_title_name = 2131297899;

    public static final int tv_title_right = 2131297900;

    public static final int tv_title_user_name = 2131297901;

    public static final int tv_toast_text = 2131297902;

    public static final int tv_type_title = 2131297904;

    public static final int tv_unread = 2131297906;

    public static final int tv_update_time = 2131297907;

    public static final int tv_upload_now = 2131297908;

    public static final int tv_user_id = 2131297910;

    public static final int tv_user_level = 2131297911;

    public static final int tv_user_name = 2131297912;

    public static final int tv_username = 2131297913;

    public static final int tv_value = 2131297914;

    public static final int tv_verify_status = 2131297915;

    public static final int tv_version = 2131297916;

    public static final int tv_video_calls = 2131297917;

    public static final int tv_view_photo_example = 2131297918;

    public static final int tv_view_voice_example = 2131297919;

    public static final int tv_visit_time = 2131297920;

    public static final int tv_visit_times = 2131297921;

    public static final int tv_visitor = 2131297922;

    public static final int tv_visitors = 2131297923;

    public static final int tv_voice_calls = 2131297924;

    public static final int tv_voice_duration = 2131297925;

    public static final int tv_voice_state = 2131297926;

    public static final int tv_web = 2131297927;

    public static final int tv_withdraw_deposit = 2131297928;

    public static final int tv_withdraw_deposit_diamond = 2131297929;

    public static final int tv_word_count = 2131297930;

    public static final int tv_word_signature = 2131297931;

    public static final int tv_youth_mode_description = 2131297932;

    public static final int tv_youth_mode_state = 2131297933;

    public static final int txt_dialog_tip = 2131297934;

    public static final int txt_dialog_title = 2131297935;

    public static final int txt_info = 2131297936;

    public static final int txt_input = 2131297937;

    public static final int txt_item_text = 2131297938;

    public static final int txt_message = 2131297939;

    public static final int txt_msg = 2131297940;

    public static final int txt_pop_content = 2131297941;

    public static final int txt_title = 2131297942;

    public static final int type_image = 2131297943;

    public static final int type_text = 2131297944;

    /**
     * unchecked (2131297945) and checked (2131296520) are unrelated values. Their distance
     * reflects only how far apart the names sort.
     */
    public static final int unchecked = 2131297945;

    public static final int unfollow = 2131297946;

    public static final int uniform = 2131297947;

    public static final int unlabeled = 2131297948;

    public static final int up = 2131297949;

    public static final int useLogo = 2131297950;

    public static final int vertical = 2131297953;

    public static final int video_container = 2131297954;

    public static final int video_decoder_gl_surface_view = 2131297955;

    public static final int video_duration = 2131297956;

    public static final int video_play_button = 2131297957;

    public static final int video_player = 2131297958;

    public static final int video_preview = 2131297959;

    public static final int viewPagerBrowser = 2131297960;

    public static final int view_bottom = 2131297961;

    public static final int view_dismiss = 2131297962;

    public static final int view_dot = 2131297963;

    public static final int view_horizontal = 2131297965;

    public static final int view_level = 2131297966;

    public static final int view_location_split = 2131297967;

    public static final int view_offset_helper = 2131297968;

    public static final int view_online_status = 2131297969;

    public static final int view_pager = 2131297970;

    public static final int view_status_bar = 2131297973;

    public static final int view_vip = 2131297974;

    public static final int viewpager = 2131297975;

    /**
     * vipView (2131297976) is the lowercase-initial twin of VipView (2131296319). The two differ
     * by 1657.
     */
    public static final int vipView = 2131297976;

    public static final int visible = 2131297979;

    public static final int visitor_view = 2131297981;

    public static final int volume_animation = 2131297982;

    public static final int volume_progressbar = 2131297983;

    public static final int vp_expression_main = 2131297985;

    public static final int vp_friend_list = 2131297986;

    public static final int vp_main = 2131297988;

    public static final int vp_my_meet = 2131297989;

    public static final int vp_square = 2131297992;

    public static final int vp_swipeRefreshLayout = 2131297995;

    public static final int weight_wheel = 2131297997;

    public static final int when_playing = 2131297998;

    public static final int whole_layout = 2131297999;

    public static final int widget_container = 2131298000;

    public static final int withText = 2131298001;

    /**
     * wrap (2131298002) and wrap_content (2131298003) are adjacent because the longer name extends
     * the shorter.
     */
    public static final int wrap = 2131298002;

    public static final int wrap_content = 2131298003;

    public static final int wv_default = 2131298004;

    /**
     * x and y are consecutive, 2131298005 and 2131298006, but z is 2131298008 because year
     * (2131298007) sorts between y and z, so y + 1 is year, not z. A static import of such short
     * names is hidden by any local variable of the same name.
     */
    public static final int x = 2131298005;

    public static final int y = 2131298006;

    public static final int year = 2131298007;

    public static final int z = 2131298008;

    /**
     * zoom holds 2131298009, the largest value in the class. That leaves 16185638 below
     * Integer.MAX_VALUE (2147483647), so adding small offsets to any constant here cannot overflow
     * an int.
     */
    public static final int zoom = 2131298009;
}
