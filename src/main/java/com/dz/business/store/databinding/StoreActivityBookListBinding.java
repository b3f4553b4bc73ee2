/*
 * Typed view holder for store_activity_book_list, exposing its refresh layout, recycler and title
 * bar as final fields. It is obtained either through bind on an already inflated view or through
 * inflate. Each overload lacking a component forwards to a deprecated variant using
 * DataBindingUtil's default component, which passes the layout id to ViewDataBinding and casts
 * what comes back.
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

public abstract class StoreActivityBookListBinding extends ViewDataBinding {
  @NonNull
  public final DzSmartRefreshLayout refresh;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTitleBar titleBar;

  /**
   * Only stores the given views; the concrete subclass passes them in after locating them in the
   * inflated hierarchy.
   */
  public StoreActivityBookListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzSmartRefreshLayout refresh, DzRecyclerView rv, DzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  public static StoreActivityBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityBookListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already holds this layout; the cast relies on the layout id mapping to
    // this binding class.
    return (StoreActivityBookListBinding)bind(component, view, LayoutIds.store_activity_book_list);
  }

  @Deprecated
  @NonNull
  public static StoreActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreActivityBookListBinding)inflateInternal(inflater, LayoutIds.store_activity_book_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached.
    return (StoreActivityBookListBinding)inflateInternal(inflater, LayoutIds.store_activity_book_list, null, false, component);
  }
}
