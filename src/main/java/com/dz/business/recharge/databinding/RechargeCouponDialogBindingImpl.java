/*
 * Concrete binding for the recharge_coupon_dialog layout. It maps the root views into eleven
 * slots: slot 0 is a DzConstraintLayout kept privately, and slots 1 to 10 are the id-bearing views
 * handed to the superclass. The layout has no variables or observed fields. invalidateAll only
 * sets a dirty flag and requests a pass, and executeBindings only clears that flag.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recharge.RechargeViewIds;

public class RechargeCouponDialogBindingImpl extends RechargeCouponDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * All ten public views are found by id through these entries; slot 0 is found through its tag.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(RechargeViewIds.tv_coupon_title, 1);
    sViewsWithIds.put(RechargeViewIds.img_coupon_rule_tip, 2);
    sViewsWithIds.put(RechargeViewIds.img_coupon_close, 3);
    sViewsWithIds.put(RechargeViewIds.tabBar, 4);
    sViewsWithIds.put(RechargeViewIds.vp_content, 5);
    sViewsWithIds.put(RechargeViewIds.tv_select_coupon_tip, 6);
    sViewsWithIds.put(RechargeViewIds.rl_ok_root, 7);
    sViewsWithIds.put(RechargeViewIds.tv_ok, 8);
    sViewsWithIds.put(RechargeViewIds.ll_loading_root, 9);
    sViewsWithIds.put(RechargeViewIds.lottieView, 10);
  }
  /**
   * The DzConstraintLayout from slot 0, kept here because the superclass has no field for it.
   */
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public RechargeCouponDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Accepts an array of roots, and roots[0] becomes the binding root. 11 is the slot count,
    // indices 0 to 10.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
  }
  private RechargeCouponDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slots follow sViewsWithIds rather than field order, for example imgCouponClose from slot 3
    // and lottieView from slot 10.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[9]
        , (com.airbnb.lottie.LottieAnimationView) bindings[10]
        , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[7]
        , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clears the slot-0 tag used during mapping before setRootTag marks the roots with this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    // Starts the binding in a dirty state so a first pass gets scheduled.
    invalidateAll();
  }

  /**
   * Sets bit 0 to mark the binding dirty, then requests executeBindings through the library.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reports pending work while mDirtyFlags is nonzero, which includes the all-bits-set initial
   * value.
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
   * Keeps no variable; every id gets true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Returns false since no observable fields are registered (count 0).
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * A pass has nothing to apply and just zeroes the flags, guarded by the same lock as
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
