/*
 * Gives typed access to the refresh layout, recycler and title bar of
 * store_activity_book_list_group. Callers obtain it with bind, for a view that already holds the
 * layout, or with inflate. Overloads without a component fall back on DataBindingUtil's default
 * component and reach ViewDataBinding through deprecated variants that pass the layout id and cast
 * the result.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import ui.fragments.LayoutIds;

public abstract class StoreActivityBookListGroupBinding extends ViewDataBinding {
  @NonNull
  public final DzSmartRefreshLayout refresh;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTitleBar titleBar;

  /**
   * Stores the views handed over by the subclass; they stay fixed for the life of the binding.
   */
  public StoreActivityBookListGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzSmartRefreshLayout refresh, DzRecyclerView rv, DzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  public static StoreActivityBookListGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreActivityBookListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreActivityBookListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityBookListGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing inflated hierarchy rather than inflating a new one; the cast relies on
    // the layout id mapping to this class.
    return (StoreActivityBookListGroupBinding)bind(component, view, LayoutIds.store_activity_book_list_group);
  }

  @Deprecated
  @NonNull
  public static StoreActivityBookListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflation; when attachToRoot is false the view is
    // returned unattached.
    return (StoreActivityBookListGroupBinding)inflateInternal(inflater, LayoutIds.store_activity_book_list_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreActivityBookListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoreActivityBookListGroupBinding)inflateInternal(inflater, LayoutIds.store_activity_book_list_group, null, false, component);
  }
}
