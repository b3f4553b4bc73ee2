/*
 * Re-exports the personal module's layout resource ids from its R class as static ints with
 * matching names. Each value is a layout resource id that can be passed wherever Android expects
 * one, such as inflation; each is read from R once, when this class is first initialized, so every
 * constant equals its R field.
 */
package app.res2;

import com.dz.business.personal.R;

/**
 * Layout ids of the personal module, taken from the R class that aapt makes.
 */
public final class LayoutIds {
  /**
   * Private, so no code outside this class can create an instance.
   */
  private LayoutIds() {
  }

  /**
   * Activity, fragment, component and dialog layouts sit in one alphabetical list; the suffix of
   * each name is copied from R and does not say which class inflates it.
   */
  public static final int personal_aboutus_activity = R.layout.personal_aboutus_activity;
  public static final int personal_account_security_activity = R.layout.personal_account_security_activity;
  public static final int personal_activity_auto_renewal = R.layout.personal_activity_auto_renewal;
  public static final int personal_activity_center_activity = R.layout.personal_activity_center_activity;
  public static final int personal_activity_center_item_comp = R.layout.personal_activity_center_item_comp;
  public static final int personal_activity_free_read_timer = R.layout.personal_activity_free_read_timer;
  public static final int personal_activity_message_notification = R.layout.personal_activity_message_notification;
  public static final int personal_automatic_purchase_activity = R.layout.personal_automatic_purchase_activity;
  /**
   * personal_common_confirm_dialog_comp and personal_common_tips_dialog are separate resources;
   * passing one id where the other is meant inflates a different view tree, so views looked up by
   * id there may be absent.
   */
  public static final int personal_common_confirm_dialog_comp = R.layout.personal_common_confirm_dialog_comp;
  public static final int personal_common_tips_dialog = R.layout.personal_common_tips_dialog;
  public static final int personal_comp_free_read_timer_book = R.layout.personal_comp_free_read_timer_book;
  public static final int personal_comp_reading_stats = R.layout.personal_comp_reading_stats;
  public static final int personal_comp_reading_stats_time = R.layout.personal_comp_reading_stats_time;
  public static final int personal_comp_record_card = R.layout.personal_comp_record_card;
  public static final int personal_comp_record_card_book = R.layout.personal_comp_record_card_book;
  public static final int personal_continue_pay_comp = R.layout.personal_continue_pay_comp;
  public static final int personal_coupon_activity = R.layout.personal_coupon_activity;
  public static final int personal_coupon_fragment = R.layout.personal_coupon_fragment;
  public static final int personal_coupon_item = R.layout.personal_coupon_item;
  public static final int personal_coupon_role_dialog = R.layout.personal_coupon_role_dialog;
  public static final int personal_exit_account_dialog_comp = R.layout.personal_exit_account_dialog_comp;
  /**
   * The personal_fbk_ constants are separate layouts, each with its own id; an item layout such as
   * personal_fbk_problem_type_item_comp is a different resource from
   * personal_fbk_problem_type_comp.
   */
  public static final int personal_fbk_contact_information_comp = R.layout.personal_fbk_contact_information_comp;
  public static final int personal_fbk_problem_type_comp = R.layout.personal_fbk_problem_type_comp;
  public static final int personal_fbk_problem_type_item_comp = R.layout.personal_fbk_problem_type_item_comp;
  public static final int personal_fbk_upload_pictures_add_comp = R.layout.personal_fbk_upload_pictures_add_comp;
  public static final int personal_fbk_upload_pictures_comp = R.layout.personal_fbk_upload_pictures_comp;
  public static final int personal_fbk_upload_pictures_item_comp = R.layout.personal_fbk_upload_pictures_item_comp;
  public static final int personal_feedback_activity = R.layout.personal_feedback_activity;
  public static final int personal_fragment = R.layout.personal_fragment;
  public static final int personal_fragment_activity = R.layout.personal_fragment_activity;
  public static final int personal_fragment_header = R.layout.personal_fragment_header;
  public static final int personal_fragment_kandian = R.layout.personal_fragment_kandian;
  /**
   * The three personal_fragment_vip_ layouts are distinct resources; choosing among them is up to
   * the caller, since this class only holds the ids.
   */
  public static final int personal_fragment_vip_expired = R.layout.personal_fragment_vip_expired;
  public static final int personal_fragment_vip_normal = R.layout.personal_fragment_vip_normal;
  public static final int personal_fragment_vip_not = R.layout.personal_fragment_vip_not;
  public static final int personal_kd_consume_records_activity = R.layout.personal_kd_consume_records_activity;
  public static final int personal_kd_consume_records_comp = R.layout.personal_kd_consume_records_comp;
  public static final int personal_kd_obtian_records_activity = R.layout.personal_kd_obtian_records_activity;
  /**
   * personal_login_main_actiivty is spelled as its R field is; the right side must name the R
   * field exactly, while the left side can be renamed only together with every caller.
   */
  public static final int personal_login_account_info = R.layout.personal_login_account_info;
  public static final int personal_login_account_item = R.layout.personal_login_account_item;
  public static final int personal_login_account_selector = R.layout.personal_login_account_selector;
  public static final int personal_login_bind_uid_activity = R.layout.personal_login_bind_uid_activity;
  public static final int personal_login_btn_loading = R.layout.personal_login_btn_loading;
  public static final int personal_login_loading = R.layout.personal_login_loading;
  public static final int personal_login_main_actiivty = R.layout.personal_login_main_actiivty;
  public static final int personal_login_onekey = R.layout.personal_login_onekey;
  public static final int personal_login_onekey_privacy_tip = R.layout.personal_login_onekey_privacy_tip;
  public static final int personal_login_phone_code_input = R.layout.personal_login_phone_code_input;
  public static final int personal_login_way_panel = R.layout.personal_login_way_panel;
  public static final int personal_logout_confirm_dialog = R.layout.personal_logout_confirm_dialog;
  public static final int personal_logout_notice_activity = R.layout.personal_logout_notice_activity;
  public static final int personal_logout_success_activity = R.layout.personal_logout_success_activity;
  public static final int personal_my_account_activity = R.layout.personal_my_account_activity;
  public static final int personal_online_service_activity = R.layout.personal_online_service_activity;
  public static final int personal_order_setting_activity = R.layout.personal_order_setting_activity;
  public static final int personal_permission_guide_dialog_comp = R.layout.personal_permission_guide_dialog_comp;
  /**
   * personal_phone_verify_code and personal_telephone_num_dialog_comp are distinct layouts, and
   * each id inflates only its own file.
   */
  public static final int personal_phone_verify_code = R.layout.personal_phone_verify_code;
  public static final int personal_privacy_setting_activity = R.layout.personal_privacy_setting_activity;
  public static final int personal_read_prefer_activity = R.layout.personal_read_prefer_activity;
  public static final int personal_recharge_records_activity = R.layout.personal_recharge_records_activity;
  public static final int personal_records_item_comp = R.layout.personal_records_item_comp;
  public static final int personal_request_permission_comp = R.layout.personal_request_permission_comp;
  public static final int personal_setting_activity = R.layout.personal_setting_activity;
  /**
   * The six personal_setting_item_style layouts carry their number in the name; the ids are
   * assigned by the resource build, so code should map a style number to its constant explicitly
   * rather than assume the ids are consecutive.
   */
  public static final int personal_setting_item_style1_comp = R.layout.personal_setting_item_style1_comp;
  public static final int personal_setting_item_style2_comp = R.layout.personal_setting_item_style2_comp;
  public static final int personal_setting_item_style3_comp = R.layout.personal_setting_item_style3_comp;
  public static final int personal_setting_item_style4_comp = R.layout.personal_setting_item_style4_comp;
  public static final int personal_setting_item_style5_comp = R.layout.personal_setting_item_style5_comp;
  public static final int personal_setting_item_style6_comp = R.layout.personal_setting_item_style6_comp;
  public static final int personal_telephone_num_dialog_comp = R.layout.personal_telephone_num_dialog_comp;
  /**
   * The list is in alphabetical order, ending at personal_wechat_login; a new layout belongs in
   * its sorted place.
   */
  public static final int personal_wechat_login = R.layout.personal_wechat_login;
}
