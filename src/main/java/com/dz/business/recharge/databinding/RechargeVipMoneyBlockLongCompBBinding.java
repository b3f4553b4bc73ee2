/*
 * Gives typed access to the twelve views of the recharge_vip_money_block_long_comp_b layout.
 * Callers get an instance either by inflating that layout or by attaching to a view already
 * inflated from it. Every static overload ends in the base class's bind or inflateInternal with
 * that one layout id, and uses the default binding component unless one is passed. A concrete
 * subclass finds the views and hands them to the constructor, which stores them in final fields
 * that stay fixed for the binding's life.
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
import com.dz.foundation.ui.widget.DzView;

import app.recharge.LayoutIds;

public abstract class RechargeVipMoneyBlockLongCompBBinding extends ViewDataBinding {
  @NonNull
  public final DzView clRoot;

  @NonNull
  public final DzImageView ivVipIcon;

  @NonNull
  public final DzImageView ivVipIconBg;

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

  @NonNull
  public final DzView viewBottomBar;

  /**
   * Parameters are in alphabetical order of field name, not in the order of the slots the subclass
   * reads them from. Swapping two views of the same type here would still compile.
   */
  public RechargeVipMoneyBlockLongCompBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzView clRoot, DzImageView ivVipIcon, DzImageView ivVipIconBg,
      DzTextView tvBottomDesc, DzTextView tvCorner, DzTextView tvCouponTime, DzTextView tvMoney,
      DzTextView tvMoneyDes, DzTextView tvMoneyUnit, DzTextView tvOriginalMoney,
      DzTextView tvTitle, DzView viewBottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivVipIcon = ivVipIcon;
    this.ivVipIconBg = ivVipIconBg;
    this.tvBottomDesc = tvBottomDesc;
    this.tvCorner = tvCorner;
    this.tvCouponTime = tvCouponTime;
    this.tvMoney = tvMoney;
    this.tvMoneyDes = tvMoneyDes;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvOriginalMoney = tvOriginalMoney;
    this.tvTitle = tvTitle;
    this.viewBottomBar = viewBottomBar;
  }

  @NonNull
  public static RechargeVipMoneyBlockLongCompBBinding bind(@NonNull View view) {
    // Supplies the app-wide default component, which is null unless one was set on
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipMoneyBlockLongCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipMoneyBlockLongCompBBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RechargeVipMoneyBlockLongCompBBinding)bind(bindingComponent, view, LayoutIds.recharge_vip_money_block_long_comp_b);
  }

  @Deprecated
  @NonNull
  public static RechargeVipMoneyBlockLongCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RechargeVipMoneyBlockLongCompBBinding)inflateInternal(inflater, LayoutIds.recharge_vip_money_block_long_comp_b, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RechargeVipMoneyBlockLongCompBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipMoneyBlockLongCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout_ attributes on the XML root are ignored until the view is added
    // to a container.
    return (RechargeVipMoneyBlockLongCompBBinding)inflateInternal(inflater, LayoutIds.recharge_vip_money_block_long_comp_b, null, false, bindingComponent);
  }
}
