/*
 * Provides typed access to the nine views of the VIP lottery card layout,
 * recharge_comp_vip_lottery_card, plus the factory methods that create or attach its binding. Most
 * handles are plain framework widgets (two FrameLayouts, a LinearLayout and five TextViews),
 * alongside one DzRecyclerView. Every inflate and bind overload ends in ViewDataBinding with this
 * layout id. The component defaults through DataBindingUtil when none is passed.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.recharge.LayoutIds;

public abstract class RechargeCompVipLotteryCardBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView drv;

  @NonNull
  public final FrameLayout flAmount;

  @NonNull
  public final FrameLayout flAmountCard;

  @NonNull
  public final LinearLayout llAmountLabel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTargetAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the nine views in the order the subclass passes them. Five parameters are TextViews
   * and two are FrameLayouts, so a misordered argument list would still compile but would show
   * text in the wrong place.
   */
  public RechargeCompVipLotteryCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView drv, FrameLayout flAmount, FrameLayout flAmountCard,
      LinearLayout llAmountLabel, TextView tvAmount, TextView tvAmountUnit, TextView tvSubTitle,
      TextView tvTargetAmount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
    this.flAmount = flAmount;
    this.flAmountCard = flAmountCard;
    this.llAmountLabel = llAmountLabel;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvSubTitle = tvSubTitle;
    this.tvTargetAmount = tvTargetAmount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RechargeCompVipLotteryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeCompVipLotteryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCompVipLotteryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only place the parent and attach flag reach inflateInternal; the tree joins root only
    // when attachToRoot is true.
    return ViewDataBinding.<RechargeCompVipLotteryCardBinding>inflateInternal(inflater, LayoutIds.recharge_comp_vip_lottery_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RechargeCompVipLotteryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned tree has no parent
    // layout params.
    return ViewDataBinding.<RechargeCompVipLotteryCardBinding>inflateInternal(inflater, LayoutIds.recharge_comp_vip_lottery_card, null, false, component);
  }

  public static RechargeCompVipLotteryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCompVipLotteryCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts because the base bind returns ViewDataBinding; the view is expected to come from the
    // lottery card layout.
    return (RechargeCompVipLotteryCardBinding)bind(component, view, LayoutIds.recharge_comp_vip_lottery_card);
  }
}
