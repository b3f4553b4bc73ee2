/*
 * Concrete binding for the pendant layout with two top-level views: it finds the close image and
 * the pendant image by tag, clears those tags, and keeps a dirty flag that executeBindings only
 * resets. No data flows into either view through this binding.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;

public class StorePendantBindingImpl extends StorePendantBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits set at first, so pending bindings are reported from construction.
   */
  private long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public StorePendantBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // Requests 2 tagged slots across the roots: slot 0 the close image, slot 1 the pendant image.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private StorePendantBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0, (ImageView) bindings[0], (DzImageView) bindings[1]);
    // Tags served only to find the views and are cleared once stored.
    this.ivClose.setTag(null);
    this.ivPendant.setTag(null);
    // Records this binding on every root so bind on those views can return it.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Sets the single dirty bit, then asks the runtime to schedule executeBindings.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Stores nothing and returns true regardless of id.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is bound, so a field change never causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
