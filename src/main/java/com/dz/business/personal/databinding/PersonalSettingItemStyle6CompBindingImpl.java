/*
 * Concrete binding for the style-6 item, whose root is the clContent section. The public
 * constructor collects the root and five id-mapped views into a six-slot array, and the private
 * one casts them into the parent's fields. With no variables, the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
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

public class PersonalSettingItemStyle6CompBindingImpl extends PersonalSettingItemStyle6CompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These take slots 1 to 5. Slot 0 is the root, which becomes clContent.
    sViewsWithIds.put(ViewIds.tv_title, 1);
    sViewsWithIds.put(ViewIds.tv_subtitle, 2);
    sViewsWithIds.put(ViewIds.cl_close, 3);
    sViewsWithIds.put(ViewIds.cl_open, 4);
    sViewsWithIds.put(ViewIds.view_line, 5);
  }

  public PersonalSettingItemStyle6CompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PersonalSettingItemStyle6CompBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindingMap) {
    // Order follows the parent's parameters: clClose is slot 3, clContent 0, clOpen 4, tvSubtitle
    // 2, tvTitle 1, viewLine 5.
    super(bindingComponent, root, 0
        , (DzConstraintLayout) bindingMap[3]
        , (DzConstraintLayout) bindingMap[0]
        , (DzConstraintLayout) bindingMap[4]
        , (DzTextView) bindingMap[2]
        , (DzTextView) bindingMap[1]
        , (android.view.View) bindingMap[5]
        );
    // clContent is the root, so its tag is cleared before setRootTag stores this binding on it.
    this.clContent.setTag(null);
    setRootTag(root);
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
    // Only resets the flag; no view is changed by a pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
