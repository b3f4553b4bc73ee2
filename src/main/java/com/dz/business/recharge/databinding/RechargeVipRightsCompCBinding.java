/*
 * Exposes the list and two DzView handles named viewIndicatorThumb and viewIndicatorTrack from
 * layout recharge_vip_rights_comp_c. The static inflate overloads create the view tree and the
 * binding in one step, and bind wraps a view tree inflated earlier. The overloads without a
 * component argument pass DataBindingUtil's default component, and all paths end in
 * ViewDataBinding with this layout id.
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
import com.dz.foundation.ui.widget.DzView;

import app.recharge.LayoutIds;

public abstract class RechargeVipRightsCompCBinding extends ViewDataBinding {
  public final DzRecyclerView rv;

  public final DzView viewIndicatorThumb;

  public final DzView viewIndicatorTrack;

  /**
   * The constructor order is list, then thumb, then track. The subclass must pass the views in
   * that sequence.
   */
  public RechargeVipRightsCompCBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rv, DzView viewIndicatorThumb, DzView viewIndicatorTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.viewIndicatorThumb = viewIndicatorThumb;
    this.viewIndicatorTrack = viewIndicatorTrack;
  }

  @NonNull
  public static RechargeVipRightsCompCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipRightsCompCBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipRightsCompCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates recharge_vip_rights_comp_c and returns its binding cast to this
    // type.
    return ViewDataBinding.<RechargeVipRightsCompCBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_comp_c, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RechargeVipRightsCompCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeVipRightsCompCBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_comp_c, null, false, component);
  }

  public static RechargeVipRightsCompCBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipRightsCompCBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from recharge_vip_rights_comp_c.
    return (RechargeVipRightsCompCBinding)bind(component, view, LayoutIds.recharge_vip_rights_comp_c);
  }
}
