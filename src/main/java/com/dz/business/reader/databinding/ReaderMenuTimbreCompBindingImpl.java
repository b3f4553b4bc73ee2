/*
 * Concrete binding for the timbre menu layout: the constructor collects six views into an array
 * through ViewDataBinding.mapBindings, passes them to the abstract parent by slot, and then
 * schedules one binding pass. There are no variables or observable fields. The dirty flag
 * therefore only tracks whether that pass is still pending.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.ViewIds;

public class ReaderMenuTimbreCompBindingImpl extends ReaderMenuTimbreCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    // Maps five view ids to slots 1 to 5; mapBindings places each view found with one of these ids
    // in its slot, while slot 0 comes from a binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_timbre, 1);
    sViewsWithIds.put(ViewIds.tv_timbre, 2);
    sViewsWithIds.put(ViewIds.tv_switch, 3);
    sViewsWithIds.put(ViewIds.iv_arrow, 4);
    sViewsWithIds.put(ViewIds.group_switch, 5);
  }

  /**
   * Starts with every bit set, so a binding reports pending work from the moment it is built.
   */
  private long mDirtyFlags = -1L;

  public ReaderMenuTimbreCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Array size 6 covers slot 0 plus the five id-mapped slots 1 to 5.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }

  private ReaderMenuTimbreCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot trace: 0 is clTimbre, 1 ivTimbre, 2 tvTimbre, 3 tvSwitch, 4 ivArrow, 5 groupSwitch; a
    // wrong index would fail the cast or swap views.
    super(bindingComponent, roots[0], 0
    ,(DzConstraintLayout) bindings[0]
    ,(Group) bindings[5]
    ,(DzImageView) bindings[4]
    ,(DzImageView) bindings[1]
    ,(DzTextView) bindings[3]
    ,(DzTextView) bindings[2]
    );
    // Only clTimbre was found through a tag, so it is the only view whose tag is cleared.
    this.clTimbre.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit; requestRebind then schedules executeBindings, which resets it.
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
    // Returns false because zero local fields were registered with the parent.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is updated; resetting the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
