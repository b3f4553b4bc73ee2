/*
 * Re-exports string resource ids from the personal module's R class as static ints of the same
 * names. Each value is an id that must be resolved through Context.getString or Resources before
 * it is shown, since showing the int itself would print a number. Values are fixed when StringRes
 * is first initialized.
 */
package app.res2;

import com.dz.business.personal.R;

/**
 * String ids used by the personal module, taken from the R class that aapt makes.
 */
public final class StringRes {
  /**
   * Private, so no code outside this class can create an instance.
   */
  private StringRes() {
  }

  /**
   * app_name is the only constant without the personal_ prefix, yet it comes from the same
   * imported R class as the rest.
   */
  public static final int app_name = R.string.app_name;
  public static final int personal_activity_time = R.string.personal_activity_time;
  /**
   * Several strings come in pairs whose second name adds _dec or _subtitle, such as
   * personal_allow_camera_permissions and personal_allow_camera_permissions_dec; each is a
   * separate resource with its own id.
   */
  public static final int personal_allow_camera_permissions = R.string.personal_allow_camera_permissions;
  public static final int personal_allow_camera_permissions_dec = R.string.personal_allow_camera_permissions_dec;
  public static final int personal_auto_renew_setting = R.string.personal_auto_renew_setting;
  public static final int personal_automatic_purchase = R.string.personal_automatic_purchase;
  public static final int personal_bold_authority = R.string.personal_bold_authority;
  public static final int personal_bold_to_open = R.string.personal_bold_to_open;
  public static final int personal_briefly_explain_your_problem = R.string.personal_briefly_explain_your_problem;
  public static final int personal_camera_permissions = R.string.personal_camera_permissions;
  public static final int personal_camera_permissions_subtitle = R.string.personal_camera_permissions_subtitle;
  public static final int personal_cancel_auto_purchase_chapter = R.string.personal_cancel_auto_purchase_chapter;
  public static final int personal_cancel_continuous_payment = R.string.personal_cancel_continuous_payment;
  public static final int personal_child_protection = R.string.personal_child_protection;
  /**
   * personal_close_continuous_monthly_subscription and personal_close_monthly_subscription are
   * different strings, and picking one never falls back to the other.
   */
  public static final int personal_close_continuous_monthly_subscription = R.string.personal_close_continuous_monthly_subscription;
  public static final int personal_close_monthly_subscription = R.string.personal_close_monthly_subscription;
  public static final int personal_close_push = R.string.personal_close_push;
  public static final int personal_close_push_dec = R.string.personal_close_push_dec;
  public static final int personal_closed = R.string.personal_closed;
  public static final int personal_complaint = R.string.personal_complaint;
  /**
   * personal_complaint_type_error and personal_feedback_type_error are separate strings with
   * separate ids, as are personal_problem_complaint_type and personal_problem_type.
   */
  public static final int personal_complaint_type_error = R.string.personal_complaint_type_error;
  public static final int personal_contact_customer_service = R.string.personal_contact_customer_service;
  /**
   * personal_convention_on_civilizatio keeps its R spelling, because the right side has to name
   * the R field exactly or the file won't compile.
   */
  public static final int personal_convention_on_civilizatio = R.string.personal_convention_on_civilizatio;
  public static final int personal_current_version = R.string.personal_current_version;
  public static final int personal_customer_service_telephone_numbers = R.string.personal_customer_service_telephone_numbers;
  public static final int personal_failed_to_jump_to_permission_page = R.string.personal_failed_to_jump_to_permission_page;
  public static final int personal_feedback = R.string.personal_feedback;
  public static final int personal_feedback_phone_number_error = R.string.personal_feedback_phone_number_error;
  public static final int personal_feedback_picture_overrun_tips = R.string.personal_feedback_picture_overrun_tips;
  public static final int personal_feedback_submit_failed = R.string.personal_feedback_submit_failed;
  public static final int personal_feedback_submit_success = R.string.personal_feedback_submit_success;
  public static final int personal_feedback_type_error = R.string.personal_feedback_type_error;
  public static final int personal_female = R.string.personal_female;
  public static final int personal_got_it = R.string.personal_got_it;
  public static final int personal_information_list = R.string.personal_information_list;
  public static final int personal_login_params_error = R.string.personal_login_params_error;
  public static final int personal_logoff_protocol_hint = R.string.personal_logoff_protocol_hint;
  public static final int personal_male = R.string.personal_male;
  public static final int personal_message_notification = R.string.personal_message_notification;
  public static final int personal_my_read_prefer = R.string.personal_my_read_prefer;
  /**
   * personal_network_error is one shared id, so every place that shows it displays the same
   * resource text, and changing that text changes it everywhere.
   */
  public static final int personal_network_error = R.string.personal_network_error;
  public static final int personal_no_more_events = R.string.personal_no_more_events;
  public static final int personal_not_find_gallery = R.string.personal_not_find_gallery;
  public static final int personal_not_open = R.string.personal_not_open;
  public static final int personal_opened = R.string.personal_opened;
  public static final int personal_order_setting = R.string.personal_order_setting;
  public static final int personal_personalized_ad = R.string.personal_personalized_ad;
  public static final int personal_personalized_design = R.string.personal_personalized_design;
  public static final int personal_privacy_agreement = R.string.personal_privacy_agreement;
  public static final int personal_privacy_settings = R.string.personal_privacy_settings;
  public static final int personal_problem_complaint_type = R.string.personal_problem_complaint_type;
  public static final int personal_problem_type = R.string.personal_problem_type;
  public static final int personal_push_notification = R.string.personal_push_notification;
  public static final int personal_quantity = R.string.personal_quantity;
  public static final int personal_recommendation_ad_title = R.string.personal_recommendation_ad_title;
  public static final int personal_recommendation_sub_title = R.string.personal_recommendation_sub_title;
  public static final int personal_request_store_permission = R.string.personal_request_store_permission;
  public static final int personal_request_store_permission_dec = R.string.personal_request_store_permission_dec;
  public static final int personal_share_list = R.string.personal_share_list;
  public static final int personal_storage_permissions = R.string.personal_storage_permissions;
  public static final int personal_storage_permissions_subtitle = R.string.personal_storage_permissions_subtitle;
  public static final int personal_super_vip_service_agreement = R.string.personal_super_vip_service_agreement;
  public static final int personal_super_vip_service_integrated = R.string.personal_super_vip_service_integrated;
  public static final int personal_teenager_mode = R.string.personal_teenager_mode;
  /**
   * The list stays alphabetical by name, ending at personal_user_agreement; a new string belongs
   * in its sorted place and must already exist in the personal module's R.
   */
  public static final int personal_user_agreement = R.string.personal_user_agreement;
}
