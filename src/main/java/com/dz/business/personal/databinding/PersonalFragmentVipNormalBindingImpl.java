/*
 * Binds the personal_fragment_vip_normal layout: mapBindings walks the tree once into a five-slot
 * array, root at slot 0 and four id-mapped views after it, and the private constructor casts them
 * into the superclass fields. A dirty flag tracks whether executeBindings is due, and that pass
 * only clears it since nothing is bound.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PersonalFragmentVipNormalBindingImpl extends PersonalFragmentVipNormalBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 plus the root's slot 0 give the size 5 used below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(app.res2.ViewIds.iv_vip_flag, 1);
    sViewsWithIds.put(app.res2.ViewIds.tv_vip_expires_date, 2);
    sViewsWithIds.put(app.res2.ViewIds.tvDesc, 3);
    sViewsWithIds.put(app.res2.ViewIds.btn_renew, 4);
  }
  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public PersonalFragmentVipNormalBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PersonalFragmentVipNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Order is the superclass's: slot 4 is btnRenew, slot 3 is tvDesc and slot 2 is
    // tvVipExpiresDate, so swapping 2 and 3 would bind the wrong text view with no cast error.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pending rebind, so executeBindings is scheduled and hasPendingBindings is true
    // until it runs.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
