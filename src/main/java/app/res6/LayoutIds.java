/*
 * Holds integer layout resource ids as static fields in a class that can never be instantiated,
 * one field per layout name. No logic runs here: a caller reads a field and passes the int to
 * whatever code resolves layout ids. The fields appear in strictly ascending value order, so every
 * id is distinct and a map keyed by these ints cannot collide. Entry indices are not contiguous,
 * because several runs jump ahead, so the highest index tells nothing about how many constants the
 * class declares.
 */
package app.res6;

/**
 * Declared final so no subclass can add members, which leaves the class as a plain namespace for
 * the static fields below.
 */
public final class LayoutIds {
    /**
     * Private and empty, so no code outside this class can write new LayoutIds(); the fields are
     * reached only through the class name.
     */
    private LayoutIds() {
    }

    /**
     * Each value follows the Android resource id layout: the top byte is the package, the next
     * byte is the resource type, and the low 16 bits are the entry index. All ids here share the
     * prefix 0x7f0b, so they differ only in the entry index. For example, 0x7f0b001b has entry
     * index 0x001b, which is 27.
     */
    public static int abc_action_bar_title_item = 0x7f0b0000;

    /**
     * These fields are static but not final, so none of them is a compile-time constant
     * expression. A switch case label cannot use one, the value is read from the field at run time
     * rather than inlined, and any assignment to a field changes the id that every later reader
     * sees.
     */
    public static int abc_action_bar_up_container = 0x7f0b0001;

    public static int abc_action_menu_item_layout = 0x7f0b0002;

    public static int abc_action_menu_layout = 0x7f0b0003;

    public static int abc_action_mode_bar = 0x7f0b0004;

    public static int abc_action_mode_close_item_material = 0x7f0b0005;

    public static int abc_activity_chooser_view = 0x7f0b0006;

    public static int abc_activity_chooser_view_list_item = 0x7f0b0007;

    public static int abc_alert_dialog_button_bar_material = 0x7f0b0008;

    public static int abc_alert_dialog_material = 0x7f0b0009;

    public static int abc_alert_dialog_title_material = 0x7f0b000a;

    public static int abc_cascading_menu_item_layout = 0x7f0b000b;

    public static int abc_dialog_title_material = 0x7f0b000c;

    public static int abc_expanded_menu_layout = 0x7f0b000d;

    public static int abc_list_menu_item_checkbox = 0x7f0b000e;

    public static int abc_list_menu_item_icon = 0x7f0b000f;

    public static int abc_list_menu_item_layout = 0x7f0b0010;

    public static int abc_list_menu_item_radio = 0x7f0b0011;

    public static int abc_popup_menu_header_item_layout = 0x7f0b0012;

    public static int abc_popup_menu_item_layout = 0x7f0b0013;

    public static int abc_screen_content_include = 0x7f0b0014;

    public static int abc_screen_simple = 0x7f0b0015;

    public static int abc_screen_simple_overlay_action_mode = 0x7f0b0016;

    public static int abc_screen_toolbar = 0x7f0b0017;

    public static int abc_search_dropdown_item_icons_2line = 0x7f0b0018;

    public static int abc_search_view = 0x7f0b0019;

    public static int abc_select_dialog_material = 0x7f0b001a;

    /**
     * To trace the decoding with shifts and masks: for 0x7f0b001b, id >>> 24 gives 0x7f, (id >>>
     * 16) & 0xff gives 0x0b, and id & 0xffff gives 0x001b, which is 27. Every field here yields
     * the same first two results.
     */
    public static int abc_tooltip = 0x7f0b001b;

    /**
     * Entry index 0x001c, which is 28, ends the run of consecutive indices that starts at 0.
     */
    public static int activity_endisable_service = 0x7f0b001c;

    /**
     * The index jumps from 28 to 0x001f, which is 31, so indices 29 and 30 belong to no field in
     * this class. Code must not assume that adjacent fields differ by exactly one.
     */
    public static int bbase_activity_base = 0x7f0b001f;

    public static int bbase_book_cover_comp = 0x7f0b0020;

    public static int bbase_book_tag_comp = 0x7f0b0021;

    public static int bbase_book_tag_textview = 0x7f0b0022;

    public static int bbase_common_dialog_alert = 0x7f0b0023;

    public static int bbase_comp_expandable_text = 0x7f0b0024;

    public static int bbase_comp_rank_hint = 0x7f0b0025;

    public static int bbase_comp_space = 0x7f0b0026;

    public static int bbase_comp_webview = 0x7f0b0027;

    public static int bbase_cover_comp = 0x7f0b0028;

    public static int bbase_dialog_alert = 0x7f0b0029;

    public static int bbase_fragment_base = 0x7f0b002a;

    public static int bbase_loading_comp = 0x7f0b002b;

    public static int bbase_refresh_dz_header = 0x7f0b002c;

    public static int bbase_refresh_dz_header_welfare = 0x7f0b002d;

    public static int bbase_rv_end_footer = 0x7f0b002e;

    public static int bbase_status_comp = 0x7f0b002f;

    public static int bbase_tag_flow_layout_comp = 0x7f0b0030;

    public static int bbase_tag_flow_layout_textview = 0x7f0b0031;

    public static int elvotec_ad_time_pendant = 0x7f0b0032;

    public static int elvotec_comp_gear_price = 0x7f0b0033;

    public static int elvotec_comp_opera_coupon = 0x7f0b0034;

    public static int elvotec_comp_operation_coupon = 0x7f0b0035;

    public static int elvotec_comp_read_exit_book_rec = 0x7f0b0036;

    public static int elvotec_free_time_by_ad_dialog_comp = 0x7f0b0037;

    public static int elvotec_goto_login_dialog_comp = 0x7f0b0038;

    public static int elvotec_iaa_task_bubble_card_comp = 0x7f0b0039;

    public static int elvotec_iaa_task_panel_dialog_comp = 0x7f0b003a;

    public static int elvotec_marketing_dialog = 0x7f0b003b;

    public static int elvotec_open_push_permission_comp = 0x7f0b003c;

    public static int elvotec_operation_again_ad_reward_dialog = 0x7f0b003d;

    public static int elvotec_operation_hightlights_preview_dialog = 0x7f0b003e;

    public static int elvotec_opreation_book_dialog = 0x7f0b003f;

    public static int elvotec_policy_tips_comp = 0x7f0b0040;

    public static int elvotec_push_guide_honor = 0x7f0b0041;

    public static int elvotec_push_guide_huawei = 0x7f0b0042;

    public static int elvotec_push_guide_oppo = 0x7f0b0043;

    public static int elvotec_push_guide_vivo = 0x7f0b0044;

    public static int elvotec_push_guide_xiaomi = 0x7f0b0045;

    public static int elvotec_push_permission_dialog_comp = 0x7f0b0046;

    public static int elvotec_recharge_rights_comp = 0x7f0b0047;

    public static int elvotec_recharge_rights_item_comp = 0x7f0b0048;

    public static int elvotec_recharge_single_gear_dialog_comp = 0x7f0b0049;

    public static int elvotec_recharge_single_gear_dialog_comp2 = 0x7f0b004a;

    public static int elvotec_recharge_vip_dialog_comp = 0x7f0b004b;

    public static int elvotec_share_dialog_comp = 0x7f0b004c;

    public static int elvotec_share_item_comp = 0x7f0b004d;

    public static int elvotec_widget_permisson = 0x7f0b004e;

    /**
     * This name sorts before the elvotec_ names yet is listed after them, because fields follow
     * ascending value rather than name order: 0x004f is 79, one above the 78 of the field before
     * it.
     */
    public static int bcomon_dialog_operation_read_exit_book_rec = 0x7f0b004f;

    /**
     * The index jumps from 79 to 0x006f, which is 111, a gap of 31 unused indices.
     */
    public static int common_toast_dialog = 0x7f0b006f;

    public static int custom_dialog = 0x7f0b0070;

    public static int design_bottom_navigation_item = 0x7f0b0071;

    public static int design_bottom_sheet_dialog = 0x7f0b0072;

    public static int design_layout_snackbar = 0x7f0b0073;

    public static int design_layout_snackbar_include = 0x7f0b0074;

    public static int design_layout_tab_icon = 0x7f0b0075;

    public static int design_layout_tab_text = 0x7f0b0076;

    public static int design_menu_item_action_area = 0x7f0b0077;

    public static int design_navigation_item = 0x7f0b0078;

    public static int design_navigation_item_header = 0x7f0b0079;

    public static int design_navigation_item_separator = 0x7f0b007a;

    public static int design_navigation_item_subheader = 0x7f0b007b;

    public static int design_navigation_menu = 0x7f0b007c;

    public static int design_navigation_menu_item = 0x7f0b007d;

    public static int design_text_input_end_icon = 0x7f0b007e;

    public static int design_text_input_start_icon = 0x7f0b007f;

    /**
     * Another jump, from 0x007f, which is 127, to 0x008d, which is 141.
     */
    public static int dzui_empty_view = 0x7f0b008d;

    public static int dzui_load_more_view = 0x7f0b008e;

    public static int dzui_navigation_tab = 0x7f0b008f;

    public static int dzui_pager_navigator_layout = 0x7f0b0090;

    public static int dzui_pager_navigator_layout_no_scroll = 0x7f0b0091;

    public static int dzui_refresh_header = 0x7f0b0092;

    /**
     * The index rises from 0x0092, which is 146, to 0x0099, which is 153. This m3_ run of four
     * fields ends at 156.
     */
    public static int m3_alert_dialog = 0x7f0b0099;

    public static int m3_alert_dialog_actions = 0x7f0b009a;

    public static int m3_alert_dialog_title = 0x7f0b009b;

    public static int m3_auto_complete_simple_item = 0x7f0b009c;

    /**
     * The index resumes at 0x00a4, which is 164, after 156, and then runs consecutively through
     * the mtrl_ fields up to 0x00cf, which is 207.
     */
    public static int material_chip_input_combo = 0x7f0b00a4;

    public static int material_clock_display = 0x7f0b00a5;

    public static int material_clock_display_divider = 0x7f0b00a6;

    public static int material_clock_period_toggle = 0x7f0b00a7;

    public static int material_clock_period_toggle_land = 0x7f0b00a8;

    public static int material_clockface_textview = 0x7f0b00a9;

    public static int material_clockface_view = 0x7f0b00aa;

    public static int material_radial_view_group = 0x7f0b00ab;

    public static int material_textinput_timepicker = 0x7f0b00ac;

    public static int material_time_chip = 0x7f0b00ad;

    public static int material_time_input = 0x7f0b00ae;

    public static int material_timepicker = 0x7f0b00af;

    public static int material_timepicker_dialog = 0x7f0b00b0;

    public static int material_timepicker_textinput_display = 0x7f0b00b1;

    public static int mtrl_alert_dialog = 0x7f0b00b2;

    public static int mtrl_alert_dialog_actions = 0x7f0b00b3;

    public static int mtrl_alert_dialog_title = 0x7f0b00b4;

    public static int mtrl_alert_select_dialog_item = 0x7f0b00b5;

    public static int mtrl_alert_select_dialog_multichoice = 0x7f0b00b6;

    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0b00b7;

    public static int mtrl_auto_complete_simple_item = 0x7f0b00b8;

    public static int mtrl_calendar_day = 0x7f0b00b9;

    public static int mtrl_calendar_day_of_week = 0x7f0b00ba;

    public static int mtrl_calendar_days_of_week = 0x7f0b00bb;

    public static int mtrl_calendar_horizontal = 0x7f0b00bc;

    public static int mtrl_calendar_month = 0x7f0b00bd;

    public static int mtrl_calendar_month_labeled = 0x7f0b00be;

    public static int mtrl_calendar_month_navigation = 0x7f0b00bf;

    public static int mtrl_calendar_months = 0x7f0b00c0;

    public static int mtrl_calendar_vertical = 0x7f0b00c1;

    public static int mtrl_calendar_year = 0x7f0b00c2;

    public static int mtrl_layout_snackbar = 0x7f0b00c3;

    public static int mtrl_layout_snackbar_include = 0x7f0b00c4;

    public static int mtrl_navigation_rail_item = 0x7f0b00c5;

    public static int mtrl_picker_actions = 0x7f0b00c6;

    public static int mtrl_picker_dialog = 0x7f0b00c7;

    public static int mtrl_picker_fullscreen = 0x7f0b00c8;

    public static int mtrl_picker_header_dialog = 0x7f0b00c9;

    public static int mtrl_picker_header_fullscreen = 0x7f0b00ca;

    public static int mtrl_picker_header_selection_text = 0x7f0b00cb;

    public static int mtrl_picker_header_title_text = 0x7f0b00cc;

    public static int mtrl_picker_header_toggle = 0x7f0b00cd;

    public static int mtrl_picker_text_input_date = 0x7f0b00ce;

    public static int mtrl_picker_text_input_date_range = 0x7f0b00cf;

    /**
     * The index jumps from 207 to 0x00d2, which is 210, and this run continues consecutively to
     * 0x00e0, which is 224.
     */
    public static int notification_action = 0x7f0b00d2;

    public static int notification_action_tombstone = 0x7f0b00d3;

    public static int notification_media_action = 0x7f0b00d4;

    public static int notification_media_cancel_action = 0x7f0b00d5;

    public static int notification_template_big_media = 0x7f0b00d6;

    public static int notification_template_big_media_custom = 0x7f0b00d7;

    public static int notification_template_big_media_narrow = 0x7f0b00d8;

    public static int notification_template_big_media_narrow_custom = 0x7f0b00d9;

    public static int notification_template_custom_big = 0x7f0b00da;

    public static int notification_template_icon_group = 0x7f0b00db;

    public static int notification_template_lines_media = 0x7f0b00dc;

    public static int notification_template_media = 0x7f0b00dd;

    public static int notification_template_media_custom = 0x7f0b00de;

    public static int notification_template_part_chronometer = 0x7f0b00df;

    public static int notification_template_part_time = 0x7f0b00e0;

    /**
     * This field jumps from 224 to 0x0183, which is 387. It is the largest single gap in the
     * class, so code iterating over a numeric range of ids would pass many indices with no field
     * here.
     */
    public static int recharge_countdown_comp = 0x7f0b0183;

    /**
     * The index is 0x019b, which is 411, and the next two fields take 412 and 413.
     */
    public static int recharge_vip_agreement_comp = 0x7f0b019b;

    public static int recharge_vip_agreement_comp_b = 0x7f0b019c;

    public static int recharge_vip_agreement_light_comp = 0x7f0b019d;

    /**
     * The index is 0x01cd, which is 461, and the following fields run to 0x01d2, which is 466.
     */
    public static int select_dialog_item_material = 0x7f0b01cd;

    public static int select_dialog_multichoice_material = 0x7f0b01ce;

    public static int select_dialog_singlechoice_material = 0x7f0b01cf;

    public static int sensors_analytics_debug_mode_dialog_content = 0x7f0b01d0;

    public static int sensors_analytics_dialog_loading = 0x7f0b01d1;

    public static int sensors_analytics_verification_code = 0x7f0b01d2;

    /**
     * This holds the highest entry index in the class, 0x0259, which is 601. It is the largest id
     * value as well, because all fields share the same top 16 bits and so compare in the same
     * order as their indices.
     */
    public static int support_simple_spinner_dropdown_item = 0x7f0b0259;
}
