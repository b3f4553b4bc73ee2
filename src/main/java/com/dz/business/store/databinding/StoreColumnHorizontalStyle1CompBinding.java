/*
 * Gives typed access to the single DzRecyclerView of the store_column_horizontal_style1_comp
 * layout. The no-component inflate overloads supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which inflate through ViewDataBinding.inflateInternal. bind
 * wraps a view already inflated from this layout.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.fragments.LayoutIds;

/**
 * Typed holder for the store_column_horizontal_style1_comp layout: one field per view that the code uses.
 */
public abstract class StoreColumnHorizontalStyle1CompBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; it is fixed when the binding is built.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  /**
   * Stores the list view it is handed and does no lookup itself.
   */
  protected StoreColumnHorizontalStyle1CompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * attachToRoot true adds the views to root; false uses root only for layout parameters.
   */
  @NonNull
  public static StoreColumnHorizontalStyle1CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreColumnHorizontalStyle1CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreColumnHorizontalStyle1CompBinding>inflateInternal(inflater, LayoutIds.store_column_horizontal_style1_comp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static StoreColumnHorizontalStyle1CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreColumnHorizontalStyle1CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreColumnHorizontalStyle1CompBinding>inflateInternal(inflater, LayoutIds.store_column_horizontal_style1_comp, null, false, component);
  }

  /**
   * Returns the binding already attached to the view if there is one.
   */
  public static StoreColumnHorizontalStyle1CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreColumnHorizontalStyle1CompBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreColumnHorizontalStyle1CompBinding)bind(component, view, LayoutIds.store_column_horizontal_style1_comp);
  }
}
