/*
 * Concrete binding for category_hot_item_comp, built from an array of root views instead of a
 * single root. mapBindings fills four slots, finding every view by its tag because no id table is
 * given, and the private constructor casts them into the inherited fields. With no variables or
 * observed fields, rebinding only resets the dirty flag.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryHotItemCompBindingImpl extends CategoryHotItemCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so mapBindings locates views only through their layout tags and never by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public CategoryHotItemCompBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Four slots, one for each tagged view in the layout.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private CategoryHotItemCompBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots, Object[] bindings) {
    // Slots map to fields by tag order: 0 is tvTitle, 1 tvTag, 2 vShadow and 3 ivImg; roots[0]
    // becomes the binding's root.
    super(bindingComponent, roots[0], 0 ,
        (com.dz.foundation.ui.widget.DzImageView) bindings[3],
        (com.dz.foundation.ui.widget.DzTextView) bindings[1],
        (com.dz.foundation.ui.widget.DzTextView) bindings[0],
        (com.dz.foundation.ui.widget.DzView) bindings[2]
        );
    // Every view was located by its tag, so each tag is reset to null once it is mapped.
    this.ivImg.setTag(null);
    this.tvTag.setTag(null);
    this.tvTitle.setTag(null);
    this.vShadow.setTag(null);
    // Tags each view in roots with this binding, not just the first.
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
      // Resets the flag that the constructor's invalidateAll set, leaving nothing pending.
      mDirtyFlags = 0;
    }
  }
}
