/*
 * Concrete binding for the VIP recharge panel: it lists the thirteen view ids with their array
 * slots, lets mapBindings walk the tree once to fill a fourteen-slot array, and casts each entry
 * into the parent's fields. The root sits in slot 0 and is kept separately in mboundView0. A
 * single dirty bit is set by invalidateAll and cleared by executeBindings. No variables or
 * observed fields exist, so a rebind only resets that bit.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import h3.RechargeVipPanelViewIds;

public class RechargeVipAvailableToOutsideCompBindingImpl extends RechargeVipAvailableToOutsideCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // No included layouts are mapped, so only the root and these ids are collected.
    sIncludes = null;
    // Each number is the view's slot in the bindings array; slot 0 is left for the root, so
    // rv_money takes slot 1 and the list runs to tvIapDesc at 13.
    sViewsWithIds.put(RechargeVipPanelViewIds.rv_money, 1);
    sViewsWithIds.put(RechargeVipPanelViewIds.moneyTipsComp, 2);
    sViewsWithIds.put(RechargeVipPanelViewIds.moneyDescComp, 3);
    sViewsWithIds.put(RechargeVipPanelViewIds.vipRightsComp, 4);
    sViewsWithIds.put(RechargeVipPanelViewIds.ll_more, 5);
    sViewsWithIds.put(RechargeVipPanelViewIds.tv_more, 6);
    sViewsWithIds.put(RechargeVipPanelViewIds.img_arrow, 7);
    sViewsWithIds.put(RechargeVipPanelViewIds.dzLine, 8);
    sViewsWithIds.put(RechargeVipPanelViewIds.cl_comp_coupon, 9);
    sViewsWithIds.put(RechargeVipPanelViewIds.comp_coupon, 10);
    sViewsWithIds.put(RechargeVipPanelViewIds.rv_pay_way, 11);
    sViewsWithIds.put(RechargeVipPanelViewIds.tv_pay_way_more, 12);
    sViewsWithIds.put(RechargeVipPanelViewIds.tvIapDesc, 13);
  }

  /**
   * The root is kept here rather than in the parent, whose fields cover only the thirteen inner
   * views.
   */
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  /**
   * Starts at -1 so every bit reads dirty until invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1l;



  public RechargeVipAvailableToOutsideCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is one slot for the root plus thirteen ids; this constructor takes a single root view,
    // unlike a multi-root binding that reads roots[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private RechargeVipAvailableToOutsideCompBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast reads the slot given in sViewsWithIds, e.g. bindings[9] is cl_comp_coupon and
    // fills clCompCoupon; a changed slot number there must be changed here too.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[9]
        , (com.dz.business.recharge.ui.component.RechargeCouponComp) bindings[10]
        , (com.dz.foundation.ui.widget.DzView) bindings[8]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[7]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[5]
        , (com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp) bindings[3]
        , (com.dz.business.recharge.ui.component.RechargeVipMoneyTipsComp) bindings[2]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[1]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[11]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[13]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
        , (com.dz.business.recharge.ui.component.RechargeVipRightsComp) bindings[4]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clears the root's plain tag, already read by mapBindings, before setRootTag stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for a later frame rather than running it in the
    // constructor.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the -1 start value, reports pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing, since there is no field to store a variable in.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the bit; view state is set by callers through the fields, not by a rebind.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, returning false keeps field changes from requesting a rebind.
    return false;
  }
}
