/*
 * Concrete binding for the recharge_coupon_comp_b layout. It maps one root view and five
 * id-bearing views into six slots and passes them to the superclass, keeping the untyped root
 * privately. The layout has no variables or observed fields. The dirty flag set by invalidateAll
 * is therefore the only state, and executeBindings just clears it.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recharge.RechargeViewIds;

public class RechargeCouponCompBBindingImpl extends RechargeCouponCompBBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 5 are filled by view id; slot 0 is the root, which is matched by its layout tag
   * instead.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(RechargeViewIds.iv_coupon_tip, 1);
    sViewsWithIds.put(RechargeViewIds.tv_coupon_content, 2);
    sViewsWithIds.put(RechargeViewIds.rl_arrow_root, 3);
    sViewsWithIds.put(RechargeViewIds.tv_coupon_money, 4);
    sViewsWithIds.put(RechargeViewIds.img_arrow, 5);
  }
  /**
   * Holds the root from slot 0; it has no public field in the superclass.
   */
  @NonNull
  private final com.dz.foundation.ui.widget.DzRelativeLayout mboundView0;

  public RechargeCouponCompBBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the slot array size, covering index 0 for the root and indices 1 to 5 for the id
    // entries above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RechargeCouponCompBBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Fields are taken out of order: imgArrow is slot 5 and ivCouponTip is slot 1, matching
    // sViewsWithIds.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
    // Clears the root's mapping tag so that setRootTag can store this binding on it next.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the bindings dirty and schedules a first pass.
    invalidateAll();
  }

  /**
   * Sets bit 0 so hasPendingBindings turns true, then requests executeBindings through the
   * library.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reports pending work while mDirtyFlags is nonzero, including the all-bits-set starting value.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Ignores the value; the call returns true for any variable id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Returns false because no observable fields are registered (count 0).
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No expressions exist, so a pass only zeroes the flags, and it takes the same lock as
   * invalidateAll.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
