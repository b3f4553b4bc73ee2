/*
 * Binds the filter item layout, whose only captured view, tvName, fills binding slot 0 through its
 * tag because no id map is used. Construction clears that tag and requests a first rebind, which
 * only resets the dirty flag because the layout has no variables.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StoreChannelTagFilterItemBindingImpl extends StoreChannelTagFilterItemBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // With a null map, mapBindings can fill the single slot only from view tags.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public StoreChannelTagFilterItemBindingImpl(DataBindingComponent bindingComponent,
      View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 1, sIncludes, sViewsWithIds));
  }

  private StoreChannelTagFilterItemBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    super(bindingComponent, views[0], 0, (com.dz.foundation.ui.widget.DzTextView) bindings[0]);
    // The tag is cleared once the view is held in tvName.
    this.tvName.setTag(null);
    setRootTag(views);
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // Any variable id is reported as set, and the value is not kept.
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags ends the pending state started by invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
