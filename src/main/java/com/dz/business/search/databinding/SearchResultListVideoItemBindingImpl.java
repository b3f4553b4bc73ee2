/*
 * Builds the video item binding by mapping the inflated tree into an array of 8 slots, with slot 0
 * for the root and slots 1 to 7 from sViewsWithIds. The constructor casts each slot into the
 * superclass fields. A dirty flag set by invalidateAll and cleared by executeBindings reports
 * pending work to ViewDataBinding; there are no variables or observed fields.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.noop.IdRes;

public class SearchResultListVideoItemBindingImpl extends SearchResultListVideoItemBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    // For example, IdRes.tvIntroduction maps to 6, so bindings[6] becomes the tvIntroduction
    // field.
    sparseIntArray.put(IdRes.vShape, 1);
    sparseIntArray.put(IdRes.iv_book, 2);
    sparseIntArray.put(IdRes.clInfo, 3);
    sparseIntArray.put(IdRes.tvBookName, 4);
    sparseIntArray.put(IdRes.tvScore, 5);
    sparseIntArray.put(IdRes.tvIntroduction, 6);
    sparseIntArray.put(IdRes.tvTotalChapter, 7);
    sViewsWithIds = sparseIntArray;
  }

  public SearchResultListVideoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SearchResultListVideoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order: clInfo comes from bindings[3] and clRoot from
    // bindings[0].
    super(bindingComponent, root, 0, (DzConstraintLayout)bindings[3], (DzConstraintLayout)bindings[0], (DzImageView)bindings[2], (DzSingleTextView)bindings[4], (DzTextView)bindings[6], (DzSingleTextView)bindings[5], (DzSingleTextView)bindings[7], (DzView)bindings[1]);
    // Set to all bits, then replaced with 1 by the invalidateAll call below.
    this.mDirtyFlags = -1L;
    this.clRoot.setTag(null);
    // Stores this binding on root so DataBindingUtil can find it from the view.
    setRootTag(root);
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }

  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    // Schedules a rebind after releasing the lock.
    requestRebind();
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variableId and discards the value.
    return true;
  }

  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
}
