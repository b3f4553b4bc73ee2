/*
 * Concrete binding for common_toast_dialog with no variables and no observed fields. The public
 * constructor collects views by id into a five-slot array via mapBindings, and the private one
 * hands those slots to the superclass fields. It then marks the binding dirty and requests a
 * rebind, while executeBindings only clears the dirty flag.
 */
package com.dz.platform.common.databinding;

import res.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class CommonToastDialogBindingImpl extends CommonToastDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is left for the root FrameLayout; slots 1 to 4 are the views exposed as fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.root, 1);
    sViewsWithIds.put(IdRes.iv_top, 2);
    sViewsWithIds.put(IdRes.iv_left, 3);
    sViewsWithIds.put(IdRes.text, 4);
  }
  private final FrameLayout mboundView0;

  public CommonToastDialogBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CommonToastDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 3 is ivLeft, 2 is ivTop, 1 is root and 4 is
    // text, so adding a view needs a new slot both here and in sViewsWithIds.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The layout tag that getDataBinder checked is cleared before setRootTag stores this binding
    // on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use, and executeBindings resets it to 0.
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
  public boolean setVariable(int variableId, Object variable)  {
      // With no variables declared, every id is reported as accepted and then ignored.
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
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
