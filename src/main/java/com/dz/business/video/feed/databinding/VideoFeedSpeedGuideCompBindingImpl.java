/*
 * Binds the speed guide layout from an array of top-level views rather than a single root:
 * mapBindings scans them into one slot, the DzLinearLayout, which it finds by tag because
 * sViewsWithIds is null, and roots[0] becomes the binding's root. With no variables, the dirty
 * flag only marks a pending rebind that executeBindings clears.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoFeedSpeedGuideCompBindingImpl extends VideoFeedSpeedGuideCompBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

  public VideoFeedSpeedGuideCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }
  private VideoFeedSpeedGuideCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on every view in roots so each top-level view can be mapped back to it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
