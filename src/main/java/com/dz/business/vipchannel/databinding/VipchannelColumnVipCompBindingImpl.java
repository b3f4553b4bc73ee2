/*
 * Builds the concrete binding for the vip column layout by mapping its views into an eighteen-slot
 * array and handing them to the parent's fields. The layout binds no variables and observes no
 * fields, so the dirty-flag cycle is minimal. Construction calls invalidateAll, which sets one bit
 * and requests a rebind, and executeBindings only clears the flags.
 */
package com.dz.business.vipchannel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class VipchannelColumnVipCompBindingImpl extends VipchannelColumnVipCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.vipRightsCompC, 4);
    sViewsWithIds.put(ViewIds.vMoneyTopBg, 5);
    sViewsWithIds.put(ViewIds.rv_money, 6);
    sViewsWithIds.put(ViewIds.moneyTipsComp, 7);
    sViewsWithIds.put(ViewIds.moneyDescComp, 8);
    sViewsWithIds.put(ViewIds.vipRightsComp, 9);
    sViewsWithIds.put(ViewIds.vipCouponComp, 10);
    sViewsWithIds.put(ViewIds.rv_pay_way, 11);
    sViewsWithIds.put(ViewIds.tv_pay_way_more, 12);
    sViewsWithIds.put(ViewIds.tvIapDesc, 13);
    sViewsWithIds.put(ViewIds.ll_bottom_root, 14);
    sViewsWithIds.put(ViewIds.clCountdown, 15);
    sViewsWithIds.put(ViewIds.tv_do_pay, 16);
    sViewsWithIds.put(ViewIds.comp_vip_agreement_root, 17);
  }

  // all bits set: everything is dirty until the first executeBindings
  private long mDirtyFlags = 0xffffffffffffffffL;

  public VipchannelColumnVipCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 18 is the slot count and must exceed the highest slot index in use, 17, or mapBindings has
    // no room for the last view.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
  }
  private VipchannelColumnVipCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The slot-to-field casts must agree with sViewsWithIds, e.g. slot 15 is registered for
    // ViewIds.clCountdown and is cast to RechargeCountdownComp for clCountdown.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
        , (com.dz.business.base.recharge.component.RechargeCountdownComp) bindings[15]
        , (com.dz.business.base.recharge.component.RechargeAgreementCompB) bindings[17]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[14]
        , (com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp) bindings[8]
        , (com.dz.business.recharge.ui.component.RechargeVipMoneyTipsCompB) bindings[7]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[6]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[11]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[16]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[13]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
        , (com.dz.business.recharge.ui.component.RechargeVipUserInfoComp) bindings[1]
        , (com.dz.foundation.ui.widget.DzView) bindings[5]
        , (com.dz.foundation.ui.widget.DzView) bindings[2]
        , (com.dz.foundation.ui.widget.DzView) bindings[0]
        , (com.dz.business.recharge.ui.component.RechargeCouponCompB) bindings[10]
        , (com.dz.business.recharge.ui.component.RechargeVipRightsCompB) bindings[9]
        , (com.dz.business.recharge.ui.component.RechargeVipRightsCompC) bindings[4]
        );
    // The binding tags on the slot 0 to 3 views are cleared once the views are mapped; setRootTag
    // then places this binding's own tag on the roots.
    this.clContent.setTag(null);
    this.userHeaderInfoComp.setTag(null);
    this.vNoGearTop.setTag(null);
    this.vTopBg.setTag(null);
    setRootTag(roots);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used because there are no variables; any nonzero value reads as pending in
        // hasPendingBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count is 0, so no observed value exists that could
    // change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is written to the views; clearing the flags only ends the pending state that
        // invalidateAll set.
        mDirtyFlags = 0;
    }
  }
}
