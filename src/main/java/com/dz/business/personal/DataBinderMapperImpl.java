/*
 * Turns an inflated root view, or a set of root views, plus an Android layout resource id into the
 * matching ViewDataBinding object for the 69 personal_* layouts of this package, and answers the
 * reverse and auxiliary lookups of the DataBinderMapper contract. A binding request first passes
 * through INTERNAL_LAYOUT_ID_LOOKUP, which converts the resource id into a local index from 1 to
 * 69. The single-view path then picks createBindingGroup1 or createBindingGroup2 in blocks of 50,
 * and the chosen switch checks the root's tag string before calling the binding constructor. The
 * View[] path keeps its own switch for the nine layouts built from an array of roots. getLayoutId
 * goes the other way, from tag string to resource id, through InnerLayoutIdLookup, while
 * convertBrIdToString reads InnerBrLookup; all three tables are filled in static initializers, and
 * their index numbers, case labels and tag strings must agree.
 */
package com.dz.business.personal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.databinding.PersonalAboutusActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalAccountSecurityActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityAutoRenewalBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityCenterActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityCenterItemCompBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityFreeReadTimerBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityMessageNotificationBindingImpl;
import com.dz.business.personal.databinding.PersonalAutomaticPurchaseActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalCommonConfirmDialogCompBindingImpl;
import com.dz.business.personal.databinding.PersonalCommonTipsDialogBindingImpl;
import com.dz.business.personal.databinding.PersonalCompFreeReadTimerBookBindingImpl;
import com.dz.business.personal.databinding.PersonalCompReadingStatsBindingImpl;
import com.dz.business.personal.databinding.PersonalCompReadingStatsTimeBindingImpl;
import com.dz.business.personal.databinding.PersonalCompRecordCardBindingImpl;
import com.dz.business.personal.databinding.PersonalCompRecordCardBookBindingImpl;
import com.dz.business.personal.databinding.PersonalContinuePayCompBindingImpl;
import com.dz.business.personal.databinding.PersonalCouponActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalCouponFragmentBindingImpl;
import com.dz.business.personal.databinding.PersonalCouponItemBindingImpl;
import com.dz.business.personal.databinding.PersonalCouponRoleDialogBindingImpl;
import com.dz.business.personal.databinding.PersonalExitAccountDialogCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkContactInformationCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkProblemTypeCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkProblemTypeItemCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesAddCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesItemCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFeedbackActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentHeaderBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentKandianBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentVipExpiredBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentVipNormalBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentVipNotBindingImpl;
import com.dz.business.personal.databinding.PersonalKdConsumeRecordsActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalKdConsumeRecordsCompBindingImpl;
import com.dz.business.personal.databinding.PersonalKdObtianRecordsActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginAccountInfoBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginAccountItemBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginAccountSelectorBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginBindUidActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginMainActiivtyBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginOnekeyBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginOnekeyPrivacyTipBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginPhoneCodeInputBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginWayPanelBindingImpl;
import com.dz.business.personal.databinding.PersonalLogoutConfirmDialogBindingImpl;
import com.dz.business.personal.databinding.PersonalLogoutNoticeActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalLogoutSuccessActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalMyAccountActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalOnlineServiceActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalOrderSettingActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalPermissionGuideDialogCompBindingImpl;
import com.dz.business.personal.databinding.PersonalPhoneVerifyCodeBindingImpl;
import com.dz.business.personal.databinding.PersonalPrivacySettingActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalReadPreferActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalRechargeRecordsActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalRecordsItemCompBindingImpl;
import com.dz.business.personal.databinding.PersonalRequestPermissionCompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle1CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle2CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle3CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle4CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle5CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle6CompBindingImpl;
import com.dz.business.personal.databinding.PersonalTelephoneNumDialogCompBindingImpl;
import com.dz.business.personal.databinding.PersonalWechatLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res2.LayoutIds;

/**
 * Answers only for layouts listed in its own tables and returns null for every other layout id,
 * while collectDependencies hands back the mappers of other modules. A caller that consults
 * several mappers can read null as "not handled here" and try the next one, which is why unknown
 * ids never throw in this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids from LayoutIds and values are local indexes 1 to 69.
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 is reserved as the "not in this
   * module" answer and no layout may be given index 0. The initial capacity of 69 equals the
   * number of put calls below. Each index must match the case label that builds its binding in
   * createBindingGroup1, createBindingGroup2 and, for array-rooted layouts, the View[]
   * getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Indexes run without gaps from 1 here to 69 at the end, in layout-name order. Inserting a
    // layout in the middle means renumbering every later entry and every later case label; because
    // getDataBinder splits work by these numbers, an index pushed past 50 also moves its case from
    // createBindingGroup1 to createBindingGroup2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_aboutus_activity, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_account_security_activity, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_activity_auto_renewal, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_activity_center_activity, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_activity_center_item_comp, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_activity_free_read_timer, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_activity_message_notification, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_automatic_purchase_activity, 8);
    // Index 9 is the first of the layouts whose bindings are built from an array of root views;
    // 10, 11, 15, 16, 20, 21, 48 and 68 are the others, and all nine also have cases in the View[]
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_common_confirm_dialog_comp, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_common_tips_dialog, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_comp_free_read_timer_book, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_comp_reading_stats, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_comp_reading_stats_time, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_comp_record_card, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_comp_record_card_book, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_continue_pay_comp, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_coupon_activity, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_coupon_fragment, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_coupon_item, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_coupon_role_dialog, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_exit_account_dialog_comp, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_fbk_contact_information_comp, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_fbk_problem_type_comp, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_fbk_problem_type_item_comp, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_fbk_upload_pictures_add_comp, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_fbk_upload_pictures_comp, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_fbk_upload_pictures_item_comp, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_feedback_activity, 28);
    // personal_fragment takes 29 and personal_fragment_activity takes 30, although the import list
    // names the activity binding first; only these numbers decide which case builds which binding,
    // and import order has no effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_fragment, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_fragment_activity, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_fragment_header, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_fragment_kandian, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_fragment_vip_expired, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_fragment_vip_normal, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_fragment_vip_not, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_kd_consume_records_activity, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_kd_consume_records_comp, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_kd_obtian_records_activity, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_login_account_info, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_login_account_item, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_login_account_selector, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_login_bind_uid_activity, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_login_main_actiivty, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_login_onekey, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_login_onekey_privacy_tip, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_login_phone_code_input, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_login_way_panel, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_logout_confirm_dialog, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_logout_notice_activity, 49);
    // Index 50 is the last one the first group handles: (50 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_logout_success_activity, 50);
    // Index 51 opens the second group: (51 - 1) / 50 = 1, so from here on bindings come from
    // createBindingGroup2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_my_account_activity, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_online_service_activity, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_order_setting_activity, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_permission_guide_dialog_comp, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_phone_verify_code, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_privacy_setting_activity, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_read_prefer_activity, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_recharge_records_activity, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_records_item_comp, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_request_permission_comp, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_setting_activity, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_setting_item_style1_comp, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_setting_item_style2_comp, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_setting_item_style3_comp, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_setting_item_style4_comp, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_setting_item_style5_comp, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_setting_item_style6_comp, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_telephone_num_dialog_comp, 68);
    // 69 is the highest index; (69 - 1) / 50 = 1, so up to index 100 still lands in group 1, while
    // index 101 would give (101 - 1) / 50 = 2, which has no case in getDataBinder and would end in
    // a null result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_wechat_login, 69);
  }

  /**
   * Builds the binding for one inflated root view. An id this module does not know maps to 0 and
   * the method returns null without touching the view. For a known layout the tag must be present,
   * and the index picks the factory: personal_coupon_item gives 19, (19 - 1) / 50 = 0, so
   * createBindingGroup1 runs; personal_setting_activity gives 61, (61 - 1) / 50 = 1, so
   * createBindingGroup2 runs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the id was registered in the static block; 0 is what SparseIntArray
    // returns for anything else.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other modules'
      // layouts are never inspected.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is treated as an error rather than as unknown;
      // the RuntimeException stops binding instead of returning null, which would suggest that
      // another mapper should try.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per factory method
      int group1;
      // Integer division maps indexes 1 to 50 to 0 and 51 to 100 to 1; subtracting 1 first keeps
      // 50 in the first group, since 50 / 50 alone would be 1.
      group1 = (localizedLayoutId - 1) / 50;
      // There is no default branch: a group number with no case, which the current 69 indexes
      // never produce, falls through to the null return below.
      switch(group1) {
        case 0: {
          // Indexes 1 to 50, for example 29 for personal_fragment.
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Indexes 51 to 69, for example 69 for personal_wechat_login.
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids absent from INTERNAL_LAYOUT_ID_LOOKUP and for any group number without a
    // case.
    return null;
  }

  /**
   * Creates bindings for local indexes 1 to 50; xmlLayoutId here is the index from
   * INTERNAL_LAYOUT_ID_LOOKUP, not a resource id. Every case follows one pattern: compare the tag
   * with the exact layout/<name>_0 string for its layout, construct the binding on a match,
   * otherwise throw IllegalArgumentException naming the layout and echoing the tag. The string
   * literal is the receiver of equals, so a tag of another type simply fails the match. The method
   * is public and final, so direct callers meet the same checks.
   */
  public final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view,
      int xmlLayoutId, Object tag) {
    // Cases are matched by value; an index outside 1 to 50 skips all of them.
    switch(xmlLayoutId) {
      case 1: {
        // The tag must match exactly, case and suffix included; the same strings are the keys of
        // InnerLayoutIdLookup, so changing one here needs the same change there.
        if ("layout/personal_aboutus_activity_0".equals(tag)) {
          return new PersonalAboutusActivityBindingImpl(component, view);
        }
        // A wrong tag on a known layout ends in an exception that shows the received value; for
        // example a root tagged layout/personal_coupon_item_0 but requested as
        // personal_aboutus_activity fails here instead of getting a binding of the wrong class.
        throw new IllegalArgumentException("The tag for personal_aboutus_activity is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/personal_account_security_activity_0".equals(tag)) {
          return new PersonalAccountSecurityActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_account_security_activity is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/personal_activity_auto_renewal_0".equals(tag)) {
          return new PersonalActivityAutoRenewalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_activity_auto_renewal is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/personal_activity_center_activity_0".equals(tag)) {
          return new PersonalActivityCenterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_activity_center_activity is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/personal_activity_center_item_comp_0".equals(tag)) {
          return new PersonalActivityCenterItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_activity_center_item_comp is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/personal_activity_free_read_timer_0".equals(tag)) {
          return new PersonalActivityFreeReadTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_activity_free_read_timer is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/personal_activity_message_notification_0".equals(tag)) {
          return new PersonalActivityMessageNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_activity_message_notification is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/personal_automatic_purchase_activity_0".equals(tag)) {
          return new PersonalAutomaticPurchaseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_automatic_purchase_activity is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/personal_common_confirm_dialog_comp_0".equals(tag)) {
          // This binding is built through its View[] constructor, so the single root is wrapped in
          // a one-element array; the View[] getDataBinder reaches the same class with the caller's
          // own array.
          return new PersonalCommonConfirmDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_common_confirm_dialog_comp is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/personal_common_tips_dialog_0".equals(tag)) {
          return new PersonalCommonTipsDialogBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_common_tips_dialog is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/personal_comp_free_read_timer_book_0".equals(tag)) {
          return new PersonalCompFreeReadTimerBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_comp_free_read_timer_book is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/personal_comp_reading_stats_0".equals(tag)) {
          // Index 12 goes back to the single-view constructor; whether a case wraps the view
          // depends on which constructor form its binding class is called with, not on its
          // position in the list.
          return new PersonalCompReadingStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_comp_reading_stats is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/personal_comp_reading_stats_time_0".equals(tag)) {
          return new PersonalCompReadingStatsTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_comp_reading_stats_time is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/personal_comp_record_card_0".equals(tag)) {
          return new PersonalCompRecordCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_comp_record_card is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/personal_comp_record_card_book_0".equals(tag)) {
          // Index 15 also uses the array form, while its neighbour 14, personal_comp_record_card,
          // takes the plain view.
          return new PersonalCompRecordCardBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_comp_record_card_book is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/personal_continue_pay_comp_0".equals(tag)) {
          return new PersonalContinuePayCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_continue_pay_comp is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/personal_coupon_activity_0".equals(tag)) {
          return new PersonalCouponActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_coupon_activity is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/personal_coupon_fragment_0".equals(tag)) {
          return new PersonalCouponFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_coupon_fragment is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/personal_coupon_item_0".equals(tag)) {
          return new PersonalCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_coupon_item is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/personal_coupon_role_dialog_0".equals(tag)) {
          // Indexes 20 and 21 wrap the view in an array, like 9, 10, 11, 15 and 16 before them.
          return new PersonalCouponRoleDialogBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_coupon_role_dialog is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/personal_exit_account_dialog_comp_0".equals(tag)) {
          return new PersonalExitAccountDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_exit_account_dialog_comp is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/personal_fbk_contact_information_comp_0".equals(tag)) {
          return new PersonalFbkContactInformationCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_contact_information_comp is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/personal_fbk_problem_type_comp_0".equals(tag)) {
          return new PersonalFbkProblemTypeCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_problem_type_comp is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/personal_fbk_problem_type_item_comp_0".equals(tag)) {
          return new PersonalFbkProblemTypeItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_problem_type_item_comp is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/personal_fbk_upload_pictures_add_comp_0".equals(tag)) {
          return new PersonalFbkUploadPicturesAddCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_upload_pictures_add_comp is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/personal_fbk_upload_pictures_comp_0".equals(tag)) {
          return new PersonalFbkUploadPicturesCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_upload_pictures_comp is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/personal_fbk_upload_pictures_item_comp_0".equals(tag)) {
          return new PersonalFbkUploadPicturesItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_upload_pictures_item_comp is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/personal_feedback_activity_0".equals(tag)) {
          return new PersonalFeedbackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_feedback_activity is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/personal_fragment_0".equals(tag)) {
          return new PersonalFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/personal_fragment_activity_0".equals(tag)) {
          return new PersonalFragmentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_activity is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/personal_fragment_header_0".equals(tag)) {
          return new PersonalFragmentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_header is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/personal_fragment_kandian_0".equals(tag)) {
          return new PersonalFragmentKandianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_kandian is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/personal_fragment_vip_expired_0".equals(tag)) {
          return new PersonalFragmentVipExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_vip_expired is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/personal_fragment_vip_normal_0".equals(tag)) {
          return new PersonalFragmentVipNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_vip_normal is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/personal_fragment_vip_not_0".equals(tag)) {
          return new PersonalFragmentVipNotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_vip_not is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/personal_kd_consume_records_activity_0".equals(tag)) {
          return new PersonalKdConsumeRecordsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_kd_consume_records_activity is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/personal_kd_consume_records_comp_0".equals(tag)) {
          return new PersonalKdConsumeRecordsCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_kd_consume_records_comp is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/personal_kd_obtian_records_activity_0".equals(tag)) {
          return new PersonalKdObtianRecordsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_kd_obtian_records_activity is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/personal_login_account_info_0".equals(tag)) {
          return new PersonalLoginAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_account_info is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/personal_login_account_item_0".equals(tag)) {
          return new PersonalLoginAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_account_item is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/personal_login_account_selector_0".equals(tag)) {
          return new PersonalLoginAccountSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_account_selector is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/personal_login_bind_uid_activity_0".equals(tag)) {
          return new PersonalLoginBindUidActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_bind_uid_activity is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/personal_login_main_actiivty_0".equals(tag)) {
          return new PersonalLoginMainActiivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_main_actiivty is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/personal_login_onekey_0".equals(tag)) {
          return new PersonalLoginOnekeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_onekey is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/personal_login_onekey_privacy_tip_0".equals(tag)) {
          return new PersonalLoginOnekeyPrivacyTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_onekey_privacy_tip is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/personal_login_phone_code_input_0".equals(tag)) {
          return new PersonalLoginPhoneCodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_phone_code_input is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/personal_login_way_panel_0".equals(tag)) {
          return new PersonalLoginWayPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_way_panel is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/personal_logout_confirm_dialog_0".equals(tag)) {
          // 48 is the last array-form layout in the first group; the remaining one, 68, sits in
          // createBindingGroup2.
          return new PersonalLogoutConfirmDialogBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_logout_confirm_dialog is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/personal_logout_notice_activity_0".equals(tag)) {
          return new PersonalLogoutNoticeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_logout_notice_activity is invalid. Received: " + tag);
      }
      case 50: {
        // Case 50 closes the range this method serves; index 51 goes to createBindingGroup2
        // through getDataBinder.
        if ("layout/personal_logout_success_activity_0".equals(tag)) {
          return new PersonalLogoutSuccessActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_logout_success_activity is invalid. Received: " + tag);
      }
    }
    // Only an index outside 1 to 50 arrives here; getDataBinder never sends one, but a direct
    // caller of this public method gets null rather than an exception.
    return null;
  }

  /**
   * Same tag-check-then-construct pattern for local indexes 51 to 69, chosen when (index - 1) / 50
   * equals 1. A layout numbered from 70 up to 100 would need its case in this switch, since
   * getDataBinder sends those indexes here.
   */
  public final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view,
      int xmlLayoutId, Object tag) {
    switch(xmlLayoutId) {
      case 51: {
        if ("layout/personal_my_account_activity_0".equals(tag)) {
          return new PersonalMyAccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_my_account_activity is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/personal_online_service_activity_0".equals(tag)) {
          return new PersonalOnlineServiceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_online_service_activity is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/personal_order_setting_activity_0".equals(tag)) {
          return new PersonalOrderSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_order_setting_activity is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/personal_permission_guide_dialog_comp_0".equals(tag)) {
          return new PersonalPermissionGuideDialogCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_permission_guide_dialog_comp is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/personal_phone_verify_code_0".equals(tag)) {
          return new PersonalPhoneVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_phone_verify_code is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/personal_privacy_setting_activity_0".equals(tag)) {
          return new PersonalPrivacySettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_privacy_setting_activity is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/personal_read_prefer_activity_0".equals(tag)) {
          return new PersonalReadPreferActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_read_prefer_activity is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/personal_recharge_records_activity_0".equals(tag)) {
          return new PersonalRechargeRecordsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_recharge_records_activity is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/personal_records_item_comp_0".equals(tag)) {
          return new PersonalRecordsItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_records_item_comp is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/personal_request_permission_comp_0".equals(tag)) {
          return new PersonalRequestPermissionCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_request_permission_comp is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/personal_setting_activity_0".equals(tag)) {
          return new PersonalSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_activity is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/personal_setting_item_style1_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle1CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style1_comp is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/personal_setting_item_style2_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle2CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style2_comp is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/personal_setting_item_style3_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle3CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style3_comp is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/personal_setting_item_style4_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle4CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style4_comp is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/personal_setting_item_style5_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle5CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style5_comp is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/personal_setting_item_style6_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle6CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style6_comp is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/personal_telephone_num_dialog_comp_0".equals(tag)) {
          // 68 is the only layout in this group built through the array constructor, matching its
          // case in the View[] getDataBinder.
          return new PersonalTelephoneNumDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_telephone_num_dialog_comp is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/personal_wechat_login_0".equals(tag)) {
          return new PersonalWechatLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_wechat_login is invalid. Received: " + tag);
      }
    }
    // Reached for an index outside 51 to 69, which includes anything from 70 upward until a case
    // is added.
    return null;
  }

  /**
   * Builds a binding from several root views. Null or empty input returns null before any lookup.
   * Only the nine layouts whose bindings take a View[] have cases here; any other known layout
   * returns null, even though the single-view overload would build it. Example:
   * personal_coupon_item maps to 19, which has no case below, so the result is null, while
   * personal_logout_confirm_dialog maps to 48 and gets PersonalLogoutConfirmDialogBindingImpl
   * built from the whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check guards views[0] below; an empty array would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-index lookup as the single-view overload, with 0 meaning the layout is
    // not in this module; no grouping by 50 is done here since the switch has only nine cases.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read and checked, and the remaining elements are passed to
      // the constructor as they are; views[0] must be non-null because getTag is called on it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases are listed 15, 16, 20, 21, 48, 68 and then 9, 10, 11; a Java switch matches by
      // value, so this order does not change which branch runs.
      switch(localizedLayoutId) {
        case 15: {
          if ("layout/personal_comp_record_card_book_0".equals(tag)) {
            // The caller's array is passed on directly to the binding constructor.
            return new PersonalCompRecordCardBookBindingImpl(component, views);
          }
          // Same tag rule as the single-view path: a known array-form layout with a wrong tag
          // throws rather than returning null.
          throw new IllegalArgumentException("The tag for personal_comp_record_card_book is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/personal_continue_pay_comp_0".equals(tag)) {
            return new PersonalContinuePayCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_continue_pay_comp is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/personal_coupon_role_dialog_0".equals(tag)) {
            return new PersonalCouponRoleDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_coupon_role_dialog is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/personal_exit_account_dialog_comp_0".equals(tag)) {
            return new PersonalExitAccountDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_exit_account_dialog_comp is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/personal_logout_confirm_dialog_0".equals(tag)) {
            return new PersonalLogoutConfirmDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_logout_confirm_dialog is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/personal_telephone_num_dialog_comp_0".equals(tag)) {
            return new PersonalTelephoneNumDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_telephone_num_dialog_comp is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/personal_common_confirm_dialog_comp_0".equals(tag)) {
            return new PersonalCommonConfirmDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_common_confirm_dialog_comp is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/personal_common_tips_dialog_0".equals(tag)) {
            return new PersonalCommonTipsDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_common_tips_dialog is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/personal_comp_free_read_timer_book_0".equals(tag)) {
            return new PersonalCompFreeReadTimerBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_comp_free_read_timer_book is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for known layouts that have no array case above.
    return null;
  }

  /**
   * Maps a root view's tag string back to its layout resource id, the reverse of the tag checks in
   * the factory methods. The result is a LayoutIds value, the kind getDataBinder accepts, not the
   * local 1 to 69 index. A null tag and a tag missing from InnerLayoutIdLookup both give 0.
   * Example: layout/personal_wechat_login_0 returns LayoutIds.personal_wechat_login.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 straight away, without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values; checking for null before unboxing turns a missing key into 0
    // instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding variable id. InnerBrLookup holds only id 0, so 0 returns _all
   * and every other id returns null, which is what SparseArray.get gives for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules this one relies on, eight in all. Each call builds new
   * mapper instances, and the list order is the order of the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight add calls, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry comes from the androidx data binding library's base adapters; the other
    // seven are per-module mappers under com.dz.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table behind convertBrIdToString, filled once when the class is first loaded.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so the capacity of 1 is exact.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table behind getLayoutId, from tag string to layout resource id. It holds the same 69 layouts
   * as INTERNAL_LAYOUT_ID_LOOKUP and its keys are the exact strings the factory methods compare
   * tags against, so adding or renaming a layout means editing this map, the index table and the
   * matching switch case together. With capacity 69 a HashMap starts with 128 buckets and a resize
   * threshold of 96 at the default 0.75 load factor, so all 69 entries fit without rehashing.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key follows the layout/<layout name>_0 form and each value is the LayoutIds constant
      // of the same layout name.
      sKeys.put("layout/personal_aboutus_activity_0", LayoutIds.personal_aboutus_activity);
      sKeys.put("layout/personal_account_security_activity_0", LayoutIds.personal_account_security_activity);
      sKeys.put("layout/personal_activity_auto_renewal_0", LayoutIds.personal_activity_auto_renewal);
      sKeys.put("layout/personal_activity_center_activity_0", LayoutIds.personal_activity_center_activity);
      sKeys.put("layout/personal_activity_center_item_comp_0", LayoutIds.personal_activity_center_item_comp);
      sKeys.put("layout/personal_activity_free_read_timer_0", LayoutIds.personal_activity_free_read_timer);
      sKeys.put("layout/personal_activity_message_notification_0", LayoutIds.personal_activity_message_notification);
      sKeys.put("layout/personal_automatic_purchase_activity_0", LayoutIds.personal_automatic_purchase_activity);
      sKeys.put("layout/personal_common_confirm_dialog_comp_0", LayoutIds.personal_common_confirm_dialog_comp);
      sKeys.put("layout/personal_common_tips_dialog_0", LayoutIds.personal_common_tips_dialog);
      sKeys.put("layout/personal_comp_free_read_timer_book_0", LayoutIds.personal_comp_free_read_timer_book);
      sKeys.put("layout/personal_comp_reading_stats_0", LayoutIds.personal_comp_reading_stats);
      sKeys.put("layout/personal_comp_reading_stats_time_0", LayoutIds.personal_comp_reading_stats_time);
      sKeys.put("layout/personal_comp_record_card_0", LayoutIds.personal_comp_record_card);
      sKeys.put("layout/personal_comp_record_card_book_0", LayoutIds.personal_comp_record_card_book);
      sKeys.put("layout/personal_continue_pay_comp_0", LayoutIds.personal_continue_pay_comp);
      sKeys.put("layout/personal_coupon_activity_0", LayoutIds.personal_coupon_activity);
      sKeys.put("layout/personal_coupon_fragment_0", LayoutIds.personal_coupon_fragment);
      sKeys.put("layout/personal_coupon_item_0", LayoutIds.personal_coupon_item);
      sKeys.put("layout/personal_coupon_role_dialog_0", LayoutIds.personal_coupon_role_dialog);
      sKeys.put("layout/personal_exit_account_dialog_comp_0", LayoutIds.personal_exit_account_dialog_comp);
      sKeys.put("layout/personal_fbk_contact_information_comp_0", LayoutIds.personal_fbk_contact_information_comp);
      sKeys.put("layout/personal_fbk_problem_type_comp_0", LayoutIds.personal_fbk_problem_type_comp);
      sKeys.put("layout/personal_fbk_problem_type_item_comp_0", LayoutIds.personal_fbk_problem_type_item_comp);
      sKeys.put("layout/personal_fbk_upload_pictures_add_comp_0", LayoutIds.personal_fbk_upload_pictures_add_comp);
      sKeys.put("layout/personal_fbk_upload_pictures_comp_0", LayoutIds.personal_fbk_upload_pictures_comp);
      sKeys.put("layout/personal_fbk_upload_pictures_item_comp_0", LayoutIds.personal_fbk_upload_pictures_item_comp);
      sKeys.put("layout/personal_feedback_activity_0", LayoutIds.personal_feedback_activity);
      // personal_fragment_0 and personal_fragment_activity_0 are separate keys; HashMap compares
      // whole strings, so a tag for one never matches the other.
      sKeys.put("layout/personal_fragment_0", LayoutIds.personal_fragment);
      sKeys.put("layout/personal_fragment_activity_0", LayoutIds.personal_fragment_activity);
      sKeys.put("layout/personal_fragment_header_0", LayoutIds.personal_fragment_header);
      sKeys.put("layout/personal_fragment_kandian_0", LayoutIds.personal_fragment_kandian);
      sKeys.put("layout/personal_fragment_vip_expired_0", LayoutIds.personal_fragment_vip_expired);
      sKeys.put("layout/personal_fragment_vip_normal_0", LayoutIds.personal_fragment_vip_normal);
      sKeys.put("layout/personal_fragment_vip_not_0", LayoutIds.personal_fragment_vip_not);
      sKeys.put("layout/personal_kd_consume_records_activity_0", LayoutIds.personal_kd_consume_records_activity);
      sKeys.put("layout/personal_kd_consume_records_comp_0", LayoutIds.personal_kd_consume_records_comp);
      sKeys.put("layout/personal_kd_obtian_records_activity_0", LayoutIds.personal_kd_obtian_records_activity);
      sKeys.put("layout/personal_login_account_info_0", LayoutIds.personal_login_account_info);
      sKeys.put("layout/personal_login_account_item_0", LayoutIds.personal_login_account_item);
      sKeys.put("layout/personal_login_account_selector_0", LayoutIds.personal_login_account_selector);
      sKeys.put("layout/personal_login_bind_uid_activity_0", LayoutIds.personal_login_bind_uid_activity);
      sKeys.put("layout/personal_login_main_actiivty_0", LayoutIds.personal_login_main_actiivty);
      sKeys.put("layout/personal_login_onekey_0", LayoutIds.personal_login_onekey);
      sKeys.put("layout/personal_login_onekey_privacy_tip_0", LayoutIds.personal_login_onekey_privacy_tip);
      sKeys.put("layout/personal_login_phone_code_input_0", LayoutIds.personal_login_phone_code_input);
      sKeys.put("layout/personal_login_way_panel_0", LayoutIds.personal_login_way_panel);
      sKeys.put("layout/personal_logout_confirm_dialog_0", LayoutIds.personal_logout_confirm_dialog);
      sKeys.put("layout/personal_logout_notice_activity_0", LayoutIds.personal_logout_notice_activity);
      sKeys.put("layout/personal_logout_success_activity_0", LayoutIds.personal_logout_success_activity);
      sKeys.put("layout/personal_my_account_activity_0", LayoutIds.personal_my_account_activity);
      sKeys.put("layout/personal_online_service_activity_0", LayoutIds.personal_online_service_activity);
      sKeys.put("layout/personal_order_setting_activity_0", LayoutIds.personal_order_setting_activity);
      sKeys.put("layout/personal_permission_guide_dialog_comp_0", LayoutIds.personal_permission_guide_dialog_comp);
      sKeys.put("layout/personal_phone_verify_code_0", LayoutIds.personal_phone_verify_code);
      sKeys.put("layout/personal_privacy_setting_activity_0", LayoutIds.personal_privacy_setting_activity);
      sKeys.put("layout/personal_read_prefer_activity_0", LayoutIds.personal_read_prefer_activity);
      sKeys.put("layout/personal_recharge_records_activity_0", LayoutIds.personal_recharge_records_activity);
      sKeys.put("layout/personal_records_item_comp_0", LayoutIds.personal_records_item_comp);
      sKeys.put("layout/personal_request_permission_comp_0", LayoutIds.personal_request_permission_comp);
      sKeys.put("layout/personal_setting_activity_0", LayoutIds.personal_setting_activity);
      sKeys.put("layout/personal_setting_item_style1_comp_0", LayoutIds.personal_setting_item_style1_comp);
      sKeys.put("layout/personal_setting_item_style2_comp_0", LayoutIds.personal_setting_item_style2_comp);
      sKeys.put("layout/personal_setting_item_style3_comp_0", LayoutIds.personal_setting_item_style3_comp);
      sKeys.put("layout/personal_setting_item_style4_comp_0", LayoutIds.personal_setting_item_style4_comp);
      sKeys.put("layout/personal_setting_item_style5_comp_0", LayoutIds.personal_setting_item_style5_comp);
      sKeys.put("layout/personal_setting_item_style6_comp_0", LayoutIds.personal_setting_item_style6_comp);
      sKeys.put("layout/personal_telephone_num_dialog_comp_0", LayoutIds.personal_telephone_num_dialog_comp);
      // Last of the 69 entries; its layout has index 69 in INTERNAL_LAYOUT_ID_LOOKUP and case 69
      // in createBindingGroup2.
      sKeys.put("layout/personal_wechat_login_0", LayoutIds.personal_wechat_login);
    }
  }
}
