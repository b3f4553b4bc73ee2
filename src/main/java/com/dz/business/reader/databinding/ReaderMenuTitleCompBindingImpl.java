/*
 * Concrete binding for the reader menu title layout: the constructor gathers nine views through
 * ViewDataBinding.mapBindings, hands them to the abstract parent by slot, clears the lookup tags
 * and schedules a first binding pass. There are no variables or observable fields. The pass
 * therefore only resets the dirty flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.ViewIds;

public class ReaderMenuTitleCompBindingImpl extends ReaderMenuTitleCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only iv_back is looked up by id, at slot 8; slots 0 to 7 are filled from binding tags.
    sViewsWithIds.put(ViewIds.iv_back, 8);
  }

  /**
   * All bits set at construction, so pending work is reported immediately.
   */
  private long mDirtyFlags = -1L;

  public ReaderMenuTitleCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Array size 9 covers slots 0 to 8, with 8 being the id-mapped back icon.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
  }

  private ReaderMenuTitleCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot trace: 0 llBack, 1 tvBackTitle, 2 ivBatchOrder, 3 tvBatchOrder, 4 ivAddShelf, 5
    // tvAddShelf, 6 ivShare, 7 tvShare, 8 ivBack.
    super(bindingComponent, roots[0], 0
    ,(DzImageView) bindings[4]
    ,(DzImageView) bindings[8]
    ,(DzImageView) bindings[2]
    ,(DzImageView) bindings[6]
    ,(DzLinearLayout) bindings[0]
    ,(DzTextView) bindings[5]
    ,(DzTextView) bindings[1]
    ,(DzTextView) bindings[3]
    ,(DzTextView) bindings[7]
    );
    // Clears the binding tags on the eight tag-located views; ivBack is skipped because it was
    // found by id.
    this.ivAddShelf.setTag(null);
    this.ivBatchOrder.setTag(null);
    this.ivShare.setTag(null);
    this.llBack.setTag(null);
    this.tvAddShelf.setTag(null);
    this.tvBackTitle.setTag(null);
    this.tvBatchOrder.setTag(null);
    this.tvShare.setTag(null);
    // Records this binding on the root view so a lookup from that view returns this object.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit before requesting the rebind that clears it.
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
    // Stores nothing and returns true for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Returns false because no local fields were registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Updates no views; clearing the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
