/*
 * Builds the VIP order dialog binding from root[0]. The static table maps nine view ids to slots 1
 * to 9, so mapBindings fills a 10-slot array with the root at 0. The private constructor casts
 * each slot to its component or widget type, in the parent's parameter order. No variables or
 * observed fields exist, so the dirty flag only tracks the single rebind queued at construction.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeAgreementCompB;
import com.dz.business.base.recharge.component.RechargeCountdownComp;
import com.dz.business.reader.ui.component.order.OrderVipRechargeComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.ViewIds;

public class ReaderVipOrderDialogCompBBindingImpl extends ReaderVipOrderDialogCompBBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The indices run from 1 to 9 without gaps, and adding slot 0 for the root gives the size 10
    // used below.
    sViewsWithIds.put(ViewIds.btnAction, 1);
    sViewsWithIds.put(ViewIds.clCountdown, 2);
    sViewsWithIds.put(ViewIds.compAgreementRoot, 3);
    sViewsWithIds.put(ViewIds.compRecharge, 4);
    sViewsWithIds.put(ViewIds.dzBottomLine, 5);
    sViewsWithIds.put(ViewIds.ivClose, 6);
    sViewsWithIds.put(ViewIds.ivHand, 7);
    sViewsWithIds.put(ViewIds.nsRecharge, 8);
    sViewsWithIds.put(ViewIds.tvTitle, 9);
  }

  public ReaderVipOrderDialogCompBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // If a view is added to this table, this size must grow with it, or its index would fall
    // outside the array.
    this(bindingComponent, root[0], mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ReaderVipOrderDialogCompBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class in the layout; for example, slot 4 must be an
    // OrderVipRechargeComp, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (DzButton) bindings[1]
        , (RechargeCountdownComp) bindings[2]
        , (DzConstraintLayout) bindings[0]
        , (RechargeAgreementCompB) bindings[3]
        , (OrderVipRechargeComp) bindings[4]
        , (DzView) bindings[5]
        , (DzImageView) bindings[6]
        , (DzImageView) bindings[7]
        , (DzNestedScrollView) bindings[8]
        , (DzTextView) bindings[9]);
    // Clears the root's tag after mapping, and then setRootTag stores this binding on the root
    // view.
    this.clRoot.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x1 and queues a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared for this dialog, so any id is accepted, nothing is stored, and
    // true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observed field is ever registered, so this always answers
    // that no rebind is needed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The rebind only resets the flag; no view on the dialog is changed here.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set, becomes 0x1 once the constructor's invalidateAll runs, and drops to
   * 0 after executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
