/*
 * Concrete reading stats binding that takes a single root view, not an array of roots. It looks up
 * five views by id, passes them to the parent, clears the root tag and requests a first pass. It
 * has no variables, so binding only resets the dirty mark.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.res2.ViewIds;

public class PersonalCompReadingStatsBindingImpl extends PersonalCompReadingStatsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids to slots; compReward sits in slot 4, after the divider in slot 3, so the slot order
   * differs from the parameter order.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.compDayTime, 1);
    sViewsWithIds.put(ViewIds.compMonthTime, 2);
    sViewsWithIds.put(ViewIds.tvDivider, 3);
    sViewsWithIds.put(ViewIds.compReward, 4);
    sViewsWithIds.put(ViewIds.tvRecharge, 5);
  }
  /**
   * Begins as all ones, becomes 1 in invalidateAll and 0 once executeBindings runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final DzConstraintLayout mboundView0;

  public PersonalCompReadingStatsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PersonalCompReadingStatsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1, 2, 4, 3, 5 give day, month, reward, divider and recharge; for example compReward
    // reads slot 4, not slot 3.
    super(bindingComponent, root, 0
        , (com.dz.business.personal.ui.component.PersonalReadingStatsTimeComp) bindings[1]
        , (com.dz.business.personal.ui.component.PersonalReadingStatsTimeComp) bindings[2]
        , (com.dz.business.personal.ui.component.PersonalReadingStatsTimeComp) bindings[4]
        , (com.dz.foundation.ui.widget.DzView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the single root so the binding can be found again from the view.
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
    // Nonzero flags mean a pass is still due; the value is read under the same lock that writes
    // it.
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
