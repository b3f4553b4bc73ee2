/*
 * Finds the views of the recharge_vip_money_block_long_comp layout by id and passes them to the
 * abstract binding. The static id table assigns slots 1 to 9, and the root layout takes slot 0 of
 * a 10-slot array filled by the base class. The constructor then casts each slot into the matching
 * parent field. With nothing observed or bound, the dirty flag only records whether a rebind is
 * pending.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.recharge.RechargeViewIds;

public class RechargeVipMoneyBlockLongCompBindingImpl extends RechargeVipMoneyBlockLongCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(RechargeViewIds.cl_root, 1);
    // Slot numbers must agree with the constructor's indices. For example, tv_corner maps to slot
    // 2, which is passed as tvCorner.
    sViewsWithIds.put(RechargeViewIds.tv_corner, 2);
    sViewsWithIds.put(RechargeViewIds.tv_title, 3);
    sViewsWithIds.put(RechargeViewIds.tv_money, 4);
    sViewsWithIds.put(RechargeViewIds.tv_money_unit, 5);
    sViewsWithIds.put(RechargeViewIds.tvOriginalMoney, 6);
    sViewsWithIds.put(RechargeViewIds.tv_money_des, 7);
    sViewsWithIds.put(RechargeViewIds.tv_bottom_desc, 8);
    sViewsWithIds.put(RechargeViewIds.tvCouponTime, 9);
  }

  @NonNull
  private final DzConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public RechargeVipMoneyBlockLongCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 holds slot 0 for the root plus the nine id slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private RechargeVipMoneyBlockLongCompBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order. For example, tvBottomDesc is the
    // second view argument but comes from slot 8.
    super(bindingComponent, root, 0
      , (com.dz.foundation.ui.widget.DzView) bindings[1]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
      );
    this.rootLayout = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Drops the root layout's tag after mapping, before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single pending bit, so hasPendingBindings returns true until executeBindings
        // clears it.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to write to the views, so this only clears the pending bit.
      mDirtyFlags = 0;
    }
  }
}
