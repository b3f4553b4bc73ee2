/*
 * Gives typed access to the title DzTextView and the DzRecyclerView of layout
 * recharge_vip_rights_comp_b. The static inflate overloads create the view tree and its binding
 * together, and bind wraps a view tree created earlier. Each path ends in ViewDataBinding with
 * either the given component or the default one. Unlike RechargeVipRightsCompBinding, this class
 * types its title as DzTextView rather than TextView.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

import app.recharge.LayoutIds;

public abstract class RechargeVipRightsCompBBinding extends ViewDataBinding {
  public final DzRecyclerView rv;

  public final DzTextView tvVipRightsTitle;

  /**
   * Takes the list before the title. The subclass must pass them in that order.
   */
  public RechargeVipRightsCompBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rv, DzTextView tvVipRightsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvVipRightsTitle = tvVipRightsTitle;
  }

  @NonNull
  public static RechargeVipRightsCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipRightsCompBBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipRightsCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates recharge_vip_rights_comp_b and returns its binding cast to this
    // type.
    return ViewDataBinding.<RechargeVipRightsCompBBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_comp_b, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RechargeVipRightsCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeVipRightsCompBBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_comp_b, null, false, component);
  }

  public static RechargeVipRightsCompBBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipRightsCompBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from recharge_vip_rights_comp_b.
    return (RechargeVipRightsCompBBinding)bind(component, view, LayoutIds.recharge_vip_rights_comp_b);
  }
}
