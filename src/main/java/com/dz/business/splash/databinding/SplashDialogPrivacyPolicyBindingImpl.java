/*
 * Fills the abstract privacy dialog binding by locating its views once, at construction, and
 * keeping no variables or observed fields. A static table maps each view id to a slot in the array
 * that mapBindings returns. The private constructor casts those slots into the superclass fields.
 * A single dirty bit records whether a rebind is pending, and executeBindings has nothing to write
 * to the views, so it only clears that bit.
 */
package com.dz.business.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.SplashViewIds;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

public class SplashDialogPrivacyPolicyBindingImpl extends SplashDialogPrivacyPolicyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is left for the root; for example btn_agree maps to slot 4, which the constructor
    // casts to DzButton and passes as btnAgree.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(SplashViewIds.tv_title, 1);
    sViewsWithIds.put(SplashViewIds.layout_content, 2);
    sViewsWithIds.put(SplashViewIds.tv_content, 3);
    sViewsWithIds.put(SplashViewIds.btn_agree, 4);
    sViewsWithIds.put(SplashViewIds.btn_refuse, 5);
  }
  /**
   * Root of the layout, held here only so its tag can be cleared; it has no public field.
   */
  @NonNull
  private final DzConstraintLayout rootLayout;

  public SplashDialogPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Six slots: the root plus the five views in the id table.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  private SplashDialogPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] becomes the binding root, and the slot order here must match the table above, or
    // the casts fail or fields swap.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzButton) bindings[4]
        , (com.dz.foundation.ui.widget.DzButton) bindings[5]
        , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        );
    this.rootLayout = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has used it, then setRootTag marks the root views as
    // belonging to this binding.
    this.rootLayout.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever used, and requestRebind schedules a later executeBindings to clear
        // it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings runs, because only that method resets the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any id as set without storing the value; this binding keeps no variables.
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
   * Starts with all bits set; the constructor body, which runs after this initializer, replaces it
   * with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
