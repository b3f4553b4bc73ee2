/*
 * Concrete binding for this dialog layout: the root is found by its binding tag and the name,
 * close and list views by id, and all are placed into the base fields. invalidateAll sets the
 * dirty flag to 1 and executeBindings clears it. executeBindings applies nothing because no
 * variables exist.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.drawables.ViewIdRes;

public class VideoCompDramaSpeedDialogBindingImpl extends VideoCompDramaSpeedDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps ids to slots: tv_name to 1, iv_close to 2 and rv to 3. Slot 0 is left for the tagged
    // root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIdRes.tv_name, 1);
    sViewsWithIds.put(ViewIdRes.iv_close, 2);
    sViewsWithIds.put(ViewIdRes.rv, 3);
  }

  public VideoCompDramaSpeedDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // Asks for four slots: the root plus the three views matched by id.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private VideoCompDramaSpeedDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slots are read in the order 0, 2, 3, 1 to fit the constructor's parameter order against the
    // id map. For example, bindings[2] is iv_close, so it becomes ivClose.
    super(bindingComponent, roots[0], 0, (DzConstraintLayout)bindings[0], (DzImageView)bindings[2], (DzRecyclerView)bindings[3], (DzTextView)bindings[1]);
    // Only the root carried a binding tag; the three id-matched views keep their tags.
    this.contentRoot.setTag(null);
    setRootTag(roots);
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
