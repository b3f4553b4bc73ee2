/*
 * Concrete binding for the text-to-speech "more" dialog: the constructor collects seven views
 * through ViewDataBinding.mapBindings, passes them to the abstract parent by slot, and schedules
 * one binding pass. The layout binds no variables or observable fields. The pass only clears the
 * dirty flag that invalidateAll set.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ui.view.ReaderSwitchView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.ViewIds;

public class ReaderMenuTtsMoreDialogCompBindingImpl extends ReaderMenuTtsMoreDialogCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps six view ids to slots 1 to 6; slot 0 is filled from a binding tag.
    sViewsWithIds.put(ViewIds.tv_title, 1);
    sViewsWithIds.put(ViewIds.ivBook, 2);
    sViewsWithIds.put(ViewIds.ivClose, 3);
    sViewsWithIds.put(ViewIds.ivPlay, 4);
    sViewsWithIds.put(ViewIds.tvAutoPlayNext, 5);
    sViewsWithIds.put(ViewIds.switchView, 6);
  }

  /**
   * Every bit set initially, so hasPendingBindings is true from construction.
   */
  private long mDirtyFlags = -1L;

  public ReaderMenuTtsMoreDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Array size 7 covers slot 0 and the six id-mapped slots.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }

  private ReaderMenuTtsMoreDialogCompBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Slot trace: 0 menuBottom, 1 tvTitle, 2 ivBook, 3 ivClose, 4 ivPlay, 5 tvAutoPlayNext, 6
    // switchView.
    super(bindingComponent, roots[0], 0
    ,(DzImageView) bindings[2]
    ,(DzImageView) bindings[3]
    ,(DzImageView) bindings[4]
    ,(DzConstraintLayout) bindings[0]
    ,(ReaderSwitchView) bindings[6]
    ,(TextView) bindings[5]
    ,(DzTextView) bindings[1]
    );
    // menuBottom is the only tag-located view, so only its tag is cleared.
    this.menuBottom.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit; requestRebind leads to executeBindings, which resets it.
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
      // Writes no views; resetting the flag is all the pass does.
      mDirtyFlags = 0;
    }
  }
}
