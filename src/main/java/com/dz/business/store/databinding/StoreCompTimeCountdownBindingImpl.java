/*
 * Concrete binding for the countdown layout. It collects eight views from the layout's top-level
 * roots and hands them to the abstract parent in a fixed slot order. Its dirty flag goes from -1
 * to 1 in the constructor and to 0 in executeBindings, which binds no data.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

public class StoreCompTimeCountdownBindingImpl extends StoreCompTimeCountdownBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view is found by its binding tag, not by a view id.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public StoreCompTimeCountdownBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // Takes an array of roots, so the layout can have more than one top-level view; mapBindings
    // fills eight slots.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }

  private StoreCompTimeCountdownBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The slots alternate by type: even indices hold the DzTextView fields and odd indices the
    // TextView fields. For example, bindings[0] is tvDayTime and bindings[1] is tvDay. roots[0]
    // becomes the binding's root.
    super(bindingComponent, roots[0], 0
        , (TextView) bindings[1]
        , (DzTextView) bindings[0]
        , (TextView) bindings[3]
        , (DzTextView) bindings[2]
        , (TextView) bindings[5]
        , (DzTextView) bindings[4]
        , (TextView) bindings[7]
        , (DzTextView) bindings[6]
        );
    this.tvDay.setTag(null);
    this.tvDayTime.setTag(null);
    this.tvHour.setTag(null);
    this.tvHourTime.setTag(null);
    this.tvMinute.setTag(null);
    this.tvMinuteTime.setTag(null);
    this.tvSec.setTag(null);
    this.tvSecTime.setTag(null);
    // Records this binding on the root views, after the mapping tags are cleared above.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Every variable id is reported as set and nothing is kept, because the layout declares no
    // variables.
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
