/*
 * Concrete binding for the audio window layout: maps its seven views into slots, hands them to the
 * parent and tracks pending rebinds with mDirtyFlags under synchronized(this). invalidateAll sets
 * the flag and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without changing any view since nothing is bound.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.reader.event.ViewIds;

public class ReaderCompAudioWindowBindingImpl extends ReaderCompAudioWindowBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 come from these ids; for example ViewIds.btnClose maps to 5, and bindings[5]
    // becomes btnClose.
    sViewsWithIds.put(ViewIds.ivCover, 1);
    sViewsWithIds.put(ViewIds.flPlay, 2);
    sViewsWithIds.put(ViewIds.pb, 3);
    sViewsWithIds.put(ViewIds.btnPlay, 4);
    sViewsWithIds.put(ViewIds.btnClose, 5);
    sViewsWithIds.put(ViewIds.vClose, 6);
  }

  private long mDirtyFlags = -1;

  public ReaderCompAudioWindowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
      // 7 slots: the root at 0 plus the six ids above.
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  private ReaderCompAudioWindowBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The root, slot 0, is located by its binding tag rather than an id, and that tag is
        // cleared here.
        this.layoutContainer.setTag(null);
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
