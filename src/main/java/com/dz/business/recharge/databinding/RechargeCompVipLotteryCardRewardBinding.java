/*
 * Holds typed references to the views of the recharge_comp_vip_lottery_card_reward layout and
 * offers static ways to obtain them. The inflate overloads build the views through
 * ViewDataBinding.inflateInternal, and bind wraps views that already exist. Both routes end in a
 * concrete subclass, which passes each view into the protected constructor here. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, so every creation path reaches the same library calls.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzView;

import app.recharge.LayoutIds;

/**
 * Abstract, so a subclass has to map the inflated views first; callers get instances through
 * inflate or bind.
 */
public abstract class RechargeCompVipLotteryCardRewardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flReward;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCardOpen;

  @NonNull
  public final ImageView ivCardReward;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llAmountLabel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final DzSingleTextView tvSubTitle;

  @NonNull
  public final View vShape;

  @NonNull
  public final DzView vZw;

  /**
   * Each view is stored once in a final field, so a binding always points at the views it was
   * built with. A new inflation needs a new binding. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  public RechargeCompVipLotteryCardRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flReward, Group group, ImageView ivBg, ImageView ivCardOpen,
      ImageView ivCardReward, ImageView ivTitle, LinearLayout llAmountLabel, TextView tvAmount,
      TextView tvAmountUnit, DzSingleTextView tvSubTitle, View vShape, DzView vZw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flReward = flReward;
    this.group = group;
    this.ivBg = ivBg;
    this.ivCardOpen = ivCardOpen;
    this.ivCardReward = ivCardReward;
    this.ivTitle = ivTitle;
    this.llAmountLabel = llAmountLabel;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvSubTitle = tvSubTitle;
    this.vShape = vShape;
    this.vZw = vZw;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated views; with
   * true, they are also added to root.
   */
  @NonNull
  public static RechargeCompVipLotteryCardRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCompVipLotteryCardRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is chosen by LayoutIds.recharge_comp_vip_lottery_card_reward, and component is
    // handed to the binding as given, null included.
    return ViewDataBinding.<RechargeCompVipLotteryCardRewardBinding>inflateInternal(inflater, LayoutIds.recharge_comp_vip_lottery_card_reward, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeCompVipLotteryCardRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached and root layout attributes that
    // need a parent's parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCompVipLotteryCardRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeCompVipLotteryCardRewardBinding>inflateInternal(inflater, LayoutIds.recharge_comp_vip_lottery_card_reward, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static RechargeCompVipLotteryCardRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCompVipLotteryCardRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for this layout id, and the cast
    // narrows it to this type.
    return (RechargeCompVipLotteryCardRewardBinding)bind(component, view, LayoutIds.recharge_comp_vip_lottery_card_reward);
  }
}
