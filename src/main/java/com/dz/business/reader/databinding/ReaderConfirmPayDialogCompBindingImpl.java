/*
 * Concrete binding for the pay confirmation dialog. Construction runs mapBindings with a 13-slot
 * array: the root lands in slot 0 and the twelve ids in sViewsWithIds decide slots 1 to 12, after
 * which each slot is cast into the parent constructor. The layout binds no variables, so
 * mDirtyFlags only tracks whether a rebind is pending between invalidateAll and executeBindings.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ui.component.order.AutoPayCheckTtsComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.ViewIds;

public class ReaderConfirmPayDialogCompBindingImpl extends ReaderConfirmPayDialogCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Slot numbers here must agree with the indices read in the constructor; for example cl_bottom
    // is 11 and is passed as clBottom.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.cl_top, 1);
    sViewsWithIds.put(ViewIds.tv_title, 2);
    sViewsWithIds.put(ViewIds.iv_close, 3);
    sViewsWithIds.put(ViewIds.tv_price_title, 4);
    sViewsWithIds.put(ViewIds.tv_price_value, 5);
    sViewsWithIds.put(ViewIds.tv_price_unit, 6);
    sViewsWithIds.put(ViewIds.tv_amount_title, 7);
    sViewsWithIds.put(ViewIds.tv_amount_value, 8);
    sViewsWithIds.put(ViewIds.tv_amount_unit, 9);
    // The component view gets slot 10 and is cast to AutoPayCheckTtsComp, so the view carrying
    // this id must be of that type.
    sViewsWithIds.put(ViewIds.comp_auto_pay_check, 10);
    sViewsWithIds.put(ViewIds.cl_bottom, 11);
    sViewsWithIds.put(ViewIds.btn_action, 12);
  }

  private long mDirtyFlags = -1L;

  public ReaderConfirmPayDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // 13 slots: the root plus the twelve mapped ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
  }

  private ReaderConfirmPayDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The parent takes views alphabetically, so the slot indices here jump around: btnAction is
    // 12, clBottom 11, clTop 1, and the root menuBottom is 0.
    super(bindingComponent, roots[0], 0, (DzButton) bindings[12], (DzConstraintLayout) bindings[11], (DzConstraintLayout) bindings[1], (AutoPayCheckTtsComp) bindings[10], (DzImageView) bindings[3], (DzConstraintLayout) bindings[0], (DzTextView) bindings[7], (DzTextView) bindings[9], (DzTextView) bindings[8], (DzTextView) bindings[4], (DzTextView) bindings[6], (DzTextView) bindings[5], (DzTextView) bindings[2]);
    // Only the root's tag is cleared, since every other view was located by id.
    this.menuBottom.setTag(null);
    setRootTag(roots);
    // Marks the first pass pending; with setRootTag before it, bind() can later find this instance
    // from the root.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Stores nothing; any id is reported as set.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the pending flag under the lock shared with invalidateAll and hasPendingBindings; no
   * view is updated.
   */
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
