/*
 * Concrete binding for the new_comp layout. It finds seven child views by id and the root
 * container in slot 0, passes the children up and clears the root's tag. It then records itself on
 * the roots and queues a first rebind. There are no variables or observed fields, so
 * executeBindings only resets the dirty flag.
 */
package com.dz.business.recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.recharge.RechargeViewIds;

public class RechargeVipRightsNewCompBindingImpl extends RechargeVipRightsNewCompBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The id table places the views in slots 1 to 7, in layout order: image, title, normal title,
    // normal list, VIP title view, corner text and VIP list.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(RechargeViewIds.ivRightsV, 1);
    sViewsWithIds.put(RechargeViewIds.tvTitle, 2);
    sViewsWithIds.put(RechargeViewIds.tvNormalTitle, 3);
    sViewsWithIds.put(RechargeViewIds.rvNormal, 4);
    sViewsWithIds.put(RechargeViewIds.vVipTitle, 5);
    sViewsWithIds.put(RechargeViewIds.tvCorner, 6);
    sViewsWithIds.put(RechargeViewIds.rvVip, 7);
  }
  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public RechargeVipRightsNewCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Eight slots hold the root container in slot 0 and the seven views found by id.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }
  private RechargeVipRightsNewCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The casts read the slots in the order the superclass parameters expect, so the slot numbers
    // jump around: 1, 4, 7, 6, 3, 2, 5.
    super(bindingComponent, roots[0], 0
      , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
      , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[4]
      , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[7]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
      , (com.dz.foundation.ui.widget.DzView) bindings[5]
      );
    // The root container is kept as a private field and its tag is cleared. It is the only view
    // here that carries a binding tag.
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Recording this binding on the roots lets a later bind on them return this instance instead
    // of mapping again.
    this.setRootTag(roots);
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
    switch (localFieldId) {
        case 0 :
            return false;
    }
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
