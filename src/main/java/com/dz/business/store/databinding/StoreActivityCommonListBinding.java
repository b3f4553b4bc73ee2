/*
 * Abstract binding for the common list layout, exposing its refresh layout, recycler view and
 * title bar as public final fields that StoreActivityCommonListBindingImpl fills from the mapped
 * view tree. The static bind and inflate overloads differ only in which component they pass and
 * whether a parent is given. The short forms fetch DataBindingUtil's default component and forward
 * to the deprecated forms, which call ViewDataBinding with the layout constant
 * store_activity_common_list.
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

public abstract class StoreActivityCommonListBinding extends ViewDataBinding {
  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTitleBar titleBar;

  /**
   * The local field count goes straight to ViewDataBinding; the Impl passes 0 because this layout
   * observes no fields.
   */
  public StoreActivityCommonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzSmartRefreshLayout refreshLayout, DzRecyclerView rv,
      DzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static StoreActivityCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreActivityCommonListBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Forwards the parent and attach flag unchanged, so the same rules as LayoutInflater apply:
    // attaching needs a non-null viewGroup.
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityCommonListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreActivityCommonListBinding)ViewDataBinding.bind(component, view, LayoutIds.store_activity_common_list);
  }

  @Deprecated
  @NonNull
  public static StoreActivityCommonListBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StoreActivityCommonListBinding>inflateInternal(layoutInflater, LayoutIds.store_activity_common_list, viewGroup, attachToParent, component);
  }

  @NonNull
  public static StoreActivityCommonListBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreActivityCommonListBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<StoreActivityCommonListBinding>inflateInternal(layoutInflater, LayoutIds.store_activity_common_list, null, false, component);
  }
}
