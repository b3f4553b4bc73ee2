/*
 * Fills the abstract self-ad binding from an array of root views. Only two views are found through
 * the id table. The other three are located by mapBindings from tags on the views, and the
 * constructor then clears those tags. There are no variables or observed fields, so a single dirty
 * bit marks a pending rebind, which executeBindings just resets.
 */
package com.dz.business.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.SplashViewIds;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class SplashSelfAdCompBindingImpl extends SplashSelfAdCompBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 3 and 4 come from view ids; slots 0 to 2 have no entry here, so mapBindings fills
    // them from view tags.
    sViewsWithIds.put(SplashViewIds.tv_action, 3);
    sViewsWithIds.put(SplashViewIds.iv_action_arrow, 4);
  }

  public SplashSelfAdCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Five slots in total, with roots[0] becoming the binding root.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  private SplashSelfAdCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[0]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        );
    // These are the three tag-found views, and their tags are cleared once mapping is done;
    // setRootTag then marks the roots as this binding's.
    this.clAction.setTag(null);
    this.ivMarketing.setTag(null);
    this.tvCountDown.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; requestRebind queues the executeBindings that clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True until executeBindings has run after the latest invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing.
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
  /**
   * All bits set initially, overwritten with 0x1 by the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
