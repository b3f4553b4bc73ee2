/*
 * Gives typed access to the card image and the two single-line text views of one lottery card
 * item, from the layout recharge_comp_vip_lottery_card_item. The static inflate and bind overloads
 * all pass this layout id to ViewDataBinding. They default the component through DataBindingUtil
 * when none is given. RechargeCompVipLotteryCardItemBindingImpl fills the three fields once, and
 * they are never reassigned.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;

import app.recharge.LayoutIds;

public abstract class RechargeCompVipLotteryCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final DzSingleTextView tvDayLabel;

  @NonNull
  public final DzSingleTextView tvStatus;

  /**
   * tvDayLabel and tvStatus share a type, so their order here must match the subclass's slots 1
   * and 2.
   */
  public RechargeCompVipLotteryCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCard, DzSingleTextView tvDayLabel,
      DzSingleTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.tvDayLabel = tvDayLabel;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static RechargeCompVipLotteryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, adding DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeCompVipLotteryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCompVipLotteryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parented inflation ends here, with the item layout id fixed.
    return ViewDataBinding.<RechargeCompVipLotteryCardItemBinding>inflateInternal(inflater, LayoutIds.recharge_comp_vip_lottery_card_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RechargeCompVipLotteryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<RechargeCompVipLotteryCardItemBinding>inflateInternal(inflater, LayoutIds.recharge_comp_vip_lottery_card_item, null, false, component);
  }

  public static RechargeCompVipLotteryCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCompVipLotteryCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast turns the general ViewDataBinding from the base method into this item type.
    return (RechargeCompVipLotteryCardItemBinding)bind(component, view, LayoutIds.recharge_comp_vip_lottery_card_item);
  }
}
