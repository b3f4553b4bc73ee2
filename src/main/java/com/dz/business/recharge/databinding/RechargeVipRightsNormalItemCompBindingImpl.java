/*
 * Concrete binding for the normal_item layout. It reads two tagged views from the roots, passes
 * them up, clears their tags and queues a rebind. No variables or observed fields exist, so the
 * rebind only clears the dirty flag.
 */
package com.dz.business.recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RechargeVipRightsNormalItemCompBindingImpl extends RechargeVipRightsNormalItemCompBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public RechargeVipRightsNormalItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The two slots are filled from view tags alone, since neither an include table nor an id
    // table is supplied.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private RechargeVipRightsNormalItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 1 holds the line and slot 0 the name, and the superclass takes line first.
    super(bindingComponent, roots[0], 0
      , (com.dz.foundation.ui.widget.DzView) bindings[1]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
      );
    // Both tags are cleared after mapping, and setRootTag then makes this binding findable from
    // the roots.
    this.line.setTag(null);
    this.tvName.setTag(null);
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
