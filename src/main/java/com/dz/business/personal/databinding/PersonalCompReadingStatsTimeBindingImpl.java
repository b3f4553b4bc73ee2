/*
 * Concrete time cell binding with a LinearLayout root and a single root view. It maps the two text
 * views by id, hands them to the parent, clears the root tag and requests a first pass. Binding
 * only clears the dirty mark.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class PersonalCompReadingStatsTimeBindingImpl extends PersonalCompReadingStatsTimeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * tvTime takes slot 1 and tvIntro slot 2; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.tvTime, 1);
    sViewsWithIds.put(ViewIds.tvIntro, 2);
  }
  /**
   * All bits set until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public PersonalCompReadingStatsTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root and two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PersonalCompReadingStatsTimeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is passed first as tvIntro and slot 1 second as tvTime, matching the parent's
    // parameter order.
    super(bindingComponent, root, 0
        , (com.dz.business.base.view.DzSingleTextView) bindings[2]
        , (com.dz.business.base.view.DzSingleTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root tag left over from mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      return true;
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
