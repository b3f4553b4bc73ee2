/*
 * Gives typed access to the icon, title and subtitle views of the recharge_vip_rights_item_comp_c
 * layout. Each inflate overload resolves to inflateInternal with that layout id, and bind wraps a
 * hierarchy that is already inflated. The overloads without a component pass the default binding
 * component. A concrete subclass locates the views by id and supplies them to the constructor.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.recharge.LayoutIds;

public abstract class RechargeVipRightsItemCompCBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final DzTextView tvSubTitle;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The subtitle field takes the place that the description holds in the other item layouts; all
   * three views are DzImageView or DzTextView.
   */
  public RechargeVipRightsItemCompCBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivIcon, DzTextView tvSubTitle, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RechargeVipRightsItemCompCBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipRightsItemCompCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipRightsItemCompCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the root detached and without layout
    // params from a parent.
    return ViewDataBinding.<RechargeVipRightsItemCompCBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_item_comp_c, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RechargeVipRightsItemCompCBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeVipRightsItemCompCBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_item_comp_c, root, attachToRoot, component);
  }

  public static RechargeVipRightsItemCompCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipRightsItemCompCBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from recharge_vip_rights_item_comp_c, because the lookup uses that layout
    // id before the result is cast.
    return (RechargeVipRightsItemCompCBinding)bind(component, view, LayoutIds.recharge_vip_rights_item_comp_c);
  }
}
