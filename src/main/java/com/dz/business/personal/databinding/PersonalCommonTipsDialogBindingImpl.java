/*
 * Concrete tips dialog binding that places the title, description and confirm views into slots and
 * hands them to the parent constructor. It declares no variables, so its binding cycle only sets
 * and clears a dirty mark. The constructor ends with invalidateAll, so a first pass is always
 * requested.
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

public class PersonalCommonTipsDialogBindingImpl extends PersonalCommonTipsDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id to slot table for mapBindings; ids not listed here and without a binding tag are not
   * captured.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.tv_title, 1);
    sViewsWithIds.put(ViewIds.tv_dec, 2);
    sViewsWithIds.put(ViewIds.tv_determine, 3);
  }
  /**
   * All bits set at first; invalidateAll lowers it to 1 and executeBindings sets it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final DzConstraintLayout mboundView0;

  public PersonalCommonTipsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Four slots: 0 for the root, 1 to 3 for the ids above; tv_determine goes to slot 3.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private PersonalCommonTipsDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot order 2, 3, 1 matches the parent's parameters tvDec, tvDetermine, tvTitle.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clears the root's mapping tag after it has served its purpose.
    this.mboundView0.setTag(null);
    setRootTag(roots);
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
    // True from construction until the first executeBindings, then false until invalidateAll runs
    // again.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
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
