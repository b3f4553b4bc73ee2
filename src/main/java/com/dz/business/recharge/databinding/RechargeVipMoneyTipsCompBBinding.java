/*
 * Gives typed access to the one text view of the recharge_vip_money_tips_comp_b layout. Callers
 * obtain it by inflating the layout or by binding a view already inflated from it. Each static
 * overload passes that layout id to the base class's bind or inflateInternal, using the default
 * binding component unless one is supplied. The view is kept in a final field set in the
 * constructor.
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

public abstract class RechargeVipMoneyTipsCompBBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvMoneyTips;

  /**
   * The local field count tells the base class how many observable fields to track.
   */
  public RechargeVipMoneyTipsCompBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvMoneyTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoneyTips = tvMoneyTips;
  }

  @NonNull
  public static RechargeVipMoneyTipsCompBBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was configured.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipMoneyTipsCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipMoneyTipsCompBBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RechargeVipMoneyTipsCompBBinding)bind(bindingComponent, view, LayoutIds.recharge_vip_money_tips_comp_b);
  }

  @Deprecated
  @NonNull
  public static RechargeVipMoneyTipsCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RechargeVipMoneyTipsCompBBinding)inflateInternal(inflater, LayoutIds.recharge_vip_money_tips_comp_b, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RechargeVipMoneyTipsCompBBinding inflate(@NonNull LayoutInflater inflater) {
    // Meant for views that get a parent later; the inflated tree starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipMoneyTipsCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the XML layout_ attributes on tvMoneyTips's layout root are not applied at
    // inflation.
    return (RechargeVipMoneyTipsCompBBinding)inflateInternal(inflater, LayoutIds.recharge_vip_money_tips_comp_b, null, false, bindingComponent);
  }
}
