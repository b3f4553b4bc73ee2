/*
 * Fills the dialog binding's view fields with one scan of the inflated views. The panel root sits
 * in slot 0 through its tag, and the title, collapse icon and tag list are found by id in slots 1
 * to 3. As in the other bindings, a dirty flag tracks pending work, but with no variables a rebind
 * only resets that flag.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ui.fragments.ViewIds;

public class StoreChannelTagFilterDialogBindingImpl extends StoreChannelTagFilterDialogBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; for example ViewIds.rvTags lands in
    // bindings[3], which becomes rvTags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.tvTitle, 1);
    sViewsWithIds.put(ViewIds.ivCollapse, 2);
    sViewsWithIds.put(ViewIds.rvTags, 3);
  }

  private long mDirtyFlags = -1L;

  public StoreChannelTagFilterDialogBindingImpl(DataBindingComponent bindingComponent,
      View[] views) {
    // Four slots: the tagged root plus the three views mapped by id.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
  }

  private StoreChannelTagFilterDialogBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order: ivCollapse is taken from
    // slot 2 before rvTags from slot 3 and tvTitle from slot 1.
    super(bindingComponent, views[0], 0, (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0], (com.dz.foundation.ui.widget.DzImageView) bindings[2], (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[3], (com.dz.foundation.ui.widget.DzTextView) bindings[1]);
    this.clPanel.setTag(null);
    setRootTag(views);
    // Sets mDirtyFlags to 1 and requests the first binding pass.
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
