/*
 * Concrete binding for the author item layout. mapBindings collects six slots, with the root
 * linear layout at 0 and five id'd views at 1 to 5. The constructor passes slots 1 to 5 to the
 * parent as typed fields, keeps the root privately, tags it, and marks a rebind as pending.
 * executeBindings only clears the dirty flag, so no view is written after inflation.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class SearchAuthorItemBindingImpl extends SearchAuthorItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // view_bg through tv_tag take slots 1 to 5; the root stays at 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dz.business.search.R.id.view_bg, 1);
    sViewsWithIds.put(com.dz.business.search.R.id.ll_item, 2);
    sViewsWithIds.put(com.dz.business.search.R.id.iv_icon, 3);
    sViewsWithIds.put(com.dz.business.search.R.id.tv_name, 4);
    sViewsWithIds.put(com.dz.business.search.R.id.tv_tag, 5);
  }

  /**
   * The root layout, held only here because the parent exposes no field for it.
   */
  @NonNull
  private final DzLinearLayout mboundView0;

  public SearchAuthorItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SearchAuthorItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, iv_icon was put at 3, so bindings[3] becomes ivIcon, and view_bg at 1 becomes
    // viewBg.
    super(bindingComponent, root, 0
        , (DzImageView) bindings[3]
        , (DzRelativeLayout) bindings[2]
        , (DzTextView) bindings[4]
        , (DzTextView) bindings[5]
        , (DzView) bindings[1]
        );
    this.mboundView0 = (DzLinearLayout) bindings[0];
    // Clears the root's tag before setRootTag associates the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero flag marks a pending pass; requestRebind is called after the lock is released.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true until executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any id.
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
      // Clearing is the whole pass, since nothing here is bound to data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
