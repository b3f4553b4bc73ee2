/*
 * Fills the abstract hot-start activity binding by finding its views at construction. Unlike the
 * dialog bindings, it takes a single root view and exposes that root as dzRoot. The id table
 * places four views in slots of the array from mapBindings, and the constructor casts them into
 * fields. A single dirty bit tracks a pending rebind, which executeBindings clears without
 * touching any view.
 */
package com.dz.business.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.SplashViewIds;
import com.dz.business.splash.ui.component.SplashAdComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;

public class SplashHotActivityBindingImpl extends SplashHotActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; comp_splash_ad, for example, sits in slot 4 and becomes compSplashAd.
    sViewsWithIds.put(SplashViewIds.cl_bottom, 1);
    sViewsWithIds.put(SplashViewIds.iv_logo, 2);
    sViewsWithIds.put(SplashViewIds.guideline, 3);
    sViewsWithIds.put(SplashViewIds.comp_splash_ad, 4);
  }

  public SplashHotActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SplashHotActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is the root and becomes dzRoot, so no separate root field is needed.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
        , (com.dz.business.splash.ui.component.SplashAdComp) bindings[4]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        );
    // Clears the root's tag after mapping, then setRootTag links the root to this binding.
    this.dzRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, and requestRebind schedules the executeBindings call that resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Remains true until executeBindings runs after the last invalidation.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // True for any id while storing nothing, because this binding holds no variables.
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
   * Initial all-ones value, replaced by 0x1 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
