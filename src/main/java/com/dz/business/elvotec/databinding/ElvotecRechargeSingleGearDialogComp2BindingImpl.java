/*
 * Implements the second single-gear dialog binding, in which all eight exposed views are found by
 * id rather than by tag. A static id map assigns those views slots 1 through 8, and slot 0 holds
 * the root constraint layout. The public constructor maps the roots array into a nine-slot array
 * and passes the views to the base in its parameter order. mDirtyFlags is shared by the flag
 * methods under a lock on this object.
 */
package com.dz.business.elvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeAgreementLightComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.res6.BcomonViewIds;

public class ElvotecRechargeSingleGearDialogComp2BindingImpl extends ElvotecRechargeSingleGearDialogComp2Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Filled once in the static block and only read afterwards, during mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 belongs to the tagged root.
    sViewsWithIds.put(BcomonViewIds.clRoot,1);
    sViewsWithIds.put(BcomonViewIds.ivTop,2);
    sViewsWithIds.put(BcomonViewIds.tv_title,3);
    sViewsWithIds.put(BcomonViewIds.rechargeContent,4);
    sViewsWithIds.put(BcomonViewIds.cl_bottom,5);
    sViewsWithIds.put(BcomonViewIds.btn_action,6);
    sViewsWithIds.put(BcomonViewIds.comp_agreement_root,7);
    sViewsWithIds.put(BcomonViewIds.ivClose,8);
  }

  /**
   * The root view, kept privately and separate from the clRoot field.
   */
  private final DzConstraintLayout mboundView0;

  /**
   * The value -1 means a pass is pending from the start.
   */
  private long mDirtyFlags = -1;

  public ElvotecRechargeSingleGearDialogComp2BindingImpl(
      DataBindingComponent bindingComponent, View[] roots) {
    // Nine slots are needed: one for the root and eight for the id-mapped views.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
  }
  private ElvotecRechargeSingleGearDialogComp2BindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Arguments follow the constructor's parameter order, not slot order: btnAction comes from
    // slot 6, clBottom from 5, clRoot from 1, compAgreementRoot from 7, ivClose from 8, ivTop from
    // 2, rechargeContent from 4 and tvTitle from 3.
    super(bindingComponent, roots[0], 0, (DzButton) bindings[6], (DzLinearLayout) bindings[5], (DzConstraintLayout) bindings[1], (RechargeAgreementLightComp) bindings[7], (DzImageView) bindings[8], (DzImageView) bindings[2], (DzFrameLayout) bindings[4], (DzTextView) bindings[3]  );
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    // Only the root carries a marker tag to clear, since the other views were found by id.
    this.mboundView0.setTag(null);
    this.setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty before scheduling a rebind.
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
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so any id is accepted and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resets the flags under the lock; nothing else needs binding.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
