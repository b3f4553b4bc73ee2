/*
 * Concrete binding for the catalog opera layout that maps five views into an array and passes them
 * to the base class in a different order. Three views are located by id through sViewsWithIds. The
 * container and the bubble text view are found through their binding tags instead, and those tags
 * are cleared after mapping. The only state is the dirty flag, which invalidateAll sets and
 * executeBindings zeroes, with nothing else to apply.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;

import app.res5.DetailViewIds;

public class DetailCompCatalogOperaBindingImpl extends DetailCompCatalogOperaBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DetailViewIds.ivOPeraIcon, 2);
    sViewsWithIds.put(DetailViewIds.tvOperaGuide, 3);
    sViewsWithIds.put(DetailViewIds.ivIconNext, 4);
  }

  private long mDirtyFlags = -1L;

  public DetailCompCatalogOperaBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // Five slots: 0 blOpera, 1 tvOperaBubble, 2 ivOPeraIcon, 3 tvOperaGuide, 4 ivIconNext. The
    // private constructor picks each view by index, so any change to an index in the map must be
    // matched there.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds)
      );
  }
  private DetailCompCatalogOperaBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (DzConstraintLayout) bindings[0]
        , (DzImageView) bindings[4]
        , (DzImageView) bindings[2]
        , (DzSingleTextView) bindings[1]
        , (DzSingleTextView) bindings[3]
        );
    this.blOpera.setTag(null);
    this.tvOperaBubble.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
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
}
