/*
 * Concrete binding for the search screen. Construction runs mapBindings to collect the inflated
 * views into an array of slots, hands those slots to the parent constructor as typed views, tags
 * the root, and then calls invalidateAll. A single long of dirty flags records whether a rebind is
 * pending. executeBindings only clears the flags, and onFieldChange always reports no change, so
 * after the first pass the views are never written to by this class.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.ui.component.SearchAssociateComp;
import com.dz.business.search.ui.component.SearchHomeComp;
import com.dz.business.search.ui.component.SearchResultComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class SearchActivityBindingImpl extends SearchActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root layout,
    // so the ten ids take slots 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dz.business.search.R.id.rl_search_title, 1);
    sViewsWithIds.put(com.dz.business.search.R.id.iv_back, 2);
    sViewsWithIds.put(com.dz.business.search.R.id.tv_search, 3);
    sViewsWithIds.put(com.dz.business.search.R.id.relative_edit, 4);
    sViewsWithIds.put(com.dz.business.search.R.id.iv_search, 5);
    sViewsWithIds.put(com.dz.business.search.R.id.iv_delete, 6);
    sViewsWithIds.put(com.dz.business.search.R.id.edit_search, 7);
    sViewsWithIds.put(com.dz.business.search.R.id.comp_home, 8);
    sViewsWithIds.put(com.dz.business.search.R.id.comp_result, 9);
    sViewsWithIds.put(com.dz.business.search.R.id.comp_associate, 10);
  }

  @NonNull
  private final DzConstraintLayout mboundView0;

  public SearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the slot count: the root at 0 plus the ten ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers come from sViewsWithIds; for example, iv_back was put at 2, so bindings[2]
    // becomes ivBack. The leading 0 is the observable field count.
    super(bindingComponent, root, 0
        , (SearchAssociateComp) bindings[10]
        , (SearchHomeComp) bindings[8]
        , (SearchResultComp) bindings[9]
        , (EditText) bindings[7]
        , (DzImageView) bindings[2]
        , (DzImageView) bindings[6]
        , (DzImageView) bindings[5]
        , (DzRelativeLayout) bindings[4]
        , (DzRelativeLayout) bindings[1]
        , (DzTextView) bindings[3]
        );
    // The root is kept only in this private field and is not exposed by the parent class.
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    // Clears the root's tag first; setRootTag then associates the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Puts one dirty bit in place, so the first rebind pass runs and clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a pass is pending. requestRebind runs outside the lock, so
        // scheduling does not hold this object's monitor.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings sets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for every variable id.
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
      // Clears under the same lock that invalidateAll uses, so hasPendingBindings sees a
      // consistent value. There are no expressions to evaluate afterward.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
