/*
 * Binds a layout that inflates to several top-level views, so construction takes an array of
 * roots. mapBindings places the title, list and divider into slots 0 to 2 by their tags, and the
 * first root serves as the base class root. No variables are bound, so the dirty flag only moves
 * between set by invalidateAll and cleared by executeBindings.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class ReaderShortMenuBgCompBindingImpl extends ReaderShortMenuBgCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No id table is needed, because every bound view is found by its tag.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  public ReaderShortMenuBgCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Size 3: tvBgTitle at 0, drv at 1 and vline at 2, as the casts below read them.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private ReaderShortMenuBgCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the base class root view, while setRootTag below tags every entry of the
    // array.
    super(bindingComponent, roots[0], 0
        , (DzRecyclerView) bindings[1]
        , (DzTextView) bindings[0]
        , (DzView) bindings[2]
        );
    // All three views had tags used by mapBindings, so each tag is cleared, not only one root's.
    this.drv.setTag(null);
    this.tvBgTitle.setTag(null);
    this.vline.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the binding dirty, and requestRebind schedules executeBindings to clear the flag.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
