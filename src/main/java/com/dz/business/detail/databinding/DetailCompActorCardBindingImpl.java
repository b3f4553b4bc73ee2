/*
 * Concrete binding for the actor-card layout: it passes the recycler view found by mapBindings to
 * the base class and keeps only a dirty flag. The layout binds no variables or observed fields, so
 * a rebind does nothing but clear that flag. invalidateAll sets the flag and calls requestRebind,
 * hasPendingBindings reports it, and executeBindings resets it to zero.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public class DetailCompActorCardBindingImpl extends DetailCompActorCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public DetailCompActorCardBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // mapBindings fills a one-slot array from the roots, and slot 0 holds the recycler view.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds)
      );
  }
  private DetailCompActorCardBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (DzRecyclerView) bindings[0]
        );
    // Clears the layout tag used to find the view during mapping, since the binding now holds the
    // reference.
    this.drv.setTag(null);
    setRootTag(roots);
    // Marks the binding dirty right after construction, so hasPendingBindings stays true until the
    // first executeBindings.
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
      mDirtyFlags = 0;
    }
  }
}
