/*
 * Gives typed access to the title TextView and the DzRecyclerView of layout
 * recharge_vip_rights_comp. The static inflate overloads inflate the layout and return its
 * binding, and bind attaches to a view tree that already exists. The overloads without a component
 * argument pass DataBindingUtil's default component, and every path ends in ViewDataBinding with
 * this layout id.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.recharge.LayoutIds;

public abstract class RechargeVipRightsCompBinding extends ViewDataBinding {
  public final DzRecyclerView rv;

  public final TextView tvVipRightsTitle;

  /**
   * Keeps the list and the title handed over by the subclass, in that argument order.
   */
  public RechargeVipRightsCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView rv, TextView tvVipRightsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvVipRightsTitle = tvVipRightsTitle;
  }

  @NonNull
  public static RechargeVipRightsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipRightsCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipRightsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the new view is not added to
    // it.
    return ViewDataBinding.<RechargeVipRightsCompBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RechargeVipRightsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal with a null root and false creates a detached view tree.
    return ViewDataBinding.<RechargeVipRightsCompBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_comp, null, false, component);
  }

  public static RechargeVipRightsCompBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipRightsCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from recharge_vip_rights_comp.
    return (RechargeVipRightsCompBinding)bind(component, view, LayoutIds.recharge_vip_rights_comp);
  }
}
