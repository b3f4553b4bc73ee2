/*
 * Concrete binding for recharge_vip_rights_item_comp. It collects three tagged views from the
 * roots, hands them to the superclass and schedules a first rebind. With no variables and no
 * observed fields, executeBindings only resets the dirty state.
 */
package com.dz.business.recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RechargeVipRightsItemCompBindingImpl extends RechargeVipRightsItemCompBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public RechargeVipRightsItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The array has three slots, which match the three tagged views. The include and id tables are
    // both null, so no view is found by its id.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private RechargeVipRightsItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 0 is the icon, slot 2 the description and slot 1 the title; swapping these casts would
    // put the wrong text view into each field.
    super(bindingComponent, roots[0], 0
      , (com.dz.foundation.ui.widget.DzImageView) bindings[0]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    // The tags are cleared after mapBindings has used them, and the binding is then recorded on
    // the roots.
    this.ivIcon.setTag(null);
    this.tvDesc.setTag(null);
    this.tvTitle.setTag(null);
    this.setRootTag(roots);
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
