/*
 * Abstract binding for the limited-free layout, exposing its countdown view, the linear layout
 * that holds it, a refresh layout, a recycler view and a title bar as public final fields.
 * StoreActivityLimitFreeBindingImpl fills those fields after mapping the inflated view tree. Each
 * static overload that has no component argument fetches DataBindingUtil's default component and
 * forwards to a deprecated overload that takes one. Those deprecated overloads call
 * ViewDataBinding with the layout constant store_activity_limit_free, either to bind an existing
 * view or to inflate a new one.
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
import com.dz.business.store.view.CountDownTimeView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzLinearLayout;

import ui.fragments.LayoutIds;

public abstract class StoreActivityLimitFreeBinding extends ViewDataBinding {
  @NonNull
  public final CountDownTimeView countDownView;

  @NonNull
  public final DzLinearLayout llCountDown;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTitleBar titleBar;

  /**
   * The local field count is handed to ViewDataBinding unchanged; the Impl passes 0, so no
   * observable fields are tracked.
   */
  public StoreActivityLimitFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountDownTimeView countDownView, DzLinearLayout llCountDown,
      DzSmartRefreshLayout refreshLayout, DzRecyclerView rv, DzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.llCountDown = llCountDown;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static StoreActivityLimitFreeBinding bind(@NonNull View view) {
    // Looks up the default component at call time, so a component set later through
    // DataBindingUtil is picked up by later calls.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreActivityLimitFreeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Passes the parent and attach flag through unchanged; with attachToParent false the caller
    // adds the root itself.
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityLimitFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from store_activity_limit_free, because the binding returned for it is
    // cast to this type.
    return (StoreActivityLimitFreeBinding)ViewDataBinding.bind(component, view, LayoutIds.store_activity_limit_free);
  }

  @Deprecated
  @NonNull
  public static StoreActivityLimitFreeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StoreActivityLimitFreeBinding>inflateInternal(layoutInflater, LayoutIds.store_activity_limit_free, viewGroup, attachToParent, component);
  }

  @NonNull
  public static StoreActivityLimitFreeBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreActivityLimitFreeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<StoreActivityLimitFreeBinding>inflateInternal(layoutInflater, LayoutIds.store_activity_limit_free, null, false, component);
  }
}
