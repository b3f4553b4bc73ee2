/*
 * Gives typed access to the one text view of the recharge_vip_money_tips_comp layout. Callers
 * obtain it by inflating that layout or by binding a view already inflated from it. Every static
 * overload ends in the base class's bind or inflateInternal with that layout id, substituting the
 * default binding component when none is passed. The constructor stores the view in a final field
 * that is never reassigned.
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

import app.recharge.LayoutIds;

public abstract class RechargeVipMoneyTipsCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvMoneyTips;

  /**
   * The subclass passes the located text view here along with the number of observed fields.
   */
  public RechargeVipMoneyTipsCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvMoneyTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoneyTips = tvMoneyTips;
  }

  @NonNull
  public static RechargeVipMoneyTipsCompBinding bind(@NonNull View view) {
    // Falls back to the app-wide default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipMoneyTipsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipMoneyTipsCompBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RechargeVipMoneyTipsCompBinding)bind(bindingComponent, view, LayoutIds.recharge_vip_money_tips_comp);
  }

  @Deprecated
  @NonNull
  public static RechargeVipMoneyTipsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RechargeVipMoneyTipsCompBinding)inflateInternal(inflater, LayoutIds.recharge_vip_money_tips_comp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RechargeVipMoneyTipsCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipMoneyTipsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach false, the view returns detached and its XML layout_
    // attributes wait until it is added to a container.
    return (RechargeVipMoneyTipsCompBinding)inflateInternal(inflater, LayoutIds.recharge_vip_money_tips_comp, null, false, bindingComponent);
  }
}
