/*
 * Binds the icon item layout by filling two slots from view tags only, because no id map is given.
 * Slot 0 becomes ivIcon and slot 1 becomes tvName. Construction clears both tags and marks the
 * binding dirty. With no variables, executeBindings only clears that state.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StoreChannelTagIconItemBindingImpl extends StoreChannelTagIconItemBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Without an id map, both views must carry binding tags to be found.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public StoreChannelTagIconItemBindingImpl(DataBindingComponent bindingComponent,
      View[] views) {
    // Two slots, one for each tagged view.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 2, sIncludes, sViewsWithIds));
  }

  private StoreChannelTagIconItemBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    // The slot order matches the base constructor's parameter order: icon first, then name.
    super(bindingComponent, views[0], 0, (com.dz.foundation.ui.widget.DzImageView) bindings[0], (com.dz.foundation.ui.widget.DzTextView) bindings[1]);
    this.ivIcon.setTag(null);
    this.tvName.setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind that is requested only resets the flags, because nothing is bound.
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
