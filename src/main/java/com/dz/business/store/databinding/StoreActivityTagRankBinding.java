/*
 * Gives typed access to the refresh layout, recycler view and title bar of the
 * store_activity_tag_rank layout, and offers static ways to get an instance. Each bind or inflate
 * overload without a component fills in DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload passes the layout id to the data binding library and
 * casts the result back to this type.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import ui.fragments.LayoutIds;

public abstract class StoreActivityTagRankBinding extends ViewDataBinding {
  public final DzSmartRefreshLayout refreshLayout;

  public final DzRecyclerView rv;

  public final DzTitleBar titleBar;

  /**
   * Stores each view reference once. The concrete subclass supplies them from its mapped view
   * array and passes 0 as the local field count.
   */
  public StoreActivityTagRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzSmartRefreshLayout refreshLayout, DzRecyclerView rv, DzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  public static StoreActivityTagRankBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StoreActivityTagRankBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityTagRankBinding bind(View view, Object component) {
    return (StoreActivityTagRankBinding)bind(component, view, LayoutIds.store_activity_tag_rank);
  }

  @Deprecated
  public static StoreActivityTagRankBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (StoreActivityTagRankBinding)inflateInternal(inflater, LayoutIds.store_activity_tag_rank, root, attachToRoot, component);
  }

  public static StoreActivityTagRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityTagRankBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and never attaches, so the caller must add the returned tree to
    // a container itself.
    return (StoreActivityTagRankBinding)inflateInternal(inflater, LayoutIds.store_activity_tag_rank, null, false, component);
  }
}
