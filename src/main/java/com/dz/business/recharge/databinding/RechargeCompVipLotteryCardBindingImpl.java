/*
 * Builds the concrete lottery card binding. It maps nine view ids to slots, with the root
 * DzConstraintLayout in slot 0. The constructor casts each slot to the widget type the parent
 * expects, then clears the root tag, registers the binding on the root and marks it dirty. No
 * variables exist, so the rebind cycle only toggles mDirtyFlags between 1 and 0.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.recharge.RechargeViewIds;

public class RechargeCompVipLotteryCardBindingImpl extends RechargeCompVipLotteryCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvTitle takes slot 1 and drv takes slot 9; slot 0 stays free for the root.
    sViewsWithIds.put(RechargeViewIds.tvTitle, 1);
    sViewsWithIds.put(RechargeViewIds.tvSubTitle, 2);
    sViewsWithIds.put(RechargeViewIds.flAmountCard, 3);
    sViewsWithIds.put(RechargeViewIds.llAmountLabel, 4);
    sViewsWithIds.put(RechargeViewIds.flAmount, 5);
    sViewsWithIds.put(RechargeViewIds.tvTargetAmount, 6);
    sViewsWithIds.put(RechargeViewIds.tvAmount, 7);
    sViewsWithIds.put(RechargeViewIds.tvAmountUnit, 8);
    sViewsWithIds.put(RechargeViewIds.drv, 9);
  }
  // views
  @NonNull
  private final DzConstraintLayout mboundView0;

  public RechargeCompVipLotteryCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: nine ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private RechargeCompVipLotteryCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes drv first, so slot 9 leads. Slots 5 and 3 follow for the two FrameLayouts,
    // then the TextViews by name, ending with tvTitle from slot 1.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[9]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clears the tag by which mapBindings found the root; setRootTag then stores this binding on
    // it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Guarantees that one pending pass runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single dirty state and asks for a rebind.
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
    // No observable is registered, so no change is ever reported.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Nothing is stored; every id gets true.
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the full pass; hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
