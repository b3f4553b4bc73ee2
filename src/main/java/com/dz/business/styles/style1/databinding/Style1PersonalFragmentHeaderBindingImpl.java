/*
 * Concrete binding for the header layout. mapBindings collects 9 views into slots, slot 0 being
 * the root and slots 1 to 8 coming from the static id table, and the constructor forwards them to
 * the superclass fields. No variables or observed fields exist, so invalidateAll and
 * executeBindings only toggle a pending-rebind flag.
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

public class Style1PersonalFragmentHeaderBindingImpl extends Style1PersonalFragmentHeaderBinding {

  /**
   * Null because the header includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Eight ids fill slots 1 to 8 after the root's slot 0, matching the count of 9 given to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_avatar, 1);
    sViewsWithIds.put(ViewIds.view_avatar, 2);
    sViewsWithIds.put(ViewIds.layout_account, 3);
    sViewsWithIds.put(ViewIds.btn_login, 4);
    sViewsWithIds.put(ViewIds.tv_account, 5);
    sViewsWithIds.put(ViewIds.iv_vip_badge, 6);
    sViewsWithIds.put(ViewIds.tv_id, 7);
    sViewsWithIds.put(ViewIds.layout_vip, 8);
  }

  @NonNull
  private final DzConstraintLayout mboundView0;

  /**
   * Starts with all bits set; invalidateAll in the constructor resets it to 1.
   */
  private long mDirtyFlags = -1L;

  public Style1PersonalFragmentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private Style1PersonalFragmentHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's alphabetical order. For example, btnLogin comes first and
    // receives slot 4 (btn_login), and viewAvatar comes last with slot 2.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
        , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[3]
        , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[8]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
        , (com.dz.foundation.ui.widget.DzView) bindings[2]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root as its tag so it can be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through ViewDataBinding instead of running it immediately.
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
      // Returns true for every id, yet no variable is kept.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so this only resets the pending flag to 0.
      mDirtyFlags = 0;
    }
  }
}
