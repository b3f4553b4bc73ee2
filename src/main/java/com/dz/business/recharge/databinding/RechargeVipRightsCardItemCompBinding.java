/*
 * Holds the two view handles of one rights entry in layout recharge_vip_rights_card_item_comp: an
 * icon and a text label. Instances come from two sources. The static inflate overloads inflate the
 * layout and return its binding, while bind wraps a view inflated earlier. The overloads without a
 * component argument pass DataBindingUtil's default component. The concrete subclass finds both
 * views and passes them to the constructor.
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

import com.dz.foundation.ui.widget.DzImageView;

import app.recharge.LayoutIds;

public abstract class RechargeVipRightsCardItemCompBinding extends ViewDataBinding {
  public final DzImageView ivIcon;

  public final TextView tvRights;

  /**
   * The views arrive already cast by the subclass, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public RechargeVipRightsCardItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivIcon, TextView tvRights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvRights = tvRights;
  }

  @NonNull
  public static RechargeVipRightsCardItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipRightsCardItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipRightsCardItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths reach inflateInternal with this layout id; the two-argument path passes
    // null and false.
    return ViewDataBinding.<RechargeVipRightsCardItemCompBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_card_item_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RechargeVipRightsCardItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeVipRightsCardItemCompBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_card_item_comp, null, false, component);
  }

  public static RechargeVipRightsCardItemCompBinding bind(@NonNull View view) {
    // The default component held by DataBindingUtil is passed on; it may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipRightsCardItemCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from recharge_vip_rights_card_item_comp.
    return (RechargeVipRightsCardItemCompBinding)bind(component, view, LayoutIds.recharge_vip_rights_card_item_comp);
  }
}
