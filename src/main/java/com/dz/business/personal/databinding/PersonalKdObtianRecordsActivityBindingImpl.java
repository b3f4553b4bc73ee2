/*
 * Concrete binding for the personal_kd_obtian_records_activity layout. Its constructor finds the
 * root and three views carrying ids in one mapBindings pass and passes them to the parent. No
 * variable is stored and no field is observed. The dirty-flag cycle therefore only sets and clears
 * a single bit, and it writes nothing to the views.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class PersonalKdObtianRecordsActivityBindingImpl extends PersonalKdObtianRecordsActivityBinding {

  /**
   * No included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to bindings-array slot. The root takes slot 0 and needs no entry.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layout_title, 1);
    sViewsWithIds.put(ViewIds.dzRefreshLayout, 2);
    sViewsWithIds.put(ViewIds.rv_list, 3);
  }

  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings is true from construction.
   */
  private long mDirtyFlags = -1L;

  public PersonalKdObtianRecordsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 4 slots: the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PersonalKdObtianRecordsActivityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot numbers come from sViewsWithIds: refresh layout 2, title bar 1, list 3. Each view is
    // then passed in the parameter order of the parent constructor.
    super(bindingComponent, root, 0
        , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[2]
        , (com.dz.business.base.view.DzTitleBar) bindings[1]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[3]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clears the root's tag after mapping.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Flags the binding dirty and schedules a rebind, which here just resets the flags.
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
      // Read under the same lock used by invalidateAll and executeBindings.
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
