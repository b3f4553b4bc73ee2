/*
 * Builds the lottery card item binding from an array of root views rather than a single root. With
 * no id map, mapBindings finds the three views by their binding tags and returns them in slots 0
 * to 2. The constructor passes these straight to the parent in order. The dirty flag works as in
 * the other bindings: invalidateAll sets it and executeBindings clears it.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RechargeCompVipLotteryCardItemBindingImpl extends RechargeCompVipLotteryCardItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // A null id map means every view is located by tag alone.
    sViewsWithIds = null;
  }

  public RechargeCompVipLotteryCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Three slots, one per tagged view; no slot is reserved for a separate root.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private RechargeCompVipLotteryCardItemBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // roots[0] serves as the base class's root. Slots 0, 1 and 2 map in order to ivCard,
    // tvDayLabel and tvStatus.
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[0]
        , (com.dz.business.base.view.DzSingleTextView) bindings[1]
        , (com.dz.business.base.view.DzSingleTextView) bindings[2]
        );
    // Removes the tags that mapBindings used to find each view.
    this.ivCard.setTag(null);
    this.tvDayLabel.setTag(null);
    this.tvStatus.setTag(null);
    // Records this binding on every root in the array, so bind can recover it from any of them.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit and schedules a rebind.
        mDirtyFlags = 1L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so resetting the flag completes the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
