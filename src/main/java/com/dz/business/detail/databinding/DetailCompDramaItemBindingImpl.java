/*
 * Concrete binding for the drama item layout that fills four array slots in mapBindings and hands
 * them to the base class in field order. The tab name, status image and animation view are found
 * by id. The root constraint layout is found by its tag, which is then cleared. A dirty flag
 * tracks pending work; since no expressions are bound, executeBindings only resets it.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res5.DetailViewIds;

public class DetailCompDramaItemBindingImpl extends DetailCompDramaItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DetailViewIds.tvTabName, 1);
    // The status image is registered under the iv_status id while its field is ivStatus; slot 2
    // connects the two.
    sViewsWithIds.put(DetailViewIds.iv_status, 2);
    sViewsWithIds.put(DetailViewIds.lvPlaying, 3);
  }

  private long mDirtyFlags = -1L;

  public DetailCompDramaItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
      );
  }
  private DetailCompDramaItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the order 0, 2, 3, 1 so they line up with the superclass parameters clBg,
    // ivStatus, lvPlaying, tvTabName.
    super(bindingComponent, root, 0
        , (DzConstraintLayout) bindings[0]
        , (DzImageView) bindings[2]
        , (LottieAnimationView) bindings[3]
        , (DzTextView) bindings[1]
        );
    this.clBg.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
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
