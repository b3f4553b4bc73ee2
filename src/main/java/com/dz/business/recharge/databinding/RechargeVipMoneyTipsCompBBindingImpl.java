/*
 * Wraps the recharge_vip_money_tips_comp_b layout, whose only view is the text view that forms its
 * top level. The base class maps the top-level views into a one-slot array, and slot 0 becomes
 * tvMoneyTips. With no variables or observed fields, the dirty flag only records whether a rebind
 * is pending.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RechargeVipMoneyTipsCompBBindingImpl extends RechargeVipMoneyTipsCompBBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No id lookup is needed, because the single view is found as a top-level view rather than by
    // id.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public RechargeVipMoneyTipsCompBBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // One slot, holding the top-level text view.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }
  private RechargeVipMoneyTipsCompBBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
      , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
      );
    // Clears the text view's tag after mapping; setRootTag then stores this binding on the roots.
    this.tvMoneyTips.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a pending rebind, which executeBindings clears without touching the view.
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
      mDirtyFlags = 0;
    }
  }
}
