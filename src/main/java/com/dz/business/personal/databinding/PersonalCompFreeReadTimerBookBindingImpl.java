/*
 * Concrete book item binding. With sViewsWithIds null, mapBindings fills the slots only from
 * binding tags in the layout. The constructor passes the five slots up, clears each tag and
 * requests a first pass. Its binding cycle only toggles the dirty mark.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PersonalCompFreeReadTimerBookBindingImpl extends PersonalCompFreeReadTimerBookBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so no view is looked up by id; every captured view must carry a binding tag.
   */
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PersonalCompFreeReadTimerBookBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Five slots, numbered 0 to 4.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  private PersonalCompFreeReadTimerBookBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Slots 4, 0, 3, 2, 1 are handed over as flTag, ivBookCover, tvBookDesc, tvBookName and
    // tvRank, in that order.
    super(bindingComponent, roots[0], 0
        , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[4]
        , (android.widget.ImageView) bindings[0]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        );
    // Clears the mapping tag on each of the five fields, since every one of them was found by tag.
    this.flTag.setTag(null);
    this.ivBookCover.setTag(null);
    this.tvBookDesc.setTag(null);
    this.tvBookName.setTag(null);
    this.tvRank.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting 1 marks pending work; requestRebind then schedules executeBindings.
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
      return true;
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
