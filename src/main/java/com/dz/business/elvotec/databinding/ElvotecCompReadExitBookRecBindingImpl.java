/*
 * Implements the book recommendation binding for a layout with no variables. The public
 * constructor fills an eight-slot array with mapBindings, and the private one casts the slots into
 * the parent's fields. It then clears the lookup tags, registers itself on the root and requests
 * one rebind, which only resets the dirty flag because no expressions are bound.
 */
package com.dz.business.elvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res6.BcomonViewIds;

public class ElvotecCompReadExitBookRecBindingImpl extends ElvotecCompReadExitBookRecBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the two status texts are found by id, in slots 6 and 7. Slots 0 to 5 come from binding
    // tags, which is why exactly those six views have their tags cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(BcomonViewIds.tvStatus, 6);
    sViewsWithIds.put(BcomonViewIds.tvStatusDesc, 7);
  }

  public ElvotecCompReadExitBookRecBindingImpl(@Nullable DataBindingComponent bindingComponent,
      View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 8, sIncludes, sViewsWithIds));
  }
  private ElvotecCompReadExitBookRecBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    super(bindingComponent, views[0], 0
        , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[5]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.business.base.view.DzSingleTextView) bindings[1]
        , (com.dz.business.base.view.DzSingleTextView) bindings[2]
        , (com.dz.business.base.view.DzSingleTextView) bindings[6]
        , (com.dz.business.base.view.DzSingleTextView) bindings[7]
        );
    this.flTag.setTag(null);
    this.ivBookCover.setTag(null);
    this.llStatus.setTag(null);
    this.tvBookDesc.setTag(null);
    this.tvBookName.setTag(null);
    this.tvScore.setTag(null);
    setRootTag(views);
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
    // Accepts any variable id and ignores the value, since the layout declares none.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to write to the views, so clearing the flag is all it takes to mark the
    // bindings as done.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
