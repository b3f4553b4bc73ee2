/*
 * Concrete binding for the audio guide layout: finds its two views, passes them to the parent and
 * keeps a dirty flag for pending rebinds. No view is listed by id, so mapBindings locates both
 * through their binding tags; invalidateAll sets the flag under synchronized(this),
 * hasPendingBindings reports it and executeBindings clears it without touching any view.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ReaderCompAudioGuideBindingImpl extends ReaderCompAudioGuideBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1;

  public ReaderCompAudioGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
      // Two slots: bindings[0] is the root text view tvGuide and bindings[1] is ivGuide.
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private ReaderCompAudioGuideBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            );
        // Both tags are reset after mapBindings has read them.
        this.ivGuide.setTag(null);
        this.tvGuide.setTag(null);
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
