/*
 * Concrete binding for the style-4 item. Its constructors resolve the root and five id-mapped
 * views into fields and schedule one binding pass. It declares no variables, so its only state is
 * a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.ViewIds;

public class PersonalSettingItemStyle4CompBindingImpl extends PersonalSettingItemStyle4CompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 5 go to the id-mapped views; slot 0 is the root constraint layout.
    sViewsWithIds.put(ViewIds.tv_title, 1);
    sViewsWithIds.put(ViewIds.tv_subtitle, 2);
    sViewsWithIds.put(ViewIds.iv_right, 3);
    sViewsWithIds.put(ViewIds.tv_details, 4);
    sViewsWithIds.put(ViewIds.view_line, 5);
  }
  @NonNull
  private final DzConstraintLayout rootLayout;

  public PersonalSettingItemStyle4CompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is one more than the highest slot index, 5, so adding a view id here means raising this
    // count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PersonalSettingItemStyle4CompBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindingMap) {
    // Casts follow the parent constructor's parameter order: ivRight is slot 3, tvDetails 4,
    // tvSubtitle 2, tvTitle 1, viewLine 5.
    super(bindingComponent, root, 0
        , (DzImageView) bindingMap[3]
        , (DzTextView) bindingMap[4]
        , (DzTextView) bindingMap[2]
        , (DzTextView) bindingMap[1]
        , (android.view.View) bindingMap[5]
        );
    this.rootLayout = (DzConstraintLayout) bindingMap[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and asks for a rebind, and that pass only clears the flag again.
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
    // No variable exists to store; the method returns true for any id.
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
