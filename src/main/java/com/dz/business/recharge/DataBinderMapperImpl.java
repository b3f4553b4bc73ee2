/*
 * Maps Android layout resource ids and view tags to the binding classes for 52 recharge layouts,
 * and lists 13 mappers from other packages alongside it. A request arrives with a resource id,
 * INTERNAL_LAYOUT_ID_LOOKUP turns it into a local number from 1 to 52, and a switch picks that
 * layout's case. The view's tag must then equal that layout's expected tag string before a binding
 * object is built. The single-view getDataBinder has a case for every layout, while the View[]
 * overload has cases for only the 22 layouts whose bindings are built from an array of views.
 * getLayoutId runs the reverse path through InnerLayoutIdLookup, from tag string to resource id,
 * and all tables are filled in static initializers, so they are complete before any method reads
 * them.
 */
package com.dz.business.recharge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.databinding.RechargeActivityBindingImpl;
import com.dz.business.recharge.databinding.RechargeAvailableToOutsideCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeCompVipLotteryCardBindingImpl;
import com.dz.business.recharge.databinding.RechargeCompVipLotteryCardItemBindingImpl;
import com.dz.business.recharge.databinding.RechargeCompVipLotteryCardRewardBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponDialogBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponDialogFragmentBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponDialogItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponRuleDialogBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponTipCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeMoneyBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeMoneyLongBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeMoneySingleGearActivityBlockComp2BindingImpl;
import com.dz.business.recharge.databinding.RechargeMoneySingleGearActivityBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeOrderQueryFailedDialogBindingImpl;
import com.dz.business.recharge.databinding.RechargeOutsideMoneyBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargePanelOutsideCompBindingImpl;
import com.dz.business.recharge.databinding.RechargePanelOutsideSingleGearComp2BindingImpl;
import com.dz.business.recharge.databinding.RechargePanelOutsideSingleGearCompBindingImpl;
import com.dz.business.recharge.databinding.RechargePayWayBlockComp2BindingImpl;
import com.dz.business.recharge.databinding.RechargePayWayBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargePayWayBlockLightCompBindingImpl;
import com.dz.business.recharge.databinding.RechargePayWayMainVipBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeTipCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeTipDialogBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipActivityBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipAvailableToOutsideCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipCommentCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipCommentItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipCouponAwardCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockLongCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockLongCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyDescCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyTipsCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyTipsCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsCardCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsCardItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsCompCBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsItemCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsItemCompCBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsNewCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsNormalItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsVipItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipSuccessActivityBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipUserInfoCompBindingImpl;

import app.recharge.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own, and every lookup goes through the static tables, so any
 * number of instances give the same answers. The class follows the androidx DataBinderMapper
 * contract. A method returns null, or 0 for getLayoutId, when the id or tag is not one of the 52
 * recharge layouts. It throws only when the id is known but the view's tag is missing or does not
 * match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 52 with no gaps and no repeats, so each one names exactly one
   * switch case. Zero is not used and has to stay unused: SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder enters the switch only when the value is above 0. A new layout
   * needs a fresh positive number here, an entry in the lookup table, and a case in each switch
   * that should handle it.
   */
  private static final int LAYOUT_RECHARGEACTIVITY = 1;

  private static final int LAYOUT_RECHARGEAVAILABLETOOUTSIDECOMP = 2;

  private static final int LAYOUT_RECHARGECOMPVIPLOTTERYCARD = 3;

  private static final int LAYOUT_RECHARGECOMPVIPLOTTERYCARDITEM = 4;

  private static final int LAYOUT_RECHARGECOMPVIPLOTTERYCARDREWARD = 5;

  private static final int LAYOUT_RECHARGECOUPONCOMP = 6;

  private static final int LAYOUT_RECHARGECOUPONCOMPB = 7;

  private static final int LAYOUT_RECHARGECOUPONDIALOG = 8;

  private static final int LAYOUT_RECHARGECOUPONDIALOGFRAGMENT = 9;

  private static final int LAYOUT_RECHARGECOUPONDIALOGITEMCOMP = 10;

  private static final int LAYOUT_RECHARGECOUPONRULEDIALOG = 11;

  private static final int LAYOUT_RECHARGECOUPONTIPCOMP = 12;

  private static final int LAYOUT_RECHARGEMONEYBLOCKCOMP = 13;

  private static final int LAYOUT_RECHARGEMONEYLONGBLOCKCOMP = 14;

  private static final int LAYOUT_RECHARGEMONEYSINGLEGEARACTIVITYBLOCKCOMP = 15;

  private static final int LAYOUT_RECHARGEMONEYSINGLEGEARACTIVITYBLOCKCOMP2 = 16;

  private static final int LAYOUT_RECHARGEORDERQUERYFAILEDDIALOG = 17;

  private static final int LAYOUT_RECHARGEOUTSIDEMONEYBLOCKCOMP = 18;

  private static final int LAYOUT_RECHARGEPANELOUTSIDECOMP = 19;

  private static final int LAYOUT_RECHARGEPANELOUTSIDESINGLEGEARCOMP = 20;

  private static final int LAYOUT_RECHARGEPANELOUTSIDESINGLEGEARCOMP2 = 21;

  private static final int LAYOUT_RECHARGEPAYWAYBLOCKCOMP = 22;

  private static final int LAYOUT_RECHARGEPAYWAYBLOCKCOMP2 = 23;

  private static final int LAYOUT_RECHARGEPAYWAYBLOCKLIGHTCOMP = 24;

  private static final int LAYOUT_RECHARGEPAYWAYMAINVIPBLOCKCOMP = 25;

  private static final int LAYOUT_RECHARGETIPCOMP = 26;

  private static final int LAYOUT_RECHARGETIPDIALOG = 27;

  private static final int LAYOUT_RECHARGEVIPACTIVITY = 28;

  private static final int LAYOUT_RECHARGEVIPAVAILABLETOOUTSIDECOMPB = 29;

  private static final int LAYOUT_RECHARGEVIPCOMMENTCOMP = 30;

  private static final int LAYOUT_RECHARGEVIPCOMMENTITEMCOMP = 31;

  private static final int LAYOUT_RECHARGEVIPCOUPONAWARDCOMP = 32;

  private static final int LAYOUT_RECHARGEVIPMONEYBLOCKCOMP = 33;

  private static final int LAYOUT_RECHARGEVIPMONEYBLOCKCOMPB = 34;

  private static final int LAYOUT_RECHARGEVIPMONEYBLOCKLONGCOMP = 35;

  private static final int LAYOUT_RECHARGEVIPMONEYBLOCKLONGCOMPB = 36;

  private static final int LAYOUT_RECHARGEVIPMONEYDESCCOMP = 37;

  private static final int LAYOUT_RECHARGEVIPMONEYTIPSCOMP = 38;

  private static final int LAYOUT_RECHARGEVIPMONEYTIPSCOMPB = 39;

  private static final int LAYOUT_RECHARGEVIPRIGHTSCARDCOMP = 40;

  private static final int LAYOUT_RECHARGEVIPRIGHTSCARDITEMCOMP = 41;

  private static final int LAYOUT_RECHARGEVIPRIGHTSCOMP = 42;

  private static final int LAYOUT_RECHARGEVIPRIGHTSCOMPB = 43;

  private static final int LAYOUT_RECHARGEVIPRIGHTSCOMPC = 44;

  private static final int LAYOUT_RECHARGEVIPRIGHTSITEMCOMP = 45;

  private static final int LAYOUT_RECHARGEVIPRIGHTSITEMCOMPB = 46;

  private static final int LAYOUT_RECHARGEVIPRIGHTSITEMCOMPC = 47;

  private static final int LAYOUT_RECHARGEVIPRIGHTSNEWCOMP = 48;

  private static final int LAYOUT_RECHARGEVIPRIGHTSNORMALITEMCOMP = 49;

  private static final int LAYOUT_RECHARGEVIPRIGHTSVIPITEMCOMP = 50;

  private static final int LAYOUT_RECHARGEVIPSUCCESSACTIVITY = 51;

  private static final int LAYOUT_RECHARGEVIPUSERINFOCOMP = 52;

  /**
   * Turns an app-wide layout resource id into the local number above. The initial capacity of 52
   * matches the 52 puts in the static block; it is only a starting size, so more entries would
   * still fit. The array is public and static, but nothing in this class writes to it after the
   * static block finishes. If two LayoutIds constants held the same value, the later put would
   * replace the earlier one and one layout would become unreachable.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each put pairs a LayoutIds constant with the local number of the same layout, and the table
    // and the switch in getDataBinder must agree. A wrong pairing would send a view to another
    // layout's case, where it would fail that case's tag check. Example:
    // LayoutIds.recharge_tip_comp is stored with value 26, so getDataBinder looks up 26 and enters
    // the LAYOUT_RECHARGETIPCOMP case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_activity, LAYOUT_RECHARGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_available_to_outside_comp, LAYOUT_RECHARGEAVAILABLETOOUTSIDECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_comp_vip_lottery_card, LAYOUT_RECHARGECOMPVIPLOTTERYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_comp_vip_lottery_card_item, LAYOUT_RECHARGECOMPVIPLOTTERYCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_comp_vip_lottery_card_reward, LAYOUT_RECHARGECOMPVIPLOTTERYCARDREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_coupon_comp, LAYOUT_RECHARGECOUPONCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_coupon_comp_b, LAYOUT_RECHARGECOUPONCOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_coupon_dialog, LAYOUT_RECHARGECOUPONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_coupon_dialog_fragment, LAYOUT_RECHARGECOUPONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_coupon_dialog_item_comp, LAYOUT_RECHARGECOUPONDIALOGITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_coupon_rule_dialog, LAYOUT_RECHARGECOUPONRULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_coupon_tip_comp, LAYOUT_RECHARGECOUPONTIPCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_money_block_comp, LAYOUT_RECHARGEMONEYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_money_long_block_comp, LAYOUT_RECHARGEMONEYLONGBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_money_single_gear_activity_block_comp, LAYOUT_RECHARGEMONEYSINGLEGEARACTIVITYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_money_single_gear_activity_block_comp2, LAYOUT_RECHARGEMONEYSINGLEGEARACTIVITYBLOCKCOMP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_order_query_failed_dialog, LAYOUT_RECHARGEORDERQUERYFAILEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_outside_money_block_comp, LAYOUT_RECHARGEOUTSIDEMONEYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_panel_outside_comp, LAYOUT_RECHARGEPANELOUTSIDECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_panel_outside_single_gear_comp, LAYOUT_RECHARGEPANELOUTSIDESINGLEGEARCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_panel_outside_single_gear_comp2, LAYOUT_RECHARGEPANELOUTSIDESINGLEGEARCOMP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_pay_way_block_comp, LAYOUT_RECHARGEPAYWAYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_pay_way_block_comp2, LAYOUT_RECHARGEPAYWAYBLOCKCOMP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_pay_way_block_light_comp, LAYOUT_RECHARGEPAYWAYBLOCKLIGHTCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_pay_way_main_vip_block_comp, LAYOUT_RECHARGEPAYWAYMAINVIPBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_tip_comp, LAYOUT_RECHARGETIPCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_tip_dialog, LAYOUT_RECHARGETIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_activity, LAYOUT_RECHARGEVIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_available_to_outside_comp_b, LAYOUT_RECHARGEVIPAVAILABLETOOUTSIDECOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_comment_comp, LAYOUT_RECHARGEVIPCOMMENTCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_comment_item_comp, LAYOUT_RECHARGEVIPCOMMENTITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_coupon_award_comp, LAYOUT_RECHARGEVIPCOUPONAWARDCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_money_block_comp, LAYOUT_RECHARGEVIPMONEYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_money_block_comp_b, LAYOUT_RECHARGEVIPMONEYBLOCKCOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_money_block_long_comp, LAYOUT_RECHARGEVIPMONEYBLOCKLONGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_money_block_long_comp_b, LAYOUT_RECHARGEVIPMONEYBLOCKLONGCOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_money_desc_comp, LAYOUT_RECHARGEVIPMONEYDESCCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_money_tips_comp, LAYOUT_RECHARGEVIPMONEYTIPSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_money_tips_comp_b, LAYOUT_RECHARGEVIPMONEYTIPSCOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_rights_card_comp, LAYOUT_RECHARGEVIPRIGHTSCARDCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_rights_card_item_comp, LAYOUT_RECHARGEVIPRIGHTSCARDITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_rights_comp, LAYOUT_RECHARGEVIPRIGHTSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_rights_comp_b, LAYOUT_RECHARGEVIPRIGHTSCOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_rights_comp_c, LAYOUT_RECHARGEVIPRIGHTSCOMPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_rights_item_comp, LAYOUT_RECHARGEVIPRIGHTSITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_rights_item_comp_b, LAYOUT_RECHARGEVIPRIGHTSITEMCOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_rights_item_comp_c, LAYOUT_RECHARGEVIPRIGHTSITEMCOMPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_rights_new_comp, LAYOUT_RECHARGEVIPRIGHTSNEWCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_rights_normal_item_comp, LAYOUT_RECHARGEVIPRIGHTSNORMALITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_rights_vip_item_comp, LAYOUT_RECHARGEVIPRIGHTSVIPITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_success_activity, LAYOUT_RECHARGEVIPSUCCESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recharge_vip_user_info_comp, LAYOUT_RECHARGEVIPUSERINFOCOMP);
  }

  /**
   * Builds a new list on each call, with one freshly created mapper for each of 13 packages, the
   * androidx base adapters first. Nothing is cached, so two calls return two distinct lists
   * holding distinct mapper objects. The capacity of 13 equals the number of adds, so the list
   * does not grow. Adding another package means adding one line; the capacity can be raised to
   * match, though the list would grow on its own anyway.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The order of the adds is kept in the returned list; this method itself attaches no meaning
    // to that order and does not call any of these mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.alipay.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.aliwap.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.paycore.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.wxpay.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.wxwap.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout given as a single root view, by way of resource id, local
   * number, switch case, tag check and then constructor. There are three outcomes: null when
   * layoutId is not a recharge layout, a new binding object when the tag matches, or an exception
   * when the id is known but the tag is absent or wrong. The view is not inspected beyond its tag
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so an id from another package, or any
    // unknown int, yields 0 here. Example: LayoutIds.recharge_vip_activity gives 28, and an id
    // outside the 52 puts gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test keeps unknown ids away from the tag logic. Without it, an unknown id paired with
    // an untagged view would throw just below instead of returning null.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared as an Object. A tag that is not a String can never equal
      // the expected string, so it ends in its case's IllegalArgumentException rather than in a
      // ClassCastException.
      final Object tag = view.getTag();
      // A known layout with no tag fails here, before any case is chosen. That is why this message
      // does not name the layout, unlike the per-case messages.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string, the layout name written as
      // layout/<name>_0, and builds that layout's binding class only on an exact match. All 52
      // local numbers have a case, and every case either returns or throws. So once
      // localizedLayoutId is above 0, the method does not reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_RECHARGEACTIVITY: {
          // Calling equals on the constant handles a tag of any type. Example: a tag of
          // layout/recharge_activity_0 builds RechargeActivityBindingImpl, while
          // layout/recharge_activity_1 or layout/recharge_vip_activity_0 throws with the received
          // value in the message.
          if ("layout/recharge_activity_0".equals(tag)) {
            return new RechargeActivityBindingImpl(component, view);
          }
          // Throwing here instead of returning null makes a view whose tag belongs to a different
          // layout fail immediately, with the bad tag printed, rather than looking like an unknown
          // layout.
          throw new IllegalArgumentException("The tag for recharge_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEAVAILABLETOOUTSIDECOMP: {
          if ("layout/recharge_available_to_outside_comp_0".equals(tag)) {
            return new RechargeAvailableToOutsideCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_available_to_outside_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOMPVIPLOTTERYCARD: {
          if ("layout/recharge_comp_vip_lottery_card_0".equals(tag)) {
            return new RechargeCompVipLotteryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_comp_vip_lottery_card is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOMPVIPLOTTERYCARDITEM: {
          if ("layout/recharge_comp_vip_lottery_card_item_0".equals(tag)) {
            // This binding class is constructed from an array of views, so the single view is
            // wrapped in a one-element array. The same class also has a case in the View[]
            // overload below, where the caller's whole array is passed through instead.
            return new RechargeCompVipLotteryCardItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_comp_vip_lottery_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOMPVIPLOTTERYCARDREWARD: {
          if ("layout/recharge_comp_vip_lottery_card_reward_0".equals(tag)) {
            // This case uses the same one-element wrapping as the lottery card item, whereas the
            // lottery card layout above takes the plain view and has no View[] case.
            return new RechargeCompVipLotteryCardRewardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_comp_vip_lottery_card_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONCOMP: {
          if ("layout/recharge_coupon_comp_0".equals(tag)) {
            return new RechargeCouponCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_comp is invalid. Received: " + tag);
        }
        // The _b variant is a separate layout with its own tag and binding class. Example: a view
        // tagged layout/recharge_coupon_comp_0, passed with LayoutIds.recharge_coupon_comp_b,
        // reaches this case and throws, because the expected tag ends in comp_b_0.
        case  LAYOUT_RECHARGECOUPONCOMPB: {
          if ("layout/recharge_coupon_comp_b_0".equals(tag)) {
            return new RechargeCouponCompBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_comp_b is invalid. Received: " + tag);
        }
        // The coupon dialog is wrapped into an array, while the coupon dialog fragment and dialog
        // item layouts below take the plain view. Of these three, only the coupon dialog has a
        // case in the View[] overload.
        case  LAYOUT_RECHARGECOUPONDIALOG: {
          if ("layout/recharge_coupon_dialog_0".equals(tag)) {
            return new RechargeCouponDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONDIALOGFRAGMENT: {
          if ("layout/recharge_coupon_dialog_fragment_0".equals(tag)) {
            return new RechargeCouponDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONDIALOGITEMCOMP: {
          if ("layout/recharge_coupon_dialog_item_comp_0".equals(tag)) {
            return new RechargeCouponDialogItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_dialog_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONRULEDIALOG: {
          if ("layout/recharge_coupon_rule_dialog_0".equals(tag)) {
            return new RechargeCouponRuleDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_rule_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONTIPCOMP: {
          if ("layout/recharge_coupon_tip_comp_0".equals(tag)) {
            return new RechargeCouponTipCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_tip_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEMONEYBLOCKCOMP: {
          if ("layout/recharge_money_block_comp_0".equals(tag)) {
            return new RechargeMoneyBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_money_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEMONEYLONGBLOCKCOMP: {
          if ("layout/recharge_money_long_block_comp_0".equals(tag)) {
            return new RechargeMoneyLongBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_money_long_block_comp is invalid. Received: " + tag);
        }
        // The comp and comp2 layouts are distinct even though their names differ only by the
        // trailing 2. Each checks its own tag, and both take the plain view.
        case  LAYOUT_RECHARGEMONEYSINGLEGEARACTIVITYBLOCKCOMP: {
          if ("layout/recharge_money_single_gear_activity_block_comp_0".equals(tag)) {
            return new RechargeMoneySingleGearActivityBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_money_single_gear_activity_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEMONEYSINGLEGEARACTIVITYBLOCKCOMP2: {
          if ("layout/recharge_money_single_gear_activity_block_comp2_0".equals(tag)) {
            return new RechargeMoneySingleGearActivityBlockComp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_money_single_gear_activity_block_comp2 is invalid. Received: " + tag);
        }
        // The order-query-failed dialog is one of the wrapped layouts, so it is reachable through
        // both overloads with the same tag string.
        case  LAYOUT_RECHARGEORDERQUERYFAILEDDIALOG: {
          if ("layout/recharge_order_query_failed_dialog_0".equals(tag)) {
            return new RechargeOrderQueryFailedDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_order_query_failed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEOUTSIDEMONEYBLOCKCOMP: {
          if ("layout/recharge_outside_money_block_comp_0".equals(tag)) {
            return new RechargeOutsideMoneyBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_outside_money_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPANELOUTSIDECOMP: {
          if ("layout/recharge_panel_outside_comp_0".equals(tag)) {
            return new RechargePanelOutsideCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_panel_outside_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPANELOUTSIDESINGLEGEARCOMP: {
          if ("layout/recharge_panel_outside_single_gear_comp_0".equals(tag)) {
            return new RechargePanelOutsideSingleGearCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_panel_outside_single_gear_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPANELOUTSIDESINGLEGEARCOMP2: {
          if ("layout/recharge_panel_outside_single_gear_comp2_0".equals(tag)) {
            return new RechargePanelOutsideSingleGearComp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_panel_outside_single_gear_comp2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPAYWAYBLOCKCOMP: {
          if ("layout/recharge_pay_way_block_comp_0".equals(tag)) {
            return new RechargePayWayBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_pay_way_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPAYWAYBLOCKCOMP2: {
          if ("layout/recharge_pay_way_block_comp2_0".equals(tag)) {
            return new RechargePayWayBlockComp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_pay_way_block_comp2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPAYWAYBLOCKLIGHTCOMP: {
          if ("layout/recharge_pay_way_block_light_comp_0".equals(tag)) {
            return new RechargePayWayBlockLightCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_pay_way_block_light_comp is invalid. Received: " + tag);
        }
        // Of the four pay-way layouts, only the main VIP block is built from an array. The other
        // three take the plain view and have no case in the View[] overload, which returns null
        // for their ids.
        case  LAYOUT_RECHARGEPAYWAYMAINVIPBLOCKCOMP: {
          if ("layout/recharge_pay_way_main_vip_block_comp_0".equals(tag)) {
            return new RechargePayWayMainVipBlockCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_pay_way_main_vip_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGETIPCOMP: {
          if ("layout/recharge_tip_comp_0".equals(tag)) {
            return new RechargeTipCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_tip_comp is invalid. Received: " + tag);
        }
        // The tip dialog is wrapped while the tip comp just above takes the plain view, so passing
        // LayoutIds.recharge_tip_comp to the View[] overload returns null.
        case  LAYOUT_RECHARGETIPDIALOG: {
          if ("layout/recharge_tip_dialog_0".equals(tag)) {
            return new RechargeTipDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_tip_dialog is invalid. Received: " + tag);
        }
        // The three activity layouts, recharge_activity, recharge_vip_activity and
        // recharge_vip_success_activity, each take the plain view and have no case in the View[]
        // overload.
        case  LAYOUT_RECHARGEVIPACTIVITY: {
          if ("layout/recharge_vip_activity_0".equals(tag)) {
            return new RechargeVipActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPAVAILABLETOOUTSIDECOMPB: {
          if ("layout/recharge_vip_available_to_outside_comp_b_0".equals(tag)) {
            return new RechargeVipAvailableToOutsideCompBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_available_to_outside_comp_b is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPCOMMENTCOMP: {
          if ("layout/recharge_vip_comment_comp_0".equals(tag)) {
            return new RechargeVipCommentCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_comment_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPCOMMENTITEMCOMP: {
          if ("layout/recharge_vip_comment_item_comp_0".equals(tag)) {
            return new RechargeVipCommentItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_comment_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPCOUPONAWARDCOMP: {
          if ("layout/recharge_vip_coupon_award_comp_0".equals(tag)) {
            return new RechargeVipCouponAwardCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_coupon_award_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYBLOCKCOMP: {
          if ("layout/recharge_vip_money_block_comp_0".equals(tag)) {
            return new RechargeVipMoneyBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYBLOCKCOMPB: {
          if ("layout/recharge_vip_money_block_comp_b_0".equals(tag)) {
            return new RechargeVipMoneyBlockCompBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_block_comp_b is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYBLOCKLONGCOMP: {
          if ("layout/recharge_vip_money_block_long_comp_0".equals(tag)) {
            return new RechargeVipMoneyBlockLongCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_block_long_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYBLOCKLONGCOMPB: {
          if ("layout/recharge_vip_money_block_long_comp_b_0".equals(tag)) {
            return new RechargeVipMoneyBlockLongCompBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_block_long_comp_b is invalid. Received: " + tag);
        }
        // The VIP money desc and both money tips layouts are wrapped into arrays. The four VIP
        // money block layouts above take the plain view.
        case  LAYOUT_RECHARGEVIPMONEYDESCCOMP: {
          if ("layout/recharge_vip_money_desc_comp_0".equals(tag)) {
            return new RechargeVipMoneyDescCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_desc_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYTIPSCOMP: {
          if ("layout/recharge_vip_money_tips_comp_0".equals(tag)) {
            return new RechargeVipMoneyTipsCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_tips_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYTIPSCOMPB: {
          if ("layout/recharge_vip_money_tips_comp_b_0".equals(tag)) {
            return new RechargeVipMoneyTipsCompBBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_tips_comp_b is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSCARDCOMP: {
          if ("layout/recharge_vip_rights_card_comp_0".equals(tag)) {
            return new RechargeVipRightsCardCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_card_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSCARDITEMCOMP: {
          if ("layout/recharge_vip_rights_card_item_comp_0".equals(tag)) {
            return new RechargeVipRightsCardItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_card_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSCOMP: {
          if ("layout/recharge_vip_rights_comp_0".equals(tag)) {
            return new RechargeVipRightsCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSCOMPB: {
          if ("layout/recharge_vip_rights_comp_b_0".equals(tag)) {
            return new RechargeVipRightsCompBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_comp_b is invalid. Received: " + tag);
        }
        // Among the three rights comp layouts, only the _c variant is wrapped. The unsuffixed and
        // _b variants take the plain view and have no View[] case.
        case  LAYOUT_RECHARGEVIPRIGHTSCOMPC: {
          if ("layout/recharge_vip_rights_comp_c_0".equals(tag)) {
            return new RechargeVipRightsCompCBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_comp_c is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSITEMCOMP: {
          if ("layout/recharge_vip_rights_item_comp_0".equals(tag)) {
            return new RechargeVipRightsItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSITEMCOMPB: {
          if ("layout/recharge_vip_rights_item_comp_b_0".equals(tag)) {
            return new RechargeVipRightsItemCompBBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_item_comp_b is invalid. Received: " + tag);
        }
        // Unlike the rights item layouts with no suffix and with _b, the _c variant takes the
        // plain view and has no case in the View[] overload. Passing its id there returns null.
        case  LAYOUT_RECHARGEVIPRIGHTSITEMCOMPC: {
          if ("layout/recharge_vip_rights_item_comp_c_0".equals(tag)) {
            return new RechargeVipRightsItemCompCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_item_comp_c is invalid. Received: " + tag);
        }
        // The rights new, rights normal item and rights vip item layouts are all wrapped and all
        // have matching cases in the View[] overload.
        case  LAYOUT_RECHARGEVIPRIGHTSNEWCOMP: {
          if ("layout/recharge_vip_rights_new_comp_0".equals(tag)) {
            return new RechargeVipRightsNewCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_new_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSNORMALITEMCOMP: {
          if ("layout/recharge_vip_rights_normal_item_comp_0".equals(tag)) {
            return new RechargeVipRightsNormalItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_normal_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSVIPITEMCOMP: {
          if ("layout/recharge_vip_rights_vip_item_comp_0".equals(tag)) {
            return new RechargeVipRightsVipItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_vip_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPSUCCESSACTIVITY: {
          if ("layout/recharge_vip_success_activity_0".equals(tag)) {
            return new RechargeVipSuccessActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_success_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPUSERINFOCOMP: {
          if ("layout/recharge_vip_user_info_comp_0".equals(tag)) {
            return new RechargeVipUserInfoCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_user_info_comp is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when layoutId is not in the table. Null tells the caller that this
    // mapper has no binding for the id; this method does not consult the mappers from
    // collectDependencies itself.
    return null;
  }

  /**
   * Builds bindings from an array of views. Only 22 of the 52 layouts have a case here, exactly
   * the ones the single-view overload wraps in a one-element array. For the other 30, a known id
   * with a valid tag still falls through to return null instead of throwing. Example:
   * LayoutIds.recharge_vip_rights_comp_c, with a first view tagged
   * layout/recharge_vip_rights_comp_c_0, builds RechargeVipRightsCompCBindingImpl from the whole
   * array, while LayoutIds.recharge_activity returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so the index 0 used below is
    // within range.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload: 0 for unknown ids, and 1 to 52 for
    // recharge layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the other views in the array are not
      // read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The tag check comes before the switch, so a missing tag throws even for layouts that
        // have no case below. Example: recharge_activity with an untagged first view throws here
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The cases are not in numeric order, which does not matter to a switch. Each local number
      // appears at most once, as Java requires of case labels.
      switch(localizedLayoutId) {
        // Each case passes the caller's array through unchanged, so the binding receives every
        // view, not just the first one whose tag was checked.
        case  LAYOUT_RECHARGECOMPVIPLOTTERYCARDITEM: {
          if ("layout/recharge_comp_vip_lottery_card_item_0".equals(tag)) {
            return new RechargeCompVipLotteryCardItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_comp_vip_lottery_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOMPVIPLOTTERYCARDREWARD: {
          if ("layout/recharge_comp_vip_lottery_card_reward_0".equals(tag)) {
            return new RechargeCompVipLotteryCardRewardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_comp_vip_lottery_card_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONDIALOG: {
          if ("layout/recharge_coupon_dialog_0".equals(tag)) {
            return new RechargeCouponDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEORDERQUERYFAILEDDIALOG: {
          if ("layout/recharge_order_query_failed_dialog_0".equals(tag)) {
            return new RechargeOrderQueryFailedDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_order_query_failed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPAYWAYMAINVIPBLOCKCOMP: {
          if ("layout/recharge_pay_way_main_vip_block_comp_0".equals(tag)) {
            return new RechargePayWayMainVipBlockCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_pay_way_main_vip_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGETIPDIALOG: {
          if ("layout/recharge_tip_dialog_0".equals(tag)) {
            return new RechargeTipDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_tip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONRULEDIALOG: {
          if ("layout/recharge_coupon_rule_dialog_0".equals(tag)) {
            return new RechargeCouponRuleDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_rule_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONTIPCOMP: {
          if ("layout/recharge_coupon_tip_comp_0".equals(tag)) {
            return new RechargeCouponTipCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_tip_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPCOMMENTCOMP: {
          if ("layout/recharge_vip_comment_comp_0".equals(tag)) {
            return new RechargeVipCommentCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_comment_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPCOMMENTITEMCOMP: {
          if ("layout/recharge_vip_comment_item_comp_0".equals(tag)) {
            return new RechargeVipCommentItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_comment_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPCOUPONAWARDCOMP: {
          if ("layout/recharge_vip_coupon_award_comp_0".equals(tag)) {
            return new RechargeVipCouponAwardCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_coupon_award_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYDESCCOMP: {
          if ("layout/recharge_vip_money_desc_comp_0".equals(tag)) {
            return new RechargeVipMoneyDescCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_desc_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYTIPSCOMP: {
          if ("layout/recharge_vip_money_tips_comp_0".equals(tag)) {
            return new RechargeVipMoneyTipsCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_tips_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYTIPSCOMPB: {
          if ("layout/recharge_vip_money_tips_comp_b_0".equals(tag)) {
            return new RechargeVipMoneyTipsCompBBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_tips_comp_b is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSCARDCOMP: {
          if ("layout/recharge_vip_rights_card_comp_0".equals(tag)) {
            return new RechargeVipRightsCardCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_card_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSCARDITEMCOMP: {
          if ("layout/recharge_vip_rights_card_item_comp_0".equals(tag)) {
            return new RechargeVipRightsCardItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_card_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSCOMPC: {
          if ("layout/recharge_vip_rights_comp_c_0".equals(tag)) {
            return new RechargeVipRightsCompCBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_comp_c is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSITEMCOMP: {
          if ("layout/recharge_vip_rights_item_comp_0".equals(tag)) {
            return new RechargeVipRightsItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSITEMCOMPB: {
          if ("layout/recharge_vip_rights_item_comp_b_0".equals(tag)) {
            return new RechargeVipRightsItemCompBBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_item_comp_b is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSNEWCOMP: {
          if ("layout/recharge_vip_rights_new_comp_0".equals(tag)) {
            return new RechargeVipRightsNewCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_new_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSNORMALITEMCOMP: {
          if ("layout/recharge_vip_rights_normal_item_comp_0".equals(tag)) {
            return new RechargeVipRightsNormalItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_normal_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSVIPITEMCOMP: {
          if ("layout/recharge_vip_rights_vip_item_comp_0".equals(tag)) {
            return new RechargeVipRightsVipItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_vip_item_comp is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached for unknown ids and also for known ids of the 30 layouts without a case
    // above, because the switch has no default branch.
    return null;
  }

  /**
   * Reverse of the binding path: turns a view tag back into the layout resource id. A null tag and
   * an unknown tag both give 0, so callers cannot tell the two apart. Example:
   * layout/recharge_tip_dialog_0 returns LayoutIds.recharge_tip_dialog, while
   * layout/recharge_tip_dialog_1 returns 0, since only the _0 form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so the null check before unboxing is what prevents a
    // NullPointerException when the tag is not a key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the stored name for a binding variable id. Only id 0 is registered, as _all; any other
   * id returns null, since SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the single entry that convertBrIdToString can find, and its capacity of 1 matches that
   * one put. As a nested static class, it is initialized when sKeys is first accessed, not when
   * the outer class is initialized.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. Each of its 52 keys is the tag string that its
   * layout's switch case in getDataBinder expects. A tag accepted there therefore maps back here
   * to the id that led to that case. The capacity of 52 is a starting size, and the map grows if
   * it needs more room.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each put must use the same string as the matching switch case. A mismatch would make
      // getLayoutId return 0 for a tag that getDataBinder accepts, or return an id whose case then
      // rejects the tag.
      sKeys.put("layout/recharge_activity_0", LayoutIds.recharge_activity);
      sKeys.put("layout/recharge_available_to_outside_comp_0", LayoutIds.recharge_available_to_outside_comp);
      sKeys.put("layout/recharge_comp_vip_lottery_card_0", LayoutIds.recharge_comp_vip_lottery_card);
      sKeys.put("layout/recharge_comp_vip_lottery_card_item_0", LayoutIds.recharge_comp_vip_lottery_card_item);
      sKeys.put("layout/recharge_comp_vip_lottery_card_reward_0", LayoutIds.recharge_comp_vip_lottery_card_reward);
      sKeys.put("layout/recharge_coupon_comp_0", LayoutIds.recharge_coupon_comp);
      sKeys.put("layout/recharge_coupon_comp_b_0", LayoutIds.recharge_coupon_comp_b);
      sKeys.put("layout/recharge_coupon_dialog_0", LayoutIds.recharge_coupon_dialog);
      sKeys.put("layout/recharge_coupon_dialog_fragment_0", LayoutIds.recharge_coupon_dialog_fragment);
      sKeys.put("layout/recharge_coupon_dialog_item_comp_0", LayoutIds.recharge_coupon_dialog_item_comp);
      sKeys.put("layout/recharge_coupon_rule_dialog_0", LayoutIds.recharge_coupon_rule_dialog);
      sKeys.put("layout/recharge_coupon_tip_comp_0", LayoutIds.recharge_coupon_tip_comp);
      sKeys.put("layout/recharge_money_block_comp_0", LayoutIds.recharge_money_block_comp);
      sKeys.put("layout/recharge_money_long_block_comp_0", LayoutIds.recharge_money_long_block_comp);
      sKeys.put("layout/recharge_money_single_gear_activity_block_comp_0", LayoutIds.recharge_money_single_gear_activity_block_comp);
      sKeys.put("layout/recharge_money_single_gear_activity_block_comp2_0", LayoutIds.recharge_money_single_gear_activity_block_comp2);
      sKeys.put("layout/recharge_order_query_failed_dialog_0", LayoutIds.recharge_order_query_failed_dialog);
      sKeys.put("layout/recharge_outside_money_block_comp_0", LayoutIds.recharge_outside_money_block_comp);
      sKeys.put("layout/recharge_panel_outside_comp_0", LayoutIds.recharge_panel_outside_comp);
      sKeys.put("layout/recharge_panel_outside_single_gear_comp_0", LayoutIds.recharge_panel_outside_single_gear_comp);
      sKeys.put("layout/recharge_panel_outside_single_gear_comp2_0", LayoutIds.recharge_panel_outside_single_gear_comp2);
      sKeys.put("layout/recharge_pay_way_block_comp_0", LayoutIds.recharge_pay_way_block_comp);
      sKeys.put("layout/recharge_pay_way_block_comp2_0", LayoutIds.recharge_pay_way_block_comp2);
      sKeys.put("layout/recharge_pay_way_block_light_comp_0", LayoutIds.recharge_pay_way_block_light_comp);
      sKeys.put("layout/recharge_pay_way_main_vip_block_comp_0", LayoutIds.recharge_pay_way_main_vip_block_comp);
      sKeys.put("layout/recharge_tip_comp_0", LayoutIds.recharge_tip_comp);
      sKeys.put("layout/recharge_tip_dialog_0", LayoutIds.recharge_tip_dialog);
      sKeys.put("layout/recharge_vip_activity_0", LayoutIds.recharge_vip_activity);
      sKeys.put("layout/recharge_vip_available_to_outside_comp_b_0", LayoutIds.recharge_vip_available_to_outside_comp_b);
      sKeys.put("layout/recharge_vip_comment_comp_0", LayoutIds.recharge_vip_comment_comp);
      sKeys.put("layout/recharge_vip_comment_item_comp_0", LayoutIds.recharge_vip_comment_item_comp);
      sKeys.put("layout/recharge_vip_coupon_award_comp_0", LayoutIds.recharge_vip_coupon_award_comp);
      sKeys.put("layout/recharge_vip_money_block_comp_0", LayoutIds.recharge_vip_money_block_comp);
      sKeys.put("layout/recharge_vip_money_block_comp_b_0", LayoutIds.recharge_vip_money_block_comp_b);
      sKeys.put("layout/recharge_vip_money_block_long_comp_0", LayoutIds.recharge_vip_money_block_long_comp);
      sKeys.put("layout/recharge_vip_money_block_long_comp_b_0", LayoutIds.recharge_vip_money_block_long_comp_b);
      sKeys.put("layout/recharge_vip_money_desc_comp_0", LayoutIds.recharge_vip_money_desc_comp);
      sKeys.put("layout/recharge_vip_money_tips_comp_0", LayoutIds.recharge_vip_money_tips_comp);
      sKeys.put("layout/recharge_vip_money_tips_comp_b_0", LayoutIds.recharge_vip_money_tips_comp_b);
      sKeys.put("layout/recharge_vip_rights_card_comp_0", LayoutIds.recharge_vip_rights_card_comp);
      sKeys.put("layout/recharge_vip_rights_card_item_comp_0", LayoutIds.recharge_vip_rights_card_item_comp);
      sKeys.put("layout/recharge_vip_rights_comp_0", LayoutIds.recharge_vip_rights_comp);
      sKeys.put("layout/recharge_vip_rights_comp_b_0", LayoutIds.recharge_vip_rights_comp_b);
      sKeys.put("layout/recharge_vip_rights_comp_c_0", LayoutIds.recharge_vip_rights_comp_c);
      sKeys.put("layout/recharge_vip_rights_item_comp_0", LayoutIds.recharge_vip_rights_item_comp);
      sKeys.put("layout/recharge_vip_rights_item_comp_b_0", LayoutIds.recharge_vip_rights_item_comp_b);
      sKeys.put("layout/recharge_vip_rights_item_comp_c_0", LayoutIds.recharge_vip_rights_item_comp_c);
      sKeys.put("layout/recharge_vip_rights_new_comp_0", LayoutIds.recharge_vip_rights_new_comp);
      sKeys.put("layout/recharge_vip_rights_normal_item_comp_0", LayoutIds.recharge_vip_rights_normal_item_comp);
      sKeys.put("layout/recharge_vip_rights_vip_item_comp_0", LayoutIds.recharge_vip_rights_vip_item_comp);
      sKeys.put("layout/recharge_vip_success_activity_0", LayoutIds.recharge_vip_success_activity);
      sKeys.put("layout/recharge_vip_user_info_comp_0", LayoutIds.recharge_vip_user_info_comp);
    }
  }
}
