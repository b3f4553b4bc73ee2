/*
 * Concrete binding for the chapter-end recommended book layout, which finds the layout's views by
 * index and hands them to the abstract parent. Construction runs mapBindings over the root views
 * with an 11-slot array, placing the root at index 0 and the ten views listed in sViewsWithIds at
 * the indices given there, then casts each slot into the parent constructor. Because the layout
 * binds no variables, the dirty-flag bookkeeping only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.ViewIds;

public class ReaderCompChapterEndRecommendBookBindingImpl extends ReaderCompChapterEndRecommendBookBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; mapBindings uses it to decide where a
    // view found by id goes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ivCover, 1);
    sViewsWithIds.put(ViewIds.tvBookName, 2);
    sViewsWithIds.put(ViewIds.tvScore, 3);
    sViewsWithIds.put(ViewIds.tvDesc, 4);
    sViewsWithIds.put(ViewIds.llStatus, 5);
    sViewsWithIds.put(ViewIds.tvStatus, 6);
    sViewsWithIds.put(ViewIds.tvStatusDesc, 7);
    sViewsWithIds.put(ViewIds.tvShelf, 8);
    sViewsWithIds.put(ViewIds.flTag, 9);
    sViewsWithIds.put(ViewIds.tvRank, 10);
  }

  /**
   * Bit 0x1 means a rebind is pending and 0 means none; the -1 start value is replaced by
   * invalidateAll before the constructor returns.
   */
  private long mDirtyFlags = -1L;

  public ReaderCompChapterEndRecommendBookBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // 11 is the array size, one more than the highest index, 10, used in sViewsWithIds.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
  }

  private ReaderCompChapterEndRecommendBookBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Casts each slot to its view type in the parent's parameter order; for example flTag comes
    // from slot 9 because ViewIds.flTag was put at 9 above. A mismatched index would throw
    // ClassCastException or bind the wrong view.
    super(bindingComponent, roots[0], 0, (DzConstraintLayout) bindings[0], (TagFlowLayoutComp) bindings[9], (ImageView) bindings[1], (LinearLayout) bindings[5], (DzSingleTextView) bindings[2], (TextView) bindings[4], (DzSingleTextView) bindings[10], (TextView) bindings[3], (DzTextView) bindings[8], (DzSingleTextView) bindings[6], (DzSingleTextView) bindings[7]);
    // Clears the plain tag on the root view, which is no longer needed once the view sits in slot
    // 0.
    this.clRoot.setTag(null);
    // setRootTag links the root views to this binding so bind() can find it later; invalidateAll
    // then marks the first pass as pending.
    setRootTag(roots);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reports true between invalidateAll and the next executeBindings, since only those two write
   * mDirtyFlags after construction.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts any variable id without storing anything and reports true.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There is nothing to copy into the views, so a pass only resets the pending flag under the same
   * lock invalidateAll uses.
   */
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
