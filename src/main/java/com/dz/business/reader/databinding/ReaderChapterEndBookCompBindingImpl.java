/*
 * Builds the book card binding from an inflated view tree. mapBindings gathers six views into an
 * array by index, the private constructor hands them to the parent's fields, and a dirty flag
 * records whether a binding pass is pending. No variable or observable field is bound, so a
 * binding pass only clears that flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ui.component.block.ChapterEndBookTagFlowComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.ViewIds;

public class ReaderChapterEndBookCompBindingImpl extends ReaderChapterEndBookCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Gives each id its slot in the array mapBindings returns, with slot 0 held by the root. For
    // example, tv_title lands in bindings[1], which the constructor passes as the parent's
    // tvTitle.
    sViewsWithIds.put(ViewIds.tv_title, 1);
    sViewsWithIds.put(ViewIds.iv_book_cover, 2);
    sViewsWithIds.put(ViewIds.tv_book_name, 3);
    sViewsWithIds.put(ViewIds.tv_des, 4);
    sViewsWithIds.put(ViewIds.tf_tag, 5);
  }

  /**
   * Starts non-zero, so the binding counts as pending even before invalidateAll narrows it to the
   * single bit.
   */
  private long mDirtyFlags = -1L;

  public ReaderChapterEndBookCompBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 6 must cover the root slot plus the five ids mapped above, or an index would
    // fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ReaderChapterEndBookCompBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (DzConstraintLayout) bindings[0], (DzImageView) bindings[2], (ChapterEndBookTagFlowComp) bindings[5], (DzTextView) bindings[3], (DzTextView) bindings[4], (DzTextView) bindings[1]
    );
    // Clears the binding marker tag the inflated root carries, then setRootTag records this
    // binding on the root view.
    clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is read and written only under the instance lock, so a set here cannot
        // interleave with the clear in executeBindings.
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
      // With nothing to bind, a pass just marks the binding clean, so hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
