/*
 * Binds the personal header layout: one walk of the view tree collects the seven id-mapped views
 * plus the root into an eight-slot array, the views go to the superclass, and a dirty flag drives
 * the rebind cycle of ViewDataBinding. No variables or observable fields are bound, so a rebind
 * pass only clears that flag.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PersonalFragmentHeaderBindingImpl extends PersonalFragmentHeaderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Keys are view ids and values are slots in the bindings array; slot 0 holds the root, which
    // is why the array size below is 8 for seven entries.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(app.res2.ViewIds.iv_avatar, 1);
    sViewsWithIds.put(app.res2.ViewIds.view_avatar, 2);
    sViewsWithIds.put(app.res2.ViewIds.layout_account, 3);
    sViewsWithIds.put(app.res2.ViewIds.btn_login, 4);
    sViewsWithIds.put(app.res2.ViewIds.tv_account, 5);
    sViewsWithIds.put(app.res2.ViewIds.tv_id, 6);
    sViewsWithIds.put(app.res2.ViewIds.layout_vip, 7);
  }
  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public PersonalFragmentHeaderBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the array in one tree walk; adding an entry above needs a matching size
    // increase here, or its slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PersonalFragmentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts follow the superclass constructor's parameter order, not slot order, so slot 4 comes
    // first; 0 local fields means no observables are watched.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[3]
        , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[7]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzView) bindings[2]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clears the root's plain tag, which marked it during mapping; setRootTag then links this
    // binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
