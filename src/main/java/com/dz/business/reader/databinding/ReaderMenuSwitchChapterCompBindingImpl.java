/*
 * Concrete binding for the chapter-switching layout: the public constructor asks
 * ViewDataBinding.mapBindings for a three-slot array of views and hands them to the abstract
 * parent by index. There are no variables or observable fields, so the dirty flag only records
 * whether the single, empty binding pass is still pending after invalidateAll.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderMenuSwitchChapterCompBindingImpl extends ReaderMenuSwitchChapterCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    // With no included layouts and no id map, all three views are found through their binding
    // tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so hasPendingBindings returns true even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ReaderMenuSwitchChapterCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Array size 3 covers slots 0 to 2, the highest index read below.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private ReaderMenuSwitchChapterCompBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Slot order differs from parameter order: slot 0 is tvPreChapter, slot 1 the seek bar, slot 2
    // tvNextChapter.
    super(bindingComponent, roots[0], 0
    ,(SeekBar) bindings[1]
    ,(TextView) bindings[2]
    ,(TextView) bindings[0]
    );
    // Clears the tags that mapBindings used to locate these views.
    this.sbSwitchChapter.setTag(null);
    this.tvNextChapter.setTag(null);
    this.tvPreChapter.setTag(null);
    // Records this binding on the root view so a later lookup from that view returns it.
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
    // Returns false: the parent was given zero local fields, so there is nothing to observe.
    return false;
  }

  @Override
  public void executeBindings() {
    // No view is written; clearing the flag is what makes hasPendingBindings turn false after the
    // pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
