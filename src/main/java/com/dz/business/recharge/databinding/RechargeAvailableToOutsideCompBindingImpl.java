/*
 * Builds the concrete binding for the outside recharge component, whose root DzConstraintLayout
 * sits in slot 0 of the bindings array. mapBindings fills seven slots from the root using
 * sViewsWithIds. The constructor passes slots 1 to 6 to the parent in field order, then tags the
 * root and marks the binding dirty. The dirty flag is the only state. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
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

public class RechargeAvailableToOutsideCompBindingImpl extends RechargeAvailableToOutsideCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 6 here. For example, img_arrow takes slot 3 and becomes imgArrow.
    sViewsWithIds.put(RechargeViewIds.rv_money, 1);
    sViewsWithIds.put(RechargeViewIds.tv_more, 2);
    sViewsWithIds.put(RechargeViewIds.img_arrow, 3);
    sViewsWithIds.put(RechargeViewIds.comp_coupon, 4);
    sViewsWithIds.put(RechargeViewIds.rv_pay_way, 5);
    sViewsWithIds.put(RechargeViewIds.tv_pay_way_more, 6);
  }
  // views
  @NonNull
  private final DzConstraintLayout mboundView0;

  public RechargeAvailableToOutsideCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RechargeAvailableToOutsideCompBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Reordered to the parent's parameter order: compCoupon takes slot 4 first, and tvPayWayMore
    // takes slot 6 last.
    super(bindingComponent, root, 0
        , (com.dz.business.recharge.ui.component.RechargeCouponComp) bindings[4]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[1]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root so that bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks the only dirty state. requestRebind schedules executeBindings to clear it.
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
    // No variable is stored; the id and the value are ignored, and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The whole binding pass is just resetting the flag, because no expressions are evaluated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
