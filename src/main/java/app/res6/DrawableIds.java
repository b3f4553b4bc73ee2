/*
 * Holds a flat table of named int ids, one static field per drawable name, so other code can refer
 * to an entry by name rather than by its literal number. The values rise strictly in declaration
 * order, so every listed id is distinct, but many numbers between neighbours have no field at all.
 * The class has no logic and no instance state, and every reader shares the same static fields.
 * Because the fields are not final, they are not constant expressions: callers read the current
 * value at run time instead of a copy fixed in when they are compiled, and a switch case label
 * cannot use them.
 */
package app.res6;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; every use goes through the static fields.
 */
public final class DrawableIds {
  /**
   * Smallest value in the table. Order here follows the numbers, not the names: the elvotec_
   * fields come before the btn_ fields, so sorting the names alphabetically would not reproduce
   * the value order.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131165225;

  public static int abc_action_bar_item_background_material = 2131165226;

  public static int abc_btn_borderless_material = 2131165227;

  public static int abc_btn_check_material = 2131165228;

  public static int abc_btn_check_material_anim = 2131165229;

  /**
   * The two check animation frames take neighbouring values, 2131165230 and 2131165231; ids step
   * by one whatever the name suffix says.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 2131165230;

  public static int abc_btn_check_to_on_mtrl_015 = 2131165231;

  public static int abc_btn_colored_material = 2131165232;

  public static int abc_btn_default_mtrl_shape = 2131165233;

  public static int abc_btn_radio_material = 2131165234;

  public static int abc_btn_radio_material_anim = 2131165235;

  public static int abc_btn_radio_to_on_mtrl_000 = 2131165236;

  public static int abc_btn_radio_to_on_mtrl_015 = 2131165237;

  /**
   * The two switch frames also sit side by side, at 2131165238 and 2131165239, with no value
   * skipped between them.
   */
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
   * The two avd_ fields are adjacent (2131165304, 2131165305), and bbase_ starts at the very next
   * value, so these groups leave no gap.
   */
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
   * A single value is skipped before this field. bbase_hot_ic_rec is 2131165317 and this is
   * 2131165319, so a reverse lookup of 2131165318 finds no name in this class.
   */
  public static int bbase_ic_close_cicle1 = 2131165319;

  public static int bbase_ic_close_cicle3 = 2131165320;

  /**
   * Another single skip: bbase_ic_close_cicle3 is 2131165320 and this is 2131165322, so 2131165321
   * has no field.
   */
  public static int bbase_ic_close_gray = 2131165322;

  public static int bbase_ic_close_gray2 = 2131165323;

  public static int bbase_ic_coupon = 2131165324;

  public static int bbase_ic_dialog_close = 2131165325;

  public static int bbase_ic_empty = 2131165326;

  public static int bbase_ic_empty_small = 2131165327;

  public static int bbase_ic_empty_stand = 2131165328;

  /**
   * bbase_ic_empty_stand is 2131165328 and this is 2131165330, so 2131165329 is unlisted.
   */
  public static int bbase_ic_gray_dark_unchecked = 2131165330;

  public static int bbase_ic_gray_unchecked = 2131165331;

  /**
   * The _night variant takes the value right after its base, 2131165331 then 2131165332. Nothing
   * in this class links the pair, so code choosing between them must name each field itself.
   */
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
   * bbase_ic_tts_checked is 2131165349 and this is 2131165351, leaving 2131165350 without a field.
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
   * The elvotec_ group continues straight on from bbase_webview_progress_bg: 2131165364, then
   * 2131165365.
   */
  public static int elvotec_again_ad_top = 2131165365;

  public static int elvotec_gear_dialog_top_bg = 2131165366;

  public static int elvotec_iaa_dialog_top_bg = 2131165367;

  public static int elvotec_iaa_task_cur = 2131165368;

  public static int elvotec_iaa_task_finish = 2131165369;

  public static int elvotec_iaa_task_latter = 2131165370;

  public static int elvotec_ic_close = 2131165371;

  public static int elvotec_ic_close_iaa = 2131165372;

  public static int elvotec_ic_convert = 2131165373;

  public static int elvotec_ic_down = 2131165374;

  public static int elvotec_ic_operation_highlights_top = 2131165375;

  public static int elvotec_ic_push = 2131165376;

  public static int elvotec_ic_push_close = 2131165377;

  public static int elvotec_ic_share_wx_friend = 2131165378;

  public static int elvotec_ic_share_wx_friend_circle = 2131165379;

  public static int elvotec_icon_pendant_close = 2131165380;

  public static int elvotec_opera_ad_time_bg = 2131165381;

  public static int elvotec_opera_coupon_bg = 2131165382;

  public static int elvotec_opera_coupon_close = 2131165383;

  public static int elvotec_operation_coupon_bg = 2131165384;

  public static int elvotec_operation_coupon_btn = 2131165385;

  public static int elvotec_operation_coupon_close = 2131165386;

  public static int elvotec_operation_coupon_header = 2131165387;

  public static int elvotec_operation_gear_bg = 2131165388;

  public static int elvotec_opreation_book_bg = 2131165389;

  public static int elvotec_pendant_ad_time = 2131165390;

  public static int elvotec_play_ad_icon = 2131165391;

  /**
   * The three push icon fields take consecutive values, 2131165392 through 2131165394, and can be
   * told apart only by name.
   */
  public static int elvotec_push_icon_huawei = 2131165392;

  public static int elvotec_push_icon_mi = 2131165393;

  public static int elvotec_push_icon_vivo = 2131165394;

  public static int elvotec_recharge_channel_bg = 2131165395;

  public static int elvotec_recharge_clock = 2131165396;

  public static int elvotec_recharge_single_gear_dialog_comp_bg = 2131165397;

  public static int elvotec_recharge_xsyh = 2131165398;

  public static int elvotec_tag_mian = 2131165399;

  public static int elvotec_tag_mian2 = 2131165400;

  public static int elvotec_widget_permission_guide = 2131165401;

  /**
   * The jump from elvotec_widget_permission_guide (2131165401) to 2131165424 leaves 22 values
   * unlisted. Range checks such as "between the first bbase_ and last elvotec_ id" would not tell
   * the listed ids apart from the unlisted ones.
   */
  public static int btn_checkbox_checked_mtrl = 2131165424;

  /**
   * Static and animated checkbox entries alternate at consecutive values. Each animation id sits
   * directly after the static state it starts from: 2131165424 is followed by 2131165425.
   */
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165425;

  public static int btn_checkbox_unchecked_mtrl = 2131165426;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165427;

  public static int btn_radio_off_mtrl = 2131165428;

  public static int btn_radio_off_to_on_mtrl_animation = 2131165429;

  public static int btn_radio_on_mtrl = 2131165430;

  public static int btn_radio_on_to_off_mtrl_animation = 2131165431;

  /**
   * btn_radio_on_to_off_mtrl_animation is 2131165431, so the seven values 2131165432 through
   * 2131165438 have no field before this one.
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
   * design_ follows common_search_empty_icon with no gap, at 2131165454 and then 2131165455.
   */
  public static int design_fab_background = 2131165455;

  public static int design_ic_visibility = 2131165456;

  public static int design_ic_visibility_off = 2131165457;

  public static int design_password_eye = 2131165458;

  public static int design_snackbar_background = 2131165459;

  /**
   * design_snackbar_background is 2131165459, so sixteen values, 2131165460 through 2131165475,
   * are unlisted before this one.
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
   * dzui_shape_dot is 2131165484, so ten values, 2131165485 through 2131165494, are skipped.
   * 2131165496 is skipped again before the next field.
   */
  public static int ic_clock_black_24dp = 2131165495;

  public static int ic_keyboard_black_24dp = 2131165497;

  /**
   * ic_keyboard_black_24dp is 2131165497 and this is 2131165500, so 2131165498 and 2131165499 have
   * no field.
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
   * ic_pulltorefresh_arrow is 2131165507, so 2131165508 is unlisted.
   */
  public static int isb_indicator_rounded_corners = 2131165509;

  public static int isb_indicator_square_corners = 2131165510;

  public static int m3_appbar_background = 2131165511;

  /**
   * m3_appbar_background is 2131165511, so the three values 2131165512 through 2131165514 are
   * skipped.
   */
  public static int m3_popupmenu_background_overlay = 2131165515;

  public static int m3_radiobutton_ripple = 2131165516;

  public static int m3_selection_control_ripple = 2131165517;

  public static int m3_tabs_background = 2131165518;

  public static int m3_tabs_line_indicator = 2131165519;

  public static int m3_tabs_rounded_line_indicator = 2131165520;

  public static int m3_tabs_transparent_background = 2131165521;

  /**
   * m3_tabs_transparent_background ends its run at 2131165521, so twenty-six values, 2131165522
   * through 2131165547, are unlisted before this one.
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
   * The material_ run ends at 2131165557, leaving eleven values, 2131165558 through 2131165568,
   * without a field.
   */
  public static int mtrl_dialog_background = 2131165569;

  public static int mtrl_dropdown_arrow = 2131165570;

  public static int mtrl_ic_arrow_drop_down = 2131165571;

  public static int mtrl_ic_arrow_drop_up = 2131165572;

  public static int mtrl_ic_cancel = 2131165573;

  /**
   * mtrl_ic_cancel is 2131165573, so 2131165574 through 2131165576, three values, are skipped. One
   * more, 2131165578, is skipped before the next field.
   */
  public static int mtrl_ic_error = 2131165577;

  public static int mtrl_navigation_bar_item_background = 2131165579;

  public static int mtrl_popupmenu_background = 2131165580;

  public static int mtrl_popupmenu_background_overlay = 2131165581;

  /**
   * mtrl_popupmenu_background_overlay is 2131165581, so twelve values, 2131165582 through
   * 2131165593, are unlisted before this one.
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
   * notify_panel_notification_icon_bg is 2131165607 and this is 2131165676, so sixty-eight values
   * lie between them with no name here.
   */
  public static int push = 2131165676;

  /**
   * From push at 2131165676 to this at 2131165952 is a step of 276, so 275 values in between have
   * no field.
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
   * The recharge_ run ends at 2131165959 and this is 2131166167, a step of 208 that leaves 207
   * values unlisted.
   */
  public static int test_level_drawable = 2131166167;

  /**
   * The dark and light tooltip frames are adjacent, and the light one, 2131166169, is the largest
   * value in the table.
   */
  public static int tooltip_frame_dark = 2131166168;

  public static int tooltip_frame_light = 2131166169;

  /**
   * Empty and private, so no code outside the class can construct one, and the class holds no
   * per-instance data anyway.
   */
  private DrawableIds() {
  }
}
