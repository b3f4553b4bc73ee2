/*
 * Holds a flat table of named int identifiers, one public static field per name, with no behaviour
 * of its own. Callers read the fields directly by name. There is no lookup method, no shared state
 * beyond the fields themselves and no call order to respect. The 180 names appear in alphabetical
 * order, and the values rise strictly with declaration order from 2131165225 to 2131166169, so no
 * value repeats and each one maps back to a single name. The values also skip in several places,
 * so a field's position in the list does not determine its value.
 */
package app.resources3;

/**
 * Declared final with only a private constructor, so the class cannot be subclassed or
 * instantiated from outside and serves purely as a namespace for its static fields. The fields are
 * public static but not final, so Java does not treat them as compile-time constants. Callers
 * therefore read each value through the field at run time instead of having it inlined, and any
 * assignment made elsewhere would be seen by every later reader.
 */
public final class DrawableIds {
    /** Don't instantiate. */
    private DrawableIds() {
    }

    /**
     * This is the smallest value in the class. From here through avd_show_password each field is
     * exactly one more than the one before, so this run of 81 fields covers 2131165225 to
     * 2131165305 with no holes.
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
    public static int abc_vector_test = 2131165303;
    public static int avd_hide_password = 2131165304;
    public static int avd_show_password = 2131165305;
    /**
     * This is the largest jump inside the sequence: avd_show_password ends at 2131165305 and this
     * field starts at 2131165424, a step of 119. The eight btn_ fields that follow it are
     * consecutive again, up to 2131165431. Code that needs one of these values must name the field
     * and must not compute it as an offset from a neighbour.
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
     * This is another break: the previous field holds 2131165431 and this one holds 2131165455, a
     * step of 24. The five design_ fields then run consecutively to 2131165459.
     */
    public static int design_fab_background = 2131165455;
    public static int design_ic_visibility = 2131165456;
    public static int design_ic_visibility_off = 2131165457;
    public static int design_password_eye = 2131165458;
    public static int design_snackbar_background = 2131165459;
    /**
     * The ic_ group is not contiguous. Its values go 2131165487, 2131165494, 2131165495,
     * 2131165497 and then 2131165500, after the previous group ended at 2131165459, so
     * neighbouring names here are often more than one apart.
     */
    public static int ic_arrow_back_black_24 = 2131165487;
    public static int ic_clear_black_24 = 2131165494;
    public static int ic_clock_black_24dp = 2131165495;
    public static int ic_keyboard_black_24dp = 2131165497;
    /**
     * From this field through ic_mtrl_chip_close_circle the values are consecutive, 2131165500 to
     * 2131165506. The next field then skips one value.
     */
    public static int ic_m3_chip_check = 2131165500;
    public static int ic_m3_chip_checked_circle = 2131165501;
    public static int ic_m3_chip_close = 2131165502;
    public static int ic_mtrl_checked_circle = 2131165503;
    public static int ic_mtrl_chip_checked_black = 2131165504;
    public static int ic_mtrl_chip_checked_circle = 2131165505;
    public static int ic_mtrl_chip_close_circle = 2131165506;
    /**
     * This field holds 2131165508, two above the previous 2131165506. The next field,
     * m3_appbar_background, jumps three further to 2131165511, after which the m3_ fields are
     * consecutive up to 2131165521.
     */
    public static int ic_search_black_24 = 2131165508;
    public static int m3_appbar_background = 2131165511;
    public static int m3_avd_hide_password = 2131165512;
    public static int m3_avd_show_password = 2131165513;
    public static int m3_password_eye = 2131165514;
    public static int m3_popupmenu_background_overlay = 2131165515;
    public static int m3_radiobutton_ripple = 2131165516;
    public static int m3_selection_control_ripple = 2131165517;
    public static int m3_tabs_background = 2131165518;
    public static int m3_tabs_line_indicator = 2131165519;
    public static int m3_tabs_rounded_line_indicator = 2131165520;
    public static int m3_tabs_transparent_background = 2131165521;
    /**
     * The values resume at 2131165548 after the previous field's 2131165521, a gap of 27. From
     * here each field up to notify_panel_notification_icon_bg is exactly one above the one before,
     * so these 60 fields cover 2131165548 to 2131165607.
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
    public static int mtrl_bottomsheet_drag_handle = 2131165558;
    public static int mtrl_checkbox_button = 2131165559;
    public static int mtrl_checkbox_button_checked_unchecked = 2131165560;
    public static int mtrl_checkbox_button_icon = 2131165561;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131165562;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131165563;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131165564;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165565;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131165566;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165567;
    public static int mtrl_checkbox_button_unchecked_checked = 2131165568;
    public static int mtrl_dialog_background = 2131165569;
    public static int mtrl_dropdown_arrow = 2131165570;
    public static int mtrl_ic_arrow_drop_down = 2131165571;
    public static int mtrl_ic_arrow_drop_up = 2131165572;
    public static int mtrl_ic_cancel = 2131165573;
    public static int mtrl_ic_check_mark = 2131165574;
    public static int mtrl_ic_checkbox_checked = 2131165575;
    public static int mtrl_ic_checkbox_unchecked = 2131165576;
    public static int mtrl_ic_error = 2131165577;
    public static int mtrl_ic_indeterminate = 2131165578;
    public static int mtrl_navigation_bar_item_background = 2131165579;
    public static int mtrl_popupmenu_background = 2131165580;
    public static int mtrl_popupmenu_background_overlay = 2131165581;
    /**
     * The many mtrl_switch_thumb variants sort by name, so a shorter name precedes its longer
     * extensions. Their values follow the same order, with mtrl_switch_thumb at 2131165582 and
     * mtrl_switch_thumb_unchecked_pressed at 2131165591.
     */
    public static int mtrl_switch_thumb = 2131165582;
    public static int mtrl_switch_thumb_checked = 2131165583;
    public static int mtrl_switch_thumb_checked_pressed = 2131165584;
    public static int mtrl_switch_thumb_checked_unchecked = 2131165585;
    public static int mtrl_switch_thumb_pressed = 2131165586;
    public static int mtrl_switch_thumb_pressed_checked = 2131165587;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131165588;
    public static int mtrl_switch_thumb_unchecked = 2131165589;
    public static int mtrl_switch_thumb_unchecked_checked = 2131165590;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131165591;
    public static int mtrl_switch_track = 2131165592;
    public static int mtrl_switch_track_decoration = 2131165593;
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
     * This is the widest gap in the class: notify_panel_notification_icon_bg holds 2131165607 and
     * this field holds 2131166167, a step of 560. The last three fields are consecutive, so the
     * class's largest value is 2131166169. That is still below the smallest value in IntegerIds,
     * 2131296256, so the two tables never share a number.
     */
    public static int test_level_drawable = 2131166167;
    public static int tooltip_frame_dark = 2131166168;
    public static int tooltip_frame_light = 2131166169;
}
