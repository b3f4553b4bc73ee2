/*
 * Concrete binding for the auto-pay layout: it finds the two views by their binding tags, stores
 * them in the base fields and tracks a single dirty bit. No variables or observable fields are
 * held, so a rebind only clears the flag and writes nothing to the views.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzCheckBox;
import com.dz.foundation.ui.widget.DzTextView;

public class VideoAutoPayCheckCompBindingImpl extends VideoAutoPayCheckCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so the binding reads as pending even before the constructor calls
   * invalidateAll. invalidateAll sets it to 1 and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public VideoAutoPayCheckCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // mapBindings walks the roots and fills a two-slot array. With no includes and no id map, only
    // views with binding tags are found.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private VideoAutoPayCheckCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 0 is cast to the checkbox and slot 1 to the title; a layout that put other view types
    // in those slots would fail here.
    super(bindingComponent, roots[0], 0, (DzCheckBox)bindings[0], (DzTextView)bindings[1]);
    // Clears the tags that mapBindings read, once the views are held in fields.
    this.cbAutoPay.setTag(null);
    this.tvTitle.setTag(null);
    // Links the root views back to this binding, so a later lookup on the same view returns it.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing the value; executeBindings reads no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
