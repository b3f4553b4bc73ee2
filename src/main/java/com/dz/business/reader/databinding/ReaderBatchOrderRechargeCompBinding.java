/*
 * Holds the two views of the batch-order recharge layout: a RechargePayWayComp and a
 * DzRecyclerView. The binding is created by inflating LayoutIds.reader_batch_order_recharge_comp
 * or by binding a tree already built from it. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated forms that take one.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ui.component.order.RechargePayWayComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.reader.event.LayoutIds;

public abstract class ReaderBatchOrderRechargeCompBinding extends ViewDataBinding {
  @NonNull
  public final RechargePayWayComp compPayWay;

  @NonNull
  public final DzRecyclerView rvMoney;

  /**
   * Both views arrive already resolved and are stored in final fields. The first three arguments
   * go to ViewDataBinding unchanged.
   */
  public ReaderBatchOrderRechargeCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RechargePayWayComp compPayWay, DzRecyclerView rvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compPayWay = compPayWay;
    this.rvMoney = rvMoney;
  }

  @NonNull
  public static ReaderBatchOrderRechargeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated views, even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderBatchOrderRechargeCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBatchOrderRechargeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the recharge layout and returns its binding.
    return ViewDataBinding.<ReaderBatchOrderRechargeCompBinding>inflateInternal(inflater, LayoutIds.reader_batch_order_recharge_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderBatchOrderRechargeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderBatchOrderRechargeCompBinding>inflateInternal(inflater, LayoutIds.reader_batch_order_recharge_comp, null, false, component);
  }

  /**
   * The view should come from the recharge layout, because the lookup is keyed by its layout id.
   */
  public static ReaderBatchOrderRechargeCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBatchOrderRechargeCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited static bind returns ViewDataBinding.
    return (ReaderBatchOrderRechargeCompBinding)bind(component, view, LayoutIds.reader_batch_order_recharge_comp);
  }
}
