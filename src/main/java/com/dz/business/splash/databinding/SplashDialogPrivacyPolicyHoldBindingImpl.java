/*
 * Fills the abstract hold-dialog binding by locating its five named views once, at construction,
 * with no variables or observed fields. The id table gives each view a slot in the array from
 * mapBindings, and the private constructor casts the slots into the superclass fields. One dirty
 * bit marks a pending rebind, which executeBindings only clears since nothing is bound to the
 * views.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class SplashDialogPrivacyPolicyHoldBindingImpl extends SplashDialogPrivacyPolicyHoldBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; for example tv_cancel sits in slot 5 and becomes tvCancel, while
    // tv_determine in slot 4 becomes tvDetermine.
    sViewsWithIds.put(SplashViewIds.cl_tips, 1);
    sViewsWithIds.put(SplashViewIds.tv_title, 2);
    sViewsWithIds.put(SplashViewIds.guideline, 3);
    sViewsWithIds.put(SplashViewIds.tv_determine, 4);
    sViewsWithIds.put(SplashViewIds.tv_cancel, 5);
  }
  /**
   * Root container, kept privately only to reset its tag.
   */
  @NonNull
  private final DzConstraintLayout rootLayout;

  public SplashDialogPrivacyPolicyHoldBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus five id-mapped views, found under a single root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SplashDialogPrivacyPolicyHoldBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the superclass parameters, not slot numbers, so each index here
    // must match the table.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        );
    this.rootLayout = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Drops the tag mapBindings relied on; setRootTag then ties the root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone marks the pending rebind; requestRebind queues the call that clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true until executeBindings has run at least once after the last invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as set although nothing is stored.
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
   * All bits set at first, but the constructor overwrites this with 0x1 right after the
   * initializer runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
