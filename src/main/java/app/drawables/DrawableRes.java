/*
 * Maps drawable names to int identifiers, one public static field per name, with no methods or
 * logic beyond holding the numbers. Names are grouped by prefix and listed alphabetically, and the
 * values climb in the same order: runs of consecutive numbers are broken by jumps between some
 * groups and inside a few of them. Because no field is final, none is a compile-time constant, so
 * the values cannot serve as switch case labels or annotation arguments, and each read returns
 * whatever the field holds at that moment. Use a field by name rather than copying its number or
 * computing one id from another, since the jumps make arithmetic between ids unreliable.
 */
package app.drawables;

/**
 * Drawable resource identifiers.
 */
public final class DrawableRes {

    /**
     * The private constructor stops instances from being made outside the class, so all access is
     * static, e.g. DrawableRes.abc_btn_check_material, which reads 2131165228.
     */
    private DrawableRes() {
    }

    /**
     * First of the abc_ run: 79 fields from 2131165225 here to abc_vector_test at 2131165303, each
     * exactly one above the field before it, so 2131165303 − 2131165225 = 78 steps across 79
     * names. The field is public and not final, so an assignment anywhere changes what every later
     * reader sees.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131165225;

    public static int abc_action_bar_item_background_material = 2131165226;

    public static int abc_btn_borderless_material = 2131165227;

    public static int abc_btn_check_material = 2131165228;

    public static int abc_btn_check_material_anim = 2131165229;

    /**
     * Numeric suffixes compare as text, so _000 sorts before _015 and takes the lower value,
     * 2131165230 against 2131165231; the same holds for _00001 and _00012 further down.
     */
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

    public static int abc_star_half_black_48dp = 2131165289;

    public static int abc_switch_thumb_material = 2131165290;

    public static int abc_switch_track_mtrl_alpha = 2131165291;

    public static int abc_tab_indicator_material = 2131165292;

    public static int abc_tab_indicator_mtrl_alpha = 2131165293;

    public static int abc_text_cursor_material = 2131165294;

    public static int abc_text_select_handle_left_mtrl = 2131165295;

    public static int abc_text_select_handle_middle_mtrl = 2131165296;

    public static int abc_text_select_handle_right_mtrl = 2131165297;

    public static int abc_textfield_activated_mtrl_alpha = 2131165298;

    public static int abc_textfield_default_mtrl_alpha = 2131165299;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131165300;

    public static int abc_textfield_search_default_mtrl_alpha = 2131165301;

    public static int abc_textfield_search_material = 2131165302;

    public static int abc_vector_test = 2131165303;

    /**
     * The avd_ pair carries on the abc_ count without a break: 2131165304 and 2131165305 sit
     * directly after abc_vector_test's 2131165303.
     */
    public static int avd_hide_password = 2131165304;

    public static int avd_show_password = 2131165305;

    /**
     * The bbase_ run starts at 2131165306, one after avd_show_password, and covers 59 fields up to
     * bbase_webview_progress_bg at 2131165364 with no gaps.
     */
    public static int bbase_actor_ic_default_photo = 2131165306;

    public static int bbase_app_default_pendant = 2131165307;

    public static int bbase_arrow_back = 2131165308;

    public static int bbase_book_cover_default = 2131165309;

    public static int bbase_corner_svip_icon = 2131165310;

    public static int bbase_crown = 2131165311;

    public static int bbase_default_ic_video = 2131165312;

    public static int bbase_grey_arrow_right = 2131165313;

    public static int bbase_hot_ic_bao = 2131165314;

    public static int bbase_hot_ic_hot = 2131165315;

    public static int bbase_hot_ic_new = 2131165316;

    public static int bbase_hot_ic_rec = 2131165317;

    public static int bbase_ic_arrow_top = 2131165318;

    /**
     * Digit suffixes sort character by character, so cicle1 and cicle3 get adjacent values,
     * 2131165319 and 2131165320, even though the suffixes skip a number.
     */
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
     * shortcut1 through shortcut8 take eight consecutive values, 2131165341 to 2131165348. Picking
     * one as 2131165341 + (n − 1) works only because this run is unbroken as declared, and it ties
     * the caller to these exact numbers. Choosing among the named fields avoids that.
     */
    public static int bbase_ic_shortcut1 = 2131165341;

    public static int bbase_ic_shortcut2 = 2131165342;

    public static int bbase_ic_shortcut3 = 2131165343;

    public static int bbase_ic_shortcut4 = 2131165344;

    public static int bbase_ic_shortcut5 = 2131165345;

    public static int bbase_ic_shortcut6 = 2131165346;

    public static int bbase_ic_shortcut7 = 2131165347;

    public static int bbase_ic_shortcut8 = 2131165348;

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

    public static int bbase_selector_yellow_check_night = 2131165360;

    public static int bbase_selector_yellow_dark_check = 2131165361;

    public static int bbase_tab_right_bg = 2131165362;

    public static int bbase_vip_rights_gou = 2131165363;

    public static int bbase_webview_progress_bg = 2131165364;

    /**
     * The btn_ run starts at 2131165424, 60 above bbase_webview_progress_bg's 2131165364, which
     * shows that values are not contiguous across groups. Its eight fields run consecutively to
     * 2131165431.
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
     * The common_ run steps by 8 from 2131165431 to 2131165439. It then counts up one at a time
     * for 16 fields, ending at common_search_empty_icon at 2131165454.
     */
    public static int common_back_icon = 2131165439;

    public static int common_delete_trash_icon = 2131165440;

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
     * The rank icons sort by word, not by rank: one is 2131165451, three is 2131165452 and two is
     * 2131165453. A rank of 1, 2 or 3 therefore has to be mapped through the names; adding the
     * rank to common_rank_one_icon would pick three for rank 2.
     */
    public static int common_rank_icon = 2131165450;

    public static int common_rank_one_icon = 2131165451;

    public static int common_rank_three_icon = 2131165452;

    public static int common_rank_two_icon = 2131165453;

    public static int common_search_empty_icon = 2131165454;

    /**
     * design_ continues directly at 2131165455, one after common_search_empty_icon, with five
     * consecutive fields up to 2131165459.
     */
    public static int design_fab_background = 2131165455;

    public static int design_ic_visibility = 2131165456;

    public static int design_ic_visibility_off = 2131165457;

    public static int design_password_eye = 2131165458;

    public static int design_snackbar_background = 2131165459;

    /**
     * dz_ steps by 17, from 2131165459 to 2131165476. dz_ and dzui_ then share one unbroken
     * sequence through 2131165484.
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
     * Values can skip even inside one prefix. ic_clock_black_24dp is 2131165495,
     * ic_keyboard_black_24dp is 2131165497 and ic_m3_chip_check is 2131165500, steps of 2 and 3,
     * after which the ic_ entries count up singly to 2131165507.
     */
    public static int ic_clock_black_24dp = 2131165495;

    public static int ic_keyboard_black_24dp = 2131165497;

    public static int ic_m3_chip_check = 2131165500;

    public static int ic_m3_chip_checked_circle = 2131165501;

    public static int ic_m3_chip_close = 2131165502;

    public static int ic_mtrl_checked_circle = 2131165503;

    public static int ic_mtrl_chip_checked_black = 2131165504;

    public static int ic_mtrl_chip_checked_circle = 2131165505;

    public static int ic_mtrl_chip_close_circle = 2131165506;

    public static int ic_pulltorefresh_arrow = 2131165507;

    /**
     * The isb_ pair sits at 2131165509 and 2131165510, two above ic_pulltorefresh_arrow.
     */
    public static int isb_indicator_rounded_corners = 2131165509;

    public static int isb_indicator_square_corners = 2131165510;

    /**
     * m3_appbar_background is 2131165511, but the next m3_ field, m3_popupmenu_background_overlay,
     * is 2131165515, a step of 4. The rest of the m3_ fields are consecutive up to 2131165521.
     */
    public static int m3_appbar_background = 2131165511;

    public static int m3_popupmenu_background_overlay = 2131165515;

    public static int m3_radiobutton_ripple = 2131165516;

    public static int m3_selection_control_ripple = 2131165517;

    public static int m3_tabs_background = 2131165518;

    public static int m3_tabs_line_indicator = 2131165519;

    public static int m3_tabs_rounded_line_indicator = 2131165520;

    public static int m3_tabs_transparent_background = 2131165521;

    /**
     * material_ steps by 27, from 2131165521 to 2131165548, and then holds ten consecutive values
     * up to 2131165557.
     */
    public static int material_cursor_drawable = 2131165548;

    public static int material_ic_calendar_black_24dp = 2131165549;

    public static int material_ic_clear_black_24dp = 2131165550;

    public static int material_ic_edit_black_24dp = 2131165551;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131165552;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131165553;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131165554;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131165555;

    /**
     * arrow_down sorts before arrow_up, giving 2131165556 and 2131165557.
     */
    public static int material_ic_menu_arrow_down_black_24dp = 2131165556;

    public static int material_ic_menu_arrow_up_black_24dp = 2131165557;

    /**
     * mtrl_ mixes steps. Values 2131165569 to 2131165573 are consecutive, then mtrl_ic_error jumps
     * 4 to 2131165577, the navigation bar background follows at 2131165579, and the popup menu
     * entries sit at 2131165580 and 2131165581.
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

    /**
     * mtrl_tabs_default_indicator is 13 above mtrl_popupmenu_background_overlay.
     * navigation_empty_icon follows at 2131165595, and the notification_ and notify_ fields
     * continue one at a time to 2131165607.
     */
    public static int mtrl_tabs_default_indicator = 2131165594;

    public static int navigation_empty_icon = 2131165595;

    public static int notification_action_background = 2131165596;

    /**
     * A name that is a prefix of a longer one sorts first. notification_bg is 2131165597, then
     * bg_low 598, bg_low_normal 599, bg_low_pressed 600, bg_normal 601 and bg_normal_pressed 602,
     * so related names are not grouped by their last word.
     */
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
     * push stands alone at 2131165676, 69 above notify_panel_notification_icon_bg's 2131165607.
     */
    public static int push = 2131165676;

    /**
     * The recharge_ run holds eight consecutive values, 2131165952 to 2131165959, starting 276
     * above push.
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
     * test_level_drawable is 2131166167, 208 above the last recharge_ value. The two tooltip_
     * fields follow directly at 2131166168 and 2131166169.
     */
    public static int test_level_drawable = 2131166167;

    public static int tooltip_frame_dark = 2131166168;

    public static int tooltip_frame_light = 2131166169;

    /**
     * The vevod_ run starts at 2131166183, 14 above tooltip_frame_light, and runs without a break
     * to vevod_volume_layer_volume_ic at 2131166267, 85 values in all.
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
     * These triples sort by suffix text, so ic precedes ic_selector, which precedes selected_ic:
     * 2131166200, 2131166201, 2131166202. The collect triple follows the same order at 203 to 205
     * under its own spelling, selecor.
     */
    public static int vevod_more_dialog_layer_audio_mode_ic_selector = 2131166201;

    public static int vevod_more_dialog_layer_audio_mode_selected_ic = 2131166202;

    public static int vevod_more_dialog_layer_collect_ic = 2131166203;

    public static int vevod_more_dialog_layer_collect_ic_selecor = 2131166204;

    public static int vevod_more_dialog_layer_collect_selected_ic = 2131166205;

    public static int vevod_more_dialog_layer_danmaku_setting_ic = 2131166206;

    public static int vevod_more_dialog_layer_download_disable_ic = 2131166207;

    public static int vevod_more_dialog_layer_download_ic = 2131166208;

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

    public static int vevod_more_dialog_layer_playback_speed_ic = 2131166221;

    public static int vevod_more_dialog_layer_report_ic = 2131166222;

    public static int vevod_more_dialog_layer_reward_ic = 2131166223;

    public static int vevod_more_dialog_layer_share_ic = 2131166224;

    /**
     * The super_res triple breaks that order because its selector name has no ic_ in front.
     * selected_ic sorts before selector ('e' before 'o' at the seventh letter), giving
     * super_res_ic 2131166225, super_res_selected_ic 2131166226 and super_res_selector 2131166227.
     */
    public static int vevod_more_dialog_layer_super_res_ic = 2131166225;

    public static int vevod_more_dialog_layer_super_res_selected_ic = 2131166226;

    public static int vevod_more_dialog_layer_super_res_selector = 2131166227;

    public static int vevod_more_dialog_layer_timer_ic = 2131166228;

    public static int vevod_more_dialog_layer_timer_ic_selector = 2131166229;

    public static int vevod_more_dialog_layer_timer_selected_ic = 2131166230;

    public static int vevod_pause_layer_play_ic = 2131166231;

    /**
     * The fullscreen entries run ic_selector, next, pause, play, pre at 2131166232 to 2131166236,
     * and the halfscreen entries repeat that order at 2131166237 to 2131166241. Matching entries
     * differ by exactly 5, but only within this run.
     */
    public static int vevod_play_pause_layer_fullscreen_ic_selector = 2131166232;

    public static int vevod_play_pause_layer_fullscreen_next = 2131166233;

    public static int vevod_play_pause_layer_fullscreen_pause = 2131166234;

    public static int vevod_play_pause_layer_fullscreen_play = 2131166235;

    public static int vevod_play_pause_layer_fullscreen_pre = 2131166236;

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

    /**
     * interact_comment, its _forbid variant and its _num variant take 2131166248, 2131166249 and
     * 2131166250. like_active and like_active_num sort between like and like_num, at 253 and 254.
     */
    public static int vevod_time_progress_bar_layer_fullscreen_interact_comment = 2131166248;

    public static int vevod_time_progress_bar_layer_fullscreen_interact_comment_forbid = 2131166249;

    public static int vevod_time_progress_bar_layer_fullscreen_interact_comment_num = 2131166250;

    public static int vevod_time_progress_bar_layer_fullscreen_interact_episode = 2131166251;

    public static int vevod_time_progress_bar_layer_fullscreen_interact_like = 2131166252;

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

    /**
     * The video_ run continues directly after vevod_volume_layer_volume_ic, with 54 consecutive
     * values from 2131166268 to 2131166321. The normal, pause and touch progress seekbars at 268
     * to 270 line up with the seekbar thumbs of the same names at 318 to 320.
     */
    public static int video_bottom_progress_seekbar_normal = 2131166268;

    public static int video_bottom_progress_seekbar_pause = 2131166269;

    public static int video_bottom_progress_seekbar_touch = 2131166270;

    public static int video_drama_list_icon = 2131166271;

    public static int video_feed_ad_btn_bg = 2131166272;

    public static int video_feed_ad_btn_hand = 2131166273;

    public static int video_feed_ad_dialog_top = 2131166274;

    public static int video_feed_ad_light_bg = 2131166275;

    public static int video_feed_ad_load_error_default = 2131166276;

    public static int video_feed_ad_reatain_dialog_bg_top = 2131166277;

    public static int video_feed_bg_ad_unlock_button = 2131166278;

    public static int video_feed_bg_corner = 2131166279;

    public static int video_feed_bottom_slogan = 2131166280;

    public static int video_feed_collect_selector = 2131166281;

    public static int video_feed_definition_item_bg = 2131166282;

    public static int video_feed_draw_ad_arrow_top = 2131166283;

    public static int video_feed_draw_ad_bottom_action_bg = 2131166284;

    public static int video_feed_draw_ad_bottom_action_left = 2131166285;

    public static int video_feed_draw_ad_bottom_action_left2 = 2131166286;

    public static int video_feed_ic_back_arrow = 2131166287;

    public static int video_feed_ic_bottom_hint_arrow = 2131166288;

    public static int video_feed_ic_collect = 2131166289;

    public static int video_feed_ic_collect_selected = 2131166290;

    public static int video_feed_ic_hd = 2131166291;

    public static int video_feed_ic_load_error = 2131166292;

    public static int video_feed_ic_opo_close = 2131166293;

    public static int video_feed_ic_preview_play_hint_arrow = 2131166294;

    public static int video_feed_ic_share = 2131166295;

    public static int video_feed_ic_speed = 2131166296;

    public static int video_feed_ic_tips_corner = 2131166297;

    public static int video_feed_ic_unlock_continue_right_arrow = 2131166298;

    public static int video_feed_ic_video_bottom_top_arrow = 2131166299;

    public static int video_feed_ic_vip_alert = 2131166300;

    public static int video_feed_net_error = 2131166301;

    public static int video_feed_order_tip_bg = 2131166302;

    public static int video_feed_order_tip_fire = 2131166303;

    public static int video_feed_sivp_tips = 2131166304;

    public static int video_feed_unlock_continue_bg = 2131166305;

    public static int video_feed_vip_pay_btn_bg_big = 2131166306;

    public static int video_feed_vip_tab2_only = 2131166307;

    /**
     * tab2_only at 2131166307 sorts before tab_icon1_normal at 2131166308 because '2' comes before
     * '_' in character order. icon1_select and icon2_select follow at 2131166309 and 2131166310.
     */
    public static int video_feed_vip_tab_icon1_normal = 2131166308;

    public static int video_feed_vip_tab_icon1_select = 2131166309;

    public static int video_feed_vip_tab_icon2_select = 2131166310;

    public static int video_ic_arrow_back = 2131166311;

    public static int video_ic_close_vip = 2131166312;

    public static int video_ic_duration_divider = 2131166313;

    public static int video_ic_opera_next = 2131166314;

    public static int video_ic_pause = 2131166315;

    public static int video_ic_play = 2131166316;

    public static int video_recommend_placeholder = 2131166317;

    public static int video_seekbar_thumb_normal = 2131166318;

    public static int video_seekbar_thumb_pause = 2131166319;

    public static int video_seekbar_thumb_touch = 2131166320;

    /**
     * Last and highest value. The span from 2131165225 is 1096, covering 1097 possible numbers,
     * while the class declares 382 fields, so a field's position in the list cannot be turned into
     * its id.
     */
    public static int video_vip_dialog_top_bg = 2131166321;
}
