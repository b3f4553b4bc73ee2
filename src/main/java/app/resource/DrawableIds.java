package app.resource;

// 资源ID类
public final class DrawableIds {
    /**
     * The private constructor keeps this holder of static IDs from being instantiated; all members
     * are read through the class. The fields are static but not final, so Java does not treat them
     * as compile-time constants. Each read fetches the current field value instead of a copy
     * inlined when the calling code was compiled, and none of them can serve as a case label in a
     * switch. Every value shares the 0x7f07 high bits and rises in name order, but the sequence
     * has gaps (0x7f070085 is followed by 0x7f070087), so an ID cannot be derived from its
     * neighbour by adding one.
     */
    private DrawableIds() {
    }

    /** Drawable resource ID */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f070029;

    /** Drawable resource ID */
    public static int abc_action_bar_item_background_material = 0x7f07002a;

    /** Drawable resource ID */
    public static int abc_btn_borderless_material = 0x7f07002b;

    /** Drawable resource ID */
    public static int abc_btn_check_material = 0x7f07002c;

    /** Drawable resource ID */
    public static int abc_btn_check_material_anim = 0x7f07002d;

    /** Drawable resource ID */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f07002e;

    /** Drawable resource ID */
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f07002f;

    /** Drawable resource ID */
    public static int abc_btn_colored_material = 0x7f070030;

    /** Drawable resource ID */
    public static int abc_btn_default_mtrl_shape = 0x7f070031;

    /** Drawable resource ID */
    public static int abc_btn_radio_material = 0x7f070032;

    /** Drawable resource ID */
    public static int abc_btn_radio_material_anim = 0x7f070033;

    /** Drawable resource ID */
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f070034;

    /** Drawable resource ID */
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f070035;

    /** Drawable resource ID */
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f070036;

    /** Drawable resource ID */
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f070037;

    /** Drawable resource ID */
    public static int abc_cab_background_internal_bg = 0x7f070038;

    /** Drawable resource ID */
    public static int abc_cab_background_top_material = 0x7f070039;

    /** Drawable resource ID */
    public static int abc_cab_background_top_mtrl_alpha = 0x7f07003a;

    /** Drawable resource ID */
    public static int abc_control_background_material = 0x7f07003b;

    /** Drawable resource ID */
    public static int abc_dialog_material_background = 0x7f07003c;

    /** Drawable resource ID */
    public static int abc_edit_text_material = 0x7f07003d;

    /** Drawable resource ID */
    public static int abc_ic_ab_back_material = 0x7f07003e;

    /** Drawable resource ID */
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f07003f;

    /** Drawable resource ID */
    public static int abc_ic_clear_material = 0x7f070040;

    /** Drawable resource ID */
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f070041;

    /** Drawable resource ID */
    public static int abc_ic_go_search_api_material = 0x7f070042;

    /** Drawable resource ID */
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070043;

    /** Drawable resource ID */
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f070044;

    /** Drawable resource ID */
    public static int abc_ic_menu_overflow_material = 0x7f070045;

    /** Drawable resource ID */
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070046;

    /** Drawable resource ID */
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f070047;

    /** Drawable resource ID */
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f070048;

    /** Drawable resource ID */
    public static int abc_ic_search_api_material = 0x7f070049;

    /** Drawable resource ID */
    public static int abc_ic_voice_search_api_material = 0x7f07004a;

    /** Drawable resource ID */
    public static int abc_item_background_holo_dark = 0x7f07004b;

    /** Drawable resource ID */
    public static int abc_item_background_holo_light = 0x7f07004c;

    /** Drawable resource ID */
    public static int abc_list_divider_material = 0x7f07004d;

    /** Drawable resource ID */
    public static int abc_list_divider_mtrl_alpha = 0x7f07004e;

    /** Drawable resource ID */
    public static int abc_list_focused_holo = 0x7f07004f;

    /** Drawable resource ID */
    public static int abc_list_longpressed_holo = 0x7f070050;

    /** Drawable resource ID */
    public static int abc_list_pressed_holo_dark = 0x7f070051;

    /** Drawable resource ID */
    public static int abc_list_pressed_holo_light = 0x7f070052;

    /** Drawable resource ID */
    public static int abc_list_selector_background_transition_holo_dark = 0x7f070053;

    /** Drawable resource ID */
    public static int abc_list_selector_background_transition_holo_light = 0x7f070054;

    /** Drawable resource ID */
    public static int abc_list_selector_disabled_holo_dark = 0x7f070055;

    /** Drawable resource ID */
    public static int abc_list_selector_disabled_holo_light = 0x7f070056;

    /** Drawable resource ID */
    public static int abc_list_selector_holo_dark = 0x7f070057;

    /** Drawable resource ID */
    public static int abc_list_selector_holo_light = 0x7f070058;

    /** Drawable resource ID */
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f070059;

    /** Drawable resource ID */
    public static int abc_popup_background_mtrl_mult = 0x7f07005a;

    /** Drawable resource ID */
    public static int abc_ratingbar_indicator_material = 0x7f07005b;

    /** Drawable resource ID */
    public static int abc_ratingbar_material = 0x7f07005c;

    /** Drawable resource ID */
    public static int abc_ratingbar_small_material = 0x7f07005d;

    /** Drawable resource ID */
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f07005e;

    /** Drawable resource ID */
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005f;

    /** Drawable resource ID */
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070060;

    /** Drawable resource ID */
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f070061;

    /** Drawable resource ID */
    public static int abc_scrubber_track_mtrl_alpha = 0x7f070062;

    /** Drawable resource ID */
    public static int abc_seekbar_thumb_material = 0x7f070063;

    /** Drawable resource ID */
    public static int abc_seekbar_tick_mark_material = 0x7f070064;

    /** Drawable resource ID */
    public static int abc_seekbar_track_material = 0x7f070065;

    /** Drawable resource ID */
    public static int abc_spinner_mtrl_am_alpha = 0x7f070066;

    /** Drawable resource ID */
    public static int abc_spinner_textfield_background_material = 0x7f070067;

    /** Drawable resource ID */
    public static int abc_star_black_48dp = 0x7f070068;

    /** Drawable resource ID */
    public static int abc_star_half_black_48dp = 0x7f070069;

    /** Drawable resource ID */
    public static int abc_switch_thumb_material = 0x7f07006a;

    /** Drawable resource ID */
    public static int abc_switch_track_mtrl_alpha = 0x7f07006b;

    /** Drawable resource ID */
    public static int abc_tab_indicator_material = 0x7f07006c;

    /** Drawable resource ID */
    public static int abc_tab_indicator_mtrl_alpha = 0x7f07006d;

    /** Drawable resource ID */
    public static int abc_text_cursor_material = 0x7f07006e;

    /** Drawable resource ID */
    public static int abc_text_select_handle_left_mtrl = 0x7f07006f;

    /** Drawable resource ID */
    public static int abc_text_select_handle_middle_mtrl = 0x7f070070;

    /** Drawable resource ID */
    public static int abc_text_select_handle_right_mtrl = 0x7f070071;

    /** Drawable resource ID */
    public static int abc_textfield_activated_mtrl_alpha = 0x7f070072;

    /** Drawable resource ID */
    public static int abc_textfield_default_mtrl_alpha = 0x7f070073;

    /** Drawable resource ID */
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f070074;

    /** Drawable resource ID */
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f070075;

    /** Drawable resource ID */
    public static int abc_textfield_search_material = 0x7f070076;

    /** Drawable resource ID */
    public static int abc_vector_test = 0x7f070077;

    /** Drawable resource ID */
    public static int avd_hide_password = 0x7f070078;

    /** Drawable resource ID */
    public static int avd_show_password = 0x7f070079;

    /** Drawable resource ID */
    public static int bbase_actor_ic_default_photo = 0x7f07007a;

    /** Drawable resource ID */
    public static int bbase_app_default_pendant = 0x7f07007b;

    /** Drawable resource ID */
    public static int bbase_arrow_back = 0x7f07007c;

    /** Drawable resource ID */
    public static int bbase_book_cover_default = 0x7f07007d;

    /** Drawable resource ID */
    public static int bbase_corner_svip_icon = 0x7f07007e;

    /** Drawable resource ID */
    public static int bbase_crown = 0x7f07007f;

    /** Drawable resource ID */
    public static int bbase_default_ic_video = 0x7f070080;

    /** Drawable resource ID */
    public static int bbase_grey_arrow_right = 0x7f070081;

    /** Drawable resource ID */
    public static int bbase_hot_ic_bao = 0x7f070082;

    /** Drawable resource ID */
    public static int bbase_hot_ic_hot = 0x7f070083;

    /** Drawable resource ID */
    public static int bbase_hot_ic_new = 0x7f070084;

    /** Drawable resource ID */
    public static int bbase_hot_ic_rec = 0x7f070085;

    /** Drawable resource ID */
    public static int bbase_ic_close_cicle1 = 0x7f070087;

    /** Drawable resource ID */
    public static int bbase_ic_close_cicle3 = 0x7f070088;

    /** Drawable resource ID */
    public static int bbase_ic_close_gray = 0x7f07008a;

    /** Drawable resource ID */
    public static int bbase_ic_close_gray2 = 0x7f07008b;

    /** Drawable resource ID */
    public static int bbase_ic_coupon = 0x7f07008c;

    /** Drawable resource ID */
    public static int bbase_ic_dialog_close = 0x7f07008d;

    /** Drawable resource ID */
    public static int bbase_ic_empty = 0x7f07008e;

    /** Drawable resource ID */
    public static int bbase_ic_empty_small = 0x7f07008f;

    /** Drawable resource ID */
    public static int bbase_ic_empty_stand = 0x7f070090;

    /** Drawable resource ID */
    public static int bbase_ic_gray_dark_unchecked = 0x7f070092;

    /** Drawable resource ID */
    public static int bbase_ic_gray_unchecked = 0x7f070093;

    /** Drawable resource ID */
    public static int bbase_ic_gray_unchecked_night = 0x7f070094;

    /** Drawable resource ID */
    public static int bbase_ic_net_error = 0x7f070095;

    /** Drawable resource ID */
    public static int bbase_ic_net_error_small = 0x7f070096;

    /** Drawable resource ID */
    public static int bbase_ic_red_circle_checked_icon = 0x7f070097;

    /** Drawable resource ID */
    public static int bbase_ic_red_circle_unchecked_icon = 0x7f070098;

    /** Drawable resource ID */
    public static int bbase_ic_red_circle_unchecked_icon_light = 0x7f070099;

    /** Drawable resource ID */
    public static int bbase_ic_search = 0x7f07009a;

    /** Drawable resource ID */
    public static int bbase_ic_search_in_edit = 0x7f07009b;

    /** Drawable resource ID */
    public static int bbase_ic_share_logo2 = 0x7f07009c;

    /** Drawable resource ID */
    public static int bbase_ic_shortcut1 = 0x7f07009d;

    /** Drawable resource ID */
    public static int bbase_ic_shortcut2 = 0x7f07009e;

    /** Drawable resource ID */
    public static int bbase_ic_shortcut3 = 0x7f07009f;

    /** Drawable resource ID */
    public static int bbase_ic_shortcut4 = 0x7f0700a0;

    /** Drawable resource ID */
    public static int bbase_ic_shortcut5 = 0x7f0700a1;

    /** Drawable resource ID */
    public static int bbase_ic_shortcut6 = 0x7f0700a2;

    /** Drawable resource ID */
    public static int bbase_ic_shortcut7 = 0x7f0700a3;

    /** Drawable resource ID */
    public static int bbase_ic_shortcut8 = 0x7f0700a4;

    /** Drawable resource ID */
    public static int bbase_ic_tts_checked = 0x7f0700a5;

    /** Drawable resource ID */
    public static int bbase_ic_vip_checked_icon = 0x7f0700a7;

    /** Drawable resource ID */
    public static int bbase_ic_yellow_checked = 0x7f0700a8;

    /** Drawable resource ID */
    public static int bbase_ic_yellow_dark_checked = 0x7f0700a9;

    /** Drawable resource ID */
    public static int bbase_load_brand = 0x7f0700aa;

    /** Drawable resource ID */
    public static int bbase_selector_gear_item_bg = 0x7f0700ab;

    /** Drawable resource ID */
    public static int bbase_selector_red_check = 0x7f0700ac;

    /** Drawable resource ID */
    public static int bbase_selector_red_check_light = 0x7f0700ad;

    /** Drawable resource ID */
    public static int bbase_selector_tts_check = 0x7f0700ae;

    /** Drawable resource ID */
    public static int bbase_selector_yellow_check = 0x7f0700af;

    /** Drawable resource ID */
    public static int bbase_selector_yellow_check_night = 0x7f0700b0;

    /** Drawable resource ID */
    public static int bbase_selector_yellow_dark_check = 0x7f0700b1;

    /** Drawable resource ID */
    public static int bbase_tab_right_bg = 0x7f0700b2;

    /** Drawable resource ID */
    public static int bbase_vip_rights_gou = 0x7f0700b3;

    /** Drawable resource ID */
    public static int bbase_webview_progress_bg = 0x7f0700b4;

    /** Drawable resource ID */
    public static int btn_checkbox_checked_mtrl = 0x7f0700f0;

    /** Drawable resource ID */
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700f1;

    /** Drawable resource ID */
    public static int btn_checkbox_unchecked_mtrl = 0x7f0700f2;

    /** Drawable resource ID */
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700f3;

    /** Drawable resource ID */
    public static int btn_radio_off_mtrl = 0x7f0700f4;

    /** Drawable resource ID */
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f0700f5;

    /** Drawable resource ID */
    public static int btn_radio_on_mtrl = 0x7f0700f6;

    /** Drawable resource ID */
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f0700f7;

    /** Drawable resource ID */
    public static int common_back_icon = 0x7f0700ff;

    /** Drawable resource ID */
    public static int common_delete_trash_icon = 0x7f070100;

    /** Drawable resource ID */
    public static int common_gradient_btn_bkg = 0x7f070101;

    /** Drawable resource ID */
    public static int common_gradient_btn_bkg_disable = 0x7f070102;

    /** Drawable resource ID */
    public static int common_gradient_btn_bkg_enable = 0x7f070103;

    /** Drawable resource ID */
    public static int common_gradient_btn_bkg_press = 0x7f070104;

    /** Drawable resource ID */
    public static int common_ic_default_avatar = 0x7f070105;

    /** Drawable resource ID */
    public static int common_input_delete_icon = 0x7f070106;

    /** Drawable resource ID */
    public static int common_no_more_left_icon = 0x7f070107;

    /** Drawable resource ID */
    public static int common_no_more_right_icon = 0x7f070108;

    /** Drawable resource ID */
    public static int common_pull_down_icon = 0x7f070109;

    /** Drawable resource ID */
    public static int common_rank_icon = 0x7f07010a;

    /** Drawable resource ID */
    public static int common_rank_one_icon = 0x7f07010b;

    /** Drawable resource ID */
    public static int common_rank_three_icon = 0x7f07010c;

    /** Drawable resource ID */
    public static int common_rank_two_icon = 0x7f07010d;

    /** Drawable resource ID */
    public static int common_search_empty_icon = 0x7f07010e;

    /** Drawable resource ID */
    public static int design_fab_background = 0x7f07010f;

    /** Drawable resource ID */
    public static int design_ic_visibility = 0x7f070110;

    /** Drawable resource ID */
    public static int design_ic_visibility_off = 0x7f070111;

    /** Drawable resource ID */
    public static int design_password_eye = 0x7f070112;

    /** Drawable resource ID */
    public static int design_snackbar_background = 0x7f070113;

    /** Drawable resource ID */
    public static int dz_default_attribution_book = 0x7f070124;

    /** Drawable resource ID */
    public static int dz_default_book_search = 0x7f070125;

    /** Drawable resource ID */
    public static int dz_default_book_shelf = 0x7f070126;

    /** Drawable resource ID */
    public static int dz_default_operation_dialog = 0x7f070127;

    /** Drawable resource ID */
    public static int dz_default_pendant = 0x7f070128;

    /** Drawable resource ID */
    public static int dzui_fastscroll_handle = 0x7f070129;

    /** Drawable resource ID */
    public static int dzui_fastscroll_handle_night = 0x7f07012a;

    /** Drawable resource ID */
    public static int dzui_ic_tab_title_def = 0x7f07012b;

    /** Drawable resource ID */
    public static int dzui_shape_dot = 0x7f07012c;

    /** Drawable resource ID */
    public static int ic_clock_black_24dp = 0x7f070137;

    /** Drawable resource ID */
    public static int ic_keyboard_black_24dp = 0x7f070139;

    /** Drawable resource ID */
    public static int ic_m3_chip_check = 0x7f07013c;

    /** Drawable resource ID */
    public static int ic_m3_chip_checked_circle = 0x7f07013d;

    /** Drawable resource ID */
    public static int ic_m3_chip_close = 0x7f07013e;

    /** Drawable resource ID */
    public static int ic_mtrl_checked_circle = 0x7f07013f;

    /** Drawable resource ID */
    public static int ic_mtrl_chip_checked_black = 0x7f070140;

    /** Drawable resource ID */
    public static int ic_mtrl_chip_checked_circle = 0x7f070141;

    /** Drawable resource ID */
    public static int ic_mtrl_chip_close_circle = 0x7f070142;

    /** Drawable resource ID */
    public static int ic_pulltorefresh_arrow = 0x7f070143;

    /** Drawable resource ID */
    public static int isb_indicator_rounded_corners = 0x7f070145;

    /** Drawable resource ID */
    public static int isb_indicator_square_corners = 0x7f070146;

    /** Drawable resource ID */
    public static int m3_appbar_background = 0x7f070147;

    /** Drawable resource ID */
    public static int m3_popupmenu_background_overlay = 0x7f07014b;

    /** Drawable resource ID */
    public static int m3_radiobutton_ripple = 0x7f07014c;

    /** Drawable resource ID */
    public static int m3_selection_control_ripple = 0x7f07014d;

    /** Drawable resource ID */
    public static int m3_tabs_background = 0x7f07014e;

    /** Drawable resource ID */
    public static int m3_tabs_line_indicator = 0x7f07014f;

    /** Drawable resource ID */
    public static int m3_tabs_rounded_line_indicator = 0x7f070150;

    /** Drawable resource ID */
    public static int m3_tabs_transparent_background = 0x7f070151;

    /** Drawable resource ID */
    public static int material_cursor_drawable = 0x7f07016c;

    /** Drawable resource ID */
    public static int material_ic_calendar_black_24dp = 0x7f07016d;

    /** Drawable resource ID */
    public static int material_ic_clear_black_24dp = 0x7f07016e;

    /** Drawable resource ID */
    public static int material_ic_edit_black_24dp = 0x7f07016f;

    /** Drawable resource ID */
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f070170;

    /** Drawable resource ID */
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f070171;

    /** Drawable resource ID */
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070172;

    /** Drawable resource ID */
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f070173;

    /** Drawable resource ID */
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f070174;

    /** Drawable resource ID */
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f070175;

    /** Drawable resource ID */
    public static int mtrl_dialog_background = 0x7f070181;

    /** Drawable resource ID */
    public static int mtrl_dropdown_arrow = 0x7f070182;

    /** Drawable resource ID */
    public static int mtrl_ic_arrow_drop_down = 0x7f070183;

    /** Drawable resource ID */
    public static int mtrl_ic_arrow_drop_up = 0x7f070184;

    /** Drawable resource ID */
    public static int mtrl_ic_cancel = 0x7f070185;

    /** Drawable resource ID */
    public static int mtrl_ic_error = 0x7f070189;

    /** Drawable resource ID */
    public static int mtrl_navigation_bar_item_background = 0x7f07018b;

    /** Drawable resource ID */
    public static int mtrl_popupmenu_background = 0x7f07018c;

    /** Drawable resource ID */
    public static int mtrl_popupmenu_background_overlay = 0x7f07018d;

    /** Drawable resource ID */
    public static int mtrl_tabs_default_indicator = 0x7f07019a;

    /** Drawable resource ID */
    public static int navigation_empty_icon = 0x7f07019b;

    /** Drawable resource ID */
    public static int notification_action_background = 0x7f07019c;

    /** Drawable resource ID */
    public static int notification_bg = 0x7f07019d;

    /** Drawable resource ID */
    public static int notification_bg_low = 0x7f07019e;

    /** Drawable resource ID */
    public static int notification_bg_low_normal = 0x7f07019f;

    /** Drawable resource ID */
    public static int notification_bg_low_pressed = 0x7f0701a0;

    /** Drawable resource ID */
    public static int notification_bg_normal = 0x7f0701a1;

    /** Drawable resource ID */
    public static int notification_bg_normal_pressed = 0x7f0701a2;

    /** Drawable resource ID */
    public static int notification_icon_background = 0x7f0701a3;

    /** Drawable resource ID */
    public static int notification_template_icon_bg = 0x7f0701a4;

    /** Drawable resource ID */
    public static int notification_template_icon_low_bg = 0x7f0701a5;

    /** Drawable resource ID */
    public static int notification_tile_bg = 0x7f0701a6;

    /** Drawable resource ID */
    public static int notify_panel_notification_icon_bg = 0x7f0701a7;

    /** Drawable resource ID */
    public static int push = 0x7f0701ec;

    /** Drawable resource ID */
    public static int recharge_vip_agreement_b_checked_ic = 0x7f070300;

    /** Drawable resource ID */
    public static int recharge_vip_agreement_b_icon_bg = 0x7f070301;

    /** Drawable resource ID */
    public static int recharge_vip_agreement_icon_select_bg = 0x7f070302;

    /** Drawable resource ID */
    public static int recharge_vip_agreement_icon_select_light = 0x7f070303;

    /** Drawable resource ID */
    public static int recharge_vip_agreement_select_ic = 0x7f070304;

    /** Drawable resource ID */
    public static int recharge_vip_agreement_select_light = 0x7f070305;

    /** Drawable resource ID */
    public static int recharge_vip_agreement_un_select_ic = 0x7f070306;

    /** Drawable resource ID */
    public static int recharge_vip_agreement_un_select_light = 0x7f070307;

    /** Drawable resource ID */
    public static int teenager_ic_arrow_right_gray = 0x7f0703ca;

    /** Drawable resource ID */
    public static int teenager_ic_arrow_right_red = 0x7f0703cb;

    /** Drawable resource ID */
    public static int teenager_ic_bookshelf_normal = 0x7f0703cc;

    /** Drawable resource ID */
    public static int teenager_ic_bookshelf_selected = 0x7f0703cd;

    /** Drawable resource ID */
    public static int teenager_ic_close = 0x7f0703ce;

    /** Drawable resource ID */
    public static int teenager_ic_personal_normal = 0x7f0703cf;

    /** Drawable resource ID */
    public static int teenager_ic_personal_selected = 0x7f0703d0;

    /** Drawable resource ID */
    public static int teenager_ic_teenager_mode_dialog = 0x7f0703d1;

    /** Drawable resource ID */
    public static int teenager_ic_teenager_mode_head = 0x7f0703d2;

    /** Drawable resource ID */
    public static int teenager_selector_tv_bg = 0x7f0703d3;

    /** Drawable resource ID */
    public static int teenager_shape_in_edt_bg = 0x7f0703d4;

    /** Drawable resource ID */
    public static int teenager_shape_tv_selected = 0x7f0703d5;

    /** Drawable resource ID */
    public static int teenager_shape_tv_unselected = 0x7f0703d6;

    /** Drawable resource ID */
    public static int test_level_drawable = 0x7f0703d7;

    /** Drawable resource ID */
    public static int tooltip_frame_dark = 0x7f0703d8;

    /** Drawable resource ID */
    public static int tooltip_frame_light = 0x7f0703d9;

}
