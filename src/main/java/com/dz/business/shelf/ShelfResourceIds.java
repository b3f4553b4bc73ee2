/*
 * Holds layout resource ids as mutable static ints, named after their layouts and declared in
 * ascending numeric order. The shelf_* fields are the ones DataBinderMapperImpl reads. They feed
 * both its id-to-constant table and its tag-to-id table, which copy the values when each class
 * initializes. The other fields are not read anywhere shown here. The values are not contiguous
 * across groups, so no id can be computed from another by adding an offset.
 */
package com.dz.business.shelf;

/**
 * Layout resource ids as plain ints. Every value here is positive and nonzero, which
 * the data-binding mapper depends on, since it uses 0 to mean "no layout". The shelf_* values must
 * also be distinct from one another, because they are keys in that class's SparseIntArray, where a
 * repeated key overwrites the earlier entry.
 */
public final class ShelfResourceIds {
  /**
   * The fields are public, static and not final, so any code can reassign them.
   * the data-binding mapper copies the shelf_* values into its lookup tables when it initializes, and
   * a change made afterwards is not picked up there. Because they are not final, they also cannot
   * serve as switch case labels.
   */
  public static int abc_action_bar_title_item = 2131427328;

  /**
   * The abc_* ids form an unbroken run from 2131427328 to 2131427355, which is twenty-eight
   * fields.
   */
  public static int abc_action_bar_up_container = 2131427329;

  public static int abc_action_menu_item_layout = 2131427330;

  public static int abc_action_menu_layout = 2131427331;

  public static int abc_action_mode_bar = 2131427332;

  public static int abc_action_mode_close_item_material = 2131427333;

  public static int abc_activity_chooser_view = 2131427334;

  public static int abc_activity_chooser_view_list_item = 2131427335;

  public static int abc_alert_dialog_button_bar_material = 2131427336;

  public static int abc_alert_dialog_material = 2131427337;

  public static int abc_alert_dialog_title_material = 2131427338;

  public static int abc_cascading_menu_item_layout = 2131427339;

  public static int abc_dialog_title_material = 2131427340;

  public static int abc_expanded_menu_layout = 2131427341;

  public static int abc_list_menu_item_checkbox = 2131427342;

  public static int abc_list_menu_item_icon = 2131427343;

  public static int abc_list_menu_item_layout = 2131427344;

  public static int abc_list_menu_item_radio = 2131427345;

  public static int abc_popup_menu_header_item_layout = 2131427346;

  public static int abc_popup_menu_item_layout = 2131427347;

  public static int abc_screen_content_include = 2131427348;

  public static int abc_screen_simple = 2131427349;

  public static int abc_screen_simple_overlay_action_mode = 2131427350;

  public static int abc_screen_toolbar = 2131427351;

  public static int abc_search_dropdown_item_icons_2line = 2131427352;

  public static int abc_search_view = 2131427353;

  public static int abc_select_dialog_material = 2131427354;

  public static int abc_tooltip = 2131427355;

  /**
   * The next value declared after this one is 2131427359. The two values in between have no field
   * here.
   */
  public static int activity_endisable_service = 2131427356;

  /**
   * The bbase_* run covers 2131427359 to 2131427377 without gaps, nineteen fields.
   */
  public static int bbase_activity_base = 2131427359;

  public static int bbase_book_cover_comp = 2131427360;

  public static int bbase_book_tag_comp = 2131427361;

  public static int bbase_book_tag_textview = 2131427362;

  public static int bbase_common_dialog_alert = 2131427363;

  public static int bbase_comp_expandable_text = 2131427364;

  public static int bbase_comp_rank_hint = 2131427365;

  public static int bbase_comp_space = 2131427366;

  public static int bbase_comp_webview = 2131427367;

  public static int bbase_cover_comp = 2131427368;

  public static int bbase_dialog_alert = 2131427369;

  public static int bbase_fragment_base = 2131427370;

  public static int bbase_loading_comp = 2131427371;

  public static int bbase_refresh_dz_header = 2131427372;

  public static int bbase_refresh_dz_header_welfare = 2131427373;

  public static int bbase_rv_end_footer = 2131427374;

  public static int bbase_status_comp = 2131427375;

  public static int bbase_tag_flow_layout_comp = 2131427376;

  public static int bbase_tag_flow_layout_textview = 2131427377;

  /**
   * The value jumps by 62 from bbase_tag_flow_layout_textview (2131427377), so sixty-one
   * intermediate values are not declared in this class.
   */
  public static int common_toast_dialog = 2131427439;

  public static int custom_dialog = 2131427440;

  /**
   * The design_* run is consecutive from 2131427441 to 2131427455, fifteen fields.
   */
  public static int design_bottom_navigation_item = 2131427441;

  public static int design_bottom_sheet_dialog = 2131427442;

  public static int design_layout_snackbar = 2131427443;

  public static int design_layout_snackbar_include = 2131427444;

  public static int design_layout_tab_icon = 2131427445;

  public static int design_layout_tab_text = 2131427446;

  public static int design_menu_item_action_area = 2131427447;

  public static int design_navigation_item = 2131427448;

  public static int design_navigation_item_header = 2131427449;

  public static int design_navigation_item_separator = 2131427450;

  public static int design_navigation_item_subheader = 2131427451;

  public static int design_navigation_menu = 2131427452;

  public static int design_navigation_menu_item = 2131427453;

  public static int design_text_input_end_icon = 2131427454;

  public static int design_text_input_start_icon = 2131427455;

  /**
   * The dzui_* run has six consecutive values, 2131427469 through 2131427474.
   */
  public static int dzui_empty_view = 2131427469;

  public static int dzui_load_more_view = 2131427470;

  public static int dzui_navigation_tab = 2131427471;

  public static int dzui_pager_navigator_layout = 2131427472;

  public static int dzui_pager_navigator_layout_no_scroll = 2131427473;

  public static int dzui_refresh_header = 2131427474;

  /**
   * The m3_* values run from 2131427481 to 2131427484. The next field, material_chip_input_combo,
   * resumes at 2131427492.
   */
  public static int m3_alert_dialog = 2131427481;

  public static int m3_alert_dialog_actions = 2131427482;

  public static int m3_alert_dialog_title = 2131427483;

  public static int m3_auto_complete_simple_item = 2131427484;

  public static int material_chip_input_combo = 2131427492;

  public static int material_clock_display = 2131427493;

  public static int material_clock_display_divider = 2131427494;

  public static int material_clock_period_toggle = 2131427495;

  public static int material_clock_period_toggle_land = 2131427496;

  public static int material_clockface_textview = 2131427497;

  public static int material_clockface_view = 2131427498;

  public static int material_radial_view_group = 2131427499;

  public static int material_textinput_timepicker = 2131427500;

  public static int material_time_chip = 2131427501;

  public static int material_time_input = 2131427502;

  public static int material_timepicker = 2131427503;

  public static int material_timepicker_dialog = 2131427504;

  public static int material_timepicker_textinput_display = 2131427505;

  /**
   * The mtrl_* run is consecutive from 2131427506 to 2131427535, thirty fields.
   */
  public static int mtrl_alert_dialog = 2131427506;

  public static int mtrl_alert_dialog_actions = 2131427507;

  public static int mtrl_alert_dialog_title = 2131427508;

  public static int mtrl_alert_select_dialog_item = 2131427509;

  public static int mtrl_alert_select_dialog_multichoice = 2131427510;

  public static int mtrl_alert_select_dialog_singlechoice = 2131427511;

  public static int mtrl_auto_complete_simple_item = 2131427512;

  public static int mtrl_calendar_day = 2131427513;

  public static int mtrl_calendar_day_of_week = 2131427514;

  public static int mtrl_calendar_days_of_week = 2131427515;

  public static int mtrl_calendar_horizontal = 2131427516;

  public static int mtrl_calendar_month = 2131427517;

  public static int mtrl_calendar_month_labeled = 2131427518;

  public static int mtrl_calendar_month_navigation = 2131427519;

  public static int mtrl_calendar_months = 2131427520;

  public static int mtrl_calendar_vertical = 2131427521;

  public static int mtrl_calendar_year = 2131427522;

  public static int mtrl_layout_snackbar = 2131427523;

  public static int mtrl_layout_snackbar_include = 2131427524;

  public static int mtrl_navigation_rail_item = 2131427525;

  public static int mtrl_picker_actions = 2131427526;

  public static int mtrl_picker_dialog = 2131427527;

  public static int mtrl_picker_fullscreen = 2131427528;

  public static int mtrl_picker_header_dialog = 2131427529;

  public static int mtrl_picker_header_fullscreen = 2131427530;

  public static int mtrl_picker_header_selection_text = 2131427531;

  public static int mtrl_picker_header_title_text = 2131427532;

  public static int mtrl_picker_header_toggle = 2131427533;

  public static int mtrl_picker_text_input_date = 2131427534;

  public static int mtrl_picker_text_input_date_range = 2131427535;

  /**
   * The notification_* run spans 2131427538 to 2131427552, fifteen fields.
   */
  public static int notification_action = 2131427538;

  public static int notification_action_tombstone = 2131427539;

  public static int notification_media_action = 2131427540;

  public static int notification_media_cancel_action = 2131427541;

  public static int notification_template_big_media = 2131427542;

  public static int notification_template_big_media_custom = 2131427543;

  public static int notification_template_big_media_narrow = 2131427544;

  public static int notification_template_big_media_narrow_custom = 2131427545;

  public static int notification_template_custom_big = 2131427546;

  public static int notification_template_icon_group = 2131427547;

  public static int notification_template_lines_media = 2131427548;

  public static int notification_template_media = 2131427549;

  public static int notification_template_media_custom = 2131427550;

  public static int notification_template_part_chronometer = 2131427551;

  public static int notification_template_part_time = 2131427552;

  /**
   * The values between this id (2131427715) and the next (2131427739) are not declared here.
   */
  public static int recharge_countdown_comp = 2131427715;

  public static int recharge_vip_agreement_comp = 2131427739;

  public static int recharge_vip_agreement_comp_b = 2131427740;

  public static int recharge_vip_agreement_light_comp = 2131427741;

  public static int select_dialog_item_material = 2131427789;

  public static int select_dialog_multichoice_material = 2131427790;

  public static int select_dialog_singlechoice_material = 2131427791;

  /**
   * The sensors_analytics_* values (2131427792 to 2131427794) sit directly below the first shelf_*
   * id, 2131427795.
   */
  public static int sensors_analytics_debug_mode_dialog_content = 2131427792;

  public static int sensors_analytics_dialog_loading = 2131427793;

  public static int sensors_analytics_verification_code = 2131427794;

  /**
   * The shelf_* ids run from 2131427795 to 2131427814 with no gaps, twenty ids in all.
   * the data-binding mapper registers eighteen of them.
   */
  public static int shelf_activity_record = 2131427795;

  public static int shelf_add_book_item_comp = 2131427796;

  public static int shelf_book_item_comp = 2131427797;

  /**
   * This id and shelf_comp_record_read (2131427800) have no entry in the data-binding mapper.
   * getDataBinder returns null for them, and getLayoutId never returns them.
   */
  public static int shelf_book_role_tag_textview = 2131427798;

  public static int shelf_collect_item_comp = 2131427799;

  public static int shelf_comp_record_read = 2131427800;

  public static int shelf_comp_record_video = 2131427801;

  /**
   * This id and four others belong to the only layouts the View-array getDataBinder handles:
   * shelf_edit_panel_comp, shelf_read_record_delete_dialog_comp, shelf_top_bar_actions and
   * shelf_video_edit_panel_comp. Their bindings are always built from a View array, even for a
   * single view.
   */
  public static int shelf_delete_dialog_comp = 2131427802;

  public static int shelf_edit_panel_comp = 2131427803;

  public static int shelf_empty_comp = 2131427804;

  /**
   * Worked through the mapper: this id (2131427805) maps to local constant 9. The tag
   * "layout/shelf_fragment_0" maps back to this same value.
   */
  public static int shelf_fragment = 2131427805;

  public static int shelf_fragment_record_read = 2131427806;

  public static int shelf_main_fragment = 2131427807;

  public static int shelf_pendant_comp = 2131427808;

  public static int shelf_read_record_delete_comp = 2131427809;

  public static int shelf_read_record_delete_dialog_comp = 2131427810;

  public static int shelf_read_record_item_comp = 2131427811;

  /**
   * Maps to local constant 16. Passing 2131427812 with a view tagged
   * "layout/shelf_top_bar_actions_0" to either getDataBinder overload yields a top-bar binding.
   */
  public static int shelf_top_bar_actions = 2131427812;

  public static int shelf_video_collect_fragment = 2131427813;

  /**
   * This is the last id the data-binding mapper registers. Its lookup maps 2131427814 to 18,
   * LAYOUT_SHELFVIDEOEDITPANELCOMP.
   */
  public static int shelf_video_edit_panel_comp = 2131427814;

  /**
   * The largest value in the class, 115 above shelf_video_edit_panel_comp. It is not registered in
   * the mapper, so getDataBinder returns null for it.
   */
  public static int support_simple_spinner_dropdown_item = 2131427929;

  /**
   * The private constructor, together with the final class, means no instances or subclasses can
   * exist. Every access goes through the static fields.
   */
  private ShelfResourceIds() {
  }
}
