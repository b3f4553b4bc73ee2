/*
 * Implements the rights item binding, which has four tagged views and no variables. The public
 * constructor runs mapBindings over the roots array and passes four slots to the base constructor,
 * where the slot order differs from the field order. Each view's marker tag is then cleared. The
 * dirty-flag methods share mDirtyFlags under a lock on this object, and a binding pass only resets
 * it.
 */
package com.dz.business.elvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;

public class ElvotecRechargeRightsItemCompBindingImpl extends ElvotecRechargeRightsItemCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Begins with every bit set, so a pass is pending from construction onward.
   */
  private long mDirtyFlags = -1;

  public ElvotecRechargeRightsItemCompBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // A count of 4 gives one slot for each tagged view, and with a null id map every view is found
    // by its tag.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private ElvotecRechargeRightsItemCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The slots interleave icon and text: ivIcon1 is slot 0, tvRights1 is slot 1, ivIcon2 is slot
    // 2 and tvRights2 is slot 3, so for example the fourth argument reads index 1.
    super(bindingComponent, roots[0], 0, (DzImageView) bindings[0], (DzImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]  );
    // Each of the four views had a marker tag used during mapping, and every one is cleared here.
    this.ivIcon1.setTag(null);
    this.ivIcon2.setTag(null);
    this.tvRights1.setTag(null);
    this.tvRights2.setTag(null);
    this.setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag value 1 is the only dirty bit this binding uses.
        mDirtyFlags = 1;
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
    // Returns true for any id, even though no variable is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the flag reset happens here, because there are no bound expressions.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
