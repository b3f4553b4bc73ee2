/*
 * Finds the views of the recharge_vip_money_block_long_comp_b layout by id and passes them to the
 * abstract binding. A static table maps each view id to a slot number. The constructor asks the
 * base class to fill a 13-slot array from the view tree, with the root layout in slot 0, and then
 * casts the slots into the parent's fields. No variables or observed fields exist, so the dirty
 * flag only records whether a rebind is pending.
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

public class RechargeVipMoneyBlockLongCompBBindingImpl extends RechargeVipMoneyBlockLongCompBBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indices the constructor reads. For example, tv_corner goes to
    // slot 3, which becomes tvCorner.
    sViewsWithIds.put(RechargeViewIds.cl_root, 1);
    sViewsWithIds.put(RechargeViewIds.ivVipIconBg, 2);
    sViewsWithIds.put(RechargeViewIds.tv_corner, 3);
    sViewsWithIds.put(RechargeViewIds.tv_title, 4);
    sViewsWithIds.put(RechargeViewIds.ivVipIcon, 5);
    sViewsWithIds.put(RechargeViewIds.tv_money_des, 6);
    sViewsWithIds.put(RechargeViewIds.tv_money_unit, 7);
    sViewsWithIds.put(RechargeViewIds.tv_money, 8);
    sViewsWithIds.put(RechargeViewIds.tvOriginalMoney, 9);
    sViewsWithIds.put(RechargeViewIds.viewBottomBar, 10);
    sViewsWithIds.put(RechargeViewIds.tv_bottom_desc, 11);
    sViewsWithIds.put(RechargeViewIds.tvCouponTime, 12);
  }

  @NonNull
  private final DzConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public RechargeVipMoneyBlockLongCompBBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 covers slot 0 for the root plus the twelve id slots 1 to 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private RechargeVipMoneyBlockLongCompBBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, ivVipIcon is
    // read from slot 5 but is the second view argument.
    super(bindingComponent, root, 0
      , (com.dz.foundation.ui.widget.DzView) bindings[1]
      , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
      , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[11]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
      , (com.dz.foundation.ui.widget.DzView) bindings[10]
      );
    this.rootLayout = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clears the root layout's tag once mapping is done; setRootTag then records this binding on
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only bit this binding uses, which makes hasPendingBindings report true until
        // executeBindings runs.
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
    // No variables are declared here; the method stores nothing and returns true for any id.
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
      // Only resets the flag. With no expressions to evaluate, the views keep whatever values
      // callers set on them directly.
      mDirtyFlags = 0;
    }
  }
}
