/*
 * Gives typed access to a DzView named line and a name text view, both inflated from the
 * recharge_vip_rights_normal_item_comp layout. Every inflate overload passes this layout id to
 * inflateInternal, and the bind overloads attach to a view that is already inflated. Overloads
 * without a component use the default binding component. A subclass gathers the two views and
 * supplies them to the constructor.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.recharge.LayoutIds;

public abstract class RechargeVipRightsNormalItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzView line;

  @NonNull
  public final DzTextView tvName;

  /**
   * Only two views are exposed, line and tvName, and both are fixed at construction.
   */
  public RechargeVipRightsNormalItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzView line, DzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvName = tvName;
  }

  @NonNull
  public static RechargeVipRightsNormalItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipRightsNormalItemCompBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipRightsNormalItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and stays detached. The caller decides where to add
    // it.
    return ViewDataBinding.<RechargeVipRightsNormalItemCompBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_normal_item_comp, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RechargeVipRightsNormalItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to the given parent as part of the
    // inflation.
    return ViewDataBinding.<RechargeVipRightsNormalItemCompBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_normal_item_comp, root, attachToRoot, component);
  }

  public static RechargeVipRightsNormalItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipRightsNormalItemCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast after a lookup by recharge_vip_rights_normal_item_comp, so a view from
    // another layout does not yield this type.
    return (RechargeVipRightsNormalItemCompBinding)bind(component, view, LayoutIds.recharge_vip_rights_normal_item_comp);
  }
}
