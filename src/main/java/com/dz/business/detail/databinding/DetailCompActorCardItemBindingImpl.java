/*
 * Concrete binding for the actor-card item layout. During mapBindings a static id map sends the
 * cover image and name views to array slots 1 and 2, and slot 0 is the root linear layout, which
 * this class keeps privately. Only the two mapped views are passed to the base class. The single
 * dirty flag is set by invalidateAll and cleared by executeBindings, because the layout binds no
 * expressions.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzLinearLayout;

import app.res5.DetailViewIds;

public class DetailCompActorCardItemBindingImpl extends DetailCompActorCardItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DetailViewIds.ivCover, 1);
    sViewsWithIds.put(DetailViewIds.tvCoverName, 2);
  }
  private final DzLinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DetailCompActorCardItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three slots: 0 for the root, 1 for ivCover, 2 for tvCoverName, matching the indices put into
    // sViewsWithIds above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
      );
  }
  private DetailCompActorCardItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (DzLinearLayout) bindings[0];
    // The root is not exposed as a public field, so it is held here, and its binding tag is
    // cleared once it has been mapped.
    this.mboundView0.setTag(null);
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
