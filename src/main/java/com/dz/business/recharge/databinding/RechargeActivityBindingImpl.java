/*
 * Builds the concrete recharge activity binding. It maps view ids to array slots, hands the views
 * to the parent constructor and keeps a one-value dirty state. Construction runs mapBindings over
 * the root with fourteen slots and casts each slot to its widget type. It then tags the root with
 * this binding and calls invalidateAll. No variables or observed fields exist, so a rebind pass
 * only moves mDirtyFlags from 1 back to 0.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzRelativeLayout;

import app.recharge.RechargeViewIds;

public class RechargeActivityBindingImpl extends RechargeActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
   * root, so ids take 1 to 13. For example, tv_do_pay lands in slot 13 and ends up in tvDoPay.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(RechargeViewIds.tv_title, 1);
    sViewsWithIds.put(RechargeViewIds.cl_root, 2);
    sViewsWithIds.put(RechargeViewIds.tv_recharge_money_title, 3);
    sViewsWithIds.put(RechargeViewIds.tv_recharge_money_subtitle, 4);
    sViewsWithIds.put(RechargeViewIds.rv_money, 5);
    sViewsWithIds.put(RechargeViewIds.comp_coupon, 6);
    sViewsWithIds.put(RechargeViewIds.tv_pay_way_title, 7);
    sViewsWithIds.put(RechargeViewIds.rv_pay_way, 8);
    sViewsWithIds.put(RechargeViewIds.tv_pay_way_more, 9);
    sViewsWithIds.put(RechargeViewIds.comp_tips_root, 10);
    sViewsWithIds.put(RechargeViewIds.ll_bottom_root, 11);
    sViewsWithIds.put(RechargeViewIds.comp_vip_agreement_root, 12);
    sViewsWithIds.put(RechargeViewIds.tv_do_pay, 13);
  }
  // views
  @NonNull
  private final DzRelativeLayout mboundView0;

  public RechargeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 14 covers slot 0 plus the thirteen slots named in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private RechargeActivityBindingImpl(DataBindingComponent bindingComponent, View root,
       Object[] bindings) {
    // Slots are reordered to the parent's field-name order: bindings[2] (cl_root) comes first and
    // bindings[1] (tv_title) comes last. The local field count is 0 because no observable is
    // tracked.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
        , (com.dz.business.recharge.ui.component.RechargeCouponComp) bindings[6]
        , (com.dz.business.recharge.ui.component.RechargeTipComp) bindings[10]
        , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[12]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[11]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[5]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[8]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[13]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.business.base.view.DzTitleBar) bindings[1]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
    // Clears the plain tag that mapBindings used to recognise the root. setRootTag then records
    // this binding on the root view so that a later bind call on it can return this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts in the dirty state so that the first scheduled pass runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because no other flags are tracked. requestRebind then schedules
        // the pass that calls executeBindings.
        mDirtyFlags = 1L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound from variables, so clearing the flag is the whole pass; afterwards
      // hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
