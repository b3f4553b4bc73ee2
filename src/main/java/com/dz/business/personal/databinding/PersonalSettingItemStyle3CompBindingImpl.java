/*
 * Concrete binding for the style-3 item: it resolves the layout's views into the parent's fields
 * and, with no variables or expressions, tracks only a dirty flag. The public constructor has
 * mapBindings collect views into a slot array, and the private one casts the slots into fields.
 * invalidateAll then requests a rebind whose executeBindings only clears the flag.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.ViewIds;

public class PersonalSettingItemStyle3CompBindingImpl extends PersonalSettingItemStyle3CompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is kept for the root layout, so the id-mapped views take slots 1 to 4.
    sViewsWithIds.put(ViewIds.tv_title, 1);
    sViewsWithIds.put(ViewIds.cl_close, 2);
    sViewsWithIds.put(ViewIds.cl_open, 3);
    sViewsWithIds.put(ViewIds.view_line, 4);
  }
  @NonNull
  private final DzConstraintLayout rootLayout;

  public PersonalSettingItemStyle3CompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four views in sViewsWithIds. The count must exceed the highest
    // slot index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PersonalSettingItemStyle3CompBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindingMap) {
    // Arguments follow the parent constructor's order, not the slot order: clClose is slot 2,
    // clOpen 3, tvTitle 1, viewLine 4.
    super(bindingComponent, root, 0
        , (DzConstraintLayout) bindingMap[2]
        , (DzConstraintLayout) bindingMap[3]
        , (DzTextView) bindingMap[1]
        , (android.view.View) bindingMap[4]
        );
    this.rootLayout = (DzConstraintLayout) bindingMap[0];
    this.rootLayout.setTag(null);
    // Stores this binding in the root view's tag, where DataBindingUtil.getBinding reads it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough with no variables; any nonzero value means a pass is pending.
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
    // Clears the flag so hasPendingBindings returns false; no view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
