/*
 * Concrete binding for reader_auto_pay_check_tts_comp, built from an array of top-level views. It
 * maps them into three slots, passes them to the superclass and tags each root with this binding.
 * With no variables or observed fields, its only state is the dirty flag that invalidateAll sets
 * and executeBindings clears.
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

public class ReaderAutoPayCheckTtsCompBindingImpl extends ReaderAutoPayCheckTtsCompBinding {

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

  public ReaderAutoPayCheckTtsCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Three slots hold the wrapping layout plus the two registered ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private ReaderAutoPayCheckTtsCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // bindings[0] and roots[0] refer to the same first top-level view, which becomes llCheck and
    // the binding root.
    super(bindingComponent, roots[0], 0
        , (DzCheckBox) bindings[1]
        , (DzLinearLayout) bindings[0]
        , (DzTextView) bindings[2]
        );
    // Must follow super, which is where llCheck is assigned.
    this.llCheck.setTag(null);
    // Tags every top-level view with this binding.
    setRootTag(roots);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used.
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
    // Accepts every id without storing a value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so the result is always false.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, under the same lock invalidateAll holds.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
