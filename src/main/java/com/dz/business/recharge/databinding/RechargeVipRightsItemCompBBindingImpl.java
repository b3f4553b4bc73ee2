/*
 * Concrete binding for the item_comp_b layout. The public constructor walks the root views once to
 * collect the three tagged views, passes them up, clears their tags and marks itself dirty. The
 * layout declares no variables and no observed fields, so a rebind only clears the dirty flag and
 * writes nothing to the views.
 */
package com.dz.business.recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RechargeVipRightsItemCompBBindingImpl extends RechargeVipRightsItemCompBBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public RechargeVipRightsItemCompBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings fills an array of three slots. No include or id table is supplied, so each slot
    // is filled only from a tag carried by a view.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private RechargeVipRightsItemCompBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot order follows the tags and not the field order: slot 0 is the icon, 1 the title and 2
    // the description.
    super(bindingComponent, roots[0], 0
      , (com.dz.foundation.ui.widget.DzImageView) bindings[0]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
      );
    // The tags are cleared once they have been read, and setRootTag then attaches this binding to
    // the roots so that a later bind on them returns it.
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
