/*
 * Finds the views of the recharge_vip_money_desc_comp layout and passes them to the abstract
 * binding. This binding is built from an array of top-level views, not a single root. The base
 * class fills a 4-slot array from them, with clCard in slot 0 and the three id-mapped views in
 * slots 1 to 3. No variables or observed fields exist, so the dirty flag only records a pending
 * rebind.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recharge.RechargeViewIds;

public class RechargeVipMoneyDescCompBindingImpl extends RechargeVipMoneyDescCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(RechargeViewIds.tvMoneyDes, 1);
    sViewsWithIds.put(RechargeViewIds.vCover, 2);
    sViewsWithIds.put(RechargeViewIds.tvExpand, 3);
  }

  private long mDirtyFlags = -1L;

  public RechargeVipMoneyDescCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 4 is slot 0 for clCard plus the three id slots.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private RechargeVipMoneyDescCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The first top-level view serves as the binding's root. clCard comes from slot 0 and tvExpand
    // from slot 3, following the parent's parameter order.
    super(bindingComponent, roots[0], 0
      , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
      , (com.dz.foundation.ui.widget.DzView) bindings[2]
      );
    // Clears clCard's tag after mapping; setRootTag then records this binding on every view in
    // roots.
    this.clCard.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending bit, cleared again only by executeBindings.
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
