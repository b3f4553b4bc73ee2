/*
 * Fills the abstract third-party ad binding, whose layout has only one view, found by mapBindings
 * into slot 0. The binding has no variables, so the dirty bit only records whether a rebind is
 * pending, and executeBindings resets it.
 */
package com.dz.business.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;

public class SplashThirdAdCompBindingImpl extends SplashThirdAdCompBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id table is needed because the only bound view is found in slot 0 rather than by id.
    sViewsWithIds = null;
  }

  public SplashThirdAdCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // A single slot, with roots[0] becoming the binding root.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }
  private SplashThirdAdCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0]
        );
    // Clears the tag mapBindings used to find the container; setRootTag then links the roots to
    // this binding.
    this.adContainer.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks a pending rebind, and requestRebind schedules its clearing.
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
    // Any id is reported as set, with nothing stored.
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
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
