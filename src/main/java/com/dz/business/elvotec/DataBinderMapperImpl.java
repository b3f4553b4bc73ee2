/*
 * Connects layout resource ids and root-view tags to the binding classes of this module's thirty
 * layouts, so the data binding library can build the right binding for an inflated view. A layout
 * id from LayoutIds is first turned into a local constant between 1 and 30 through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that constant then checks the root view's tag against the
 * expected "layout/<name>_0" string before constructing the binding. getLayoutId runs the other
 * way, from tag to layout id, through InnerLayoutIdLookup, and convertBrIdToString answers from
 * InnerBrLookup. All tables are static and are filled once when the class loads, so every method
 * reads the same shared state.
 */
package com.dz.business.elvotec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.elvotec.databinding.ElvotecAdTimePendantBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecCompGearPriceBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecCompOperaCouponBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecCompOperationCouponBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecCompReadExitBookRecBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecFreeTimeByAdDialogCompBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecGotoLoginDialogCompBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecIaaTaskBubbleCardCompBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecIaaTaskPanelDialogCompBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecMarketingDialogBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecOpenPushPermissionCompBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecOperationAgainAdRewardDialogBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecOperationHightlightsPreviewDialogBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecOpreationBookDialogBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecPolicyTipsCompBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecPushGuideHonorBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecPushGuideHuaweiBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecPushGuideOppoBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecPushGuideVivoBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecPushGuideXiaomiBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecPushPermissionDialogCompBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecRechargeRightsCompBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecRechargeRightsItemCompBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecRechargeSingleGearDialogComp2BindingImpl;
import com.dz.business.elvotec.databinding.ElvotecRechargeSingleGearDialogCompBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecRechargeVipDialogCompBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecShareDialogCompBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecShareItemCompBindingImpl;
import com.dz.business.elvotec.databinding.ElvotecWidgetPermissonBindingImpl;
import com.dz.business.elvotec.databinding.BcomonDialogOperationReadExitBookRecBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res6.LayoutIds;

/**
 * Both getDataBinder overloads return null, rather than throw, when the layout id is not one of
 * this module's. They throw only when the id is known but the view's tag is missing or different.
 * To a caller, null means "not this module's layout", while an exception means a known layout with
 * a bad tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout constants run from 1 to 30 with no gaps or repeats. Each must stay above 0,
   * because 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns for a missing key, and getDataBinder
   * treats anything not above 0 as unknown. A new layout needs a new constant here, an entry in
   * both lookup tables, and a case in each getDataBinder switch that applies to it.
   */
  private static final int LAYOUT_BCOMMONADTIMEPENDANT = 1;

  private static final int LAYOUT_BCOMMONCOMPGEARPRICE = 2;

  private static final int LAYOUT_BCOMMONCOMPOPERACOUPON = 3;

  private static final int LAYOUT_BCOMMONCOMPOPERATIONCOUPON = 4;

  private static final int LAYOUT_BCOMMONCOMPREADEXITBOOKREC = 5;

  private static final int LAYOUT_BCOMMONFREETIMEBYADDIALOGCOMP = 6;

  private static final int LAYOUT_BCOMMONGOTOLOGINDIALOGCOMP = 7;

  private static final int LAYOUT_BCOMMONIAATASKBUBBLECARDCOMP = 8;

  private static final int LAYOUT_BCOMMONIAATASKPANELDIALOGCOMP = 9;

  private static final int LAYOUT_BCOMMONMARKETINGDIALOG = 10;

  private static final int LAYOUT_BCOMMONOPENPUSHPERMISSIONCOMP = 11;

  private static final int LAYOUT_BCOMMONOPERATIONAGAINADREWARDDIALOG = 12;

  private static final int LAYOUT_BCOMMONOPERATIONHIGHTLIGHTSPREVIEWDIALOG = 13;

  private static final int LAYOUT_BCOMMONOPREATIONBOOKDIALOG = 14;

  private static final int LAYOUT_BCOMMONPOLICYTIPSCOMP = 15;

  private static final int LAYOUT_BCOMMONPUSHGUIDEHONOR = 16;

  private static final int LAYOUT_BCOMMONPUSHGUIDEHUAWEI = 17;

  private static final int LAYOUT_BCOMMONPUSHGUIDEOPPO = 18;

  private static final int LAYOUT_BCOMMONPUSHGUIDEVIVO = 19;

  private static final int LAYOUT_BCOMMONPUSHGUIDEXIAOMI = 20;

  private static final int LAYOUT_BCOMMONPUSHPERMISSIONDIALOGCOMP = 21;

  private static final int LAYOUT_BCOMMONRECHARGERIGHTSCOMP = 22;

  private static final int LAYOUT_BCOMMONRECHARGERIGHTSITEMCOMP = 23;

  private static final int LAYOUT_BCOMMONRECHARGESINGLEGEARDIALOGCOMP = 24;

  private static final int LAYOUT_BCOMMONRECHARGESINGLEGEARDIALOGCOMP2 = 25;

  private static final int LAYOUT_BCOMMONRECHARGEVIPDIALOGCOMP = 26;

  private static final int LAYOUT_BCOMMONSHAREDIALOGCOMP = 27;

  private static final int LAYOUT_BCOMMONSHAREITEMCOMP = 28;

  private static final int LAYOUT_BCOMMONWIDGETPERMISSON = 29;

  /**
   * The highest constant; its value, 30, equals the entry count that the capacity hints of both
   * lookup tables are sized for.
   */
  private static final int LAYOUT_BCOMONDIALOGOPERATIONREADEXITBOOKREC = 30;

  /**
   * Keyed by the resource id from LayoutIds and valued by a local constant above. The capacity of
   * 30 matches the 30 puts in the static block, so filling it needs no resizing. The field is
   * public and mutable, so anything that puts into it changes which layouts getDataBinder
   * recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // The static block runs once at class load, before any getDataBinder call can read the table.
    // Each put pairs one layout resource with its constant, and SparseIntArray.put replaces an
    // existing key. So if two LayoutIds fields held the same id, only the later pairing would
    // remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_ad_time_pendant, LAYOUT_BCOMMONADTIMEPENDANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_comp_gear_price, LAYOUT_BCOMMONCOMPGEARPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_comp_opera_coupon, LAYOUT_BCOMMONCOMPOPERACOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_comp_operation_coupon, LAYOUT_BCOMMONCOMPOPERATIONCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_comp_read_exit_book_rec, LAYOUT_BCOMMONCOMPREADEXITBOOKREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_free_time_by_ad_dialog_comp, LAYOUT_BCOMMONFREETIMEBYADDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_goto_login_dialog_comp, LAYOUT_BCOMMONGOTOLOGINDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_iaa_task_bubble_card_comp, LAYOUT_BCOMMONIAATASKBUBBLECARDCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_iaa_task_panel_dialog_comp, LAYOUT_BCOMMONIAATASKPANELDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_marketing_dialog, LAYOUT_BCOMMONMARKETINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_open_push_permission_comp, LAYOUT_BCOMMONOPENPUSHPERMISSIONCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_operation_again_ad_reward_dialog, LAYOUT_BCOMMONOPERATIONAGAINADREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_operation_hightlights_preview_dialog, LAYOUT_BCOMMONOPERATIONHIGHTLIGHTSPREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_opreation_book_dialog, LAYOUT_BCOMMONOPREATIONBOOKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_policy_tips_comp, LAYOUT_BCOMMONPOLICYTIPSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_push_guide_honor, LAYOUT_BCOMMONPUSHGUIDEHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_push_guide_huawei, LAYOUT_BCOMMONPUSHGUIDEHUAWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_push_guide_oppo, LAYOUT_BCOMMONPUSHGUIDEOPPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_push_guide_vivo, LAYOUT_BCOMMONPUSHGUIDEVIVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_push_guide_xiaomi, LAYOUT_BCOMMONPUSHGUIDEXIAOMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_push_permission_dialog_comp, LAYOUT_BCOMMONPUSHPERMISSIONDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_recharge_rights_comp, LAYOUT_BCOMMONRECHARGERIGHTSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_recharge_rights_item_comp, LAYOUT_BCOMMONRECHARGERIGHTSITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_recharge_single_gear_dialog_comp, LAYOUT_BCOMMONRECHARGESINGLEGEARDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_recharge_single_gear_dialog_comp2, LAYOUT_BCOMMONRECHARGESINGLEGEARDIALOGCOMP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_recharge_vip_dialog_comp, LAYOUT_BCOMMONRECHARGEVIPDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_share_dialog_comp, LAYOUT_BCOMMONSHAREDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_share_item_comp, LAYOUT_BCOMMONSHAREITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elvotec_widget_permisson, LAYOUT_BCOMMONWIDGETPERMISSON);
    // This last entry is the only layout whose name does not start with elvotec_. It is registered
    // the same way and gets constant 30.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bcomon_dialog_operation_read_exit_book_rec, LAYOUT_BCOMONDIALOGOPERATIONREADEXITBOOKREC);
  }

  /**
   * Returns a fresh list on each call: the androidx base adapters mapper first, then the mappers
   * of seven other modules, in the order added. This mapper holds bindings only for its own thirty
   * layouts, so layouts from those modules are resolved through the listed mappers, not through
   * the switches here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 8 matches the eight adds below, so the backing array never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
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
   * Looks up a BR field id in InnerBrLookup. Only id 0 is registered, so convertBrIdToString(0)
   * returns "_all" and any other id returns null, since SparseArray.get yields null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is mapped to a local
   * constant, the view must carry a tag, and the matching case compares that tag with the layout's
   * "layout/<name>_0" string. A match returns a new binding; a mismatch throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0 here, so the check below skips straight to the null return. For
    // example, LayoutIds.elvotec_share_item_comp yields 28, which selects the
    // LAYOUT_BCOMMONSHAREITEMCOMP case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so this method never checks
      // views of other modules' layouts for a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not a miss: it throws
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With the table as filled in the static block, every value it can return (1 to 30) has a
      // case here. So once localizedLayoutId is above 0, this switch either returns a binding or
      // throws; the null return after it is reached only for unknown layout ids.
      switch(localizedLayoutId) {
        case  LAYOUT_BCOMMONADTIMEPENDANT: {
          // equals is called on the literal, not on tag, so a tag of any type is accepted by the
          // call. A non-String tag simply fails the match and reaches the throw below.
          if ("layout/elvotec_ad_time_pendant_0".equals(tag)) {
            // This binding is built from a one-element array holding the root view. Most layouts
            // here take that form, while six (such as elvotec_comp_opera_coupon below) pass the
            // view itself.
            return new ElvotecAdTimePendantBindingImpl(bindingComponent, new View[]{view});
          }
          // For example, a view tagged "layout/elvotec_ad_time_pendant_1" with layoutId
          // LayoutIds.elvotec_ad_time_pendant passes the lookup as constant 1. It then fails the
          // equals above, so it ends in this exception rather than a null return.
          throw new IllegalArgumentException("The tag for elvotec_ad_time_pendant is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONCOMPGEARPRICE: {
          if ("layout/elvotec_comp_gear_price_0".equals(tag)) {
            return new ElvotecCompGearPriceBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_comp_gear_price is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONCOMPOPERACOUPON: {
          if ("layout/elvotec_comp_opera_coupon_0".equals(tag)) {
            // This is one of six layouts whose binding is constructed from the single View rather
            // than an array. The others are constants 10, 13, 22, 29 and 30, and none of these six
            // has a case in the View[] overload of getDataBinder.
            return new ElvotecCompOperaCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elvotec_comp_opera_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONCOMPOPERATIONCOUPON: {
          if ("layout/elvotec_comp_operation_coupon_0".equals(tag)) {
            return new ElvotecCompOperationCouponBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_comp_operation_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONCOMPREADEXITBOOKREC: {
          if ("layout/elvotec_comp_read_exit_book_rec_0".equals(tag)) {
            return new ElvotecCompReadExitBookRecBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_comp_read_exit_book_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONFREETIMEBYADDIALOGCOMP: {
          if ("layout/elvotec_free_time_by_ad_dialog_comp_0".equals(tag)) {
            return new ElvotecFreeTimeByAdDialogCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_free_time_by_ad_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONGOTOLOGINDIALOGCOMP: {
          if ("layout/elvotec_goto_login_dialog_comp_0".equals(tag)) {
            return new ElvotecGotoLoginDialogCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_goto_login_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONIAATASKBUBBLECARDCOMP: {
          if ("layout/elvotec_iaa_task_bubble_card_comp_0".equals(tag)) {
            return new ElvotecIaaTaskBubbleCardCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_iaa_task_bubble_card_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONIAATASKPANELDIALOGCOMP: {
          if ("layout/elvotec_iaa_task_panel_dialog_comp_0".equals(tag)) {
            return new ElvotecIaaTaskPanelDialogCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_iaa_task_panel_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONMARKETINGDIALOG: {
          if ("layout/elvotec_marketing_dialog_0".equals(tag)) {
            return new ElvotecMarketingDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elvotec_marketing_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONOPENPUSHPERMISSIONCOMP: {
          if ("layout/elvotec_open_push_permission_comp_0".equals(tag)) {
            return new ElvotecOpenPushPermissionCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_open_push_permission_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONOPERATIONAGAINADREWARDDIALOG: {
          if ("layout/elvotec_operation_again_ad_reward_dialog_0".equals(tag)) {
            return new ElvotecOperationAgainAdRewardDialogBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_operation_again_ad_reward_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONOPERATIONHIGHTLIGHTSPREVIEWDIALOG: {
          if ("layout/elvotec_operation_hightlights_preview_dialog_0".equals(tag)) {
            return new ElvotecOperationHightlightsPreviewDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elvotec_operation_hightlights_preview_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONOPREATIONBOOKDIALOG: {
          if ("layout/elvotec_opreation_book_dialog_0".equals(tag)) {
            return new ElvotecOpreationBookDialogBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_opreation_book_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPOLICYTIPSCOMP: {
          if ("layout/elvotec_policy_tips_comp_0".equals(tag)) {
            return new ElvotecPolicyTipsCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_policy_tips_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEHONOR: {
          if ("layout/elvotec_push_guide_honor_0".equals(tag)) {
            return new ElvotecPushGuideHonorBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_push_guide_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEHUAWEI: {
          if ("layout/elvotec_push_guide_huawei_0".equals(tag)) {
            return new ElvotecPushGuideHuaweiBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_push_guide_huawei is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEOPPO: {
          if ("layout/elvotec_push_guide_oppo_0".equals(tag)) {
            return new ElvotecPushGuideOppoBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_push_guide_oppo is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEVIVO: {
          if ("layout/elvotec_push_guide_vivo_0".equals(tag)) {
            return new ElvotecPushGuideVivoBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_push_guide_vivo is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEXIAOMI: {
          if ("layout/elvotec_push_guide_xiaomi_0".equals(tag)) {
            return new ElvotecPushGuideXiaomiBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_push_guide_xiaomi is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHPERMISSIONDIALOGCOMP: {
          if ("layout/elvotec_push_permission_dialog_comp_0".equals(tag)) {
            return new ElvotecPushPermissionDialogCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_push_permission_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONRECHARGERIGHTSCOMP: {
          if ("layout/elvotec_recharge_rights_comp_0".equals(tag)) {
            return new ElvotecRechargeRightsCompBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elvotec_recharge_rights_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONRECHARGERIGHTSITEMCOMP: {
          if ("layout/elvotec_recharge_rights_item_comp_0".equals(tag)) {
            return new ElvotecRechargeRightsItemCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_recharge_rights_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONRECHARGESINGLEGEARDIALOGCOMP: {
          if ("layout/elvotec_recharge_single_gear_dialog_comp_0".equals(tag)) {
            return new ElvotecRechargeSingleGearDialogCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_recharge_single_gear_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONRECHARGESINGLEGEARDIALOGCOMP2: {
          if ("layout/elvotec_recharge_single_gear_dialog_comp2_0".equals(tag)) {
            return new ElvotecRechargeSingleGearDialogComp2BindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_recharge_single_gear_dialog_comp2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONRECHARGEVIPDIALOGCOMP: {
          if ("layout/elvotec_recharge_vip_dialog_comp_0".equals(tag)) {
            return new ElvotecRechargeVipDialogCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_recharge_vip_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONSHAREDIALOGCOMP: {
          if ("layout/elvotec_share_dialog_comp_0".equals(tag)) {
            return new ElvotecShareDialogCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_share_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONSHAREITEMCOMP: {
          if ("layout/elvotec_share_item_comp_0".equals(tag)) {
            return new ElvotecShareItemCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for elvotec_share_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONWIDGETPERMISSON: {
          if ("layout/elvotec_widget_permisson_0".equals(tag)) {
            return new ElvotecWidgetPermissonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elvotec_widget_permisson is invalid. Received: " + tag);
        }
        // The last case, constant 30. Like the other single-view cases, it builds its binding from
        // the view directly.
        case  LAYOUT_BCOMONDIALOGOPERATIONREADEXITBOOKREC: {
          if ("layout/bcomon_dialog_operation_read_exit_book_rec_0".equals(tag)) {
            return new BcomonDialogOperationReadExitBookRecBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bcomon_dialog_operation_read_exit_book_rec is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when layoutId is not one of this module's
    // thirty layouts. No tag is read on this path.
    return null;
  }

  /**
   * Resolves a root-view tag such as "layout/elvotec_share_item_comp_0" to its LayoutIds resource
   * id. Returns 0 for null or unknown tags, the same "not found" value that
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so a null tag returns 0 directly instead of being passed to
    // HashMap.get.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a tag that is not in the table. The ternary turns that into 0
    // rather than unboxing a null Integer, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a binding from several root views that together form one layout. A null or empty array
   * returns null at once. Otherwise the same lookup and tag check run as in the single-view
   * method, but only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This early return comes before the lookup, so an empty array yields null even for a layout
    // this module knows. The single-view method would instead have thrown on a missing tag.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view method: an unknown id gives 0 and skips to the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag; tags on the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch covers 24 of the 30 constants. The six layouts whose bindings take a single
      // View (3, 10, 13, 22, 29 and 30) match no case, so a known layout id with a correctly
      // tagged first view still falls through to return null. For example,
      // LayoutIds.elvotec_marketing_dialog maps to 10, which has no case here, so the result is
      // null.
      switch(localizedLayoutId) {
        // Each case here passes the whole array to the binding constructor, not only the tagged
        // first view.
        case  LAYOUT_BCOMMONADTIMEPENDANT: {
          if ("layout/elvotec_ad_time_pendant_0".equals(tag)) {
            return new ElvotecAdTimePendantBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_ad_time_pendant is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONCOMPGEARPRICE: {
          if ("layout/elvotec_comp_gear_price_0".equals(tag)) {
            return new ElvotecCompGearPriceBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_comp_gear_price is invalid. Received: " + tag);
        }
        // Constant 3 (elvotec_comp_opera_coupon) is skipped between the cases for 2 and 4, because
        // its binding is built only from a single View.
        case  LAYOUT_BCOMMONCOMPOPERATIONCOUPON: {
          if ("layout/elvotec_comp_operation_coupon_0".equals(tag)) {
            return new ElvotecCompOperationCouponBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_comp_operation_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONCOMPREADEXITBOOKREC: {
          if ("layout/elvotec_comp_read_exit_book_rec_0".equals(tag)) {
            return new ElvotecCompReadExitBookRecBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_comp_read_exit_book_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONFREETIMEBYADDIALOGCOMP: {
          if ("layout/elvotec_free_time_by_ad_dialog_comp_0".equals(tag)) {
            return new ElvotecFreeTimeByAdDialogCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_free_time_by_ad_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONGOTOLOGINDIALOGCOMP: {
          if ("layout/elvotec_goto_login_dialog_comp_0".equals(tag)) {
            return new ElvotecGotoLoginDialogCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_goto_login_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONIAATASKBUBBLECARDCOMP: {
          if ("layout/elvotec_iaa_task_bubble_card_comp_0".equals(tag)) {
            return new ElvotecIaaTaskBubbleCardCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_iaa_task_bubble_card_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONIAATASKPANELDIALOGCOMP: {
          if ("layout/elvotec_iaa_task_panel_dialog_comp_0".equals(tag)) {
            return new ElvotecIaaTaskPanelDialogCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_iaa_task_panel_dialog_comp is invalid. Received: " + tag);
        }
        // Constant 10 (elvotec_marketing_dialog) is absent before this case, because its binding
        // takes a single View.
        case  LAYOUT_BCOMMONOPENPUSHPERMISSIONCOMP: {
          if ("layout/elvotec_open_push_permission_comp_0".equals(tag)) {
            return new ElvotecOpenPushPermissionCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_open_push_permission_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONOPERATIONAGAINADREWARDDIALOG: {
          if ("layout/elvotec_operation_again_ad_reward_dialog_0".equals(tag)) {
            return new ElvotecOperationAgainAdRewardDialogBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_operation_again_ad_reward_dialog is invalid. Received: " + tag);
        }
        // Constant 13 is skipped before this case, because its binding is built only from a single
        // View.
        case  LAYOUT_BCOMMONOPREATIONBOOKDIALOG: {
          if ("layout/elvotec_opreation_book_dialog_0".equals(tag)) {
            return new ElvotecOpreationBookDialogBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_opreation_book_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPOLICYTIPSCOMP: {
          if ("layout/elvotec_policy_tips_comp_0".equals(tag)) {
            return new ElvotecPolicyTipsCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_policy_tips_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEHONOR: {
          if ("layout/elvotec_push_guide_honor_0".equals(tag)) {
            return new ElvotecPushGuideHonorBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_push_guide_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEHUAWEI: {
          if ("layout/elvotec_push_guide_huawei_0".equals(tag)) {
            return new ElvotecPushGuideHuaweiBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_push_guide_huawei is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEOPPO: {
          if ("layout/elvotec_push_guide_oppo_0".equals(tag)) {
            return new ElvotecPushGuideOppoBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_push_guide_oppo is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEVIVO: {
          if ("layout/elvotec_push_guide_vivo_0".equals(tag)) {
            return new ElvotecPushGuideVivoBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_push_guide_vivo is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEXIAOMI: {
          if ("layout/elvotec_push_guide_xiaomi_0".equals(tag)) {
            return new ElvotecPushGuideXiaomiBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_push_guide_xiaomi is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHPERMISSIONDIALOGCOMP: {
          if ("layout/elvotec_push_permission_dialog_comp_0".equals(tag)) {
            return new ElvotecPushPermissionDialogCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_push_permission_dialog_comp is invalid. Received: " + tag);
        }
        // Constant 22 (elvotec_recharge_rights_comp) is absent before this case, because its
        // binding takes a single View.
        case  LAYOUT_BCOMMONRECHARGERIGHTSITEMCOMP: {
          if ("layout/elvotec_recharge_rights_item_comp_0".equals(tag)) {
            return new ElvotecRechargeRightsItemCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_recharge_rights_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONRECHARGESINGLEGEARDIALOGCOMP: {
          if ("layout/elvotec_recharge_single_gear_dialog_comp_0".equals(tag)) {
            return new ElvotecRechargeSingleGearDialogCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_recharge_single_gear_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONRECHARGESINGLEGEARDIALOGCOMP2: {
          if ("layout/elvotec_recharge_single_gear_dialog_comp2_0".equals(tag)) {
            return new ElvotecRechargeSingleGearDialogComp2BindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_recharge_single_gear_dialog_comp2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONRECHARGEVIPDIALOGCOMP: {
          if ("layout/elvotec_recharge_vip_dialog_comp_0".equals(tag)) {
            return new ElvotecRechargeVipDialogCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_recharge_vip_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONSHAREDIALOGCOMP: {
          if ("layout/elvotec_share_dialog_comp_0".equals(tag)) {
            return new ElvotecShareDialogCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_share_dialog_comp is invalid. Received: " + tag);
        }
        // This is the last case, for 28; constants 29 and 30 have no case in this overload.
        case  LAYOUT_BCOMMONSHAREITEMCOMP: {
          if ("layout/elvotec_share_item_comp_0".equals(tag)) {
            return new ElvotecShareItemCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for elvotec_share_item_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids and also for the six known ids with no case above. The caller
    // cannot tell these two situations apart from the null result.
    return null;
  }

  /**
   * Table behind convertBrIdToString, mapping a BR field id to a property name. It holds a single
   * entry, which matches its SparseArray capacity of 1.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is mapped to "_all"; no other id is registered, so any other lookup misses.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each layout's root tag string to its LayoutIds resource id, for getLayoutId. It is the
   * reverse of how tags are checked in getDataBinder. There is one entry per layout, 30 in all,
   * matching the HashMap's initial capacity.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key is "layout/", then the layout name, then "_0", the same string the matching
      // getDataBinder case compares the view tag against. If one side is renamed and the other is
      // not, getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/elvotec_ad_time_pendant_0", LayoutIds.elvotec_ad_time_pendant);
      sKeys.put("layout/elvotec_comp_gear_price_0", LayoutIds.elvotec_comp_gear_price);
      sKeys.put("layout/elvotec_comp_opera_coupon_0", LayoutIds.elvotec_comp_opera_coupon);
      sKeys.put("layout/elvotec_comp_operation_coupon_0", LayoutIds.elvotec_comp_operation_coupon);
      sKeys.put("layout/elvotec_comp_read_exit_book_rec_0", LayoutIds.elvotec_comp_read_exit_book_rec);
      sKeys.put("layout/elvotec_free_time_by_ad_dialog_comp_0", LayoutIds.elvotec_free_time_by_ad_dialog_comp);
      sKeys.put("layout/elvotec_goto_login_dialog_comp_0", LayoutIds.elvotec_goto_login_dialog_comp);
      sKeys.put("layout/elvotec_iaa_task_bubble_card_comp_0", LayoutIds.elvotec_iaa_task_bubble_card_comp);
      sKeys.put("layout/elvotec_iaa_task_panel_dialog_comp_0", LayoutIds.elvotec_iaa_task_panel_dialog_comp);
      sKeys.put("layout/elvotec_marketing_dialog_0", LayoutIds.elvotec_marketing_dialog);
      sKeys.put("layout/elvotec_open_push_permission_comp_0", LayoutIds.elvotec_open_push_permission_comp);
      sKeys.put("layout/elvotec_operation_again_ad_reward_dialog_0", LayoutIds.elvotec_operation_again_ad_reward_dialog);
      sKeys.put("layout/elvotec_operation_hightlights_preview_dialog_0", LayoutIds.elvotec_operation_hightlights_preview_dialog);
      sKeys.put("layout/elvotec_opreation_book_dialog_0", LayoutIds.elvotec_opreation_book_dialog);
      sKeys.put("layout/elvotec_policy_tips_comp_0", LayoutIds.elvotec_policy_tips_comp);
      sKeys.put("layout/elvotec_push_guide_honor_0", LayoutIds.elvotec_push_guide_honor);
      sKeys.put("layout/elvotec_push_guide_huawei_0", LayoutIds.elvotec_push_guide_huawei);
      sKeys.put("layout/elvotec_push_guide_oppo_0", LayoutIds.elvotec_push_guide_oppo);
      sKeys.put("layout/elvotec_push_guide_vivo_0", LayoutIds.elvotec_push_guide_vivo);
      sKeys.put("layout/elvotec_push_guide_xiaomi_0", LayoutIds.elvotec_push_guide_xiaomi);
      sKeys.put("layout/elvotec_push_permission_dialog_comp_0", LayoutIds.elvotec_push_permission_dialog_comp);
      sKeys.put("layout/elvotec_recharge_rights_comp_0", LayoutIds.elvotec_recharge_rights_comp);
      sKeys.put("layout/elvotec_recharge_rights_item_comp_0", LayoutIds.elvotec_recharge_rights_item_comp);
      sKeys.put("layout/elvotec_recharge_single_gear_dialog_comp_0", LayoutIds.elvotec_recharge_single_gear_dialog_comp);
      sKeys.put("layout/elvotec_recharge_single_gear_dialog_comp2_0", LayoutIds.elvotec_recharge_single_gear_dialog_comp2);
      sKeys.put("layout/elvotec_recharge_vip_dialog_comp_0", LayoutIds.elvotec_recharge_vip_dialog_comp);
      sKeys.put("layout/elvotec_share_dialog_comp_0", LayoutIds.elvotec_share_dialog_comp);
      sKeys.put("layout/elvotec_share_item_comp_0", LayoutIds.elvotec_share_item_comp);
      sKeys.put("layout/elvotec_widget_permisson_0", LayoutIds.elvotec_widget_permisson);
      // Every key in this block is distinct, so no put overwrites another. A repeated key would
      // silently keep only the later resource id.
      sKeys.put("layout/bcomon_dialog_operation_read_exit_book_rec_0", LayoutIds.bcomon_dialog_operation_read_exit_book_rec);
    }
  }
}
