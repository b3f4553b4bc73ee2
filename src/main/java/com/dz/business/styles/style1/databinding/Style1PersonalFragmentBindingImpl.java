/*
 * Concrete binding for the fragment layout. A static id-to-slot table drives mapBindings, which
 * walks the inflated tree into a 17-element array. The private constructor then passes each slot
 * to the superclass in its parameter order. With no variables, expressions or observed fields, the
 * only state is a dirty flag that marks a pending rebind until executeBindings clears it.
 */
package com.dz.business.styles.style1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.resources5.ViewIds;

public class Style1PersonalFragmentBindingImpl extends Style1PersonalFragmentBinding {

  /**
   * Null because the layout pulls in no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 belongs to the root, and the ids here use slots 1 to 16, so mapBindings is asked for
    // 17 slots. Adding an id means adding a slot and raising that count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.header_bkg, 1);
    sViewsWithIds.put(ViewIds.alphaStatusBarView, 2);
    sViewsWithIds.put(ViewIds.refresh_layout, 3);
    sViewsWithIds.put(ViewIds.scrollView, 4);
    sViewsWithIds.put(ViewIds.layout_header, 5);
    sViewsWithIds.put(ViewIds.compReadingStatsCard, 6);
    sViewsWithIds.put(ViewIds.layout_activity, 7);
    sViewsWithIds.put(ViewIds.layout_settings, 8);
    sViewsWithIds.put(ViewIds.item_read_record, 9);
    sViewsWithIds.put(ViewIds.item_coupon, 10);
    sViewsWithIds.put(ViewIds.item_setting_system, 11);
    sViewsWithIds.put(ViewIds.item_setting_account, 12);
    sViewsWithIds.put(ViewIds.item_setting_customer_service, 13);
    sViewsWithIds.put(ViewIds.item_setting_about_us, 14);
    sViewsWithIds.put(ViewIds.layout_footer, 15);
    sViewsWithIds.put(ViewIds.flDialogRoot, 16);
  }

  @NonNull
  private final DzConstraintLayout mboundView0;

  /**
   * -1 sets every bit at construction, and invalidateAll then narrows it to 1. Any nonzero value
   * keeps hasPendingBindings true.
   */
  private long mDirtyFlags = -1L;

  public Style1PersonalFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private Style1PersonalFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot indices are chosen by type and id, not position. For example, the fifth argument,
    // itemCoupon, takes slot 10 (item_coupon), and the next, itemReadRecord, takes slot 9
    // (item_read_record). Those two same-typed slots are distinguished only by their index.
    super(bindingComponent, root, 0
        , (com.dz.business.base.view.AlphaTopView) bindings[2]
        , (com.dz.business.personal.ui.component.PersonalReadingStatsComp) bindings[6]
        , (android.widget.FrameLayout) bindings[16]
        , (com.dz.foundation.ui.widget.DzView) bindings[1]
        , (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[10]
        , (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[9]
        , (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[14]
        , (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[12]
        , (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[13]
        , (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[11]
        , (com.dz.business.styles.style1.personal.component.PersonalActivityCompStyle1) bindings[7]
        , (com.dz.business.base.ui.refresh.ListLoadEndComp) bindings[15]
        , (com.dz.business.styles.style1.personal.component.PersonalHeaderCompStyle1) bindings[5]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[8]
        , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[3]
        , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[4]
        );
    // The root is cast to DzConstraintLayout, so the layout's top-level element must be of that
    // type, or construction fails with ClassCastException.
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so it can be found again from the view.
    setRootTag(root);
    // Marks everything dirty and schedules a rebind through requestRebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any variable id and returns true, even though nothing is stored.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields, no observed change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending flag under the same lock as the other accesses to mDirtyFlags.
      mDirtyFlags = 0;
    }
  }
}
