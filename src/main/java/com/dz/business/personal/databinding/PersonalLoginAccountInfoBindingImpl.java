/*
 * Concrete binding for the login account info layout. One mapBindings pass finds the linear-layout
 * root and the two text views carrying ids, and the constructor passes the text views up. No
 * variable is stored and no field is observed. invalidateAll and executeBindings therefore only
 * set and clear one dirty bit.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class PersonalLoginAccountInfoBindingImpl extends PersonalLoginAccountInfoBinding {

  /**
   * No included layouts, so null is passed for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to slot. tv_title takes slot 1, tv_content takes slot 2, and the root takes slot 0.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_title, 1);
    sViewsWithIds.put(ViewIds.tv_content, 2);
  }

  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

  /**
   * Every bit is set at first, so the binding is pending until the first executeBindings call.
   */
  private long mDirtyFlags = -1L;

  public PersonalLoginAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 3 slots: the root plus two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PersonalLoginAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Content comes from slot 2 and title from slot 1, matching the parent's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
    // Clears the root's tag once mapping is finished.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Sets the dirty bit and schedules a rebind, which only zeroes the flags.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is reported as set, and nothing is kept.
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
}
