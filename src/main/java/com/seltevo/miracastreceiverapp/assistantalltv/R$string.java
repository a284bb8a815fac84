/*
 * Maps each string resource name to a fixed int ID, one public static final field per name, for
 * code that reads text through Android's resource system. The fields share no mutable state and
 * need no call order. Each one is a compile-time constant that javac copies into every class that
 * reads it. IDs rise from 0x7f120000, one step per field, in the byte-wise sorted order of the
 * names. There is a single skipped stretch right after tt_request_pb_error. All 783 values share
 * the top two bytes 0x7f12, so only the low 16 bits tell them apart.
 */
package com.seltevo.miracastreceiverapp.assistantalltv;

/**
 * Holds constants only, with no methods and no instance fields, so nothing here changes at run
 * time. The dollar sign is a legal Java identifier character, and the class is referred to by this
 * exact name. Android resource IDs carry the package in the top byte and the resource type in the
 * next byte. Every field here shares 0x7f and 0x12, so a caller can treat all of them as one kind
 * of ID, such as the argument to Resources.getString(int).
 */
public final class R$string {
    /**
     * The first field takes the lowest value, 0x7f120000, with a low half of zero. Up to the
     * skipped stretch near the tt_ names, every later field's low half equals its zero-based
     * position in this list. For example, Yearly is eighth, at position 7, and holds 0x7f120007.
     */
    public static final int Google = 0x7f120000;
    /**
     * LOADING sorts after Google because names are compared by character code, not alphabetically
     * without regard to case. G (0x47) is below L (0x4C). Every name that starts with an uppercase
     * letter comes before names that start with an underscore or a lowercase letter. That is why
     * these eight capitalised names take the first slots, 0x7f120000 through 0x7f120007.
     */
    public static final int LOADING = 0x7f120001;
    public static final int Month = 0x7f120002;
    /**
     * NoUrlFound sorts after Month because N (0x4E) is above M (0x4D). Its position is 3, so its
     * value is 0x7f120000 + 3 = 0x7f120003. The same base-plus-position arithmetic holds for every
     * field above the tt_reward_feedback line.
     */
    public static final int NoUrlFound = 0x7f120003;
    public static final int Startfree = 0x7f120004;
    /**
     * Then2 keeps its digit as part of the name, and the digit only matters when another name
     * shares the prefix Then. No such name exists here, so Then2 simply takes position 5
     * (0x7f120005), between Startfree and Wait.
     */
    public static final int Then2 = 0x7f120005;
    public static final int Wait = 0x7f120006;
    public static final int Yearly = 0x7f120007;
    /**
     * _0_1 falls between the uppercase names and the lowercase ones. The underscore code (0x5F)
     * lies above the uppercase range (0x41 to 0x5A) and below the lowercase range (0x61 to 0x7A).
     * Its value 0x7f120008 is eight steps above the first field, matching its ninth place.
     */
    public static final int _0_1 = 0x7f120008;
    /**
     * The abc_ names fill 27 consecutive values, 0x7f120009 through 0x7f120023. Inside the run,
     * names compare character by character. For example, abc_action_bar_home_description precedes
     * abc_action_bar_up_description because h comes before u at the first differing character.
     */
    public static final int abc_action_bar_home_description = 0x7f120009;
    public static final int abc_action_bar_up_description = 0x7f12000a;
    public static final int abc_action_menu_overflow_description = 0x7f12000b;
    public static final int abc_action_mode_done = 0x7f12000c;
    public static final int abc_activity_chooser_view_see_all = 0x7f12000d;
    public static final int abc_activitychooserview_choose_application = 0x7f12000e;
    public static final int abc_capital_off = 0x7f12000f;
    public static final int abc_capital_on = 0x7f120010;
    /**
     * The nine abc_menu_*_shortcut_label names run in the order alt, ctrl, delete, enter,
     * function, meta, shift, space, sym. That is plain letter order of the key word, because
     * everything before it is identical. Their values are 0x7f120011 through 0x7f120019, one apart
     * each.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f120011;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f120012;
    public static final int abc_menu_delete_shortcut_label = 0x7f120013;
    public static final int abc_menu_enter_shortcut_label = 0x7f120014;
    public static final int abc_menu_function_shortcut_label = 0x7f120015;
    public static final int abc_menu_meta_shortcut_label = 0x7f120016;
    public static final int abc_menu_shift_shortcut_label = 0x7f120017;
    public static final int abc_menu_space_shortcut_label = 0x7f120018;
    public static final int abc_menu_sym_shortcut_label = 0x7f120019;
    /**
     * abc_prepend_shortcut_label lands after the whole abc_menu_ block. Comparison stops at the
     * first differing character, m (0x6D) against p (0x70), and ignores the shared shortcut_label
     * ending.
     */
    public static final int abc_prepend_shortcut_label = 0x7f12001a;
    public static final int abc_search_hint = 0x7f12001b;
    public static final int abc_searchview_description_clear = 0x7f12001c;
    public static final int abc_searchview_description_query = 0x7f12001d;
    public static final int abc_searchview_description_search = 0x7f12001e;
    public static final int abc_searchview_description_submit = 0x7f12001f;
    public static final int abc_searchview_description_voice = 0x7f120020;
    public static final int abc_shareactionprovider_share_with = 0x7f120021;
    public static final int abc_shareactionprovider_share_with_application = 0x7f120022;
    public static final int abc_toolbar_collapse_description = 0x7f120023;
    public static final int ad = 0x7f120024;
    /**
     * ad_mob_ad_badge sits right after the two-letter field above it, because a name that is a
     * prefix of another sorts first. admob_app_id comes next because, at the third character,
     * underscore (0x5F) is below m (0x6D).
     */
    public static final int ad_mob_ad_badge = 0x7f120025;
    public static final int admob_app_id = 0x7f120026;
    public static final int advanced_full2 = 0x7f120027;
    /**
     * The al_exo_ names mirror the exo_ names further down, but each field gets its own ID from
     * its own sort position. al_exo_controls_cc_disabled_description is 0x7f120028 while
     * exo_controls_cc_disabled_description is 0x7f1200d4, a difference of 0xac. Code must name the
     * field it wants rather than derive one ID from the other.
     */
    public static final int al_exo_controls_cc_disabled_description = 0x7f120028;
    public static final int al_exo_controls_cc_enabled_description = 0x7f120029;
    public static final int al_exo_controls_custom_playback_speed = 0x7f12002a;
    public static final int al_exo_controls_fastforward_description = 0x7f12002b;
    public static final int al_exo_controls_fullscreen_enter_description = 0x7f12002c;
    public static final int al_exo_controls_fullscreen_exit_description = 0x7f12002d;
    public static final int al_exo_controls_hide = 0x7f12002e;
    public static final int al_exo_controls_next_description = 0x7f12002f;
    public static final int al_exo_controls_overflow_hide_description = 0x7f120030;
    public static final int al_exo_controls_overflow_show_description = 0x7f120031;
    public static final int al_exo_controls_pause_description = 0x7f120032;
    public static final int al_exo_controls_play_description = 0x7f120033;
    public static final int al_exo_controls_playback_speed = 0x7f120034;
    /**
     * al_exo_controls_playback_speed_normal has no twin among the exo_ names. From the next field
     * on, the distance between an al_exo_ ID and its exo_ counterpart shrinks from 0xac to 0xab.
     * For example, al_exo_controls_previous_description is 0x7f120036 while
     * exo_controls_previous_description is 0x7f1200e1.
     */
    public static final int al_exo_controls_playback_speed_normal = 0x7f120035;
    public static final int al_exo_controls_previous_description = 0x7f120036;
    public static final int al_exo_controls_repeat_all_description = 0x7f120037;
    public static final int al_exo_controls_repeat_off_description = 0x7f120038;
    public static final int al_exo_controls_repeat_one_description = 0x7f120039;
    public static final int al_exo_controls_rewind_description = 0x7f12003a;
    public static final int al_exo_controls_seek_bar_description = 0x7f12003b;
    public static final int al_exo_controls_settings_description = 0x7f12003c;
    public static final int al_exo_controls_show = 0x7f12003d;
    public static final int al_exo_controls_shuffle_off_description = 0x7f12003e;
    public static final int al_exo_controls_shuffle_on_description = 0x7f12003f;
    public static final int al_exo_controls_stop_description = 0x7f120040;
    public static final int al_exo_controls_time_placeholder = 0x7f120041;
    public static final int al_exo_controls_vr_description = 0x7f120042;
    /**
     * The al_exo_download_ names run from 0x7f120043 to 0x7f12004b. They sort after every
     * al_exo_controls_ name because d (0x64) follows c (0x63) at the first letter after the shared
     * prefix.
     */
    public static final int al_exo_download_completed = 0x7f120043;
    public static final int al_exo_download_description = 0x7f120044;
    public static final int al_exo_download_downloading = 0x7f120045;
    public static final int al_exo_download_failed = 0x7f120046;
    public static final int al_exo_download_notification_channel_name = 0x7f120047;
    public static final int al_exo_download_paused = 0x7f120048;
    public static final int al_exo_download_paused_for_network = 0x7f120049;
    public static final int al_exo_download_paused_for_wifi = 0x7f12004a;
    public static final int al_exo_download_removing = 0x7f12004b;
    public static final int al_exo_item_list = 0x7f12004c;
    public static final int al_exo_track_bitrate = 0x7f12004d;
    public static final int al_exo_track_mono = 0x7f12004e;
    public static final int al_exo_track_resolution = 0x7f12004f;
    public static final int al_exo_track_role_alternate = 0x7f120050;
    public static final int al_exo_track_role_closed_captions = 0x7f120051;
    public static final int al_exo_track_role_commentary = 0x7f120052;
    public static final int al_exo_track_role_supplementary = 0x7f120053;
    public static final int al_exo_track_selection_auto = 0x7f120054;
    public static final int al_exo_track_selection_none = 0x7f120055;
    public static final int al_exo_track_selection_title_audio = 0x7f120056;
    public static final int al_exo_track_selection_title_text = 0x7f120057;
    public static final int al_exo_track_selection_title_video = 0x7f120058;
    public static final int al_exo_track_stereo = 0x7f120059;
    public static final int al_exo_track_surround = 0x7f12005a;
    /**
     * al_exo_track_surround precedes the _5_point_1 and _7_point_1 variants because it is their
     * prefix. Between the two variants, digit 5 (0x35) is below 7 (0x37). The three take
     * 0x7f12005a, 0x7f12005b and 0x7f12005c in that order.
     */
    public static final int al_exo_track_surround_5_point_1 = 0x7f12005b;
    public static final int al_exo_track_surround_7_point_1 = 0x7f12005c;
    public static final int al_exo_track_unknown = 0x7f12005d;
    public static final int alreadowned = 0x7f12005e;
    public static final int alreadysubbed = 0x7f12005f;
    public static final int androidx_startup = 0x7f120060;
    public static final int app_key_irn = 0x7f120061;
    public static final int app_name = 0x7f120062;
    /**
     * appbar_scrolling_view_behavior comes after app_name and app_key_irn, not before them. At the
     * fourth character, underscore (0x5F) is below b (0x62), so every app_ name sorts ahead of
     * appbar_.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f120063;
    public static final int applovin_creative_debugger_disabled_text = 0x7f120064;
    public static final int applovin_creative_debugger_no_ads_text = 0x7f120065;
    public static final int applovin_list_item_image_description = 0x7f120066;
    public static final int artist = 0x7f120067;
    /**
     * audio1 keeps its trailing digit as part of the name. With no other name starting audio, the
     * digit has no effect on order, and the field takes 0x7f120068 after artist.
     */
    public static final int audio1 = 0x7f120068;
    public static final int ayp_custom_action_left = 0x7f120069;
    public static final int ayp_custom_action_right = 0x7f12006a;
    public static final int ayp_full_screen_button = 0x7f12006b;
    public static final int ayp_live = 0x7f12006c;
    public static final int ayp_null_time = 0x7f12006d;
    public static final int ayp_open_video_in_youtube = 0x7f12006e;
    public static final int ayp_play_button = 0x7f12006f;
    public static final int best_offer = 0x7f120070;
    public static final int billingnotready = 0x7f120071;
    public static final int billunavaliable = 0x7f120072;
    /**
     * bottom_sheet_behavior precedes bottomsheet_action_expand_halfway because, at the seventh
     * character, underscore (0x5F) is below s (0x73). The two fields hold 0x7f120073 and
     * 0x7f120074.
     */
    public static final int bottom_sheet_behavior = 0x7f120073;
    public static final int bottomsheet_action_expand_halfway = 0x7f120074;
    public static final int browser = 0x7f120075;
    public static final int campaign_appName = 0x7f120076;
    public static final int campaign_iconUrl = 0x7f120077;
    public static final int campaign_imageUrl = 0x7f120078;
    /**
     * cancekdbilling sorts before cancel_anytime because k (0x6B) is below l (0x6C) at the sixth
     * character. ccontinue follows both because its second letter c is above a.
     */
    public static final int cancekdbilling = 0x7f120079;
    public static final int cancel_anytime = 0x7f12007a;
    public static final int ccontinue = 0x7f12007b;
    public static final int character_counter_content_description = 0x7f12007c;
    public static final int character_counter_overflowed_content_description = 0x7f12007d;
    public static final int character_counter_pattern = 0x7f12007e;
    public static final int chatgpt3 = 0x7f12007f;
    public static final int chip_text = 0x7f120080;
    public static final int clear_text_end_icon_content_description = 0x7f120081;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120082;
    /**
     * The common_google_play_services_ names fill fifteen consecutive values, 0x7f120083 through
     * 0x7f12008f. They run in the order of the word after the prefix: enable, install,
     * notification, unknown, unsupported, update, updating, wear. Multi-field words such as enable
     * keep their inner order, so enable_button, enable_text and enable_title stay together.
     */
    public static final int common_google_play_services_enable_button = 0x7f120083;
    public static final int common_google_play_services_enable_text = 0x7f120084;
    public static final int common_google_play_services_enable_title = 0x7f120085;
    public static final int common_google_play_services_install_button = 0x7f120086;
    public static final int common_google_play_services_install_text = 0x7f120087;
    public static final int common_google_play_services_install_title = 0x7f120088;
    public static final int common_google_play_services_notification_channel_name = 0x7f120089;
    public static final int common_google_play_services_notification_ticker = 0x7f12008a;
    public static final int common_google_play_services_unknown_issue = 0x7f12008b;
    public static final int common_google_play_services_unsupported_text = 0x7f12008c;
    public static final int common_google_play_services_update_button = 0x7f12008d;
    public static final int common_google_play_services_update_text = 0x7f12008e;
    public static final int common_google_play_services_update_title = 0x7f12008f;
    public static final int common_google_play_services_updating_text = 0x7f120090;
    public static final int common_google_play_services_wear_update_text = 0x7f120091;
    /**
     * common_open_on_phone follows the entire common_google_play_services_ block because o (0x6F)
     * comes after g (0x67) right after common_. common_signin_ comes after that, since s is above
     * o.
     */
    public static final int common_open_on_phone = 0x7f120092;
    public static final int common_signin_button_text = 0x7f120093;
    public static final int common_signin_button_text_long = 0x7f120094;
    public static final int community_material_version = 0x7f120095;
    public static final int confirm_exit = 0x7f120096;
    public static final int confirm_overwrite_file = 0x7f120097;
    public static final int copy = 0x7f120098;
    public static final int copy_toast_msg = 0x7f120099;
    public static final int coungrat12 = 0x7f12009a;
    /**
     * create_new_playlist comes after coungrat12 because the second letters are compared first,
     * and r (0x72) is above o (0x6F). The digits at the end of coungrat12 play no part, since the
     * names already differ at the second character.
     */
    public static final int create_new_playlist = 0x7f12009b;
    /**
     * The nine cube_ptr_ names take 0x7f12009c through 0x7f1200a4. pull_down precedes
     * pull_down_to_refresh because a shorter name that is a prefix of a longer one sorts first.
     */
    public static final int cube_ptr_hours_ago = 0x7f12009c;
    public static final int cube_ptr_last_update = 0x7f12009d;
    public static final int cube_ptr_minutes_ago = 0x7f12009e;
    public static final int cube_ptr_pull_down = 0x7f12009f;
    public static final int cube_ptr_pull_down_to_refresh = 0x7f1200a0;
    public static final int cube_ptr_refresh_complete = 0x7f1200a1;
    public static final int cube_ptr_refreshing = 0x7f1200a2;
    public static final int cube_ptr_release_to_refresh = 0x7f1200a3;
    public static final int cube_ptr_seconds_ago = 0x7f1200a4;
    public static final int default_icon = 0x7f1200a5;
    public static final int default_progressbar = 0x7f1200a6;
    public static final int default_web_client_id = 0x7f1200a7;
    /**
     * defaults follows default_web_client_id and the other default_ names, not the other way
     * round. After the shared word default, underscore (0x5F) is below s (0x73). This gives
     * defaults the value 0x7f1200a8.
     */
    public static final int defaults = 0x7f1200a8;
    /**
     * The define_ names keep the case of their suffixes, so define_AndroidIconics,
     * define_GoogleMaterialDesignIcons and define_MaterialDesignIcons precede define_font_ and
     * define_processor_. Uppercase letters sort below lowercase ones.
     */
    public static final int define_AndroidIconics = 0x7f1200a9;
    public static final int define_GoogleMaterialDesignIcons = 0x7f1200aa;
    public static final int define_MaterialDesignIcons = 0x7f1200ab;
    public static final int define_font_GoogleMaterial = 0x7f1200ac;
    public static final int define_font_community_material = 0x7f1200ad;
    public static final int define_processor_blink_alpha = 0x7f1200ae;
    public static final int define_processor_blink_scale = 0x7f1200af;
    public static final int define_processor_spin = 0x7f1200b0;
    public static final int delete = 0x7f1200b1;
    public static final int detail_pause = 0x7f1200b2;
    public static final int detail_play = 0x7f1200b3;
    public static final int detail_share = 0x7f1200b4;
    public static final int detail_stop = 0x7f1200b5;
    public static final int details = 0x7f1200b6;
    public static final int developererrer = 0x7f1200b7;
    public static final int deviceNotSupported = 0x7f1200b8;
    public static final int dialog_cancel = 0x7f1200b9;
    public static final int dialog_default_title = 0x7f1200ba;
    public static final int dialog_hint_file_name = 0x7f1200bb;
    public static final int dialog_ok = 0x7f1200bc;
    public static final int done = 0x7f1200bd;
    /**
     * dyAction_ names precede dyEffect_ and dyStrategy_ because A, E and S are in rising code
     * order. Inside dyAction_, getLogicClick precedes getLongClick because g is below n after the
     * shared getLo. getClick comes first of all because C (0x43) is below L (0x4C).
     */
    public static final int dyAction_getClick = 0x7f1200be;
    public static final int dyAction_getLogicClick = 0x7f1200bf;
    public static final int dyAction_getLongClick = 0x7f1200c0;
    public static final int dyAction_getMove = 0x7f1200c1;
    public static final int dyAction_getWobble = 0x7f1200c2;
    public static final int dyEffect_getCountDown = 0x7f1200c3;
    public static final int dyEffect_getVisible = 0x7f1200c4;
    public static final int dyEffect_getVisibleParam = 0x7f1200c5;
    public static final int dyEffect_getWobble = 0x7f1200c6;
    public static final int dyStrategy_feedback = 0x7f1200c7;
    public static final int dyStrategy_getActivity = 0x7f1200c8;
    public static final int dyStrategy_getClose = 0x7f1200c9;
    public static final int dyStrategy_getDeeplink = 0x7f1200ca;
    public static final int dyStrategy_getDownload = 0x7f1200cb;
    public static final int dyStrategy_notice = 0x7f1200cc;
    public static final int dyStrategy_permissionInfo = 0x7f1200cd;
    public static final int dyStrategy_privateAddress = 0x7f1200ce;
    public static final int enter_url = 0x7f1200cf;
    public static final int error = 0x7f1200d0;
    public static final int error_empty_field = 0x7f1200d1;
    public static final int error_icon_content_description = 0x7f1200d2;
    public static final int error_invalid_file_name = 0x7f1200d3;
    /**
     * The exo_ run starts at 0x7f1200d4 and ends at 0x7f120108, 53 fields. It follows the error_
     * names because x (0x78) is above r (0x72) at the second character, which places it far from
     * the al_exo_ run despite the matching suffixes.
     */
    public static final int exo_controls_cc_disabled_description = 0x7f1200d4;
    public static final int exo_controls_cc_enabled_description = 0x7f1200d5;
    public static final int exo_controls_custom_playback_speed = 0x7f1200d6;
    public static final int exo_controls_fastforward_description = 0x7f1200d7;
    public static final int exo_controls_fullscreen_enter_description = 0x7f1200d8;
    public static final int exo_controls_fullscreen_exit_description = 0x7f1200d9;
    public static final int exo_controls_hide = 0x7f1200da;
    public static final int exo_controls_next_description = 0x7f1200db;
    public static final int exo_controls_overflow_hide_description = 0x7f1200dc;
    public static final int exo_controls_overflow_show_description = 0x7f1200dd;
    public static final int exo_controls_pause_description = 0x7f1200de;
    public static final int exo_controls_play_description = 0x7f1200df;
    public static final int exo_controls_playback_speed = 0x7f1200e0;
    public static final int exo_controls_previous_description = 0x7f1200e1;
    public static final int exo_controls_repeat_all_description = 0x7f1200e2;
    public static final int exo_controls_repeat_off_description = 0x7f1200e3;
    public static final int exo_controls_repeat_one_description = 0x7f1200e4;
    public static final int exo_controls_rewind_description = 0x7f1200e5;
    public static final int exo_controls_seek_bar_description = 0x7f1200e6;
    public static final int exo_controls_settings_description = 0x7f1200e7;
    public static final int exo_controls_show = 0x7f1200e8;
    public static final int exo_controls_shuffle_off_description = 0x7f1200e9;
    public static final int exo_controls_shuffle_on_description = 0x7f1200ea;
    public static final int exo_controls_stop_description = 0x7f1200eb;
    public static final int exo_controls_time_placeholder = 0x7f1200ec;
    public static final int exo_controls_vr_description = 0x7f1200ed;
    /**
     * The exo_download_ names hold 0x7f1200ee through 0x7f1200f6. They share suffixes with the
     * al_exo_download_ names, yet each download ID here is 0xab above its al_exo_ twin, not 0xac.
     * For example, exo_download_completed is 0x7f1200ee while al_exo_download_completed is
     * 0x7f120043.
     */
    public static final int exo_download_completed = 0x7f1200ee;
    public static final int exo_download_description = 0x7f1200ef;
    public static final int exo_download_downloading = 0x7f1200f0;
    public static final int exo_download_failed = 0x7f1200f1;
    public static final int exo_download_notification_channel_name = 0x7f1200f2;
    public static final int exo_download_paused = 0x7f1200f3;
    public static final int exo_download_paused_for_network = 0x7f1200f4;
    public static final int exo_download_paused_for_wifi = 0x7f1200f5;
    public static final int exo_download_removing = 0x7f1200f6;
    public static final int exo_item_list = 0x7f1200f7;
    public static final int exo_track_bitrate = 0x7f1200f8;
    public static final int exo_track_mono = 0x7f1200f9;
    public static final int exo_track_resolution = 0x7f1200fa;
    public static final int exo_track_role_alternate = 0x7f1200fb;
    public static final int exo_track_role_closed_captions = 0x7f1200fc;
    public static final int exo_track_role_commentary = 0x7f1200fd;
    public static final int exo_track_role_supplementary = 0x7f1200fe;
    public static final int exo_track_selection_auto = 0x7f1200ff;
    public static final int exo_track_selection_none = 0x7f120100;
    public static final int exo_track_selection_title_audio = 0x7f120101;
    public static final int exo_track_selection_title_text = 0x7f120102;
    public static final int exo_track_selection_title_video = 0x7f120103;
    public static final int exo_track_stereo = 0x7f120104;
    public static final int exo_track_surround = 0x7f120105;
    public static final int exo_track_surround_5_point_1 = 0x7f120106;
    public static final int exo_track_surround_7_point_1 = 0x7f120107;
    public static final int exo_track_unknown = 0x7f120108;
    /**
     * expand_button_title comes after every exo_ name because p (0x70) is above o (0x6F) at the
     * third character. That gives it 0x7f120109, the first value after the exo_ run ends at
     * 0x7f120108.
     */
    public static final int expand_button_title = 0x7f120109;
    public static final int exposed_dropdown_menu_content_description = 0x7f12010a;
    public static final int fab_transformation_scrim_behavior = 0x7f12010b;
    public static final int fab_transformation_sheet_behavior = 0x7f12010c;
    public static final int fallback_menu_item_copy_link = 0x7f12010d;
    public static final int fallback_menu_item_open_in_browser = 0x7f12010e;
    public static final int fallback_menu_item_share_link = 0x7f12010f;
    public static final int favourites = 0x7f120110;
    public static final int fcm_fallback_notification_channel_label = 0x7f120111;
    public static final int featurenotsupp = 0x7f120112;
    public static final int firebase_database_url = 0x7f120113;
    public static final int gcm_defaultSenderId = 0x7f120114;
    public static final int get_premium = 0x7f120115;
    public static final int google_api_key = 0x7f120116;
    public static final int google_app_id = 0x7f120117;
    public static final int google_crash_reporting_api_key = 0x7f120118;
    public static final int google_storage_bucket = 0x7f120119;
    /**
     * googlematerial_version sorts after google_storage_bucket and the other google_ names. Right
     * after the shared word google, underscore (0x5F) is below m (0x6D).
     */
    public static final int googlematerial_version = 0x7f12011a;
    public static final int guide = 0x7f12011b;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f12011c;
    public static final int high_quality_video_media_file = 0x7f12011d;
    public static final int home = 0x7f12011e;
    public static final int how_do_you_like_this_app = 0x7f12011f;
    public static final int how_to_screen_mirroring_tv = 0x7f120120;
    public static final int ia_str_video_error = 0x7f120121;
    public static final int ia_video_app_info_text = 0x7f120122;
    public static final int ia_video_before_skip_format = 0x7f120123;
    public static final int ia_video_install_now_text = 0x7f120124;
    public static final int ia_video_instant_install_text = 0x7f120125;
    public static final int ia_video_skip_text = 0x7f120126;
    /**
     * icon_content_description precedes icon_desc. The names match through icon_ and then through
     * c, and at the next character o (0x6F) is below the d of desc? No, c then d: c (0x63) is
     * below d (0x64) at the sixth character. The two take 0x7f120127 and 0x7f120128.
     */
    public static final int icon_content_description = 0x7f120127;
    public static final int icon_desc = 0x7f120128;
    public static final int iconics_lib_version = 0x7f120129;
    public static final int image_desc = 0x7f12012a;
    public static final int increase_connection_spreed = 0x7f12012b;
    public static final int index_page = 0x7f12012c;
    public static final int item_view_role_description = 0x7f12012d;
    public static final int itemunaval = 0x7f12012e;
    public static final int joinpro = 0x7f12012f;
    public static final int label_button_cancel = 0x7f120130;
    public static final int label_button_overwrite = 0x7f120131;
    /**
     * The three library_ runs hold 11, 9 and 10 fields, so the same suffix lands at different
     * offsets in each. For example, _libraryName is 0x7f120136 for AndroidIconics, 0x7f120141 for
     * GoogleMaterialDesignIcons and 0x7f12014a for MaterialDesignIcons. A lookup has to use the
     * exact field.
     */
    public static final int library_AndroidIconics_author = 0x7f120132;
    public static final int library_AndroidIconics_authorWebsite = 0x7f120133;
    public static final int library_AndroidIconics_isOpenSource = 0x7f120134;
    public static final int library_AndroidIconics_libraryDescription = 0x7f120135;
    public static final int library_AndroidIconics_libraryName = 0x7f120136;
    public static final int library_AndroidIconics_libraryVersion = 0x7f120137;
    public static final int library_AndroidIconics_libraryWebsite = 0x7f120138;
    public static final int library_AndroidIconics_licenseId = 0x7f120139;
    public static final int library_AndroidIconics_owner = 0x7f12013a;
    public static final int library_AndroidIconics_repositoryLink = 0x7f12013b;
    public static final int library_AndroidIconics_year = 0x7f12013c;
    public static final int library_GoogleMaterialDesignIcons_author = 0x7f12013d;
    public static final int library_GoogleMaterialDesignIcons_authorWebsite = 0x7f12013e;
    public static final int library_GoogleMaterialDesignIcons_isOpenSource = 0x7f12013f;
    public static final int library_GoogleMaterialDesignIcons_libraryDescription = 0x7f120140;
    public static final int library_GoogleMaterialDesignIcons_libraryName = 0x7f120141;
    public static final int library_GoogleMaterialDesignIcons_libraryVersion = 0x7f120142;
    public static final int library_GoogleMaterialDesignIcons_libraryWebsite = 0x7f120143;
    public static final int library_GoogleMaterialDesignIcons_licenseId = 0x7f120144;
    /**
     * library_GoogleMaterialDesignIcons_repositoryLink ends its run with no _owner or _year field
     * after it. The next value, 0x7f120146, therefore already belongs to
     * library_MaterialDesignIcons_author.
     */
    public static final int library_GoogleMaterialDesignIcons_repositoryLink = 0x7f120145;
    public static final int library_MaterialDesignIcons_author = 0x7f120146;
    public static final int library_MaterialDesignIcons_authorWebsite = 0x7f120147;
    public static final int library_MaterialDesignIcons_isOpenSource = 0x7f120148;
    public static final int library_MaterialDesignIcons_libraryDescription = 0x7f120149;
    public static final int library_MaterialDesignIcons_libraryName = 0x7f12014a;
    public static final int library_MaterialDesignIcons_libraryVersion = 0x7f12014b;
    public static final int library_MaterialDesignIcons_libraryWebsite = 0x7f12014c;
    public static final int library_MaterialDesignIcons_licenseId = 0x7f12014d;
    public static final int library_MaterialDesignIcons_repositoryLink = 0x7f12014e;
    public static final int library_MaterialDesignIcons_year = 0x7f12014f;
    public static final int limite_doffer = 0x7f120150;
    public static final int location_permission_missing_message = 0x7f120151;
    public static final int location_permission_missing_title = 0x7f120152;
    public static final int location_permission_name_for_title = 0x7f120153;
    public static final int location_permission_settings_message = 0x7f120154;
    /**
     * The m3_ names come before mSplashData_, and both come before make_ and the other lowercase m
     * names. The second characters compare as 3 (0x33) below S (0x53) below a (0x61).
     */
    public static final int m3_ref_typeface_brand_display_regular = 0x7f120155;
    public static final int m3_ref_typeface_brand_medium = 0x7f120156;
    public static final int m3_ref_typeface_brand_regular = 0x7f120157;
    public static final int m3_ref_typeface_plain_medium = 0x7f120158;
    public static final int m3_ref_typeface_plain_regular = 0x7f120159;
    public static final int m3_sys_motion_easing_accelerated = 0x7f12015a;
    public static final int m3_sys_motion_easing_decelerated = 0x7f12015b;
    public static final int m3_sys_motion_easing_emphasized = 0x7f12015c;
    public static final int m3_sys_motion_easing_linear = 0x7f12015d;
    public static final int m3_sys_motion_easing_standard = 0x7f12015e;
    public static final int m3_sys_typescale_body_large_font = 0x7f12015f;
    public static final int m3_sys_typescale_body_medium_font = 0x7f120160;
    public static final int m3_sys_typescale_body_small_font = 0x7f120161;
    public static final int m3_sys_typescale_display_large_font = 0x7f120162;
    public static final int m3_sys_typescale_display_medium_font = 0x7f120163;
    public static final int m3_sys_typescale_display_small_font = 0x7f120164;
    public static final int m3_sys_typescale_headline_large_font = 0x7f120165;
    public static final int m3_sys_typescale_headline_medium_font = 0x7f120166;
    public static final int m3_sys_typescale_headline_small_font = 0x7f120167;
    public static final int m3_sys_typescale_label_large_font = 0x7f120168;
    public static final int m3_sys_typescale_label_medium_font = 0x7f120169;
    public static final int m3_sys_typescale_label_small_font = 0x7f12016a;
    public static final int m3_sys_typescale_title_large_font = 0x7f12016b;
    public static final int m3_sys_typescale_title_medium_font = 0x7f12016c;
    public static final int m3_sys_typescale_title_small_font = 0x7f12016d;
    /**
     * The six mSplashData_set* names occupy 0x7f12016e through 0x7f120173 in the order of the word
     * after set: AdClickText, AppInfo, CountDownText, LogoImage, LogoText, NoticeImage.
     * AdClickText precedes AppInfo because d is below p.
     */
    public static final int mSplashData_setAdClickText = 0x7f12016e;
    public static final int mSplashData_setAppInfo = 0x7f12016f;
    public static final int mSplashData_setCountDownText = 0x7f120170;
    public static final int mSplashData_setLogoImage = 0x7f120171;
    public static final int mSplashData_setLogoText = 0x7f120172;
    public static final int mSplashData_setNoticeImage = 0x7f120173;
    public static final int make_sure_to_restart_the_app_after_a_purchase = 0x7f120174;
    public static final int make_sure_your_phone_tv = 0x7f120175;
    /**
     * The material_ names follow make_sure_your_phone_tv because t (0x74) is above k (0x6B) at the
     * third character. Within them, the clock, hour, minute, motion, slider and timepicker groups
     * appear in letter order of their second word.
     */
    public static final int material_clock_display_divider = 0x7f120176;
    public static final int material_clock_toggle_content_description = 0x7f120177;
    public static final int material_hour_selection = 0x7f120178;
    public static final int material_hour_suffix = 0x7f120179;
    public static final int material_minute_selection = 0x7f12017a;
    public static final int material_minute_suffix = 0x7f12017b;
    public static final int material_motion_easing_accelerated = 0x7f12017c;
    public static final int material_motion_easing_decelerated = 0x7f12017d;
    public static final int material_motion_easing_emphasized = 0x7f12017e;
    public static final int material_motion_easing_linear = 0x7f12017f;
    public static final int material_motion_easing_standard = 0x7f120180;
    public static final int material_slider_range_end = 0x7f120181;
    public static final int material_slider_range_start = 0x7f120182;
    public static final int material_timepicker_am = 0x7f120183;
    public static final int material_timepicker_clock_mode_description = 0x7f120184;
    public static final int material_timepicker_hour = 0x7f120185;
    public static final int material_timepicker_minute = 0x7f120186;
    public static final int material_timepicker_pm = 0x7f120187;
    public static final int material_timepicker_select_time = 0x7f120188;
    public static final int material_timepicker_text_input_mode_description = 0x7f120189;
    public static final int mbridge_cm_feedback_btn_text = 0x7f12018a;
    public static final int mbridge_cm_feedback_dialog_close_close = 0x7f12018b;
    public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f12018c;
    public static final int mbridge_cm_feedback_dialog_content_balck_screen = 0x7f12018d;
    public static final int mbridge_cm_feedback_dialog_content_cnr = 0x7f12018e;
    public static final int mbridge_cm_feedback_dialog_content_other = 0x7f12018f;
    public static final int mbridge_cm_feedback_dialog_content_stuck = 0x7f120190;
    public static final int mbridge_cm_feedback_dialog_title = 0x7f120191;
    public static final int mbridge_reward_appdesc = 0x7f120192;
    public static final int mbridge_reward_apptitle = 0x7f120193;
    public static final int mbridge_reward_clickable_cta_btntext = 0x7f120194;
    public static final int mbridge_reward_endcard_ad = 0x7f120195;
    public static final int mbridge_reward_endcard_vast_notice = 0x7f120196;
    public static final int mbridge_reward_heat_count_unit = 0x7f120197;
    public static final int mbridge_reward_install = 0x7f120198;
    public static final int mbridge_reward_video_view_reward_time_complete = 0x7f120199;
    public static final int mbridge_reward_video_view_reward_time_left = 0x7f12019a;
    public static final int mbridge_reward_viewed_text_str = 0x7f12019b;
    public static final int menu_item_save = 0x7f12019c;
    public static final int mirroring_tv = 0x7f12019d;
    /**
     * more_apps precedes more_apps1 because it is the prefix of the longer name. The trailing
     * digit gives the two fields adjacent values, 0x7f12019e and 0x7f12019f.
     */
    public static final int more_apps = 0x7f12019e;
    public static final int more_apps1 = 0x7f12019f;
    public static final int mp3_music_player = 0x7f1201a0;
    /**
     * The mr_ names fill 25 consecutive values, 0x7f1201a1 through 0x7f1201b9. button, cast,
     * chooser, controller, dialog, system and user follow letter order after the shared mr_.
     */
    public static final int mr_button_content_description = 0x7f1201a1;
    public static final int mr_cast_button_connected = 0x7f1201a2;
    public static final int mr_cast_button_connecting = 0x7f1201a3;
    public static final int mr_cast_button_disconnected = 0x7f1201a4;
    public static final int mr_cast_dialog_title_view_placeholder = 0x7f1201a5;
    public static final int mr_chooser_searching = 0x7f1201a6;
    public static final int mr_chooser_title = 0x7f1201a7;
    public static final int mr_controller_album_art = 0x7f1201a8;
    public static final int mr_controller_casting_screen = 0x7f1201a9;
    public static final int mr_controller_close_description = 0x7f1201aa;
    public static final int mr_controller_collapse_group = 0x7f1201ab;
    public static final int mr_controller_disconnect = 0x7f1201ac;
    public static final int mr_controller_expand_group = 0x7f1201ad;
    public static final int mr_controller_no_info_available = 0x7f1201ae;
    public static final int mr_controller_no_media_selected = 0x7f1201af;
    public static final int mr_controller_pause = 0x7f1201b0;
    public static final int mr_controller_play = 0x7f1201b1;
    public static final int mr_controller_stop = 0x7f1201b2;
    public static final int mr_controller_stop_casting = 0x7f1201b3;
    public static final int mr_controller_volume_slider = 0x7f1201b4;
    public static final int mr_dialog_default_group_name = 0x7f1201b5;
    public static final int mr_dialog_groupable_header = 0x7f1201b6;
    public static final int mr_dialog_transferable_header = 0x7f1201b7;
    public static final int mr_system_route_name = 0x7f1201b8;
    public static final int mr_user_route_category_name = 0x7f1201b9;
    /**
     * The mtrl_ names sort after mr_ because t (0x74) is above r (0x72) at the second character.
     * Inside them, badge, chip, exceed, picker and timepicker take 0x7f1201ba through 0x7f1201dd
     * without a break.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1201ba;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1201bb;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1201bc;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1201bd;
    public static final int mtrl_picker_a11y_next_month = 0x7f1201be;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1201bf;
    public static final int mtrl_picker_announce_current_selection = 0x7f1201c0;
    public static final int mtrl_picker_cancel = 0x7f1201c1;
    public static final int mtrl_picker_confirm = 0x7f1201c2;
    public static final int mtrl_picker_date_header_selected = 0x7f1201c3;
    public static final int mtrl_picker_date_header_title = 0x7f1201c4;
    public static final int mtrl_picker_date_header_unselected = 0x7f1201c5;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1201c6;
    public static final int mtrl_picker_invalid_format = 0x7f1201c7;
    public static final int mtrl_picker_invalid_format_example = 0x7f1201c8;
    public static final int mtrl_picker_invalid_format_use = 0x7f1201c9;
    public static final int mtrl_picker_invalid_range = 0x7f1201ca;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1201cb;
    public static final int mtrl_picker_out_of_range = 0x7f1201cc;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1201cd;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1201ce;
    public static final int mtrl_picker_range_header_selected = 0x7f1201cf;
    public static final int mtrl_picker_range_header_title = 0x7f1201d0;
    public static final int mtrl_picker_range_header_unselected = 0x7f1201d1;
    public static final int mtrl_picker_save = 0x7f1201d2;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1201d3;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1201d4;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1201d5;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1201d6;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1201d7;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1201d8;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1201d9;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1201da;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1201db;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1201dc;
    public static final int mtrl_timepicker_confirm = 0x7f1201dd;
    public static final int music_player = 0x7f1201de;
    public static final int music_sound = 0x7f1201df;
    public static final int name = 0x7f1201e0;
    public static final int native_body = 0x7f1201e1;
    public static final int native_headline = 0x7f1201e2;
    public static final int native_media_view = 0x7f1201e3;
    public static final int nav_item_settings = 0x7f1201e4;
    public static final int new_playlist = 0x7f1201e5;
    public static final int no_ads = 0x7f1201e6;
    public static final int no_not_really = 0x7f1201e7;
    public static final int no_result_found = 0x7f1201e8;
    public static final int no_thank_you = 0x7f1201e9;
    /**
     * none follows no_thank_you and the other no_ names. After the shared no, underscore (0x5F) is
     * below n (0x6E), so every no_ field gets a lower value than none's 0x7f1201ea.
     */
    public static final int none = 0x7f1201ea;
    public static final int not_set = 0x7f1201eb;
    /**
     * note4 precedes note_1_, note_2_tv and note_3 because digit 4 (0x34) is below underscore
     * (0x5F). The numbers in these names therefore do not follow their IDs' order: note4 is
     * 0x7f1201ec, while note_1_ is 0x7f1201ed.
     */
    public static final int note4 = 0x7f1201ec;
    public static final int note_1_ = 0x7f1201ed;
    public static final int note_2_tv = 0x7f1201ee;
    public static final int note_3 = 0x7f1201ef;
    public static final int note_now = 0x7f1201f0;
    public static final int notification_permission_name_for_title = 0x7f1201f1;
    public static final int notification_permission_settings_message = 0x7f1201f2;
    /**
     * The offline_ names run from 0x7f1201f3 to 0x7f1201f9. notification sorts before opt_in, and
     * inside opt_in the order is confirm, confirmation, decline, message, title.
     */
    public static final int offline_notification_text = 0x7f1201f3;
    public static final int offline_notification_title = 0x7f1201f4;
    public static final int offline_opt_in_confirm = 0x7f1201f5;
    public static final int offline_opt_in_confirmation = 0x7f1201f6;
    public static final int offline_opt_in_decline = 0x7f1201f7;
    public static final int offline_opt_in_message = 0x7f1201f8;
    public static final int offline_opt_in_title = 0x7f1201f9;
    public static final int ok = 0x7f1201fa;
    public static final int original_cast_yearly2_super = 0x7f1201fb;
    public static final int original_premiumonetime_super = 0x7f1201fc;
    public static final int original_subscription_premium1month_super = 0x7f1201fd;
    public static final int password_toggle_content_description = 0x7f1201fe;
    public static final int path_password_eye = 0x7f1201ff;
    public static final int path_password_eye_mask_strike_through = 0x7f120200;
    public static final int path_password_eye_mask_visible = 0x7f120201;
    public static final int path_password_strike_through = 0x7f120202;
    public static final int permission_not_available_message = 0x7f120203;
    public static final int permission_not_available_open_settings_option = 0x7f120204;
    public static final int permission_not_available_title = 0x7f120205;
    public static final int photo = 0x7f120206;
    public static final int play = 0x7f120207;
    public static final int playlist = 0x7f120208;
    public static final int playlist_name = 0x7f120209;
    /**
     * playstoresubscription_premium12months44 sorts before premium12months_super because 4 (0x34)
     * is below underscore (0x5F). premium1month comes after all three 12months names because digit
     * 2 is below m. That gives 0x7f12020a, 0x7f12020b, 0x7f12020c and then 0x7f12020d.
     */
    public static final int playstoresubscription_premium12months = 0x7f12020a;
    public static final int playstoresubscription_premium12months44 = 0x7f12020b;
    public static final int playstoresubscription_premium12months_super = 0x7f12020c;
    public static final int playstoresubscription_premium1month = 0x7f12020d;
    public static final int playstoresubscription_premium1month2023 = 0x7f12020e;
    public static final int playstoresubscription_premium1month_super = 0x7f12020f;
    public static final int playstoresubscription_premium3month = 0x7f120210;
    public static final int playstoresubscription_premium6months = 0x7f120211;
    /**
     * premiumWeekly44 and premiumXeekly sort before premiumonetime and premiumyearly22_super
     * because uppercase W (0x57) and X (0x58) are below lowercase o (0x6F). That is why they sit
     * between premium6months and premiumonetime.
     */
    public static final int playstoresubscription_premiumWeekly44 = 0x7f120212;
    public static final int playstoresubscription_premiumXeekly = 0x7f120213;
    public static final int playstoresubscription_premiumonetime = 0x7f120214;
    public static final int playstoresubscription_premiumonetime_super = 0x7f120215;
    public static final int playstoresubscription_premiumyearly22_super = 0x7f120216;
    public static final int please_wait = 0x7f120217;
    public static final int popup_video_hd = 0x7f120218;
    public static final int preference_copied = 0x7f120219;
    public static final int premium_vertical_location = 0x7f12021a;
    public static final int premiummembership = 0x7f12021b;
    public static final int project_id = 0x7f12021c;
    public static final int rate2 = 0x7f12021d;
    public static final int remove_ads = 0x7f12021e;
    public static final int s1 = 0x7f12021f;
    public static final int s2 = 0x7f120220;
    public static final int s3 = 0x7f120221;
    public static final int s4 = 0x7f120222;
    public static final int s5 = 0x7f120223;
    public static final int s6 = 0x7f120224;
    public static final int s7 = 0x7f120225;
    public static final int save_descout = 0x7f120226;
    public static final int save_descout_best = 0x7f120227;
    public static final int save_descout_life = 0x7f120228;
    public static final int screen_mirroring = 0x7f120229;
    public static final int search = 0x7f12022a;
    public static final int search_menu_title = 0x7f12022b;
    public static final int search_music = 0x7f12022c;
    public static final int search_text = 0x7f12022d;
    /**
     * searchpreference_ names follow search_menu_title, search_music and search_text. After the
     * shared word search, underscore (0x5F) is below p (0x70). The bare name search precedes all
     * of them because it is their prefix.
     */
    public static final int searchpreference_clear = 0x7f12022e;
    public static final int searchpreference_clear_history = 0x7f12022f;
    public static final int searchpreference_history_entry = 0x7f120230;
    public static final int searchpreference_more = 0x7f120231;
    public static final int searchpreference_no_results = 0x7f120232;
    public static final int searchpreference_search = 0x7f120233;
    public static final int select_music = 0x7f120234;
    public static final int select_time = 0x7f120235;
    public static final int servicediss = 0x7f120236;
    public static final int servicetime = 0x7f120237;
    public static final int set_as_ringtone = 0x7f120238;
    public static final int share = 0x7f120239;
    public static final int share_app = 0x7f12023a;
    public static final int song_information = 0x7f12023b;
    public static final int sponsored = 0x7f12023c;
    /**
     * star_4_8 precedes start and the start_ names because underscore (0x5F) is below t (0x74) at
     * the fifth character. start itself comes before start_free_trial because it is that name's
     * prefix.
     */
    public static final int star_4_8 = 0x7f12023d;
    public static final int start = 0x7f12023e;
    public static final int start_free_trial = 0x7f12023f;
    public static final int start_mirroring = 0x7f120240;
    public static final int start_screen_cast2 = 0x7f120241;
    public static final int start_screen_mirroring = 0x7f120242;
    public static final int status_bar_notification_info_overflow = 0x7f120243;
    public static final int submit = 0x7f120244;
    public static final int subscribe = 0x7f120245;
    /**
     * The subscription_notices names sort as text, not as numbers: the bare name first, then 1,
     * 10, 2 and on to 9. subscription_notices10 therefore holds 0x7f120248, between notices1 at
     * 0x7f120247 and notices2 at 0x7f120249.
     */
    public static final int subscription_notices = 0x7f120246;
    public static final int subscription_notices1 = 0x7f120247;
    public static final int subscription_notices10 = 0x7f120248;
    public static final int subscription_notices2 = 0x7f120249;
    public static final int subscription_notices3 = 0x7f12024a;
    public static final int subscription_notices4 = 0x7f12024b;
    public static final int subscription_notices5 = 0x7f12024c;
    public static final int subscription_notices6 = 0x7f12024d;
    public static final int subscription_notices7 = 0x7f12024e;
    public static final int subscription_notices8 = 0x7f12024f;
    public static final int subscription_notices9 = 0x7f120250;
    public static final int summary_collapsed_preference_list = 0x7f120251;
    public static final int tab_player_art = 0x7f120252;
    public static final int terms_conditons = 0x7f120253;
    public static final int title_activity_privacyapp2 = 0x7f120254;
    public static final int title_notifications = 0x7f120255;
    public static final int total_songs = 0x7f120256;
    /**
     * tt_00_00 opens the tt_ names at 0x7f120257 because digit 0 (0x30) is below every letter. The
     * lettered tt_ names follow in plain character order from there.
     */
    public static final int tt_00_00 = 0x7f120257;
    public static final int tt_ad = 0x7f120258;
    public static final int tt_ad_clicked_text = 0x7f120259;
    public static final int tt_ad_close_text = 0x7f12025a;
    public static final int tt_ad_data_error = 0x7f12025b;
    public static final int tt_ad_is_closed = 0x7f12025c;
    public static final int tt_ad_logo_txt = 0x7f12025d;
    public static final int tt_ad_showed_text = 0x7f12025e;
    public static final int tt_adslot_empty = 0x7f12025f;
    public static final int tt_adslot_id_error = 0x7f120260;
    public static final int tt_adslot_size_empty = 0x7f120261;
    public static final int tt_adtype_not_match_rit = 0x7f120262;
    public static final int tt_app_empty = 0x7f120263;
    public static final int tt_app_name = 0x7f120264;
    public static final int tt_auto_play_cancel_text = 0x7f120265;
    public static final int tt_banner_ad_load_image_error = 0x7f120266;
    public static final int tt_cancel = 0x7f120267;
    public static final int tt_choose_language = 0x7f120268;
    public static final int tt_click_to_replay = 0x7f120269;
    public static final int tt_comment_num = 0x7f12026a;
    public static final int tt_comment_num_backup = 0x7f12026b;
    public static final int tt_comment_score = 0x7f12026c;
    public static final int tt_confirm_download = 0x7f12026d;
    public static final int tt_confirm_download_have_app_name = 0x7f12026e;
    public static final int tt_content_type = 0x7f12026f;
    public static final int tt_count_down_view = 0x7f120270;
    public static final int tt_dislike_header_tv_back = 0x7f120271;
    public static final int tt_dislike_header_tv_title = 0x7f120272;
    public static final int tt_error_access_method_pass = 0x7f120273;
    public static final int tt_error_ad_able_false_msg = 0x7f120274;
    public static final int tt_error_ad_sec_false_msg = 0x7f120275;
    public static final int tt_error_ad_type = 0x7f120276;
    public static final int tt_error_adtype_differ = 0x7f120277;
    public static final int tt_error_apk_sign_check_error = 0x7f120278;
    public static final int tt_error_code_adcount_error = 0x7f120279;
    public static final int tt_error_code_click_event_error = 0x7f12027a;
    public static final int tt_error_image_size = 0x7f12027b;
    public static final int tt_error_media_id = 0x7f12027c;
    public static final int tt_error_media_type = 0x7f12027d;
    public static final int tt_error_new_register_limit = 0x7f12027e;
    public static final int tt_error_origin_ad_error = 0x7f12027f;
    public static final int tt_error_package_name = 0x7f120280;
    public static final int tt_error_redirect = 0x7f120281;
    public static final int tt_error_request_invalid = 0x7f120282;
    public static final int tt_error_slot_id_app_id_differ = 0x7f120283;
    public static final int tt_error_splash_ad_type = 0x7f120284;
    public static final int tt_error_union_os_error = 0x7f120285;
    public static final int tt_error_union_sdk_too_old = 0x7f120286;
    public static final int tt_error_unknow = 0x7f120287;
    public static final int tt_error_verify_reward = 0x7f120288;
    public static final int tt_feedback_experience_text = 0x7f120289;
    public static final int tt_feedback_submit_text = 0x7f12028a;
    public static final int tt_feedback_thank_text = 0x7f12028b;
    public static final int tt_frequent_call_erroe = 0x7f12028c;
    public static final int tt_full_screen_skip_tx = 0x7f12028d;
    public static final int tt_get_reward = 0x7f12028e;
    public static final int tt_init_setting_config_not_complete = 0x7f12028f;
    public static final int tt_insert_ad_load_image_error = 0x7f120290;
    public static final int tt_label_cancel = 0x7f120291;
    public static final int tt_label_ok = 0x7f120292;
    public static final int tt_lack_android_manifest_configuration = 0x7f120293;
    public static final int tt_load_creative_icon_error = 0x7f120294;
    public static final int tt_load_creative_icon_response_error = 0x7f120295;
    public static final int tt_load_failed_text = 0x7f120296;
    public static final int tt_load_success_text = 0x7f120297;
    public static final int tt_loading_language = 0x7f120298;
    public static final int tt_logo_cn = 0x7f120299;
    public static final int tt_logo_en = 0x7f12029a;
    public static final int tt_msgPlayable = 0x7f12029b;
    public static final int tt_negtiveBtnBtnText = 0x7f12029c;
    public static final int tt_negtive_txt = 0x7f12029d;
    public static final int tt_net_error = 0x7f12029e;
    public static final int tt_no_ad = 0x7f12029f;
    public static final int tt_no_ad_parse = 0x7f1202a0;
    public static final int tt_no_network = 0x7f1202a1;
    public static final int tt_parse_fail = 0x7f1202a2;
    public static final int tt_permission_denied = 0x7f1202a3;
    public static final int tt_playable_btn_play = 0x7f1202a4;
    public static final int tt_postiveBtnText = 0x7f1202a5;
    public static final int tt_postiveBtnTextPlayable = 0x7f1202a6;
    public static final int tt_postive_txt = 0x7f1202a7;
    public static final int tt_privacy_title = 0x7f1202a8;
    public static final int tt_reder_ad_load_timeout = 0x7f1202a9;
    public static final int tt_render_diff_template_invalid = 0x7f1202aa;
    public static final int tt_render_fail_meta_invalid = 0x7f1202ab;
    public static final int tt_render_fail_template_parse_error = 0x7f1202ac;
    public static final int tt_render_fail_timeout = 0x7f1202ad;
    public static final int tt_render_fail_unknown = 0x7f1202ae;
    public static final int tt_render_main_template_invalid = 0x7f1202af;
    public static final int tt_render_render_parse_error = 0x7f1202b0;
    public static final int tt_request_body_error = 0x7f1202b1;
    /**
     * tt_request_pb_error is the last field whose low half equals its zero-based position: it is
     * position 690, and 690 is 0x2b2.
     */
    public static final int tt_request_pb_error = 0x7f1202b2;
    /**
     * The numbering jumps from 0x7f1202b2 on the field above to 0x7f1202b6 here, and no field in
     * this class holds 0x7f1202b3, 0x7f1202b4 or 0x7f1202b5. From this line on, a field's low half
     * is its position plus three. For example, tt_reward_feedback is position 691, and 691 + 3 =
     * 694 = 0x2b6.
     */
    public static final int tt_reward_feedback = 0x7f1202b6;
    public static final int tt_reward_msg = 0x7f1202b7;
    public static final int tt_reward_screen_skip_tx = 0x7f1202b8;
    public static final int tt_reward_video_show_error = 0x7f1202b9;
    /**
     * tt_ror_code_show_event_error comes after every tt_reward_ name because o (0x6F) is above e
     * (0x65) at the fifth character. Its value is 0x7f1202ba, position 695 plus three.
     */
    public static final int tt_ror_code_show_event_error = 0x7f1202ba;
    public static final int tt_skip_ad_time_text = 0x7f1202bb;
    public static final int tt_splash_ad_load_image_error = 0x7f1202bc;
    public static final int tt_splash_brush_mask_hint = 0x7f1202bd;
    public static final int tt_splash_brush_mask_title = 0x7f1202be;
    public static final int tt_splash_cache_expired_error = 0x7f1202bf;
    public static final int tt_splash_cache_parse_error = 0x7f1202c0;
    public static final int tt_splash_not_have_cache_error = 0x7f1202c1;
    public static final int tt_splash_rock_text = 0x7f1202c2;
    public static final int tt_splash_rock_top_text = 0x7f1202c3;
    public static final int tt_splash_skip_tv = 0x7f1202c4;
    public static final int tt_splash_wriggle_text = 0x7f1202c5;
    public static final int tt_splash_wriggle_top_text = 0x7f1202c6;
    /**
     * tt_splash_wriggle_top_text_style_17 follows tt_splash_wriggle_top_text because the shorter
     * name is its prefix. Both follow tt_splash_wriggle_text, since underscore (0x5F) is below t
     * at the first differing character.
     */
    public static final int tt_splash_wriggle_top_text_style_17 = 0x7f1202c7;
    public static final int tt_sys_error = 0x7f1202c8;
    public static final int tt_template_load_fail = 0x7f1202c9;
    public static final int tt_text_privacy_app_version = 0x7f1202ca;
    public static final int tt_text_privacy_development = 0x7f1202cb;
    public static final int tt_tip = 0x7f1202cc;
    public static final int tt_toast_ad_on_rewarded = 0x7f1202cd;
    public static final int tt_toast_later_download = 0x7f1202ce;
    public static final int tt_toast_no_ad = 0x7f1202cf;
    public static final int tt_toast_start_loading = 0x7f1202d0;
    public static final int tt_toast_tiktok_ad_failed = 0x7f1202d1;
    public static final int tt_try_now = 0x7f1202d2;
    public static final int tt_txt_skip = 0x7f1202d3;
    public static final int tt_unlike = 0x7f1202d4;
    /**
     * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB sort by prefix length, each
     * name being the prefix of the next. They take 0x7f1202d5, 0x7f1202d6 and 0x7f1202d7 in that
     * order.
     */
    public static final int tt_video_bytesize = 0x7f1202d5;
    public static final int tt_video_bytesize_M = 0x7f1202d6;
    public static final int tt_video_bytesize_MB = 0x7f1202d7;
    public static final int tt_video_continue_play = 0x7f1202d8;
    public static final int tt_video_dial_phone = 0x7f1202d9;
    public static final int tt_video_download_apk = 0x7f1202da;
    public static final int tt_video_mobile_go_detail = 0x7f1202db;
    public static final int tt_video_retry_des = 0x7f1202dc;
    public static final int tt_video_retry_des_txt = 0x7f1202dd;
    public static final int tt_video_without_wifi_tips = 0x7f1202de;
    public static final int tt_wap_empty = 0x7f1202df;
    public static final int tt_web_title_default = 0x7f1202e0;
    public static final int tt_will_play = 0x7f1202e1;
    public static final int unimited_cast_your_media_file = 0x7f1202e2;
    /**
     * v7_preference_off precedes v7_preference_on because f (0x66) is below n (0x6E). Both sort
     * before video_play_short_video because digit 7 (0x37) is below i.
     */
    public static final int v7_preference_off = 0x7f1202e3;
    public static final int v7_preference_on = 0x7f1202e4;
    public static final int video_play_short_video = 0x7f1202e5;
    public static final int vpn_vpn = 0x7f1202e6;
    public static final int wactad = 0x7f1202e7;
    public static final int weekly = 0x7f1202e8;
    public static final int yandex_ads_context = 0x7f1202e9;
    public static final int yandex_ads_context_allow_parsing = 0x7f1202ea;
    public static final int yandex_ads_context_do_not_parse = 0x7f1202eb;
    public static final int yandex_ads_internal_after_timer_value = 0x7f1202ec;
    public static final int yandex_ads_internal_before_timer_value = 0x7f1202ed;
    public static final int yandex_ads_internal_go = 0x7f1202ee;
    public static final int yandex_ads_internal_install = 0x7f1202ef;
    public static final int yandex_ads_internal_install_from_google_play = 0x7f1202f0;
    public static final int yandex_ads_internal_instream_advertiser_social = 0x7f1202f1;
    public static final int yandex_ads_internal_instream_advertiser_yandex = 0x7f1202f2;
    public static final int yandex_ads_internal_rewarded_close_verification_button_close = 0x7f1202f3;
    public static final int yandex_ads_internal_rewarded_close_verification_button_dismiss = 0x7f1202f4;
    public static final int yandex_ads_internal_rewarded_close_verification_text = 0x7f1202f5;
    public static final int yandex_ads_internal_rewarded_close_verification_title = 0x7f1202f6;
    public static final int yandex_ads_internal_text_divider = 0x7f1202f7;
    public static final int yandex_ads_internal_tools_age_text = 0x7f1202f8;
    public static final int yandex_ads_internal_tools_app_install_call_to_action_text = 0x7f1202f9;
    public static final int yandex_ads_internal_tools_app_install_call_to_action_text_large = 0x7f1202fa;
    public static final int yandex_ads_internal_tools_body_text = 0x7f1202fb;
    public static final int yandex_ads_internal_tools_call_to_action_text = 0x7f1202fc;
    public static final int yandex_ads_internal_tools_domain_text = 0x7f1202fd;
    public static final int yandex_ads_internal_tools_price_text = 0x7f1202fe;
    public static final int yandex_ads_internal_tools_rating_text = 0x7f1202ff;
    public static final int yandex_ads_internal_tools_review_count_text = 0x7f120300;
    public static final int yandex_ads_internal_tools_sponsored_text = 0x7f120301;
    public static final int yandex_ads_internal_tools_title_text = 0x7f120302;
    public static final int yandex_ads_internal_tools_warning_text = 0x7f120303;
    public static final int yandex_mobileads_automatic_sdk_initialization = 0x7f120304;
    /**
     * yes_i_agree sorts after every ya name because e (0x65) is above a (0x61) at the second
     * character. It holds 0x7f120305, and the yo names that follow all compare above it at that
     * same character.
     */
    public static final int yes_i_agree = 0x7f120305;
    public static final int yodo1_mas_string_age = 0x7f120306;
    public static final int yodo1_mas_string_protocol_privacy = 0x7f120307;
    public static final int yodo1_mas_string_protocol_term = 0x7f120308;
    public static final int yodo1_mas_string_uc_accept = 0x7f120309;
    public static final int yodo1_mas_string_uc_age = 0x7f12030a;
    public static final int yodo1_mas_string_uc_msg = 0x7f12030b;
    public static final int yodo1_mas_string_uc_prompt = 0x7f12030c;
    public static final int yodo1_mas_string_uc_select_age = 0x7f12030d;
    /**
     * you_are_already_subscribed and you_are_now_a_pro_ai precede yourasrediss. After the shared
     * you, underscore (0x5F) is below r (0x72). youtube comes last because t is above r.
     */
    public static final int you_are_already_subscribed = 0x7f12030e;
    public static final int you_are_now_a_pro_ai = 0x7f12030f;
    public static final int yourasrediss = 0x7f120310;
    /**
     * youtube takes the highest value, 0x7f120311. The low halves span 0x000 to 0x311, which is
     * 786 slots, and three of them are unused. That accounts for the 783 fields in this class,
     * each value distinct and each larger than the one before it.
     */
    public static final int youtube = 0x7f120311;
}
