/*
 * Builds the concrete binding for the account exit dialog layout from an array of root views.
 * mapBindings collects the title, content text and both buttons into slots 1 to 4. Slot 0 is the
 * root frame, which the parent exposes as contentView instead of a private field. A single dirty
 * flag records whether a rebind is owed. executeBindings clears it without touching any view,
 * since no expressions are bound.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class PersonalExitAccountDialogCompBindingImpl extends PersonalExitAccountDialogCompBinding {
  /**
   * No included layouts are mapped.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // The root has no entry; it always takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_title, 1);
    sViewsWithIds.put(ViewIds.tv_content, 2);
    sViewsWithIds.put(ViewIds.btn_cancel, 3);
    sViewsWithIds.put(ViewIds.btn_ok, 4);
  }

  public PersonalExitAccountDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Size 5 is the four id slots plus the root's slot 0.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  private PersonalExitAccountDialogCompBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // bindings[0], the root frame, fills contentView. bindings[3] fills btnCancel, the first view
    // argument.
    super(bindingComponent, roots[0], 0
      , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
      , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
      );
    // The root is reached through contentView, so its tag is cleared there. Tagging the roots must
    // follow, or the cleared tag would erase the binding mark.
    this.contentView.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One set bit marks a rebind as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero means executeBindings has not yet run since the last invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Holds no variables, so any id returns true and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never asks for a rebind because no fields are observed.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag; there is nothing else to refresh.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
