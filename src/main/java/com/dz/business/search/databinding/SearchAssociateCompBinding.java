/*
 * Exposes the single DzRecyclerView of the search_associate_comp layout as a final field, with
 * static inflate and bind entry points for that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants. Those
 * variants call ViewDataBinding.inflateInternal or bind with R.layout.search_associate_comp.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class SearchAssociateCompBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rlAssociate;

  /**
   * rlAssociate is the only view kept. In SearchAssociateCompBindingImpl it is filled from slot 0,
   * the layout's root.
   */
  public SearchAssociateCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView rlAssociate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAssociate = rlAssociate;
  }

  @NonNull
  public static SearchAssociateCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params to the list. attachToRoot true also adds the list to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAssociateCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAssociateCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchAssociateCompBinding>inflateInternal(inflater, R.layout.search_associate_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchAssociateCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchAssociateCompBinding>inflateInternal(inflater, R.layout.search_associate_comp, null, false, component);
  }

  public static SearchAssociateCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAssociateCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from search_associate_comp.
    return (SearchAssociateCompBinding)bind(component, view, R.layout.search_associate_comp);
  }
}
