/*
 * Concrete confirm dialog binding: it finds the title, the content and both buttons in the
 * inflated tree. It keeps only the bookkeeping of a binding with no variables or expressions.
 * Construction maps views to slots, clears the root tag and then marks the binding dirty;
 * executeBindings only resets that mark.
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

public class PersonalCommonConfirmDialogCompBindingImpl extends PersonalCommonConfirmDialogCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings builds; slot 0 stays reserved for the
   * root layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.tv_title, 1);
    sViewsWithIds.put(ViewIds.tv_content, 2);
    sViewsWithIds.put(ViewIds.btn_cancel, 3);
    sViewsWithIds.put(ViewIds.btn_ok, 4);
  }
  /**
   * Starts with all 64 bits set; the constructor's invalidateAll narrows it to 1, and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final DzConstraintLayout mboundView0;

  public PersonalCommonConfirmDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Five slots, the root plus the four ids above; for example tv_title lands in slot 1 and
    // reaches the parent as tvTitle.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  private PersonalCommonConfirmDialogCompBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Zero local fields, since nothing observable is watched. Slots 3, 4, 2, 1 match the parent's
    // parameter order: cancel, ok, content, title.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Removes the tag that marked the root view during mapping.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The same monitor guards every read and write of mDirtyFlags here, in hasPendingBindings and
    // in executeBindings.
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

  /**
   * Stores nothing and reports true for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  /**
   * No observable field is ever registered, so a field change never causes a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clearing the mark is all that runs; no view is written.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
