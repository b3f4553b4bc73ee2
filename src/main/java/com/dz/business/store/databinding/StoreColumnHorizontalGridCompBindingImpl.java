/*
 * Binds the horizontal grid layout from a single root view. The root is held in a private field,
 * and the recycler and title are found by id in slots 1 and 2. The construction steps and dirty
 * flag follow the same sequence as the other bindings. A rebind only clears the flag, because no
 * variables exist.
 */
package com.dz.business.store.databinding;

import android.view.View;

import ui.fragments.ViewIds;

public class StoreColumnHorizontalGridCompBindingImpl extends StoreColumnHorizontalGridCompBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.rv, 1);
    sViewsWithIds.put(ViewIds.title, 2);
  }

  /**
   * The root container in slot 0; it is kept here because the base class exposes no field for it.
   */
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public StoreColumnHorizontalGridCompBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Takes one root View, not an array. Three slots: the root plus rv and title by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private StoreColumnHorizontalGridCompBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[1], (com.dz.foundation.ui.widget.DzTextView) bindings[2]);
    // The root comes from slot 0 through its binding tag and is cast to DzConstraintLayout.
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Receives the single root view, matching the constructor that takes one View.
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
  public boolean setVariable(int variableId, Object variable)  {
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
        // Only the flag is cleared; rv and title receive no values from this binding.
        mDirtyFlags = 0;
    }
  }
}
