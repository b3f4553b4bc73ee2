/*
 * Concrete binding for the book-24 divider layout. It finds the one divider view through
 * mapBindings and keeps a dirty flag. The constructor sets that flag to 1 and executeBindings sets
 * it back to 0. Since nothing is bound, a rebind only resets the flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreDividerBook24CompBindingImpl extends StoreDividerBook24CompBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id lookups are needed, since the divider is found by its binding tag.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts as -1, so hasPendingBindings is true from the start; executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public StoreDividerBook24CompBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // One slot, filled from the top-level roots; the divider ends up at index 0.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private StoreDividerBook24CompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.view.View) bindings[0]
        );
    // Drops the mapping tag now that the divider has been resolved.
    this.divider.setTag(null);
    setRootTag(roots);
    // Schedules the first rebind, which clears the dirty flag without touching any view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Accepts any variable id without storing it; the layout declares none.
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
