/*
 * Concrete binding for the VIP order dialog: it maps the layout's view ids to fixed array slots,
 * casts those views into the parent's fields and keeps a single dirty bit. The constructor ends
 * with invalidateAll, which sets that bit and schedules a rebind. executeBindings only clears the
 * bit because no variable or observable field feeds this layout, so hasPendingBindings turns false
 * after the first pass.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import s2.w_2;

public class ReaderVipOrderDialogCompBindingImpl extends ReaderVipOrderDialogCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * The number put with each id is its slot in the bindings array that mapBindings fills; slot 0
   * holds the root, so the ids start at 1, and the constructor's casts must read the same slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // No included layouts are mapped, so mapBindings collects only the root and the ids listed
    // below.
    sIncludes = null;
    sViewsWithIds.put(w_2.tv_title, 1);
    sViewsWithIds.put(w_2.iv_close, 2);
    sViewsWithIds.put(w_2.ns_recharge, 3);
    sViewsWithIds.put(w_2.comp_recharge, 4);
    sViewsWithIds.put(w_2.cl_bottom, 5);
    sViewsWithIds.put(w_2.dzBottomLine, 6);
    sViewsWithIds.put(w_2.comp_agreement_root, 7);
    sViewsWithIds.put(w_2.btn_action, 8);
    sViewsWithIds.put(w_2.ivHand, 9);
  }

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1l;



  public ReaderVipOrderDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 10 is the size of the bindings array: the root in slot 0 plus the nine ids, e.g. btn_action
    // lands in slot 8 and becomes btnAction.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
  }

  private ReaderVipOrderDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzButton) bindings[8]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[5]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[7]
        , (com.dz.business.reader.ui.component.order.OrderVipRechargeComp) bindings[4]
        , (com.dz.foundation.ui.widget.DzView) bindings[6]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[9]
        , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        );
    // Clears the root's plain tag, which mapBindings has already read, before setRootTag stores
    // this binding on the root views.
    this.clRoot.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for a later frame rather than running it right away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the -1 start value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, since no field here can hold a variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views, so their state is set directly through the fields.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever requests a rebind.
    return false;
  }
}
