/*
 * Concrete binding for the recommended horizontal layout, which has a single constraint-layout
 * root holding the background, icon and title views. It finds the child views by id rather than by
 * tag, stores the root privately, and keeps a dirty flag that executeBindings only resets, so no
 * view property is ever written by a rebind.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import ui.fragments.ViewIds;

public class StoreIconTextRecommendHorizontalCompBindingImpl extends StoreIconTextRecommendHorizontalCompBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Begins with every bit set, so pending bindings are reported from the start.
   */
  private long mDirtyFlags = -1L;

  /**
   * Root container kept only so its lookup tag can be cleared; it is not exposed.
   */
  private final DzConstraintLayout mboundView0;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: an id of vBg lands in slot 1, ivIcon in slot 2
    // and tvTitle in slot 3, leaving slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.vBg, 1);
    sViewsWithIds.put(ViewIds.ivIcon, 2);
    sViewsWithIds.put(ViewIds.tvTitle, 3);
  }

  public StoreIconTextRecommendHorizontalCompBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Asks for 4 slots, one for the root plus the three id-mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private StoreIconTextRecommendHorizontalCompBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Reorders the slots into constructor order: slot 2 icon, slot 3 title, slot 1 background.
    super(bindingComponent, root, 0, (DzImageView) bindings[2], (DzTextView) bindings[3], (DzView) bindings[1]);
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    // Only the root carried a binding tag; the children were found by id, so none of their tags
    // are reset.
    this.mboundView0.setTag(null);
    // Records this binding on the single root so a later bind on it returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the only dirty bit and schedules executeBindings, which clears it again.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so no change notification triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
