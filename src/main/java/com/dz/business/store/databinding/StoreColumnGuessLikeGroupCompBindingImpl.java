/*
 * Binds the guess-you-like group layout with one scan. The tagged root goes to slot 0, and seven
 * views found by id go to slots 1 to 7. The constructor then reorders the slots to fit the base
 * constructor's parameters. No variables are bound, so the dirty flag only records that a rebind
 * was requested.
 */
package com.dz.business.store.databinding;

import android.view.View;

import ui.fragments.ViewIds;

public class StoreColumnGuessLikeGroupCompBindingImpl extends StoreColumnGuessLikeGroupCompBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Filled in the static block below; each entry maps a view id to a slot, for example
   * ViewIds.bottomLine to slot 7.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.topLine, 1);
    sViewsWithIds.put(ViewIds.ivIcon, 2);
    sViewsWithIds.put(ViewIds.tvTitle, 3);
    sViewsWithIds.put(ViewIds.llAction, 4);
    sViewsWithIds.put(ViewIds.ivAction, 5);
    sViewsWithIds.put(ViewIds.rv, 6);
    sViewsWithIds.put(ViewIds.bottomLine, 7);
  }

  private long mDirtyFlags = -1L;

  public StoreColumnGuessLikeGroupCompBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View[] views) {
    // Eight slots: the root plus seven views mapped by id.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 8, sIncludes, sViewsWithIds));
  }

  private StoreColumnGuessLikeGroupCompBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    // Slots are reordered to match the base parameters: bottomLine comes from slot 7, clRoot from
    // 0, ivAction from 5, ivIcon from 2, llAction from 4, rv from 6, topLine from 1 and tvTitle
    // from 3.
    super(bindingComponent, views[0], 0, (com.dz.foundation.ui.widget.DzImageView) bindings[7], (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0], (com.dz.foundation.ui.widget.DzImageView) bindings[5], (com.dz.foundation.ui.widget.DzImageView) bindings[2], (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4], (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[6], (com.dz.foundation.ui.widget.DzImageView) bindings[1], (com.dz.foundation.ui.widget.DzTextView) bindings[3]);
    // Only the root carried a binding tag, so only its tag is cleared.
    this.clRoot.setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Sets the flag before requesting, so a concurrent hasPendingBindings sees pending work.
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
