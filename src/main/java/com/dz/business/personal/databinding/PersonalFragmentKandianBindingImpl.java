/*
 * Binds the kandian layout: mapBindings walks the tree once and fills an eleven-slot array, root
 * in slot 0 and the ten id-mapped views in slots 1 to 10, which the private constructor casts into
 * the superclass fields. A single dirty flag tracks whether executeBindings is due; with no
 * variables or observable fields, that pass only clears it.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PersonalFragmentKandianBindingImpl extends PersonalFragmentKandianBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here must stay in step with the indices read in the constructor below and with
    // the size 11 passed to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(app.res2.ViewIds.tv_kandian_title, 1);
    sViewsWithIds.put(app.res2.ViewIds.tv_kandian_consume_record, 2);
    sViewsWithIds.put(app.res2.ViewIds.tv_kandain_divider, 3);
    sViewsWithIds.put(app.res2.ViewIds.layout_kandian_recharged_balance, 4);
    sViewsWithIds.put(app.res2.ViewIds.tv_kandian_recharged_balance, 5);
    sViewsWithIds.put(app.res2.ViewIds.tv_kandian_recharged_balance_hint, 6);
    sViewsWithIds.put(app.res2.ViewIds.layout_kandian_reward_balance, 7);
    sViewsWithIds.put(app.res2.ViewIds.tv_kandian_reward_balance, 8);
    sViewsWithIds.put(app.res2.ViewIds.tv_kandian_reward_balance_hint, 9);
    sViewsWithIds.put(app.res2.ViewIds.btn_kandian_recharge, 10);
  }
  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public PersonalFragmentKandianBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private PersonalFragmentKandianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass parameter order: for example slot 10, the last id entry,
    // becomes btnKandianRecharge, the first argument, and slot 1 becomes tvKandianTitle, the last.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[7]
        , (com.dz.foundation.ui.widget.DzView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first executeBindings, so hasPendingBindings reports
    // true until that pass runs.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so there is no change to act on.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing to 0 is the whole pass; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
