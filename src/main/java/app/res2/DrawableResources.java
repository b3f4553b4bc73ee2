/*
 * Maps drawable names to integer identifiers through public static int fields on a final class
 * that cannot be instantiated. Callers read a field by its name to get its number. No method
 * computes or looks anything up, so each value is exactly the literal assigned here. The values
 * rise strictly from the first field to the last, so no two names share a number, but they are not
 * contiguous: runs of consecutive numbers are broken by gaps ranging from one to a few hundred.
 * Because the fields are static and not final, they are state shared by every user of the class,
 * and they are not compile-time constants.
 */
package app.res2;

/**
 * Being final, the class cannot be subclassed. Together with the private constructor, this leaves
 * the static fields as the only way to use it, and there is no per-instance state.
 */
public final class DrawableResources {

    /**
     * Private, so that no code outside the class can create an instance. Nothing inside calls it
     * either, so no instance ever exists.
     */
    private DrawableResources() {
        //no instance
    }

    /**
     * Read as DrawableResources.abc_ab_share_pack_mtrl_alpha to obtain 2131165225. Since the field
     * is not final, Java does not treat it as a constant expression, so it cannot serve as a
     * switch case label or an annotation argument. Every read fetches the field's current value,
     * so any code that reassigns it changes what all later readers see.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131165225;
    public static int abc_action_bar_item_background_material = 2131165226;
    public static int abc_btn_borderless_material = 2131165227;
    public static int abc_btn_check_material = 2131165228;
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
    /**
     * abc_vector_test closes an unbroken run that began at 2131165225: these 79 fields cover the
     * 79 consecutive numbers up to 2131165303.
     */
    public static int abc_vector_test = 2131165303;
    /**
     * The two avd_ fields sit at 2131165304 and 2131165305, directly after the abc_ run, so the
     * numbering continues across the change of prefix without a gap.
     */
    public static int avd_hide_password = 2131165304;
    public static int avd_show_password = 2131165305;
    /**
     * The bbase_ run spans 2131165306 to 2131165364, which is 59 numbers, but it holds only 55
     * fields because four values inside the span are skipped.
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
    /**
     * 2131165318 is skipped: bbase_hot_ic_rec holds 2131165317 and this field holds 2131165319. An
     * identifier therefore cannot be found by adding 1 to a neighbouring field's value.
     */
    public static int bbase_ic_close_cicle1 = 2131165319;
    public static int bbase_ic_close_cicle3 = 2131165320;
    /**
     * Another gap: 2131165321 is not assigned, lying between 2131165320 above and 2131165322 here.
     */
    public static int bbase_ic_close_gray = 2131165322;
    public static int bbase_ic_close_gray2 = 2131165323;
    public static int bbase_ic_coupon = 2131165324;
    public static int bbase_ic_dialog_close = 2131165325;
    public static int bbase_ic_empty = 2131165326;
    public static int bbase_ic_empty_small = 2131165327;
    public static int bbase_ic_empty_stand = 2131165328;
    /**
     * Skips 2131165329, the number right after bbase_ic_empty_stand's 2131165328.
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
    public static int bbase_ic_shortcut1 = 2131165341;
    public static int bbase_ic_shortcut2 = 2131165342;
    public static int bbase_ic_shortcut3 = 2131165343;
    public static int bbase_ic_shortcut4 = 2131165344;
    public static int bbase_ic_shortcut5 = 2131165345;
    public static int bbase_ic_shortcut6 = 2131165346;
    public static int bbase_ic_shortcut7 = 2131165347;
    public static int bbase_ic_shortcut8 = 2131165348;
    public static int bbase_ic_tts_checked = 2131165349;
    /**
     * Skips 2131165350. With the three earlier gaps, this accounts for the four numbers in the
     * bbase_ span that no field holds.
     */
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
     * The numbering jumps from 2131165364 to 2131165403 here, a difference of 39, and no field
     * holds any value in between.
     */
    public static int bg_code_edit_line = 2131165403;
    /**
     * The eight btn_ fields take the consecutive values 2131165424 to 2131165431, starting 21
     * above bg_code_edit_line.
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
     * common_ resumes at 2131165439 after a step of 8 from the last btn_ value. It then runs
     * unbroken for sixteen fields up to 2131165454.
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
    public static int common_rank_icon = 2131165450;
    public static int common_rank_one_icon = 2131165451;
    public static int common_rank_three_icon = 2131165452;
    public static int common_rank_two_icon = 2131165453;
    public static int common_search_empty_icon = 2131165454;
    /**
     * The design_ fields follow on directly, from 2131165455 to 2131165459, with no gap after the
     * common_ run.
     */
    public static int design_fab_background = 2131165455;
    public static int design_ic_visibility = 2131165456;
    public static int design_ic_visibility_off = 2131165457;
    public static int design_password_eye = 2131165458;
    public static int design_snackbar_background = 2131165459;
    /**
     * dz_ begins at 2131165476, 17 above the last design_ value. The dzui_ fields then continue
     * straight on to 2131165484.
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
     * After 2131165484 the next value is 2131165495, and ic_keyboard_black_24dp at 2131165497
     * skips 2131165496. Neighbouring fields here therefore differ by 11 and then by 2.
     */
    public static int ic_clock_black_24dp = 2131165495;
    public static int ic_keyboard_black_24dp = 2131165497;
    /**
     * 2131165498 and 2131165499 go unused before this field's 2131165500. The ic_m3_ and ic_mtrl_
     * fields then run consecutively to 2131165506.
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
     * 2131165508 goes unused between ic_pulltorefresh_arrow at 2131165507 and this first isb_
     * field.
     */
    public static int isb_indicator_rounded_corners = 2131165509;
    public static int isb_indicator_square_corners = 2131165510;
    public static int m3_appbar_background = 2131165511;
    /**
     * m3_appbar_background at 2131165511 and this field at 2131165515 leave three numbers
     * unassigned, 2131165512 to 2131165514. The remaining m3_ fields are consecutive.
     */
    public static int m3_popupmenu_background_overlay = 2131165515;
    public static int m3_radiobutton_ripple = 2131165516;
    public static int m3_selection_control_ripple = 2131165517;
    public static int m3_tabs_background = 2131165518;
    public static int m3_tabs_line_indicator = 2131165519;
    public static int m3_tabs_rounded_line_indicator = 2131165520;
    public static int m3_tabs_transparent_background = 2131165521;
    /**
     * Jumps by 27, from 2131165521 to 2131165548. The material_ fields then fill 2131165548 to
     * 2131165557 in order.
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
     * mtrl_ starts 12 above the last material_ value, at 2131165569, and holds five consecutive
     * numbers up to mtrl_ic_cancel.
     */
    public static int mtrl_dialog_background = 2131165569;
    public static int mtrl_dropdown_arrow = 2131165570;
    public static int mtrl_ic_arrow_drop_down = 2131165571;
    public static int mtrl_ic_arrow_drop_up = 2131165572;
    public static int mtrl_ic_cancel = 2131165573;
    /**
     * Differs by 4 from mtrl_ic_cancel, and the next field differs from this one by 2, so
     * 2131165574 to 2131165576 and 2131165578 are unassigned.
     */
    public static int mtrl_ic_error = 2131165577;
    public static int mtrl_navigation_bar_item_background = 2131165579;
    public static int mtrl_popupmenu_background = 2131165580;
    public static int mtrl_popupmenu_background_overlay = 2131165581;
    /**
     * Sits at 2131165594, 13 above the field before it. The navigation_, notification_ and notify_
     * fields then continue consecutively to 2131165607.
     */
    public static int mtrl_tabs_default_indicator = 2131165594;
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
     * The personal_ run covers 2131165608 to 2131165675 with one field per number, 68 fields in
     * all, and push follows at 2131165676 without a gap.
     */
    public static int personal_arrow_red = 2131165608;
    public static int personal_contact_information_edt_bg = 2131165609;
    public static int personal_coupon_ic_stamp_expired = 2131165610;
    public static int personal_coupon_ic_stamp_lottery_expired = 2131165611;
    public static int personal_coupon_ic_stamp_used = 2131165612;
    public static int personal_coupon_item_bkg = 2131165613;
    public static int personal_edt_cursor_bg = 2131165614;
    public static int personal_flash = 2131165615;
    public static int personal_flash_bg = 2131165616;
    public static int personal_free_timer_header_bg = 2131165617;
    public static int personal_free_timer_header_ic_back = 2131165618;
    public static int personal_free_timer_header_ic_free = 2131165619;
    public static int personal_ic_about_us = 2131165620;
    public static int personal_ic_account_security = 2131165621;
    public static int personal_ic_activity_ad_free = 2131165622;
    public static int personal_ic_activity_center = 2131165623;
    public static int personal_ic_activity_placeholder = 2131165624;
    public static int personal_ic_arrow_right_grey = 2131165625;
    public static int personal_ic_close_grey = 2131165626;
    public static int personal_ic_coupon_records = 2131165627;
    public static int personal_ic_customer_service = 2131165628;
    public static int personal_ic_default_avatar = 2131165629;
    public static int personal_ic_delete = 2131165630;
    public static int personal_ic_free_time = 2131165631;
    public static int personal_ic_guide_boy_bg = 2131165632;
    public static int personal_ic_guide_girl_bg = 2131165633;
    public static int personal_ic_kd_consume_records = 2131165634;
    public static int personal_ic_kd_get_records = 2131165635;
    public static int personal_ic_line_left = 2131165636;
    public static int personal_ic_line_right = 2131165637;
    public static int personal_ic_login_arrow = 2131165638;
    public static int personal_ic_main_vip_bkg = 2131165639;
    public static int personal_ic_operate = 2131165640;
    public static int personal_ic_reading_records = 2131165641;
    public static int personal_ic_recharge_records = 2131165642;
    public static int personal_ic_signin_welfare = 2131165643;
    public static int personal_ic_switch_dot = 2131165644;
    public static int personal_ic_system_setting = 2131165645;
    public static int personal_ic_vip_badge_glod_small = 2131165646;
    public static int personal_ic_vip_badge_grey_small = 2131165647;
    public static int personal_ic_vip_banner_bkg = 2131165648;
    public static int personal_ic_vip_flag_glod = 2131165649;
    public static int personal_ic_vip_flag_grey = 2131165650;
    public static int personal_ic_vip_not_banner_bkg = 2131165651;
    public static int personal_ic_welfare = 2131165652;
    public static int personal_login_arrow_back = 2131165653;
    public static int personal_login_arrow_close = 2131165654;
    public static int personal_login_editor_cursor = 2131165655;
    public static int personal_login_ic_cb_checked = 2131165656;
    public static int personal_login_ic_cb_uncheck = 2131165657;
    public static int personal_login_ic_checked_orange = 2131165658;
    public static int personal_login_ic_tip_tail_up = 2131165659;
    public static int personal_login_ic_uncheck_orange = 2131165660;
    public static int personal_login_onekey_auth_bg = 2131165661;
    public static int personal_login_onekey_login_btn_bkg = 2131165662;
    public static int personal_login_onkey_thumb = 2131165663;
    public static int personal_login_phone = 2131165664;
    public static int personal_login_top_bg = 2131165665;
    public static int personal_login_wx = 2131165666;
    public static int personal_logout_ic_warning = 2131165667;
    public static int personal_logout_logo = 2131165668;
    public static int personal_my_account_ic_tip_tail = 2131165669;
    public static int personal_scrollbar_vertical_thumb = 2131165670;
    public static int personal_selector_auto_renewal_bg = 2131165671;
    public static int personal_selector_prefer_btn_bg = 2131165672;
    public static int personal_selector_prefer_selected_bg = 2131165673;
    public static int personal_shape_prefer_unselected_bg = 2131165674;
    public static int personal_upload_pictures_add_ic = 2131165675;
    public static int push = 2131165676;
    /**
     * The largest gap in the list: recharge_vip_agreement_b_checked_ic at 2131165952 is 276 above
     * push at 2131165676. The eight recharge_ fields are consecutive up to 2131165959.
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
     * Another large step, 208 above 2131165959, to 2131166167. From here the tooltip_ and umcsdk_
     * fields continue without a gap to the end of the list.
     */
    public static int test_level_drawable = 2131166167;
    public static int tooltip_frame_dark = 2131166168;
    public static int tooltip_frame_light = 2131166169;
    public static int umcsdk_check_image = 2131166170;
    public static int umcsdk_load_dot_white = 2131166171;
    public static int umcsdk_login_btn_bg = 2131166172;
    public static int umcsdk_mobile_logo = 2131166173;
    public static int umcsdk_return_bg = 2131166174;
    public static int umcsdk_shanyan_authbackground = 2131166175;
    public static int umcsdk_shanyan_btn_normal = 2131166176;
    public static int umcsdk_shanyan_btn_press = 2131166177;
    public static int umcsdk_shanyan_loading_bg = 2131166178;
    public static int umcsdk_shanyan_progress_anim = 2131166179;
    public static int umcsdk_shanyan_progress_bar_states = 2131166180;
    /**
     * The last and largest value in the list. The first field holds 2131165225, so the 320 fields
     * spread over 957 numbers, leaving 637 of them assigned to no field here.
     */
    public static int umcsdk_uncheck_image = 2131166181;

}
