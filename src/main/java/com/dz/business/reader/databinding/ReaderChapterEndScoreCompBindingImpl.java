/*
 * Builds the rating block binding from an inflated view tree. mapBindings fills seven slots, with
 * the root in slot 0 and six views placed by the id map below. The constructor casts and reorders
 * them into the parent's fields. A dirty flag, set on construction and cleared by executeBindings,
 * is the only state a binding pass touches.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.RatingBarView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.ViewIds;

public class ReaderChapterEndScoreCompBindingImpl extends ReaderChapterEndScoreCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout order from 1 to 6. For example, ratingbar sits in bindings[5] and is
    // cast to RatingBarView for the parent's ratingbar field.
    sViewsWithIds.put(ViewIds.tv_title, 1);
    sViewsWithIds.put(ViewIds.rl_submit_root, 2);
    sViewsWithIds.put(ViewIds.tv_submit, 3);
    sViewsWithIds.put(ViewIds.progress_bar, 4);
    sViewsWithIds.put(ViewIds.ratingbar, 5);
    sViewsWithIds.put(ViewIds.tv_score, 6);
  }

  /**
   * Begins as all bits set, so hasPendingBindings is true from the start.
   */
  private long mDirtyFlags = -1L;

  public ReaderChapterEndScoreCompBindingImpl(DataBindingComponent bindingComponent, View[] root) {
    // The count of 7 is the root slot plus the six ids mapped above; an id mapped beyond it would
    // not fit the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ReaderChapterEndScoreCompBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    super(bindingComponent, root[0], 0, (DzConstraintLayout) bindings[0], (ProgressBar) bindings[4], (RatingBarView) bindings[5], (DzRelativeLayout) bindings[2], (DzTextView) bindings[6], (DzTextView) bindings[3], (DzTextView) bindings[1]
    );
    // Removes the marker tag from the root so that tag is free once binding is set up.
    clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Done under the instance lock, then a pass is scheduled; hasPendingBindings reads the
        // same flag under the same lock.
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
      // Accepts any variable id with true but keeps no value, since no variable field exists.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // A pass only resets the flag to 0, which makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
