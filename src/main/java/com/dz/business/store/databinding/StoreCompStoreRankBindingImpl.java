/*
 * Concrete binding for the store rank layout. It finds the root CardView and the banner once, at
 * construction. A dirty flag links invalidateAll, hasPendingBindings and executeBindings. No
 * variables or observable fields are bound, so a rebind only clears that flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.banner.DzBanner;

import ui.fragments.ViewIds;

public class StoreCompStoreRankBindingImpl extends StoreCompStoreRankBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts the banner's view id at slot 1 of the bindings array, because the banner is found by id
   * rather than by a binding tag; slot 0 is left for the tagged root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.banner, 1);
  }

  private final CardView cardView;

  /**
   * Starts at -1 (all bits set), so the binding counts as pending until executeBindings writes 0;
   * invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public StoreCompStoreRankBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Asks for two slots: index 0 gets the CardView root and index 1 gets the banner.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private StoreCompStoreRankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (DzBanner) bindings[1]
        );
    this.cardView = (CardView) bindings[0];
    // Clears the tag that the library read while mapping this view, now that the view has been
    // found.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Stores nothing and returns true for every variable id, because this layout declares no
    // variables.
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // With no observed fields (the count passed to super is 0), no id ever changes anything,
        // so each call returns false.
        return false;
    }
  }
}
