/*
 * Concrete binding for reader_auto_pay_check_comp, built from an array of top-level views rather
 * than a single root. It maps those views into a three-slot array, hands them to the superclass,
 * and tags every root with this binding. The layout has no variables or observed fields, so the
 * only state is one dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzCheckBox;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.ViewIds;

public class ReaderAutoPayCheckCompBindingImpl extends ReaderAutoPayCheckCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 and 2; slot 0 is the first top-level view, which becomes llCheck.
    sViewsWithIds.put(ViewIds.cb_auto_pay, 1);
    sViewsWithIds.put(ViewIds.tv_title, 2);
  }

  public ReaderAutoPayCheckCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings walks every root, so a length of 3 covers the wrapping layout plus the two ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private ReaderAutoPayCheckCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] serves as the binding's root, and bindings[0], the same first top-level view, is
    // passed as llCheck.
    super(bindingComponent, roots[0], 0
        , (DzCheckBox) bindings[1]
        , (DzLinearLayout) bindings[0]
        , (DzTextView) bindings[2]
        );
    // Runs after super has assigned llCheck; calling it any earlier would dereference a field that
    // is still null.
    this.llCheck.setTag(null);
    // Records the binding on each view in roots, not only the first.
    setRootTag(roots);
    // Sets the flag and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used, replacing the all-ones starting value.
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a change never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // A pass has nothing to copy into views and only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
