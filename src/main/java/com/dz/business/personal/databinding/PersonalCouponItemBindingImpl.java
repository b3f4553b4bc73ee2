/*
 * Builds the concrete binding for the coupon item layout. Its constructor asks
 * ViewDataBinding.mapBindings to walk the inflated tree once and gather the views into an array
 * indexed by the slot numbers in sViewsWithIds. It then hands those slots to the parent
 * constructor in that constructor's parameter order. No binding expressions run, so the dirty flag
 * is the only state. invalidateAll sets the flag and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reads it, all under the same lock.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.res2.ViewIds;

public class PersonalCouponItemBindingImpl extends PersonalCouponItemBinding {
  /**
   * Null because the layout maps no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
    // numbers run from 1 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.bkg, 1);
    sViewsWithIds.put(ViewIds.vSemicircle, 2);
    sViewsWithIds.put(ViewIds.vAmountBg, 3);
    sViewsWithIds.put(ViewIds.tvCorner, 4);
    sViewsWithIds.put(ViewIds.tv_price, 5);
    sViewsWithIds.put(ViewIds.tvUnit, 6);
    sViewsWithIds.put(ViewIds.tv_limit_price, 7);
    sViewsWithIds.put(ViewIds.tv_title, 8);
    sViewsWithIds.put(ViewIds.tv_desc, 9);
    sViewsWithIds.put(ViewIds.tv_expire_date, 10);
    sViewsWithIds.put(ViewIds.iv_stamp, 11);
    sViewsWithIds.put(ViewIds.tvUse, 12);
  }

  // views
  @NonNull
  private final DzConstraintLayout mboundView0;

  public PersonalCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 13 counts the twelve id slots plus slot 0 for the root. A larger id number in
    // the table would need a larger size here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private PersonalCouponItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parent's parameters. For example, bindings[11], the
    // iv_stamp view, fills ivStamp, the second view argument, while bindings[1] fills bkg, the
    // first.
    super(bindingComponent, root, 0
      , (com.dz.foundation.ui.widget.DzView) bindings[1]
      , (com.dz.foundation.ui.widget.DzImageView) bindings[11]
      , (com.dz.business.base.view.DzSingleTextView) bindings[4]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
      , (com.dz.foundation.ui.widget.DzView) bindings[3]
      , (com.dz.foundation.ui.widget.DzView) bindings[2]
      );
    // Slot 0 is the root layout. Its tag is cleared after mapping, then setRootTag stores this
    // binding on the root so a later bind of the same view returns it.
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so that every field is set before a rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier flag value with a single set bit, so hasPendingBindings reports
        // true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps no variables, so the value is not stored and the method returns true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never causes a rebind from here.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag; with no expressions to evaluate, the views keep whatever state callers
    // set on them directly.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
