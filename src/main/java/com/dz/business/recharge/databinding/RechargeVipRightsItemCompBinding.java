/*
 * Gives typed access to an icon and two plain TextViews, a title and a description, inflated from
 * the recharge_vip_rights_item_comp layout. The inflate overloads lead to inflateInternal with
 * that layout id, and the bind overloads attach to a view that is already inflated. The overloads
 * that take no component use the default one. A subclass extracts the views and passes them to the
 * constructor.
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

public abstract class RechargeVipRightsItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike the _b variant, the two text fields are typed as TextView here, so callers get only the
   * platform TextView API on them.
   */
  public RechargeVipRightsItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivIcon, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RechargeVipRightsItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipRightsItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipRightsItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is not attached to any parent and gets no layout params from one.
    return ViewDataBinding.<RechargeVipRightsItemCompBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_item_comp, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RechargeVipRightsItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeVipRightsItemCompBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_item_comp, root, attachToRoot, component);
  }

  public static RechargeVipRightsItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipRightsItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only for a view inflated from recharge_vip_rights_item_comp, because the binding
    // is resolved by that layout id before the cast.
    return (RechargeVipRightsItemCompBinding)bind(component, view, LayoutIds.recharge_vip_rights_item_comp);
  }
}
