/*
 * Implements the recharge rights binding for a layout whose root is a constraint layout that holds
 * the recycler view. The public constructor maps the single root view into a two-slot array: slot
 * 0 holds the root and slot 1 holds rv, found by its view id. The dirty-flag methods share
 * mDirtyFlags under a lock on this object, and since nothing is bound, a binding pass only clears
 * that field.
 */
package com.dz.business.elvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.res6.BcomonViewIds;

public class ElvotecRechargeRightsCompBindingImpl extends ElvotecRechargeRightsCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array, so views without binding tags can still be
   * found.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Places rv in slot 1, because slot 0 is taken by the root.
    sViewsWithIds.put(BcomonViewIds.rv,1);
  }

  /**
   * The root view is kept here because it is not exposed through the abstract type.
   */
  private final DzConstraintLayout mboundView0;

  /**
   * The initial value of -1 keeps a binding pass pending until executeBindings runs.
   */
  private long mDirtyFlags = -1;

  public ElvotecRechargeRightsCompBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // A count of 2 covers the root and rv.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ElvotecRechargeRightsCompBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The recycler view comes from slot 1, so this index has to match the put call in the static
    // block.
    super(bindingComponent, root, 0, (DzRecyclerView) bindings[1]  );
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    // Clears the marker tag on the root once the view has been mapped.
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag before requestRebind ensures the scheduled pass sees the binding as
        // dirty.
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
    // Accepts any variable id and returns true, since there is nothing to bind.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Runs under the same lock as invalidateAll, so the reset does not interleave with a new
    // invalidation.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
