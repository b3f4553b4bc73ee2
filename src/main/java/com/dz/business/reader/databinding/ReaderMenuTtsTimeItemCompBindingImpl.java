/*
 * Builds the timer item binding. mapBindings fills a 4-slot array with the root at 0 and the check
 * icon, the name and the divider at 1 to 3. The private constructor casts those slots into the
 * parent's fields. There are no variables or observed fields, so the dirty flag alone records
 * whether the one initial rebind is still pending.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.ViewIds;

public class ReaderMenuTtsTimeItemCompBindingImpl extends ReaderMenuTtsTimeItemCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ivCheck, 1);
    sViewsWithIds.put(ViewIds.tvName, 2);
    // The divider takes index 3, which is why mapBindings below is asked for 4 slots.
    sViewsWithIds.put(ViewIds.divider, 3);
  }

  public ReaderMenuTtsTimeItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReaderMenuTtsTimeItemCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view of the wrong type in any slot throws ClassCastException here, at construction time.
    super(bindingComponent, root, 0
        , (DzConstraintLayout) bindings[0]
        , (DzImageView) bindings[1]
        , (DzTextView) bindings[2]
        , (View) bindings[3]);
    this.clRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true right after
    // construction.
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
    // Returns true for any id while storing nothing, since this layout has nothing to bind.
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
   * All bits set as the initial value; invalidateAll in the constructor replaces it with 0x1, and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
