/*
 * Gives typed access to nine views of the recharge_vip_money_block_long_comp layout. Callers get
 * an instance either by inflating that layout or by binding to a view already inflated from it.
 * Each static overload passes the same layout id to the base class's bind or inflateInternal,
 * falling back to the default binding component. The subclass locates the views and passes them to
 * the constructor, which keeps them in final fields for the binding's lifetime.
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

public abstract class RechargeVipMoneyBlockLongCompBinding extends ViewDataBinding {
  @NonNull
  public final DzView clRoot;

  @NonNull
  public final DzTextView tvBottomDesc;

  @NonNull
  public final DzTextView tvCorner;

  @NonNull
  public final DzTextView tvCouponTime;

  @NonNull
  public final DzTextView tvMoney;

  @NonNull
  public final DzTextView tvMoneyDes;

  @NonNull
  public final DzTextView tvMoneyUnit;

  @NonNull
  public final DzTextView tvOriginalMoney;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Parameters are in alphabetical order of field name. The subclass must pass its slots in that
   * order, because same-typed views swapped here would not be caught at compile time.
   */
  public RechargeVipMoneyBlockLongCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzView clRoot, DzTextView tvBottomDesc, DzTextView tvCorner,
      DzTextView tvCouponTime, DzTextView tvMoney, DzTextView tvMoneyDes, DzTextView tvMoneyUnit,
      DzTextView tvOriginalMoney, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvBottomDesc = tvBottomDesc;
    this.tvCorner = tvCorner;
    this.tvCouponTime = tvCouponTime;
    this.tvMoney = tvMoney;
    this.tvMoneyDes = tvMoneyDes;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvOriginalMoney = tvOriginalMoney;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RechargeVipMoneyBlockLongCompBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none was configured.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipMoneyBlockLongCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params; the new views are added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipMoneyBlockLongCompBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RechargeVipMoneyBlockLongCompBinding)bind(bindingComponent, view, LayoutIds.recharge_vip_money_block_long_comp);
  }

  @Deprecated
  @NonNull
  public static RechargeVipMoneyBlockLongCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RechargeVipMoneyBlockLongCompBinding)inflateInternal(inflater, LayoutIds.recharge_vip_money_block_long_comp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RechargeVipMoneyBlockLongCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipMoneyBlockLongCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the view comes back detached and its XML layout_
    // attributes are not applied.
    return (RechargeVipMoneyBlockLongCompBinding)inflateInternal(inflater, LayoutIds.recharge_vip_money_block_long_comp, null, false, bindingComponent);
  }
}
