/*
 * Maps 340 names to distinct int identifiers through public static fields of a class that has no
 * instances and no methods, so callers read a value by name, such as DrawableIds.push. The fields
 * are not final, so each read fetches the current value at run time and any code can reassign one.
 * None of them is a constant expression, so none can serve as a switch case label. Fields appear
 * in ASCII order of their names, and their values rise strictly in that same order, with unlisted
 * values between some neighbours.
 */
package app.res3;

// 图片资源
public final class DrawableIds {

    /**
     * Smallest value in the table and the first of 79 abc_ fields, whose values run without a
     * break up to 2131165303, one higher per field, so adding 78 to 2131165225 gives the last.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131165225;
    public static int abc_action_bar_item_background_material = 2131165226;
    public static int abc_btn_borderless_material = 2131165227;
    public static int abc_btn_check_material = 2131165228;
    /**
     * A name that extends another name, here abc_btn_check_material plus _anim, sorts right after
     * it and takes the next value, 2131165229 after 2131165228.
     */
    public static int abc_btn_check_material_anim = 2131165229;
    public static int abc_btn_check_to_on_mtrl_000 = 2131165230;
    public static int abc_btn_check_to_on_mtrl_015 = 2131165231;
    public static int abc_btn_colored_material = 2131165232;
    public static int abc_btn_default_mtrl_shape = 2131165233;
    public static int abc_btn_radio_material = 2131165234;
    public static int abc_btn_radio_material_anim = 2131165235;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131165236;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131165237;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131165238;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131165239;
    public static int abc_cab_background_internal_bg = 2131165240;
    public static int abc_cab_background_top_material = 2131165241;
    public static int abc_cab_background_top_mtrl_alpha = 2131165242;
    public static int abc_control_background_material = 2131165243;
    public static int abc_dialog_material_background = 2131165244;
    public static int abc_edit_text_material = 2131165245;
    public static int abc_ic_ab_back_material = 2131165246;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131165247;
    public static int abc_ic_clear_material = 2131165248;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131165249;
    public static int abc_ic_go_search_api_material = 2131165250;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131165251;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131165252;
    public static int abc_ic_menu_overflow_material = 2131165253;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131165254;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131165255;
    public static int abc_ic_menu_share_mtrl_alpha = 2131165256;
    public static int abc_ic_search_api_material = 2131165257;
    public static int abc_ic_voice_search_api_material = 2131165258;
    public static int abc_item_background_holo_dark = 2131165259;
    public static int abc_item_background_holo_light = 2131165260;
    /**
     * Where two names differ only at material versus mtrl, material comes first because a sorts
     * before t, so 2131165261 precedes 2131165262.
     */
    public static int abc_list_divider_material = 2131165261;
    public static int abc_list_divider_mtrl_alpha = 2131165262;
    public static int abc_list_focused_holo = 2131165263;
    public static int abc_list_longpressed_holo = 2131165264;
    public static int abc_list_pressed_holo_dark = 2131165265;
    public static int abc_list_pressed_holo_light = 2131165266;
    public static int abc_list_selector_background_transition_holo_dark = 2131165267;
    public static int abc_list_selector_background_transition_holo_light = 2131165268;
    public static int abc_list_selector_disabled_holo_dark = 2131165269;
    public static int abc_list_selector_disabled_holo_light = 2131165270;
    public static int abc_list_selector_holo_dark = 2131165271;
    public static int abc_list_selector_holo_light = 2131165272;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131165273;
    public static int abc_popup_background_mtrl_mult = 2131165274;
    /**
     * The three ratingbar fields sort as indicator, material, small and take 2131165275 to
     * 2131165277 in that order.
     */
    public static int abc_ratingbar_indicator_material = 2131165275;
    public static int abc_ratingbar_material = 2131165276;
    public static int abc_ratingbar_small_material = 2131165277;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131165278;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165279;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165280;
    public static int abc_scrubber_primary_mtrl_alpha = 2131165281;
    public static int abc_scrubber_track_mtrl_alpha = 2131165282;
    public static int abc_seekbar_thumb_material = 2131165283;
    public static int abc_seekbar_tick_mark_material = 2131165284;
    public static int abc_seekbar_track_material = 2131165285;
    public static int abc_spinner_mtrl_am_alpha = 2131165286;
    public static int abc_spinner_textfield_background_material = 2131165287;
    public static int abc_star_black_48dp = 2131165288;
    /**
     * abc_star_half_black_48dp follows abc_star_black_48dp because b sorts before h, so it sits
     * one value higher at 2131165289.
     */
    public static int abc_star_half_black_48dp = 2131165289;
    public static int abc_switch_thumb_material = 2131165290;
    public static int abc_switch_track_mtrl_alpha = 2131165291;
    public static int abc_tab_indicator_material = 2131165292;
    public static int abc_tab_indicator_mtrl_alpha = 2131165293;
    public static int abc_text_cursor_material = 2131165294;
    public static int abc_text_select_handle_left_mtrl = 2131165295;
    public static int abc_text_select_handle_middle_mtrl = 2131165296;
    public static int abc_text_select_handle_right_mtrl = 2131165297;
    /**
     * Every abc_textfield_ name follows every abc_text_ name because the underscore sorts before
     * the letter f in ASCII, so these fields take 2131165298 onward, after the text handle
     * entries.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131165298;
    public static int abc_textfield_default_mtrl_alpha = 2131165299;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131165300;
    public static int abc_textfield_search_default_mtrl_alpha = 2131165301;
    public static int abc_textfield_search_material = 2131165302;
    /**
     * Last abc_ field, at 2131165303. A new field keeps the table's ordering only if its name
     * sorts into place and its value lies between its neighbours' values, and a value already in
     * use would give two names the same identifier.
     */
    public static int abc_vector_test = 2131165303;
    /**
     * The two avd_ fields continue the unbroken run, taking 2131165304 and 2131165305 straight
     * after the last abc_ value.
     */
    public static int avd_hide_password = 2131165304;
    public static int avd_show_password = 2131165305;
    /**
     * First of 59 consecutive bbase_ values, 2131165306 through 2131165364, so the run that starts
     * at 2131165225 covers 140 fields with no unused value between them.
     */
    public static int bbase_actor_ic_default_photo = 2131165306;
    public static int bbase_app_default_pendant = 2131165307;
    public static int bbase_arrow_back = 2131165308;
    public static int bbase_book_cover_default = 2131165309;
    public static int bbase_corner_svip_icon = 2131165310;
    public static int bbase_crown = 2131165311;
    public static int bbase_default_ic_video = 2131165312;
    public static int bbase_grey_arrow_right = 2131165313;
    /**
     * The four hot_ic_ entries sort as bao, hot, new, rec and take 2131165314 to 2131165317 in
     * that order.
     */
    public static int bbase_hot_ic_bao = 2131165314;
    public static int bbase_hot_ic_hot = 2131165315;
    public static int bbase_hot_ic_new = 2131165316;
    public static int bbase_hot_ic_rec = 2131165317;
    public static int bbase_ic_arrow_top = 2131165318;
    public static int bbase_ic_close_cicle1 = 2131165319;
    public static int bbase_ic_close_cicle3 = 2131165320;
    public static int bbase_ic_close_drama = 2131165321;
    public static int bbase_ic_close_gray = 2131165322;
    public static int bbase_ic_close_gray2 = 2131165323;
    public static int bbase_ic_coupon = 2131165324;
    public static int bbase_ic_dialog_close = 2131165325;
    public static int bbase_ic_empty = 2131165326;
    public static int bbase_ic_empty_small = 2131165327;
    public static int bbase_ic_empty_stand = 2131165328;
    public static int bbase_ic_favourite = 2131165329;
    /**
     * gray_dark_unchecked precedes gray_unchecked because d sorts before u, and the _night variant
     * follows its base name at 2131165332.
     */
    public static int bbase_ic_gray_dark_unchecked = 2131165330;
    public static int bbase_ic_gray_unchecked = 2131165331;
    public static int bbase_ic_gray_unchecked_night = 2131165332;
    public static int bbase_ic_net_error = 2131165333;
    public static int bbase_ic_net_error_small = 2131165334;
    public static int bbase_ic_red_circle_checked_icon = 2131165335;
    public static int bbase_ic_red_circle_unchecked_icon = 2131165336;
    public static int bbase_ic_red_circle_unchecked_icon_light = 2131165337;
    public static int bbase_ic_search = 2131165338;
    public static int bbase_ic_search_in_edit = 2131165339;
    public static int bbase_ic_share_logo2 = 2131165340;
    /**
     * The eight shortcut fields carry the digits 1 to 8 in their names and hold 2131165341 to
     * 2131165348, so the value minus 2131165340 gives the digit, for example 2131165345 for
     * shortcut5. That link comes only from the unbroken run.
     */
    public static int bbase_ic_shortcut1 = 2131165341;
    public static int bbase_ic_shortcut2 = 2131165342;
    public static int bbase_ic_shortcut3 = 2131165343;
    public static int bbase_ic_shortcut4 = 2131165344;
    public static int bbase_ic_shortcut5 = 2131165345;
    public static int bbase_ic_shortcut6 = 2131165346;
    public static int bbase_ic_shortcut7 = 2131165347;
    public static int bbase_ic_shortcut8 = 2131165348;
    /**
     * bbase_ic_tts_checked lands between shortcut8 and un_favourite because t sorts after s and
     * before u.
     */
    public static int bbase_ic_tts_checked = 2131165349;
    public static int bbase_ic_un_favourite = 2131165350;
    public static int bbase_ic_vip_checked_icon = 2131165351;
    public static int bbase_ic_yellow_checked = 2131165352;
    public static int bbase_ic_yellow_dark_checked = 2131165353;
    public static int bbase_load_brand = 2131165354;
    public static int bbase_selector_gear_item_bg = 2131165355;
    public static int bbase_selector_red_check = 2131165356;
    public static int bbase_selector_red_check_light = 2131165357;
    public static int bbase_selector_tts_check = 2131165358;
    public static int bbase_selector_yellow_check = 2131165359;
    /**
     * The _night and _dark variants sit next to their base names only through sort order, and the
     * table links a variant to its base in no other way.
     */
    public static int bbase_selector_yellow_check_night = 2131165360;
    public static int bbase_selector_yellow_dark_check = 2131165361;
    public static int bbase_tab_right_bg = 2131165362;
    public static int bbase_vip_rights_gou = 2131165363;
    /**
     * Last field of the unbroken run, at 2131165364. The next field jumps to 2131165424, so no
     * field in this class holds any of the 59 values from 2131165365 to 2131165423.
     */
    public static int bbase_webview_progress_bg = 2131165364;
    /**
     * Eight btn_ fields hold 2131165424 to 2131165431 in sequence, with checked before unchecked
     * and off before on, matching the name order.
     */
    public static int btn_checkbox_checked_mtrl = 2131165424;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165425;
    public static int btn_checkbox_unchecked_mtrl = 2131165426;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165427;
    public static int btn_radio_off_mtrl = 2131165428;
    public static int btn_radio_off_to_on_mtrl_animation = 2131165429;
    public static int btn_radio_on_mtrl = 2131165430;
    public static int btn_radio_on_to_off_mtrl_animation = 2131165431;
    /**
     * After a gap of seven unlisted values, 2131165432 to 2131165438, the common_ and design_
     * fields run unbroken for 21 values, 2131165439 to 2131165459.
     */
    public static int common_back_icon = 2131165439;
    public static int common_delete_trash_icon = 2131165440;
    /**
     * The three suffixed variants follow the plain common_gradient_btn_bkg name and rise as
     * disable, enable, press, one value apart.
     */
    public static int common_gradient_btn_bkg = 2131165441;
    public static int common_gradient_btn_bkg_disable = 2131165442;
    public static int common_gradient_btn_bkg_enable = 2131165443;
    public static int common_gradient_btn_bkg_press = 2131165444;
    public static int common_ic_default_avatar = 2131165445;
    public static int common_input_delete_icon = 2131165446;
    public static int common_no_more_left_icon = 2131165447;
    public static int common_no_more_right_icon = 2131165448;
    public static int common_pull_down_icon = 2131165449;
    /**
     * rank_icon, rank_one, rank_three and rank_two are in letter order, not numeric order, so
     * rank_two holds 2131165453, above rank_three at 2131165452.
     */
    public static int common_rank_icon = 2131165450;
    public static int common_rank_one_icon = 2131165451;
    public static int common_rank_three_icon = 2131165452;
    public static int common_rank_two_icon = 2131165453;
    public static int common_search_empty_icon = 2131165454;
    public static int design_fab_background = 2131165455;
    public static int design_ic_visibility = 2131165456;
    public static int design_ic_visibility_off = 2131165457;
    public static int design_password_eye = 2131165458;
    public static int design_snackbar_background = 2131165459;
    /**
     * dz_ names come before dzui_ names because the underscore sorts before u. Together they
     * occupy 2131165476 to 2131165484, after 16 unlisted values.
     */
    public static int dz_default_attribution_book = 2131165476;
    public static int dz_default_book_search = 2131165477;
    public static int dz_default_book_shelf = 2131165478;
    public static int dz_default_operation_dialog = 2131165479;
    public static int dz_default_pendant = 2131165480;
    public static int dzui_fastscroll_handle = 2131165481;
    public static int dzui_fastscroll_handle_night = 2131165482;
    public static int dzui_ic_tab_title_def = 2131165483;
    public static int dzui_shape_dot = 2131165484;
    /**
     * From here the ic_ entries are not contiguous: ic_clock is 2131165495 and ic_keyboard is
     * 2131165497, leaving 2131165496 unassigned, and ic_m3_chip_check then starts at 2131165500.
     */
    public static int ic_clock_black_24dp = 2131165495;
    public static int ic_keyboard_black_24dp = 2131165497;
    /**
     * The m3_chip names sort before the mtrl_ names because the digit 3 sorts before the letter t,
     * giving 2131165500 to 2131165502 before 2131165503.
     */
    public static int ic_m3_chip_check = 2131165500;
    public static int ic_m3_chip_checked_circle = 2131165501;
    public static int ic_m3_chip_close = 2131165502;
    public static int ic_mtrl_checked_circle = 2131165503;
    public static int ic_mtrl_chip_checked_black = 2131165504;
    public static int ic_mtrl_chip_checked_circle = 2131165505;
    public static int ic_mtrl_chip_close_circle = 2131165506;
    public static int ic_pulltorefresh_arrow = 2131165507;
    /**
     * The isb_ fields take 2131165509 and 2131165510, and m3_appbar_background then takes the very
     * next value, 2131165511.
     */
    public static int isb_indicator_rounded_corners = 2131165509;
    public static int isb_indicator_square_corners = 2131165510;
    public static int m3_appbar_background = 2131165511;
    /**
     * Three values, 2131165512 to 2131165514, are skipped before this entry, which then starts a
     * run of seven up to 2131165521.
     */
    public static int m3_popupmenu_background_overlay = 2131165515;
    public static int m3_radiobutton_ripple = 2131165516;
    public static int m3_selection_control_ripple = 2131165517;
    public static int m3_tabs_background = 2131165518;
    public static int m3_tabs_line_indicator = 2131165519;
    public static int m3_tabs_rounded_line_indicator = 2131165520;
    public static int m3_tabs_transparent_background = 2131165521;
    /**
     * material_ sorts after m3_ because a digit sorts before any letter. Its ten fields run from
     * 2131165548 to 2131165557, after 26 unlisted values.
     */
    public static int material_cursor_drawable = 2131165548;
    public static int material_ic_calendar_black_24dp = 2131165549;
    public static int material_ic_clear_black_24dp = 2131165550;
    public static int material_ic_edit_black_24dp = 2131165551;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131165552;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131165553;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131165554;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131165555;
    public static int material_ic_menu_arrow_down_black_24dp = 2131165556;
    public static int material_ic_menu_arrow_up_black_24dp = 2131165557;
    /**
     * The mtrl_ fields fall into short runs: 2131165569 to 2131165573, then the single value
     * 2131165577, then 2131165579 to 2131165581, with mtrl_tabs_default_indicator alone at
     * 2131165594.
     */
    public static int mtrl_dialog_background = 2131165569;
    public static int mtrl_dropdown_arrow = 2131165570;
    public static int mtrl_ic_arrow_drop_down = 2131165571;
    public static int mtrl_ic_arrow_drop_up = 2131165572;
    public static int mtrl_ic_cancel = 2131165573;
    public static int mtrl_ic_error = 2131165577;
    public static int mtrl_navigation_bar_item_background = 2131165579;
    public static int mtrl_popupmenu_background = 2131165580;
    public static int mtrl_popupmenu_background_overlay = 2131165581;
    public static int mtrl_tabs_default_indicator = 2131165594;
    /**
     * Starts an unbroken run of 13 fields up to 2131165607 that covers every notification_ and
     * notify_ name. notification_bg_low is 2131165598, and its _normal and _pressed variants come
     * before notification_bg_normal.
     */
    public static int navigation_empty_icon = 2131165595;
    public static int notification_action_background = 2131165596;
    public static int notification_bg = 2131165597;
    public static int notification_bg_low = 2131165598;
    public static int notification_bg_low_normal = 2131165599;
    public static int notification_bg_low_pressed = 2131165600;
    public static int notification_bg_normal = 2131165601;
    public static int notification_bg_normal_pressed = 2131165602;
    public static int notification_icon_background = 2131165603;
    public static int notification_template_icon_bg = 2131165604;
    public static int notification_template_icon_low_bg = 2131165605;
    public static int notification_tile_bg = 2131165606;
    public static int notify_panel_notification_icon_bg = 2131165607;
    /**
     * push stands alone at 2131165676, 69 above the previous field, and the next field is 276
     * values further on.
     */
    public static int push = 2131165676;
    /**
     * Eight recharge_vip_agreement_ fields occupy 2131165952 to 2131165959, with select_ic,
     * select_light, un_select_ic and un_select_light rising in that order at the end.
     */
    public static int recharge_vip_agreement_b_checked_ic = 2131165952;
    public static int recharge_vip_agreement_b_icon_bg = 2131165953;
    public static int recharge_vip_agreement_icon_select_bg = 2131165954;
    public static int recharge_vip_agreement_icon_select_light = 2131165955;
    public static int recharge_vip_agreement_select_ic = 2131165956;
    public static int recharge_vip_agreement_select_light = 2131165957;
    public static int recharge_vip_agreement_un_select_ic = 2131165958;
    public static int recharge_vip_agreement_un_select_light = 2131165959;
    /**
     * test_level_drawable and the two tooltip_frame_ fields take 2131166167 to 2131166169. No
     * field here holds any of the 207 values from 2131165960 to 2131166166 that lie before them.
     */
    public static int test_level_drawable = 2131166167;
    public static int tooltip_frame_dark = 2131166168;
    public static int tooltip_frame_light = 2131166169;
    /**
     * Start of the largest unbroken run, 89 fields from 2131166183 to 2131166271: 85 vevod_ names,
     * then the first four video_ names, which sort after vevod_ because i follows e.
     */
    public static int vevod_brightness_layer_brightness_ic = 2131166183;
    public static int vevod_brightness_volume_layer_bg = 2131166184;
    public static int vevod_dialog_layer_bg = 2131166185;
    public static int vevod_dialog_list_layer_item_bg_selector = 2131166186;
    public static int vevod_favorite_has = 2131166187;
    public static int vevod_feed_video_item_cover_bottom_shadow = 2131166188;
    public static int vevod_feed_video_item_footer_ic_collect = 2131166189;
    public static int vevod_feed_video_item_footer_ic_comment = 2131166190;
    public static int vevod_feed_video_item_footer_ic_like = 2131166191;
    public static int vevod_feed_video_item_header_ic_three_dot_more = 2131166192;
    public static int vevod_feed_video_user_volc_avatar = 2131166193;
    public static int vevod_lock_layer_ic_selector = 2131166194;
    public static int vevod_lock_layer_lock = 2131166195;
    public static int vevod_lock_layer_unlock = 2131166196;
    public static int vevod_mini_drama_episode_select_dialog_close = 2131166197;
    public static int vevod_mini_drama_video_select_episode_card_ic = 2131166198;
    public static int vevod_more_dialog_layer_assist_func_ic = 2131166199;
    public static int vevod_more_dialog_layer_audio_mode_ic = 2131166200;
    /**
     * The icon, selector and selected variants of one option sit in name order, ic then
     * ic_selector then selected_ic, so here they hold 2131166200, 2131166201 and 2131166202.
     */
    public static int vevod_more_dialog_layer_audio_mode_ic_selector = 2131166201;
    public static int vevod_more_dialog_layer_audio_mode_selected_ic = 2131166202;
    public static int vevod_more_dialog_layer_collect_ic = 2131166203;
    public static int vevod_more_dialog_layer_collect_ic_selecor = 2131166204;
    public static int vevod_more_dialog_layer_collect_selected_ic = 2131166205;
    public static int vevod_more_dialog_layer_danmaku_setting_ic = 2131166206;
    public static int vevod_more_dialog_layer_download_disable_ic = 2131166207;
    public static int vevod_more_dialog_layer_download_ic = 2131166208;
    /**
     * download_ic_selector precedes downloaded_ic because the underscore after download sorts
     * before the letter e.
     */
    public static int vevod_more_dialog_layer_download_ic_selector = 2131166209;
    public static int vevod_more_dialog_layer_downloaded_ic = 2131166210;
    public static int vevod_more_dialog_layer_feedback_ic = 2131166211;
    public static int vevod_more_dialog_layer_fullwidth_ic = 2131166212;
    public static int vevod_more_dialog_layer_fullwidth_ic_selector = 2131166213;
    public static int vevod_more_dialog_layer_fullwidth_selected_ic = 2131166214;
    public static int vevod_more_dialog_layer_item_loop_bg_selector = 2131166215;
    public static int vevod_more_dialog_layer_loop_ic = 2131166216;
    public static int vevod_more_dialog_layer_not_interested_ic = 2131166217;
    public static int vevod_more_dialog_layer_play_background_ic = 2131166218;
    public static int vevod_more_dialog_layer_play_background_ic_selector = 2131166219;
    public static int vevod_more_dialog_layer_play_background_selected_ic = 2131166220;
    /**
     * playback_speed follows every play_background name because the underscore sorts before b.
     */
    public static int vevod_more_dialog_layer_playback_speed_ic = 2131166221;
    public static int vevod_more_dialog_layer_report_ic = 2131166222;
    public static int vevod_more_dialog_layer_reward_ic = 2131166223;
    public static int vevod_more_dialog_layer_share_ic = 2131166224;
    public static int vevod_more_dialog_layer_super_res_ic = 2131166225;
    public static int vevod_more_dialog_layer_super_res_selected_ic = 2131166226;
    public static int vevod_more_dialog_layer_super_res_selector = 2131166227;
    public static int vevod_more_dialog_layer_timer_ic = 2131166228;
    public static int vevod_more_dialog_layer_timer_ic_selector = 2131166229;
    public static int vevod_more_dialog_layer_timer_selected_ic = 2131166230;
    public static int vevod_pause_layer_play_ic = 2131166231;
    public static int vevod_play_pause_layer_fullscreen_ic_selector = 2131166232;
    public static int vevod_play_pause_layer_fullscreen_next = 2131166233;
    public static int vevod_play_pause_layer_fullscreen_pause = 2131166234;
    public static int vevod_play_pause_layer_fullscreen_play = 2131166235;
    public static int vevod_play_pause_layer_fullscreen_pre = 2131166236;
    /**
     * The halfscreen set repeats the five suffixes of the fullscreen set in the same order, and
     * each value is exactly five above its fullscreen partner, so 2131166237 pairs with
     * 2131166232.
     */
    public static int vevod_play_pause_layer_halfscreen_ic_selector = 2131166237;
    public static int vevod_play_pause_layer_halfscreen_next = 2131166238;
    public static int vevod_play_pause_layer_halfscreen_pause = 2131166239;
    public static int vevod_play_pause_layer_halfscreen_play = 2131166240;
    public static int vevod_play_pause_layer_halfscreen_pre = 2131166241;
    public static int vevod_seekbar_normal_style = 2131166242;
    public static int vevod_seekbar_normal_thumb = 2131166243;
    public static int vevod_settings_item_arrow = 2131166244;
    public static int vevod_time_progress_bar_layer_danmaku_off = 2131166245;
    public static int vevod_time_progress_bar_layer_danmaku_on = 2131166246;
    public static int vevod_time_progress_bar_layer_fullscreen = 2131166247;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_comment = 2131166248;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_comment_forbid = 2131166249;
    /**
     * A name with _num sorts after the same name without it and after its _forbid variant, so
     * comment, comment_forbid and comment_num take 2131166248 to 2131166250.
     */
    public static int vevod_time_progress_bar_layer_fullscreen_interact_comment_num = 2131166250;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_episode = 2131166251;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_like = 2131166252;
    /**
     * like, like_active, like_active_num and like_num come in letter order, which puts like_num at
     * 2131166255, after both active entries.
     */
    public static int vevod_time_progress_bar_layer_fullscreen_interact_like_active = 2131166253;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_like_active_num = 2131166254;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_like_num = 2131166255;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_quality = 2131166256;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_speed = 2131166257;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_subtitle_closed = 2131166258;
    public static int vevod_time_progress_bar_layer_fullscreen_shadow_shape = 2131166259;
    public static int vevod_time_progress_bar_layer_halfscreen_shadow_shape = 2131166260;
    public static int vevod_tips_layer_bg_shape = 2131166261;
    public static int vevod_title_bar_layer_action_back = 2131166262;
    public static int vevod_title_bar_layer_action_more = 2131166263;
    public static int vevod_title_bar_layer_action_search = 2131166264;
    public static int vevod_title_bar_layer_action_tv_cast = 2131166265;
    public static int vevod_title_bar_layer_shadow_shape = 2131166266;
    public static int vevod_volume_layer_volume_ic = 2131166267;
    public static int video_bottom_progress_seekbar_normal = 2131166268;
    public static int video_bottom_progress_seekbar_pause = 2131166269;
    public static int video_bottom_progress_seekbar_touch = 2131166270;
    public static int video_drama_list_icon = 2131166271;
    /**
     * After the run ends at 2131166271, the remaining video_ fields are scattered: 2131166287,
     * 2131166311, 2131166313, 2131166315 and 2131166316, with 15, then 23, then single unlisted
     * values between them.
     */
    public static int video_feed_ic_back_arrow = 2131166287;
    public static int video_ic_arrow_back = 2131166311;
    public static int video_ic_duration_divider = 2131166313;
    public static int video_ic_pause = 2131166315;
    public static int video_ic_play = 2131166316;
    /**
     * The three seekbar thumb fields run from 2131166318 to 2131166320 after one unlisted value.
     * The last, 2131166320, is the largest value any field holds, 1095 above the smallest.
     */
    public static int video_seekbar_thumb_normal = 2131166318;
    public static int video_seekbar_thumb_pause = 2131166319;
    public static int video_seekbar_thumb_touch = 2131166320;

    /**
     * A private constructor on a final class means no instance or subclass can be made, so every
     * field is reached through the class name.
     */
    private DrawableIds() {
    }
}
