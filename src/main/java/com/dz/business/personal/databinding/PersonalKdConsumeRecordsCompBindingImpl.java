/*
 * Concrete binding for the consume-records comp layout. One mapBindings pass locates the root and
 * the five views carrying ids, and the constructor hands those views to the parent in field order.
 * No variable is kept and no field is observed. invalidateAll and executeBindings therefore only
 * set and clear a single dirty bit, and they touch no views.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class PersonalKdConsumeRecordsCompBindingImpl extends PersonalKdConsumeRecordsCompBinding {

  /**
   * No included layouts, so mapBindings gets null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to array slot. Slot 0 is reserved for the root, which has no entry here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_month, 1);
    sViewsWithIds.put(ViewIds.bkg, 2);
    sViewsWithIds.put(ViewIds.tv_title, 3);
    sViewsWithIds.put(ViewIds.tv_records_date, 4);
    sViewsWithIds.put(ViewIds.tv_desc, 5);
  }

  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  /**
   * All bits set at first, so the binding reads as pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public PersonalKdConsumeRecordsCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 6 slots: the root plus the five ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PersonalKdConsumeRecordsCompBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots come from sViewsWithIds, while the arguments follow field order. bkg is slot 2, tvDesc
    // 5, tvMonth 1, tvRecordsDate 4 and tvTitle 3.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clears the root's tag once mapping is done.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Sets the dirty bit and schedules a rebind, which here only zeroes the flags.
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
      // Uses the lock that guards every write to mDirtyFlags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing the value.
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
