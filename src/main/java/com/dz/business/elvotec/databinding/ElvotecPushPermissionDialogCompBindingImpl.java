/*
 * Implements the push permission binding with no variables or expressions, so its work is limited
 * to mapping views and tracking one dirty flag. The public constructor maps the root views into a
 * one-slot array and passes slot 0 to the base as flContent. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under a lock on this object.
 */
package com.dz.business.elvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;

public class ElvotecPushPermissionDialogCompBindingImpl extends ElvotecPushPermissionDialogCompBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is mapped by id alone; the single view is found through its binding tag.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true before the first pass runs.
   */
  private long mDirtyFlags = -1;

  public ElvotecPushPermissionDialogCompBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // The count of 1 sizes the bindings array for the single view.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }
  private ElvotecPushPermissionDialogCompBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (DzFrameLayout) bindings[0]  );
    // Clears the marker tag that mapBindings used to find this view.
    this.flContent.setTag(null);
    this.setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the one flag dirty and then requests a rebind, which leads to executeBindings.
        mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is all that is needed, because there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
