/*
 * Binds a layout that inflates to several top-level views, so the constructor takes an array of
 * roots and mapBindings scans all of them. Only flContent is exposed. The dirty flag is set on
 * construction and cleared by executeBindings, since no values are written to views.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;

public class ReaderRechargeCompBindingImpl extends ReaderRechargeCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No id table is needed. The single bound view is found at index 0 by its tag.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  public ReaderRechargeCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Size 1, because flContent is the only bound view.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }
  private ReaderRechargeCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] acts as the base class's root view. setRootTag below tags every entry of the array.
    super(bindingComponent, roots[0], 0
        , (DzFrameLayout) bindings[0]
        );
    // Clears the tag mapBindings used to find flContent, so it no longer holds the layout marker.
    this.flContent.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the binding dirty, and requestRebind schedules executeBindings to clear the flag.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
