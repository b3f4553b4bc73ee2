/*
 * Provides the recycler view and title of the horizontal grid component layout, with helpers to
 * bind or inflate that layout. Each helper without a component argument delegates to a deprecated
 * overload using the default binding component. That overload hands the grid layout's id to the
 * ViewDataBinding factories. Subclasses supply the two views to the constructor, which stores them
 * as final fields.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreColumnHorizontalGridCompBinding extends ViewDataBinding {
  public final DzRecyclerView rv;

  public final DzTextView title;

  /**
   * rv and title come from the subclass's slots 1 and 2, already cast.
   */
  public StoreColumnHorizontalGridCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rv, DzTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.title = title;
  }

  /**
   * Attaches to a view that was already inflated from the grid layout.
   */
  public static StoreColumnHorizontalGridCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false, the view is not added to root, and root only supplies layout
   * parameters.
   */
  public static StoreColumnHorizontalGridCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreColumnHorizontalGridCompBinding bind(View view, Object component) {
    return (StoreColumnHorizontalGridCompBinding) ViewDataBinding.bind(component, view, LayoutIds.store_column_horizontal_grid_comp);
  }

  @Deprecated
  public static StoreColumnHorizontalGridCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<StoreColumnHorizontalGridCompBinding>inflateInternal(inflater, LayoutIds.store_column_horizontal_grid_comp, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  public static StoreColumnHorizontalGridCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreColumnHorizontalGridCompBinding inflate(LayoutInflater inflater,
      Object component) {
    // null root and false return the view unattached and without parent layout parameters.
    return ViewDataBinding.<StoreColumnHorizontalGridCompBinding>inflateInternal(inflater, LayoutIds.store_column_horizontal_grid_comp, null, false, component);
  }
}
