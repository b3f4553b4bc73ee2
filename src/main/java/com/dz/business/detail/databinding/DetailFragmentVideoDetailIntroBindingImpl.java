/*
 * Concrete binding for the intro layout. mapBindings fills a two-slot array with the LinearLayout
 * root at slot 0 and rv at slot 1, and the constructor passes rv to the parent and keeps the root
 * here. With no variables or observed fields, the dirty flag only tracks whether a rebind is
 * pending, and executeBindings clears it without touching any view.
 */
package com.dz.business.detail.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.res5.DetailViewIds;

public class DetailFragmentVideoDetailIntroBindingImpl extends DetailFragmentVideoDetailIntroBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DetailViewIds.rv, 1);
  }

  /**
   * Is -1 until invalidateAll in the constructor sets it to 1, and 0 after executeBindings.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  @SuppressLint("RestrictedApi")
  public DetailFragmentVideoDetailIntroBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Two slots: 0 for the root, 1 for rv, as listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DetailFragmentVideoDetailIntroBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (DzRecyclerView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root tag so setRootTag can store this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending, so hasPendingBindings is true until executeBindings runs.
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
    // No observable is registered, so this never reports a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the dirty flag; no view is written.
      mDirtyFlags = 0;
    }
  }
}
