/*
 * Gives typed access to the icon, title and description views of the
 * recharge_vip_rights_item_comp_b layout and offers static ways to get that access. Every inflate
 * overload ends in inflateInternal with that one layout id, and the bind overloads wrap a view
 * that was already inflated. The shorter overloads differ only in supplying the default binding
 * component. A concrete subclass finds the three views in the inflated hierarchy and passes them
 * to the constructor here.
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

public abstract class RechargeVipRightsItemCompBBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final DzTextView tvDesc;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The views are stored in final fields once, so a caller can keep using them for as long as it
   * keeps this binding.
   */
  public RechargeVipRightsItemCompBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivIcon, DzTextView tvDesc, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RechargeVipRightsItemCompBBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipRightsItemCompBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent the layout is neither attached nor given layout params from a parent, so
   * the caller must add the root to a container itself.
   */
  @NonNull
  @Deprecated
  public static RechargeVipRightsItemCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeVipRightsItemCompBBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_item_comp_b, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RechargeVipRightsItemCompBBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeVipRightsItemCompBBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_item_comp_b, root, attachToRoot, component);
  }

  public static RechargeVipRightsItemCompBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having come from this same layout id. The lookup is keyed on that
   * id, so a view from another layout does not yield this type.
   */
  @Deprecated
  public static RechargeVipRightsItemCompBBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeVipRightsItemCompBBinding)bind(component, view, LayoutIds.recharge_vip_rights_item_comp_b);
  }
}
