/*
 * Concrete binding for the login account item layout. Unlike a layout with a separate root field,
 * the root view here is itself the layoutAccountContainer field. One mapBindings pass finds the
 * root and three views carrying ids. No variable is stored and no field is observed, so the dirty
 * flags are only set and cleared.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class PersonalLoginAccountItemBindingImpl extends PersonalLoginAccountItemBinding {

  /**
   * No included layouts, so mapBindings gets null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to slot. The root occupies slot 0 without an entry.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_title, 1);
    sViewsWithIds.put(ViewIds.tv_subtitle, 2);
    sViewsWithIds.put(ViewIds.iv_check, 3);
  }

  /**
   * Starts with all bits set, so the binding is pending from construction.
   */
  private long mDirtyFlags = -1L;

  public PersonalLoginAccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 4 slots: the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PersonalLoginAccountItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes layoutAccountContainer. ivCheck is slot 3, tvSubtitle 2 and
    // tvTitle 1.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        );
    // Clears the tag on the root container after mapping.
    this.layoutAccountContainer.setTag(null);

    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which only clears the flags.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as set, and stores nothing.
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
