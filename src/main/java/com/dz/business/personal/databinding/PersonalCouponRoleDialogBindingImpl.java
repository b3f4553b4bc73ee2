/*
 * Builds the concrete binding for the coupon rules dialog layout from an array of root views.
 * mapBindings searches every root for the four id views and places them in slots 1 to 4. Slot 0
 * holds the root layout. The first root becomes the binding's root in ViewDataBinding, and each
 * root is tagged with this binding. A single dirty flag tracks whether a rebind is owed.
 * executeBindings only clears it because no expressions are bound.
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

public class PersonalCouponRoleDialogBindingImpl extends PersonalCouponRoleDialogBinding {
  /**
   * No included layouts are mapped, so none are passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here decide which index of the bindings array each view lands in.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_title, 1);
    sViewsWithIds.put(ViewIds.iv_close, 2);
    sViewsWithIds.put(ViewIds.layout_content, 3);
    sViewsWithIds.put(ViewIds.tv_content, 4);
  }

  // views
  @NonNull
  private final DzConstraintLayout mboundView0;

  public PersonalCouponRoleDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Size 5 is the four id slots plus slot 0 for the root.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  private PersonalCouponRoleDialogBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // roots[0] becomes the binding's root. Slots are passed in parameter order, for example
    // bindings[2], the iv_close view, fills ivClose first.
    super(bindingComponent, roots[0], 0
      , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
      , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[3]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
      );
    // Slot 0 is the root layout; clearing its tag comes before tagging the roots with this
    // binding.
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on every view in the array, so binding any of them later returns this
    // instance.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single set bit marks the binding as needing a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while invalidateAll's bit has not yet been cleared by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is accepted without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so a field change never causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag; the views are left untouched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
