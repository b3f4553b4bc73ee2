/*
 * Concrete binding for the definition dialog: it finds the content root by its binding tag and the
 * recycler view by its id, and stores both in the base fields. A single dirty bit is set by
 * invalidateAll and cleared by executeBindings. That method writes nothing because no variables
 * are held.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.drawables.ViewIdRes;

public class VideoCompDramaDefinitionDialogBindingImpl extends VideoCompDramaDefinitionDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Views listed here are matched by id rather than by binding tag. The recycler view goes to
    // slot 1, which leaves slot 0 for the tagged root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIdRes.rv, 1);
  }

  public VideoCompDramaDefinitionDialogBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // Asks for two slots: 0 for the tagged root and 1 for the recycler view from the id map.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private VideoCompDramaDefinitionDialogBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (DzConstraintLayout)bindings[0], (DzRecyclerView)bindings[1]);
    // Only the root's binding tag is cleared. The recycler view was matched by id, and its tag is
    // left as it is.
    this.contentRoot.setTag(null);
    setRootTag(roots);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
