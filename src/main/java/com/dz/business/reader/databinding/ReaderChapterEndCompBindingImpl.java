/*
 * Resolves the chapter-end container's views into the three block fields and keeps its root layout
 * privately. mapBindings fills a four-slot array, with the root in slot 0 and the blocks in slots
 * 1 to 3 by the id map below. The constructor reorders these into the parent's arguments. A dirty
 * flag set at construction stays set until executeBindings clears it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ui.component.block.ChapterEndBookComp;
import com.dz.business.reader.ui.component.block.ChapterEndScoreComp;
import com.dz.business.reader.ui.component.block.ChapterEndTextLinkComp;
import com.dz.foundation.ui.widget.DzLinearLayout;

import app.reader.event.ViewIds;

public class ReaderChapterEndCompBindingImpl extends ReaderChapterEndCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow layout order: score 1, book 2, text link 3. The constructor passes
    // bindings[2] first because the parent expects compBook first.
    sViewsWithIds.put(ViewIds.comp_score, 1);
    sViewsWithIds.put(ViewIds.comp_book, 2);
    sViewsWithIds.put(ViewIds.comp_text_link, 3);
  }

  /**
   * Starts as all bits set, so a new binding reports pending work until its first pass.
   */
  private long mDirtyFlags = -1L;

  /**
   * Holds the root linear layout from bindings[0]; it lives here because the parent has no field
   * for the root.
   */
  @NonNull
  private final DzLinearLayout mboundView0;

  public ReaderChapterEndCompBindingImpl(DataBindingComponent bindingComponent, View[] root) {
    // The count of 4 covers the root slot plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReaderChapterEndCompBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    super(bindingComponent, root[0], 0, (ChapterEndBookComp) bindings[2], (ChapterEndScoreComp) bindings[1], (ChapterEndTextLinkComp) bindings[3]
    );
    this.mboundView0 = (DzLinearLayout) bindings[0];
    // Clears the binding marker tag so the root's tag can be used for other data.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets the flag to one bit and schedules a pass; the constructor calls this, so every
        // new instance begins pending.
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
      // Returns true for every variableId and stores nothing; no field here holds a bound
      // variable.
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
