/*
 * Holds a flat table of named int values for drawable resources, one public static field each,
 * with no methods and nothing computed at run time. Callers read the fields directly by name.
 * Every value shares the upper bits 0x7f07, and each field's value is larger than the one declared
 * above it, so the list is sorted by name and by number and no two fields share a value. The
 * fields are not final, so they are not compile-time constants: Java will not accept them as
 * switch case labels, and a reader gets whatever value the field holds at the moment of the read.
 */
package app.resources;

/**
 * Drawable resource IDs.
 */
public final class DrawableIds {
  /**
   * The constructor is private and the class is final, so no instance or subclass can be made
   * outside this class and every use goes through the static fields.
   */
  private DrawableIds() {}

  /**
   * This is the lowest value in the table, 0x7f070029. Numbering does not start at 0x7f070000, so
   * subtracting 0x7f070000 from a value does not give its position in this list: for this first
   * entry that gives 41, not 0.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f070029;

  public static int abc_action_bar_item_background_material = 0x7f07002a;

  public static int abc_btn_borderless_material = 0x7f07002b;

  public static int abc_btn_check_material = 0x7f07002c;

  public static int abc_btn_check_material_anim = 0x7f07002d;

  /**
   * This field and the next hold consecutive values, 0x7f07002e and 0x7f07002f, although their
   * name suffixes differ by 15. The digits in a name carry no numeric link to the value.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f07002e;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f07002f;

  public static int abc_btn_colored_material = 0x7f070030;

  public static int abc_btn_default_mtrl_shape = 0x7f070031;

  public static int abc_btn_radio_material = 0x7f070032;

  public static int abc_btn_radio_material_anim = 0x7f070033;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f070034;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f070035;

  /**
   * These two values are also adjacent, 0x7f070036 and 0x7f070037, while the name suffixes 00001
   * and 00012 are eleven apart.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f070036;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f070037;

  public static int abc_cab_background_internal_bg = 0x7f070038;

  public static int abc_cab_background_top_material = 0x7f070039;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f07003a;

  public static int abc_control_background_material = 0x7f07003b;

  public static int abc_dialog_material_background = 0x7f07003c;

  public static int abc_edit_text_material = 0x7f07003d;

  public static int abc_ic_ab_back_material = 0x7f07003e;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f07003f;

  public static int abc_ic_clear_material = 0x7f070040;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f070041;

  public static int abc_ic_go_search_api_material = 0x7f070042;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070043;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f070044;

  public static int abc_ic_menu_overflow_material = 0x7f070045;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070046;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f070047;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f070048;

  public static int abc_ic_search_api_material = 0x7f070049;

  public static int abc_ic_voice_search_api_material = 0x7f07004a;

  public static int abc_item_background_holo_dark = 0x7f07004b;

  public static int abc_item_background_holo_light = 0x7f07004c;

  public static int abc_list_divider_material = 0x7f07004d;

  public static int abc_list_divider_mtrl_alpha = 0x7f07004e;

  public static int abc_list_focused_holo = 0x7f07004f;

  public static int abc_list_longpressed_holo = 0x7f070050;

  public static int abc_list_pressed_holo_dark = 0x7f070051;

  public static int abc_list_pressed_holo_light = 0x7f070052;

  public static int abc_list_selector_background_transition_holo_dark = 0x7f070053;

  public static int abc_list_selector_background_transition_holo_light = 0x7f070054;

  public static int abc_list_selector_disabled_holo_dark = 0x7f070055;

  public static int abc_list_selector_disabled_holo_light = 0x7f070056;

  public static int abc_list_selector_holo_dark = 0x7f070057;

  public static int abc_list_selector_holo_light = 0x7f070058;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f070059;

  public static int abc_popup_background_mtrl_mult = 0x7f07005a;

  public static int abc_ratingbar_indicator_material = 0x7f07005b;

  public static int abc_ratingbar_material = 0x7f07005c;

  public static int abc_ratingbar_small_material = 0x7f07005d;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f07005e;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005f;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070060;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f070061;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f070062;

  public static int abc_seekbar_thumb_material = 0x7f070063;

  public static int abc_seekbar_tick_mark_material = 0x7f070064;

  public static int abc_seekbar_track_material = 0x7f070065;

  public static int abc_spinner_mtrl_am_alpha = 0x7f070066;

  public static int abc_spinner_textfield_background_material = 0x7f070067;

  public static int abc_star_black_48dp = 0x7f070068;

  public static int abc_star_half_black_48dp = 0x7f070069;

  public static int abc_switch_thumb_material = 0x7f07006a;

  public static int abc_switch_track_mtrl_alpha = 0x7f07006b;

  public static int abc_tab_indicator_material = 0x7f07006c;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f07006d;

  public static int abc_text_cursor_material = 0x7f07006e;

  public static int abc_text_select_handle_left_mtrl = 0x7f07006f;

  public static int abc_text_select_handle_middle_mtrl = 0x7f070070;

  public static int abc_text_select_handle_right_mtrl = 0x7f070071;

  public static int abc_textfield_activated_mtrl_alpha = 0x7f070072;

  public static int abc_textfield_default_mtrl_alpha = 0x7f070073;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f070074;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f070075;

  public static int abc_textfield_search_material = 0x7f070076;

  public static int abc_vector_test = 0x7f070077;

  public static int avd_hide_password = 0x7f070078;

  public static int avd_show_password = 0x7f070079;

  /**
   * This group follows avd_show_password (0x7f070079) with no gap, starting at 0x7f07007a.
   */
  public static int bbase_actor_ic_default_photo = 0x7f07007a;

  public static int bbase_app_default_pendant = 0x7f07007b;

  public static int bbase_arrow_back = 0x7f07007c;

  public static int bbase_book_cover_default = 0x7f07007d;

  public static int bbase_corner_svip_icon = 0x7f07007e;

  public static int bbase_crown = 0x7f07007f;

  public static int bbase_default_ic_video = 0x7f070080;

  public static int bbase_grey_arrow_right = 0x7f070081;

  public static int bbase_hot_ic_bao = 0x7f070082;

  public static int bbase_hot_ic_hot = 0x7f070083;

  public static int bbase_hot_ic_new = 0x7f070084;

  public static int bbase_hot_ic_rec = 0x7f070085;

  /**
   * The value 0x7f070086 is skipped between bbase_hot_ic_rec (0x7f070085) and this field. Adding 1
   * to one field's value can therefore land on a number that no field here holds.
   */
  public static int bbase_ic_close_cicle1 = 0x7f070087;

  public static int bbase_ic_close_cicle3 = 0x7f070088;

  /**
   * Another single hole: 0x7f070089 sits between bbase_ic_close_cicle3 (0x7f070088) and this
   * field, and no field has it.
   */
  public static int bbase_ic_close_gray = 0x7f07008a;

  public static int bbase_ic_close_gray2 = 0x7f07008b;

  public static int bbase_ic_coupon = 0x7f07008c;

  public static int bbase_ic_dialog_close = 0x7f07008d;

  public static int bbase_ic_empty = 0x7f07008e;

  public static int bbase_ic_empty_small = 0x7f07008f;

  public static int bbase_ic_empty_stand = 0x7f070090;

  /**
   * 0x7f070091 is unused, between bbase_ic_empty_stand (0x7f070090) and this field.
   */
  public static int bbase_ic_gray_dark_unchecked = 0x7f070092;

  public static int bbase_ic_gray_unchecked = 0x7f070093;

  public static int bbase_ic_gray_unchecked_night = 0x7f070094;

  public static int bbase_ic_net_error = 0x7f070095;

  public static int bbase_ic_net_error_small = 0x7f070096;

  public static int bbase_ic_red_circle_checked_icon = 0x7f070097;

  public static int bbase_ic_red_circle_unchecked_icon = 0x7f070098;

  public static int bbase_ic_red_circle_unchecked_icon_light = 0x7f070099;

  public static int bbase_ic_search = 0x7f07009a;

  public static int bbase_ic_search_in_edit = 0x7f07009b;

  public static int bbase_ic_share_logo2 = 0x7f07009c;

  public static int bbase_ic_shortcut1 = 0x7f07009d;

  public static int bbase_ic_shortcut2 = 0x7f07009e;

  public static int bbase_ic_shortcut3 = 0x7f07009f;

  public static int bbase_ic_shortcut4 = 0x7f0700a0;

  public static int bbase_ic_shortcut5 = 0x7f0700a1;

  public static int bbase_ic_shortcut6 = 0x7f0700a2;

  public static int bbase_ic_shortcut7 = 0x7f0700a3;

  public static int bbase_ic_shortcut8 = 0x7f0700a4;

  public static int bbase_ic_tts_checked = 0x7f0700a5;

  /**
   * 0x7f0700a6 is unused, between bbase_ic_tts_checked (0x7f0700a5) and this field.
   */
  public static int bbase_ic_vip_checked_icon = 0x7f0700a7;

  public static int bbase_ic_yellow_checked = 0x7f0700a8;

  public static int bbase_ic_yellow_dark_checked = 0x7f0700a9;

  public static int bbase_load_brand = 0x7f0700aa;

  public static int bbase_selector_gear_item_bg = 0x7f0700ab;

  public static int bbase_selector_red_check = 0x7f0700ac;

  public static int bbase_selector_red_check_light = 0x7f0700ad;

  public static int bbase_selector_tts_check = 0x7f0700ae;

  public static int bbase_selector_yellow_check = 0x7f0700af;

  public static int bbase_selector_yellow_check_night = 0x7f0700b0;

  public static int bbase_selector_yellow_dark_check = 0x7f0700b1;

  public static int bbase_tab_right_bg = 0x7f0700b2;

  public static int bbase_vip_rights_gou = 0x7f0700b3;

  public static int bbase_webview_progress_bg = 0x7f0700b4;

  /**
   * The largest jump so far: from bbase_webview_progress_bg at 0x7f0700b4 to 0x7f0700f0 here is
   * 0xf0 - 0xb4 = 240 - 180 = 60, so 59 values in between belong to no field in this class.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f0700f0;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700f1;

  public static int btn_checkbox_unchecked_mtrl = 0x7f0700f2;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700f3;

  public static int btn_radio_off_mtrl = 0x7f0700f4;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f0700f5;

  public static int btn_radio_on_mtrl = 0x7f0700f6;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f0700f7;

  /**
   * This value follows btn_radio_on_to_off_mtrl_animation (0x7f0700f7) by 8, leaving 0xf8 through
   * 0xfe, seven values, unused here.
   */
  public static int common_back_icon = 0x7f0700ff;

  public static int common_delete_trash_icon = 0x7f070100;

  public static int common_gradient_btn_bkg = 0x7f070101;

  public static int common_gradient_btn_bkg_disable = 0x7f070102;

  public static int common_gradient_btn_bkg_enable = 0x7f070103;

  public static int common_gradient_btn_bkg_press = 0x7f070104;

  public static int common_ic_default_avatar = 0x7f070105;

  public static int common_input_delete_icon = 0x7f070106;

  public static int common_no_more_left_icon = 0x7f070107;

  public static int common_no_more_right_icon = 0x7f070108;

  public static int common_pull_down_icon = 0x7f070109;

  public static int common_rank_icon = 0x7f07010a;

  public static int common_rank_one_icon = 0x7f07010b;

  public static int common_rank_three_icon = 0x7f07010c;

  public static int common_rank_two_icon = 0x7f07010d;

  public static int common_search_empty_icon = 0x7f07010e;

  /**
   * This group starts right after common_search_empty_icon (0x7f07010e), at 0x7f07010f, with no
   * gap.
   */
  public static int design_fab_background = 0x7f07010f;

  public static int design_ic_visibility = 0x7f070110;

  public static int design_ic_visibility_off = 0x7f070111;

  public static int design_password_eye = 0x7f070112;

  public static int design_snackbar_background = 0x7f070113;

  /**
   * From design_snackbar_background (0x7f070113) to 0x7f070124 here is a step of 0x11 = 17, so 16
   * values are skipped.
   */
  public static int dz_default_attribution_book = 0x7f070124;

  public static int dz_default_book_search = 0x7f070125;

  public static int dz_default_book_shelf = 0x7f070126;

  public static int dz_default_operation_dialog = 0x7f070127;

  public static int dz_default_pendant = 0x7f070128;

  public static int dzui_fastscroll_handle = 0x7f070129;

  public static int dzui_fastscroll_handle_night = 0x7f07012a;

  public static int dzui_ic_tab_title_def = 0x7f07012b;

  public static int dzui_shape_dot = 0x7f07012c;

  /**
   * This value and the next, 0x7f070137 and 0x7f070139, leave 0x7f070138 without a field.
   */
  public static int ic_clock_black_24dp = 0x7f070137;

  public static int ic_keyboard_black_24dp = 0x7f070139;

  public static int ic_m3_chip_check = 0x7f07013c;

  public static int ic_m3_chip_checked_circle = 0x7f07013d;

  public static int ic_m3_chip_close = 0x7f07013e;

  public static int ic_mtrl_checked_circle = 0x7f07013f;

  public static int ic_mtrl_chip_checked_black = 0x7f070140;

  public static int ic_mtrl_chip_checked_circle = 0x7f070141;

  public static int ic_mtrl_chip_close_circle = 0x7f070142;

  public static int ic_pulltorefresh_arrow = 0x7f070143;

  public static int isb_indicator_rounded_corners = 0x7f070145;

  public static int isb_indicator_square_corners = 0x7f070146;

  public static int m3_appbar_background = 0x7f070147;

  /**
   * This field jumps from m3_appbar_background (0x7f070147) to 0x7f07014b, skipping three values.
   * The rest of this group then runs without gaps up to 0x7f070151.
   */
  public static int m3_popupmenu_background_overlay = 0x7f07014b;

  public static int m3_radiobutton_ripple = 0x7f07014c;

  public static int m3_selection_control_ripple = 0x7f07014d;

  public static int m3_tabs_background = 0x7f07014e;

  public static int m3_tabs_line_indicator = 0x7f07014f;

  public static int m3_tabs_rounded_line_indicator = 0x7f070150;

  public static int m3_tabs_transparent_background = 0x7f070151;

  /**
   * The step from m3_tabs_transparent_background (0x7f070151) to 0x7f07016c here is 0x1b = 27.
   */
  public static int material_cursor_drawable = 0x7f07016c;

  public static int material_ic_calendar_black_24dp = 0x7f07016d;

  public static int material_ic_clear_black_24dp = 0x7f07016e;

  public static int material_ic_edit_black_24dp = 0x7f07016f;

  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f070170;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f070171;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070172;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f070173;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f070174;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f070175;

  /**
   * The step from material_ic_menu_arrow_up_black_24dp (0x7f070175) to 0x7f070181 is 12, so 11
   * values are skipped.
   */
  public static int mtrl_dialog_background = 0x7f070181;

  public static int mtrl_dropdown_arrow = 0x7f070182;

  public static int mtrl_ic_arrow_drop_down = 0x7f070183;

  public static int mtrl_ic_arrow_drop_up = 0x7f070184;

  public static int mtrl_ic_cancel = 0x7f070185;

  /**
   * Three values, 0x7f070186 to 0x7f070188, are skipped after mtrl_ic_cancel (0x7f070185).
   */
  public static int mtrl_ic_error = 0x7f070189;

  public static int mtrl_navigation_bar_item_background = 0x7f07018b;

  public static int mtrl_popupmenu_background = 0x7f07018c;

  public static int mtrl_popupmenu_background_overlay = 0x7f07018d;

  /**
   * The step from mtrl_popupmenu_background_overlay (0x7f07018d) to 0x7f07019a is 13.
   */
  public static int mtrl_tabs_default_indicator = 0x7f07019a;

  /**
   * From this field through notify_panel_notification_icon_bg, twelve fields hold the unbroken run
   * 0x7f07019b to 0x7f0701a7. This is the longest gap-free stretch in the second half of the
   * table.
   */
  public static int navigation_empty_icon = 0x7f07019b;

  public static int notification_action_background = 0x7f07019c;

  public static int notification_bg = 0x7f07019d;

  public static int notification_bg_low = 0x7f07019e;

  public static int notification_bg_low_normal = 0x7f07019f;

  public static int notification_bg_low_pressed = 0x7f0701a0;

  public static int notification_bg_normal = 0x7f0701a1;

  public static int notification_bg_normal_pressed = 0x7f0701a2;

  public static int notification_icon_background = 0x7f0701a3;

  public static int notification_template_icon_bg = 0x7f0701a4;

  public static int notification_template_icon_low_bg = 0x7f0701a5;

  public static int notification_tile_bg = 0x7f0701a6;

  public static int notify_panel_notification_icon_bg = 0x7f0701a7;

  /**
   * The step from notify_panel_notification_icon_bg (0x7f0701a7) to 0x7f0701ec is 0x1ec - 0x1a7 =
   * 492 - 423 = 69.
   */
  public static int push = 0x7f0701ec;

  /**
   * The widest jump in the table: 0x7f0703d7 - 0x7f0701ec = 983 - 492 = 491. This and the next
   * field still keep the rule that each value is larger than the one above it.
   */
  public static int test_level_drawable = 0x7f0703d7;

  public static int tooltip_frame_dark = 0x7f0703d8;

  /**
   * This is the highest value, 0x7f0703d9. From 0x7f070029 to here the range holds 985 - 41 + 1 =
   * 945 values, but the class declares 231 fields. The table is sparse, so finding a field from
   * its value cannot be done by offset arithmetic.
   */
  public static int tooltip_frame_light = 0x7f0703d9;
}
