/*
 * Concrete binding for the definition item layout: it finds three text views by binding tag,
 * clears their tags and links the root to this binding. Dirty tracking uses one bit that
 * invalidateAll sets and executeBindings clears without touching any view.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

public class VideoCompDramaDefinitionItemBindingImpl extends VideoCompDramaDefinitionItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public VideoCompDramaDefinitionItemBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // Asks for three slots, all filled from binding tags since there is no id map.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private VideoCompDramaDefinitionItemBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Slot order differs from parameter order. bindings[0] goes to tvName, bindings[1] to tvDes
    // and bindings[2] to tvTips, so swapping indices here would put the name view into the
    // description field.
    super(bindingComponent, roots[0], 0, (DzTextView)bindings[1], (DzTextView)bindings[0], (DzTextView)bindings[2]);
    this.tvDes.setTag(null);
    this.tvName.setTag(null);
    this.tvTips.setTag(null);
    setRootTag(roots);
    // Sets the flag to 1 and requests the first pass; until it runs, hasPendingBindings reports
    // true.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
