/*
 * Binds the TTS timbre dialog layout to typed view fields. A static table maps three view ids to
 * slots 1 to 3 of the array that mapBindings fills, with slot 0 holding the root. The private
 * constructor then casts each slot into the parent class's fields. The layout exposes no variables
 * or observed fields, so the dirty-flag methods only track whether one pending rebind has run.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.ViewIds;

public class ReaderMenuTtsTimbreDialogCompBindingImpl extends ReaderMenuTtsTimbreDialogCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is an index into the bindings array; mapBindings is told to size that array as 4,
    // one more than the highest index, so the root fits at 0.
    sViewsWithIds.put(ViewIds.ivClose, 1);
    sViewsWithIds.put(ViewIds.rvTts, 2);
    sViewsWithIds.put(ViewIds.tvTitle, 3);
  }

  public ReaderMenuTtsTimbreDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // Uses root[0] as the binding root while passing the whole array so mapBindings can search
    // every view in it.
    this(bindingComponent, root[0], mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReaderMenuTtsTimbreDialogCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order differs from the slot order: ivClose comes from slot 1,
    // menuBottom, the root, from slot 0, and the recycler and title from slots 2 and 3.
    super(bindingComponent, root, 0
        , (DzImageView) bindings[1]
        , (DzConstraintLayout) bindings[0]
        , (DzRecyclerView) bindings[2]
        , (DzTextView) bindings[3]);
    this.menuBottom.setTag(null);
    setRootTag(root);
    // Setting the dirty flag and requesting a rebind means hasPendingBindings stays true until
    // executeBindings has run once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The flag starts with every bit set; the constructor's invalidateAll then narrows it to 0x1,
   * and executeBindings clears it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
