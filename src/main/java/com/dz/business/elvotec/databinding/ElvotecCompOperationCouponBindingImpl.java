/*
 * Implements the coupon binding for a layout that declares no variables or observable fields. The
 * public constructor walks the inflated views with mapBindings, placing each view into an 18-slot
 * array by its binding tag or by the id table below. The private constructor casts the slots into
 * the parent's fields, clears the lookup tags, stores itself on the root and schedules one rebind.
 * Because no expressions are bound, invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear the dirty flag, and setVariable and onFieldChange ignore their arguments.
 */
package com.dz.business.elvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res6.BcomonViewIds;

public class ElvotecCompOperationCouponBindingImpl extends ElvotecCompOperationCouponBinding {

  /**
   * Null because the layout includes no other binding layouts, so mapBindings has nothing nested
   * to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0 and 1 are not listed here; the views in those slots are found by their binding tags
   * instead of by id.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(BcomonViewIds.ivHeader, 2);
    sViewsWithIds.put(BcomonViewIds.ivClose, 3);
    sViewsWithIds.put(BcomonViewIds.tvTitle, 4);
    sViewsWithIds.put(BcomonViewIds.ivCoupon, 5);
    sViewsWithIds.put(BcomonViewIds.vCouponAmt, 6);
    sViewsWithIds.put(BcomonViewIds.vCouponInfo, 7);
    sViewsWithIds.put(BcomonViewIds.tvCouponSymbol, 8);
    sViewsWithIds.put(BcomonViewIds.tvCouponAmt, 9);
    sViewsWithIds.put(BcomonViewIds.tvCouponDesc, 10);
    sViewsWithIds.put(BcomonViewIds.tvCouponTitle, 11);
    sViewsWithIds.put(BcomonViewIds.tvCouponDate, 12);
    sViewsWithIds.put(BcomonViewIds.tvCouponUseScene, 13);
    sViewsWithIds.put(BcomonViewIds.tvCouponRule, 14);
    sViewsWithIds.put(BcomonViewIds.tvSave, 15);
    sViewsWithIds.put(BcomonViewIds.tvAdDesc, 16);
    sViewsWithIds.put(BcomonViewIds.tvAdCountdown, 17);
  }

  public ElvotecCompOperationCouponBindingImpl(@Nullable DataBindingComponent bindingComponent,
      View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 18, sIncludes, sViewsWithIds));
  }
  private ElvotecCompOperationCouponBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    // Each index must agree with the id table and with the parent's parameter order. For example,
    // ivClose is registered at slot 3, so bindings[3] is cast to ImageView and passed as the first
    // view argument. A mismatched index yields the wrong view or a ClassCastException.
    super(bindingComponent, views[0], 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[17]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (com.dz.business.base.view.DzSingleTextView) bindings[12]
        , (com.dz.business.base.view.DzSingleTextView) bindings[10]
        , (com.dz.business.base.view.DzSingleTextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (com.dz.business.base.view.DzSingleTextView) bindings[11]
        , (com.dz.business.base.view.DzSingleTextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (com.dz.business.base.view.DzSingleTextView) bindings[4]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        );
    // These two views were found by tag, not id; clearing the tags leaves them free for other
    // code.
    this.llGoAd.setTag(null);
    this.llGroupHint.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
    setRootTag(views);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 1;
   * hasPendingBindings only distinguishes zero from non-zero.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
