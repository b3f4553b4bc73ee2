/*
 * Builds the concrete binding for the vip channel fragment layout by mapping its views into a
 * seven-slot array. Slot 0 is taken as the root, and slots 1 to 6 become the parent's fields. With
 * no variables or observed fields, the binding only tracks a pending flag, which the constructor
 * sets and executeBindings clears.
 */
package com.dz.business.vipchannel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class VipchannelFragmentBindingImpl extends VipchannelFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views found by id fill slots 1 to 6; slot 0 is not listed and is read back as mboundView0.
    sViewsWithIds.put(ViewIds.refreshLayout, 1);
    sViewsWithIds.put(ViewIds.rv, 2);
    sViewsWithIds.put(ViewIds.llPayBtn, 3);
    sViewsWithIds.put(ViewIds.clCountdown, 4);
    sViewsWithIds.put(ViewIds.tvBuy, 5);
    sViewsWithIds.put(ViewIds.alphaTopView, 6);
  }

  // all bits set: everything is dirty until the first executeBindings
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public VipchannelFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots hold the root at index 0 plus the six id-mapped views, so the highest index, 6,
    // fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private VipchannelFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dz.business.base.view.AlphaTopView) bindings[6]
        , (com.dz.business.base.recharge.component.RechargeCountdownComp) bindings[4]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[3]
        , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[1]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        );
    // The root is kept here only so that its binding tag can be cleared.
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root after the views are mapped, in place of the tag cleared
    // above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, as in the column binding; any nonzero value means bindings are pending.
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
    // No observed fields exist because the local field count is 0, so there is never a change to
    // report.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only the pending state is reset; nothing is written to the views.
        mDirtyFlags = 0;
    }
  }
}
