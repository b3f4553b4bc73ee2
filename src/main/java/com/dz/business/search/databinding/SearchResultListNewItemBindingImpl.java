/*
 * Fills the abstract binding's view fields from an inflated search_result_list_new_item tree and
 * keeps the dirty flag that ViewDataBinding checks before rebinding. The static map sViewsWithIds
 * gives each view id a slot in the array returned by mapBindings, with slot 0 for the root. The
 * private constructor casts each slot to its field type. With no variables or observed fields,
 * executeBindings only clears the flag that invalidateAll sets.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.base.view.RankHintComp;
import com.dz.business.search.ui.component.SearchResultListNewFuncComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.noop.IdRes;

public class SearchResultListNewItemBindingImpl extends SearchResultListNewItemBinding {
  /**
   * Null because the layout includes no other layouts to map.
   */
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Nonzero means a rebind is pending; it is read and written only under synchronized(this).
   */
  private long mDirtyFlags;

  static {
    // For example, IdRes.tvAuthor maps to 9, so mapBindings places that view in bindings[9] and
    // the constructor passes it as tvAuthor.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sparseIntArray.put(IdRes.vShape, 1);
    sparseIntArray.put(IdRes.iv_book, 2);
    sparseIntArray.put(IdRes.tv_corner, 3);
    sparseIntArray.put(IdRes.compBookCover, 4);
    sparseIntArray.put(IdRes.clInfo, 5);
    sparseIntArray.put(IdRes.tvBookName, 6);
    sparseIntArray.put(IdRes.tvScore, 7);
    sparseIntArray.put(IdRes.tvAlias, 8);
    sparseIntArray.put(IdRes.tvAuthor, 9);
    sparseIntArray.put(IdRes.tvDesc, 10);
    sparseIntArray.put(IdRes.compRankHint, 11);
    sparseIntArray.put(IdRes.compFunc, 12);
    sparseIntArray.put(IdRes.vSpace, 13);
    sparseIntArray.put(IdRes.vLine, 14);
    sViewsWithIds = sparseIntArray;
  }

  public SearchResultListNewItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slots 1 to 14 from the map plus root slot 0 give the array size 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private SearchResultListNewItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order: clInfo is bindings[5] and
    // clRoot is bindings[0].
    super(bindingComponent, root, 0, (DzConstraintLayout)bindings[5], (DzConstraintLayout)bindings[0], (BookCoverComp)bindings[4], (SearchResultListNewFuncComp)bindings[12], (RankHintComp)bindings[11], (DzImageView)bindings[2], (DzSingleTextView)bindings[8], (DzSingleTextView)bindings[9], (DzSingleTextView)bindings[6], (DzTextView)bindings[3], (DzSingleTextView)bindings[10], (DzSingleTextView)bindings[7], (DzView)bindings[14], (DzView)bindings[1], (View)bindings[13]);
    // Starts with all bits set; invalidateAll below replaces this with 1 and schedules a rebind.
    this.mDirtyFlags = -1L;
    // Clears the tag on the root view, which mapBindings has already read.
    this.clRoot.setTag(null);
    // Stores this binding on root so DataBindingUtil can return it from the view.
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
    // Called outside the lock so the rebind request does not hold this object's monitor.
    requestRebind();
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, nothing is observed, so no change ever triggers a rebind.
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    // Ignores the value and returns true for every variableId.
    return true;
  }

  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
}
