/*
 * Concrete binding for the bottom ad layout: it maps one tagged view into flAdContent and keeps a
 * one-bit dirty flag. The constructor clears the view's tag, links the root to the binding and
 * requests a first rebind. With no variables, each rebind just resets the flag.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;

public class VideoBottomAdCompBindingImpl extends VideoBottomAdCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * The initial -1 keeps hasPendingBindings true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public VideoBottomAdCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // One slot is requested, and bindings[0] receives the frame layout found by its binding tag.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private VideoBottomAdCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (DzFrameLayout)bindings[0]);
    this.flAdContent.setTag(null);
    setRootTag(roots);
    // Requests the first pass right away, so the binding stays pending until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Writes under the same lock as hasPendingBindings and executeBindings, because a plain long
      // write is not atomic in Java without it.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and there is never a
    // change to report.
    return false;
  }
}
