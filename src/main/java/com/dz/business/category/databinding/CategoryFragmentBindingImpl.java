/*
 * Concrete binding for category_fragment. The public constructor asks mapBindings to fill a
 * nine-slot array from the root view: slot 0 is the root, and slots 1 to 8 come from the id table.
 * The private constructor casts each slot into a typed field. The layout has no variables or
 * observed fields, so a rebind only clears mDirtyFlags under the instance lock.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fragment2.IdRes;

public class CategoryFragmentBindingImpl extends CategoryFragmentBinding {
  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(IdRes.ivTop, 1);
    sViewsWithIds.put(IdRes.alphaTopView, 2);
    sViewsWithIds.put(IdRes.rootLayout, 3);
    sViewsWithIds.put(IdRes.llTop, 4);
    sViewsWithIds.put(IdRes.ivBack, 5);
    sViewsWithIds.put(IdRes.tabBar, 6);
    sViewsWithIds.put(IdRes.ivGoSearch, 7);
    sViewsWithIds.put(IdRes.vp, 8);
  }

  /**
   * Starts at -1 (every bit set), so hasPendingBindings reports true until the first
   * executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public CategoryFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CategoryFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The slot number picks the field: bindings[0], the root, becomes flRoot, and bindings[8]
    // becomes vp, per the id table; 0 observable fields.
    super(bindingComponent, root, 0 ,
        (com.dz.business.base.view.AlphaTopView) bindings[2],
        (android.widget.FrameLayout) bindings[0],
        (com.dz.foundation.ui.widget.DzImageView) bindings[5],
        (com.dz.foundation.ui.widget.DzImageView) bindings[7],
        (com.dz.foundation.ui.widget.DzView) bindings[1],
        (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4],
        (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3],
        (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[6],
        (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
    // flRoot was found through its tag, so the tag is cleared once the view is mapped.
    this.flRoot.setTag(null);
    // Stores this binding on root so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock so scheduling the rebind never holds this binding's monitor.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, so callers always get true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to apply, so clearing the flags is the whole rebind.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
