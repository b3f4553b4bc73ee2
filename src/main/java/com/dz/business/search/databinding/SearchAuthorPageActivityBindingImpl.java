/*
 * Concrete binding for the author page screen. mapBindings collects six slots from the inflated
 * tree, with the root relative layout at 0 and the title bar, linear layout, title text, refresh
 * layout and list at 1 to 5. The constructor passes those five views to the parent, keeps the root
 * privately, tags it, and calls invalidateAll. The single dirty-flag word is then cleared by
 * executeBindings, which binds no values.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class SearchAuthorPageActivityBindingImpl extends SearchAuthorPageActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots follow the order of the puts: title_bar 1, ll_book 2, tv_title 3, refresh_layout 4,
    // rl_book 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dz.business.search.R.id.title_bar, 1);
    sViewsWithIds.put(com.dz.business.search.R.id.ll_book, 2);
    sViewsWithIds.put(com.dz.business.search.R.id.tv_title, 3);
    sViewsWithIds.put(com.dz.business.search.R.id.refresh_layout, 4);
    sViewsWithIds.put(com.dz.business.search.R.id.rl_book, 5);
  }

  /**
   * Root view at slot 0, not exposed by the parent class.
   */
  @NonNull
  private final DzRelativeLayout mboundView0;

  public SearchAuthorPageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SearchAuthorPageActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, refresh_layout was put at 4, so bindings[4] becomes refreshLayout.
    super(bindingComponent, root, 0
        , (DzLinearLayout) bindings[2]
        , (DzSmartRefreshLayout) bindings[4]
        , (DzRecyclerView) bindings[5]
        , (DzTitleBar) bindings[1]
        , (DzTextView) bindings[3]
        );
    this.mboundView0 = (DzRelativeLayout) bindings[0];
    // Clears the root tag so that setRootTag can link this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending pass; the rebind request is made outside the lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every variable id.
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
      // Clears under the same lock that invalidateAll uses; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
