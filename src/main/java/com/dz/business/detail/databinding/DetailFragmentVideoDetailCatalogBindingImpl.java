/*
 * Concrete binding for the catalog layout. mapBindings fills a three-slot array with the root at
 * slot 0 and the ids in sViewsWithIds at slots 1 and 2, and the constructor passes those views to
 * the parent. There are no variables or observables, so the dirty flag only records whether a
 * rebind is pending and executeBindings just clears it.
 */
package com.dz.business.detail.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.res5.DetailViewIds;

public class DetailFragmentVideoDetailCatalogBindingImpl extends DetailFragmentVideoDetailCatalogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Is -1 until the constructor's invalidateAll sets it to 1; executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  /**
   * Held here because the parent has no field for the root; it comes from slot 0.
   */
  private final DzConstraintLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DetailViewIds.rvTopTab, 1);
    sViewsWithIds.put(DetailViewIds.drv, 2);
  }

  @SuppressLint("RestrictedApi")
  public DetailFragmentVideoDetailCatalogBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DetailFragmentVideoDetailCatalogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // bindings[2] is drv and bindings[1] is rvTopTab, following sViewsWithIds rather than argument
    // order.
    super(bindingComponent, root, 0, (DzRecyclerView) bindings[2], (DzRecyclerView) bindings[1]);
    this.rootLayout = (DzConstraintLayout) bindings[0];
    // Clears the root tag before setRootTag attaches this binding to the root.
    this.rootLayout.setTag(null);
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
      // Reports any variable id as set without storing it.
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
