/*
 * Concrete binding for the pay-way item layout. mapBindings locates the views by id, the parent
 * constructor receives them, and a single dirty flag is kept. No variables are bound, so
 * executeBindings only clears the flag. invalidateAll sets the flag and asks for a rebind, and the
 * constructor calls it once.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.ViewIds;

public class ReaderPayWayItemCompBindingImpl extends ReaderPayWayItemCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array built by mapBindings. Slot 0 holds the root, as
    // the cast of bindings[0] to DzRelativeLayout shows, so the numbering here starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.img_icon, 1);
    sViewsWithIds.put(ViewIds.tv_pay_way_name, 2);
    sViewsWithIds.put(ViewIds.img_pay_select_tag, 3);
  }

  /**
   * Starts at -1, with every bit set, so the binding reports pending work until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to write to views, so a rebind only marks the binding clean.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the same lock used for writing it, so a flag set by invalidateAll
      // on another thread is seen here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  public ReaderPayWayItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 4 covers the root at index 0 plus the three id-mapped views at indices 1 to
    // 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ReaderPayWayItemCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DzImageView) bindings[1]
        , (DzView) bindings[3]
        , (DzRelativeLayout) bindings[0]
        , (DzTextView) bindings[2]
        );
    // Clears the root's plain tag, which mapBindings used to find it. setRootTag then ties this
    // binding to the view.
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 marks the binding dirty, and requestRebind schedules executeBindings to clear it
      // again.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
