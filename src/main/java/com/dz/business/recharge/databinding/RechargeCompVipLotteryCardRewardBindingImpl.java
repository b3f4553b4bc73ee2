/*
 * Concrete binding for the lottery card reward layout. mapBindings collects the inflated views
 * into a slot array, and each slot is cast into the matching superclass field. The binding then
 * keeps only a dirty flag. The layout binds no variables or observable fields, so a rebind pass
 * just clears that flag. The constructor ends with invalidateAll, so one pass is scheduled for
 * every new binding.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recharge.RechargeViewIds;

public class RechargeCompVipLotteryCardRewardBindingImpl extends RechargeCompVipLotteryCardRewardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. The four views listed here are found by id, and
   * slots 0 to 7 are matched through tags in the layout.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(RechargeViewIds.ivCardReward, 8);
    sViewsWithIds.put(RechargeViewIds.llAmountLabel, 9);
    sViewsWithIds.put(RechargeViewIds.tvAmount, 10);
    sViewsWithIds.put(RechargeViewIds.tvAmountUnit, 11);
  }

  /**
   * Takes several top-level views, and roots[0] becomes the binding's root. 12 is the slot array
   * size, one slot for each index 0 through 11 used below.
   */
  public RechargeCompVipLotteryCardRewardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
  }
  private RechargeCompVipLotteryCardRewardBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Slot order differs from field order: for example, ivBg comes from slot 1, vShape from slot 0
    // and vZw from slot 5.
    super(bindingComponent, roots[0], 0
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (com.dz.business.base.view.DzSingleTextView) bindings[3]
        , (android.view.View) bindings[0]
        , (com.dz.foundation.ui.widget.DzView) bindings[5]
        );
    // Clears the tags that mapping used to find these eight views. The four views found by id are
    // not touched.
    this.flReward.setTag(null);
    this.group.setTag(null);
    this.ivBg.setTag(null);
    this.ivCardOpen.setTag(null);
    this.ivTitle.setTag(null);
    this.tvSubTitle.setTag(null);
    this.vShape.setTag(null);
    this.vZw.setTag(null);
    // Marks each root with this binding after the mapping tags are cleared, so the library can
    // find the existing binding for these views.
    setRootTag(roots);
    invalidateAll();
  }

  /**
   * Sets only bit 0, which is enough to make hasPendingBindings true, then asks the library to
   * schedule executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True while any bit of mDirtyFlags is set. The field starts with all bits set, so a binding
   * reports pending work until its first pass runs.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Stores nothing, and every call returns true whatever the id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Always false: with a local field count of 0 nothing is observed, so no change triggers a
   * rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There are no expressions to apply, so the pass only resets the flags under the same lock
   * invalidateAll uses, which makes hasPendingBindings false.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
