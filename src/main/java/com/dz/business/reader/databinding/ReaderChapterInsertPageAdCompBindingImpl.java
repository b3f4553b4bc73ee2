/*
 * Concrete binding for the chapter-insert ad layout that locates its eight views and tracks
 * whether a rebind is pending. The public constructor runs mapBindings over the roots and passes
 * the filled array to the private one, which casts each slot to the type the parent constructor
 * expects. mDirtyFlags, guarded by synchronized(this), is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings; no variables are bound, so executeBindings
 * changes no view.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.reader.event.ViewIds;

public class ReaderChapterInsertPageAdCompBindingImpl extends ReaderChapterInsertPageAdCompBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Key is a view id, value a slot in the bindings array: ViewIds.fl_ad_container maps to 4, and
    // bindings[4] becomes flAdContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.fl_ad_container, 4);
    sViewsWithIds.put(ViewIds.ivBottomTipsStart, 5);
    sViewsWithIds.put(ViewIds.tvBottomTips, 6);
    sViewsWithIds.put(ViewIds.ivBottomTipsEnd, 7);
  }

  /**
   * -1 has every bit set, so the binding counts as dirty even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ReaderChapterInsertPageAdCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
      // 8 is the slot count, indices 0 to 7, one per bound view.
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }
  private ReaderChapterInsertPageAdCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      // bindings[0] is the root and becomes llTopButtons; arguments follow the parent's parameter
      // order, not slot order.
      super(bindingComponent, roots[0], 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[4]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[7]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Slots 0 to 3 are not in sViewsWithIds, so mapBindings finds those views by their binding
        // tags, which are reset to null here once read.
        this.cardView.setTag(null);
        this.llBottomTips.setTag(null);
        this.llTopButtons.setTag(null);
        this.tvScrollGuide.setTag(null);
        setRootTag(roots);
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
    // Example: right after construction mDirtyFlags is 1, so this returns true; after
    // executeBindings stores 0 it returns false.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
