/*
 * Concrete binding for the icon, title and red-dot layout: it locates the three views, clears
 * their lookup tags and tracks one dirty flag, while executeBindings writes nothing to any view.
 * Construction takes an array of roots because the layout has several top-level views, and
 * roots[0] becomes the binding's root.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class StoreIconTextCompBindingImpl extends StoreIconTextCompBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 with every bit set, so hasPendingBindings is already true before the
   * constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public StoreIconTextCompBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // mapBindings scans the roots for 3 tagged views; the count must be one more than the highest
    // slot read below.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private StoreIconTextCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slots follow the layout's tags, not the argument order: slot 0 is the icon, slot 1 the title
    // and slot 2 the red dot.
    super(bindingComponent, roots[0], 0, (DzImageView) bindings[0], (DzImageView) bindings[2], (DzTextView) bindings[1]);
    // Once the views are held in fields, the tags mapBindings matched on are reset to null.
    this.ivIcon.setTag(null);
    this.redDot.setTag(null);
    this.tvTitle.setTag(null);
    // Records this binding on every root so that a later bind on those views returns this
    // instance.
    setRootTag(roots);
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
  public boolean setVariable(int variableId, Object variable) {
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
      // Only clears the dirty flag, under the same lock that hasPendingBindings reads.
      mDirtyFlags = 0;
    }
  }
}
