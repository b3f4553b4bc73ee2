/*
 * Implements the free-time dialog binding for a layout that declares no variables. mapBindings
 * fills ten slots: nine by view id from the table below and slot 0 from its binding tag. The
 * private constructor casts those slots into the parent's fields, clears that one tag, stores
 * itself on the root and schedules a rebind. The rebind and the other overrides only manage the
 * dirty flag.
 */
package com.dz.business.elvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res6.BcomonViewIds;

public class ElvotecFreeTimeByAdDialogCompBindingImpl extends ElvotecFreeTimeByAdDialogCompBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(BcomonViewIds.tvTitle, 1);
    sViewsWithIds.put(BcomonViewIds.ivClose, 2);
    sViewsWithIds.put(BcomonViewIds.clTime, 3);
    sViewsWithIds.put(BcomonViewIds.tvDesc, 4);
    sViewsWithIds.put(BcomonViewIds.tvTime, 5);
    sViewsWithIds.put(BcomonViewIds.tvUnit, 6);
    sViewsWithIds.put(BcomonViewIds.ivTag, 7);
    sViewsWithIds.put(BcomonViewIds.btnAd, 8);
    sViewsWithIds.put(BcomonViewIds.btnVip, 9);
  }

  public ElvotecFreeTimeByAdDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 10, sIncludes, sViewsWithIds));
  }
  /**
   * Example: btnAd is registered at slot 8, so bindings[8] becomes the first view argument. Slot 0
   * goes to clContent, the only view not found by id.
   */
  private ElvotecFreeTimeByAdDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    super(bindingComponent, views[0], 0
        , (com.dz.foundation.ui.widget.DzButton) bindings[8]
        , (com.dz.foundation.ui.widget.DzButton) bindings[9]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[7]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        );
    this.clContent.setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks the bindings as pending; requestRebind then schedules
        // executeBindings, which sets the flag back to zero.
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
    // Returns false because there are no observable fields, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
