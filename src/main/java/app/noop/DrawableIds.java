/*
 * Holds a table of named int values, one public static field per entry, with no methods; other
 * code reads a field by name to get its number, and the values rise in the same order as the
 * alphabetically sorted names.
 */
package app.noop;

/**
 * Being final with only a private constructor, the class can neither be subclassed nor
 * instantiated, so it serves purely as a holder of static fields.
 */
public final class DrawableIds {
    /**
     * None of these fields is final, so none is a compile-time constant: a switch case label
     * cannot use them, and the value read is whatever the field holds at that moment, starting
     * from the initializer run when the class is first loaded. From here the values go up by one
     * per line, so 2131165225 is followed by 2131165226 and 2131165227.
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
     * The run that begins at the top of the file stays unbroken through this line, ending at
     * 2131165303, and the next two fields continue it to 2131165305.
     */
    public static int abc_vector_test = 2131165303;
    public static int avd_hide_password = 2131165304;
    public static int avd_show_password = 2131165305;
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
     * The sequence is not contiguous: bbase_hot_ic_rec holds 2131165317 and this field holds
     * 2131165319, skipping 2131165318. A value must therefore never be derived from a neighbour by
     * adding or subtracting an offset; look up each field by name.
     */
    public static int bbase_ic_close_cicle1 = 2131165319;
    public static int bbase_ic_close_cicle3 = 2131165320;
    /**
     * Another single skip: 2131165320 on the line above is followed here by 2131165322, with
     * 2131165321 unused.
     */
    public static int bbase_ic_close_gray = 2131165322;
    public static int bbase_ic_close_gray2 = 2131165323;
    public static int bbase_ic_coupon = 2131165324;
    public static int bbase_ic_dialog_close = 2131165325;
    public static int bbase_ic_empty = 2131165326;
    public static int bbase_ic_empty_small = 2131165327;
    public static int bbase_ic_empty_stand = 2131165328;
    /**
     * The values jump from 2131165328 to 2131165330 here, so 2131165329 belongs to no name in this
     * table.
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
     * The values skip 2131165350 between bbase_ic_tts_checked at 2131165349 and this field at
     * 2131165351.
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
     * The largest gap so far opens here. The last bbase_ field holds 2131165364 and this one holds
     * 2131165424, leaving sixty values with no field.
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
     * The values jump from 2131165431 to 2131165439, so the btn_ and common_ groups are separated
     * by seven unused values.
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
    public static int design_fab_background = 2131165455;
    public static int design_ic_visibility = 2131165456;
    public static int design_ic_visibility_off = 2131165457;
    public static int design_password_eye = 2131165458;
    public static int design_snackbar_background = 2131165459;
    /**
     * The values jump from design_snackbar_background at 2131165459 to 2131165476, a gap of
     * sixteen values.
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
    public static int hot_ic_koc_label = 2131165486;
    /**
     * Gaps become frequent from here on: 2131165486 on the line above is followed by 2131165495,
     * then 2131165497 skips 2131165496, and the next line skips two more.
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
    public static int isb_indicator_rounded_corners = 2131165509;
    public static int isb_indicator_square_corners = 2131165510;
    public static int m3_appbar_background = 2131165511;
    /**
     * The values jump from 2131165511 to 2131165515 here, leaving three values between the first
     * two m3_ fields without a name.
     */
    public static int m3_popupmenu_background_overlay = 2131165515;
    public static int m3_radiobutton_ripple = 2131165516;
    public static int m3_selection_control_ripple = 2131165517;
    public static int m3_tabs_background = 2131165518;
    public static int m3_tabs_line_indicator = 2131165519;
    public static int m3_tabs_rounded_line_indicator = 2131165520;
    public static int m3_tabs_transparent_background = 2131165521;
    /**
     * The values jump from m3_tabs_transparent_background at 2131165521 to 2131165548, so
     * twenty-six values are absent between the m3_ and material_ groups.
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
     * The values jump from 2131165557 to 2131165569, and the mtrl_ group that starts here also
     * skips values internally, for example from 2131165573 to 2131165577.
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
     * The values jump from 2131165581 to 2131165594, after which the navigation_ and notification_
     * entries run in steps of one up to 2131165607.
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
     * This lone entry sits far past its neighbours, at 2131165676 against 2131165607 on the line
     * above, and the next line jumps again to 2131165952.
     */
    public static int push = 2131165676;
    public static int recharge_vip_agreement_b_checked_ic = 2131165952;
    public static int recharge_vip_agreement_b_icon_bg = 2131165953;
    public static int recharge_vip_agreement_icon_select_bg = 2131165954;
    public static int recharge_vip_agreement_icon_select_light = 2131165955;
    public static int recharge_vip_agreement_select_ic = 2131165956;
    public static int recharge_vip_agreement_select_light = 2131165957;
    public static int recharge_vip_agreement_un_select_ic = 2131165958;
    public static int recharge_vip_agreement_un_select_light = 2131165959;
    /**
     * The values jump from 2131165959 to 2131165985, and the search_ entries that follow run
     * contiguously up to 2131165998.
     */
    public static int red_right_arrow = 2131165985;
    public static int search_author_icon = 2131165986;
    public static int search_change_icon = 2131165987;
    public static int search_empty_icon = 2131165988;
    public static int search_et_cursor_bg = 2131165989;
    public static int search_icon_default_hot = 2131165990;
    public static int search_koc_item_bg = 2131165991;
    public static int search_koc_left = 2131165992;
    public static int search_koc_right = 2131165993;
    public static int search_rank_top_bg0 = 2131165994;
    public static int search_rank_top_bg1 = 2131165995;
    public static int search_rank_top_bg2 = 2131165996;
    public static int search_result_ic_shlef = 2131165997;
    public static int search_result_ic_shlef_check = 2131165998;
    /**
     * The last jump is the widest, from 2131165998 to 2131166167. The final three fields are
     * consecutive, so the table ends at 2131166169.
     */
    public static int test_level_drawable = 2131166167;
    public static int tooltip_frame_dark = 2131166168;
    public static int tooltip_frame_light = 2131166169;

    /**
     * The private constructor stops any other class from creating an instance, so every read goes
     * through the static fields.
     */
    private DrawableIds() {
    }
}
