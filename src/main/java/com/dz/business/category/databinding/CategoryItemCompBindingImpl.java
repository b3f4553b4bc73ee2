/*
 * Concrete binding for category_item_comp. mapBindings locates the two tagged text views among the
 * roots, and the private constructor passes them to the base class in slot order. There is nothing
 * to evaluate, so executeBindings only clears the dirty flag.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryItemCompBindingImpl extends CategoryItemCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so both text views are found by their tags alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public CategoryItemCompBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // A size of 2 matches the two tagged views.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private CategoryItemCompBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots, Object[] bindings) {
    // Slot 1 (tvTag) comes before slot 0 (tvTitle) because the base constructor takes tvTag first.
    super(bindingComponent, roots[0], 0 ,
        (com.dz.foundation.ui.widget.DzTextView) bindings[1],
        (com.dz.foundation.ui.widget.DzTextView) bindings[0]
        );
    // Resets the tags used for lookup now that both views are mapped.
    this.tvTag.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(roots);
    // Marks the binding dirty and schedules a pass, which here only clears the flag.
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
    // Returns true for any id even though nothing is kept.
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
      mDirtyFlags = 0;
    }
  }
}
