/*
 * Concrete binding for the activity layout. A static table gives each view that has an id a slot,
 * mapBindings fills a 9-element array from the inflated tree, and the constructor passes those
 * slots to the superclass fields. The layout declares no variables or expressions, so the dirty
 * flag only records whether a rebind is pending: invalidateAll sets it and executeBindings clears
 * it.
 */
package com.dz.business.styles.style1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.resources5.ViewIds;

public class Style1PersonalFragmentActivityBindingImpl extends Style1PersonalFragmentActivityBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root view, so the ids here take slots 1 to 8; that is why mapBindings is asked
    // for 9 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layout_activity_sign_in, 1);
    sViewsWithIds.put(ViewIds.iv_activity_sign_in, 2);
    sViewsWithIds.put(ViewIds.tv_activity_sign_in, 3);
    sViewsWithIds.put(ViewIds.tv_sign_des, 4);
    sViewsWithIds.put(ViewIds.layout_activity_center, 5);
    sViewsWithIds.put(ViewIds.iv_activity_center, 6);
    sViewsWithIds.put(ViewIds.tv_activity_center, 7);
    sViewsWithIds.put(ViewIds.tv_activity_des, 8);
  }

  @NonNull
  private final DzConstraintLayout mboundView0;

  /**
   * Starts at -1 (all bits set) and is reset to 1 by invalidateAll during construction. Any
   * nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public Style1PersonalFragmentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private Style1PersonalFragmentActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example,
    // ivActivityCenter comes first and receives slot 6 (iv_activity_center), then ivActivitySignIn
    // receives slot 2.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[5]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding as the root view's tag so later lookups on the same root find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Reads and writes of mDirtyFlags are synchronized on this binding.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any id without storing anything, because the layout has no variables.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (local field count 0), so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the pending flag, because there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
