/*
 * Builds the concrete binding for the feedback contact section. mapBindings walks the single root
 * once and places the title in slot 1 and the phone field in slot 2. Slot 0 holds the root
 * constraint layout. The constructor tags the root with this binding and sets the dirty flag. No
 * expressions are bound, so executeBindings only clears that flag.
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

public class PersonalFbkContactInformationCompBindingImpl extends PersonalFbkContactInformationCompBinding {
  /**
   * No included layouts are mapped.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Two id views; the root always takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_title, 1);
    sViewsWithIds.put(ViewIds.et_enter_mobile_number, 2);
  }

  // views
  @NonNull
  private final DzConstraintLayout mboundView0;

  public PersonalFbkContactInformationCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 is two id slots plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PersonalFbkContactInformationCompBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // bindings[2], the et_enter_mobile_number view, fills the first parameter; bindings[1] fills
    // tvTitle.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[2]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
      );
    // Slot 0 is the root; its tag is cleared before setRootTag stores this binding on it.
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single set bit marks a rebind as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables, so every id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
