/*
 * Concrete binding for the item_comp_c layout, which has a single root. Unlike the bindings that
 * find views by tag, it locates the icon, title and subtitle through a table that maps view ids to
 * array slots. The root itself sits in slot 0. There is nothing to bind, so a rebind only clears
 * the dirty flag.
 */
package com.dz.business.recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.recharge.RechargeViewIds;

public class RechargeVipRightsItemCompCBindingImpl extends RechargeVipRightsItemCompCBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The table places the views by id in slots 1 to 3: icon in 1, title in 2 and subtitle in 3.
    // Slot 0 stays reserved for the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(RechargeViewIds.ivIcon, 1);
    sViewsWithIds.put(RechargeViewIds.tvTitle, 2);
    sViewsWithIds.put(RechargeViewIds.tvSubTitle, 3);
  }
  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public RechargeVipRightsItemCompCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of four covers the root and the three views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RechargeVipRightsItemCompCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass expects the icon, subtitle and title in that order, so slots 1, 3 and 2 are
    // passed in that order.
    super(bindingComponent, root, 0
      , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
      );
    // Only the root carries a binding tag here, so it is the only view whose tag is cleared. The
    // other views are found by id, so no tag on them is read.
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
