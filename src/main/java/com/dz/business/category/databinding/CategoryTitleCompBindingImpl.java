/*
 * Concrete binding for category_title_comp. It maps three tagged views, passes the title to the
 * base class and keeps the two plain views in private fields of its own. All three have their tags
 * cleared, and the roots are tagged with this binding. With no variables or observed fields, each
 * rebind only resets mDirtyFlags.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzView;

public class CategoryTitleCompBindingImpl extends CategoryTitleCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  /**
   * mboundView1 and mboundView2 are found by tag and kept here because the base class has no field
   * for them.
   */
  @NonNull
  private final DzView mboundView1;

  @NonNull
  private final DzView mboundView2;

  public CategoryTitleCompBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Three slots: the title plus the two plain views.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private CategoryTitleCompBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots, Object[] bindings) {
    // Only slot 0 goes to the base class; slots 1 and 2 are read in the lines below.
    super(bindingComponent, roots[0], 0 ,
        (com.dz.foundation.ui.widget.DzTextView) bindings[0]
        );
    // Each view's tag is cleared right after it is taken from its slot, and tvTitle is cleared
    // last.
    this.mboundView1 = (com.dz.foundation.ui.widget.DzView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.dz.foundation.ui.widget.DzView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvTitle.setTag(null);
    // Tags every root view with this binding so a lookup from any of them finds it.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    synchronized (this) {
      // Clearing the flag is the whole binding pass, since there are no expressions to apply.
      mDirtyFlags = 0;
    }
  }
}
