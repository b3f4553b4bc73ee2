/*
 * Holds typed references to the views of store_activity_common_channel: a ChannelTagComp, the
 * flStatus DzFrameLayout, a refresh layout, a recycler and a title bar. bind wraps a view that
 * already carries the layout, and inflate creates the layout. Overloads without a component use
 * DataBindingUtil's default component and forward to deprecated variants, which give the layout id
 * to ViewDataBinding and cast the result.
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
import com.dz.business.store.ui.component.ChannelTagComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzFrameLayout;

import ui.fragments.LayoutIds;

public abstract class StoreActivityCommonChannelBinding extends ViewDataBinding {
  @NonNull
  public final ChannelTagComp compChannelTag;

  @NonNull
  public final DzFrameLayout flStatus;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTitleBar titleBar;

  /**
   * The five views are stored in final fields in the order given, and _localFieldCount is handed
   * to ViewDataBinding untouched.
   */
  public StoreActivityCommonChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChannelTagComp compChannelTag, DzFrameLayout flStatus,
      DzSmartRefreshLayout refreshLayout, DzRecyclerView rv, DzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compChannelTag = compChannelTag;
    this.flStatus = flStatus;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  public static StoreActivityCommonChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreActivityCommonChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root so the view gets matching layout parameters; attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreActivityCommonChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityCommonChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reads an existing view instead of inflating; the cast only succeeds if the binding found for
    // this layout id is of this type.
    return (StoreActivityCommonChannelBinding)bind(component, view, LayoutIds.store_activity_common_channel);
  }

  @Deprecated
  @NonNull
  public static StoreActivityCommonChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreActivityCommonChannelBinding)inflateInternal(inflater, LayoutIds.store_activity_common_channel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreActivityCommonChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back unattached and without parent-derived
    // layout parameters.
    return (StoreActivityCommonChannelBinding)inflateInternal(inflater, LayoutIds.store_activity_common_channel, null, false, component);
  }
}
