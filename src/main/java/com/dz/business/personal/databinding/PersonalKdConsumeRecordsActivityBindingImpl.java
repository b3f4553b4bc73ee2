/*
 * Concrete binding for the consume-records activity layout. The constructor locates the root and
 * the three views carrying ids in a single mapBindings pass, then hands the views to the parent.
 * No variable is stored and no field is observed. The dirty-flag cycle therefore only sets and
 * clears one bit, and it never writes to a view.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class PersonalKdConsumeRecordsActivityBindingImpl extends PersonalKdConsumeRecordsActivityBinding {

  /**
   * The layout has no included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, which is found
   * without an id entry.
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
   * Starts as -1, with all bits set, so the binding already counts as pending before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public PersonalKdConsumeRecordsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 4 slots: the root plus the three ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PersonalKdConsumeRecordsActivityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots follow the numbers in sViewsWithIds, not the parameter order. The refresh layout sits
    // in slot 2, the title bar in 1 and the list in 3.
    super(bindingComponent, root, 0
        , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[2]
        , (com.dz.business.base.view.DzTitleBar) bindings[1]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[3]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clears the root's tag now that the views have been mapped.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Marks the binding dirty and schedules a rebind. Here the rebind only resets the flags.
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
      // Reads the flags under the same lock that invalidateAll and executeBindings use when
      // writing them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is reported as set, and nothing is stored.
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
