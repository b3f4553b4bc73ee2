/*
 * Concrete binding for personal_wechat_login: it maps the inflated tree once and stores the root
 * and the button. It tracks pending work with a single dirty flag. The layout declares no
 * variables or observed fields, so invalidating only sets the flag and schedules a rebind, and a
 * rebind only clears the flag.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.ViewIds;

public class PersonalWechatLoginBindingImpl extends PersonalWechatLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps the id btn_wechat_login to slot 1 of the bindings array; slot 0 stays reserved for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.btn_wechat_login, 1);
  }
  @NonNull
  private final DzLinearLayout rootLayout;

  public PersonalWechatLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree and returns an array of length 2: index 0 holds the root and
    // index 1 holds the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PersonalWechatLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DzTextView) bindings[1]
        );
    // The cast expects the layout root to be a DzLinearLayout.
    this.rootLayout = (DzLinearLayout) bindings[0];
    // Clears the plain tag on the root before setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first pass, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the field's all-ones starting value with bit 0, the only bit this layout uses.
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
    // Takes any id and value without storing them, and reports success for every one.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to copy into views, a pass only clears the flag under the same lock
    // invalidateAll uses.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
