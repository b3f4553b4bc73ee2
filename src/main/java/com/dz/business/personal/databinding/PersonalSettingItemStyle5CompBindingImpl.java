/*
 * Concrete binding for the style-5 item, whose only bound view is the root itself, so no id table
 * is needed and slot 0 of the map becomes viewLine. With no variables it keeps just a dirty flag,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PersonalSettingItemStyle5CompBindingImpl extends PersonalSettingItemStyle5CompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is looked up by id; only the root in slot 0 is collected.
   */
  private static final SparseIntArray sViewsWithIds = null;

  public PersonalSettingItemStyle5CompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private PersonalSettingItemStyle5CompBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindingMap) {
    super(bindingComponent, root, 0
        , (android.view.View) bindingMap[0]
        );
    // viewLine is the root here, so its tag is cleared before setRootTag stores this binding on
    // it.
    this.viewLine.setTag(null);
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
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
