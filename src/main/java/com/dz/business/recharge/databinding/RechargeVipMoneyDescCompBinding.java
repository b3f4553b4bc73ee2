/*
 * Gives typed access to four views of the recharge_vip_money_desc_comp layout: a card container,
 * two text views and a cover view. Callers obtain it by inflating the layout or by binding an
 * existing view. Each static overload forwards to the base class's bind or inflateInternal with
 * that one layout id, using the default binding component when none is given. The views arrive
 * through the constructor and stay in final fields.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.recharge.LayoutIds;

public abstract class RechargeVipMoneyDescCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clCard;

  @NonNull
  public final DzTextView tvExpand;

  @NonNull
  public final DzTextView tvMoneyDes;

  @NonNull
  public final DzView vCover;

  /**
   * Takes the views in alphabetical order of field name; the subclass must pass its slots in the
   * same order.
   */
  public RechargeVipMoneyDescCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clCard, DzTextView tvExpand, DzTextView tvMoneyDes,
      DzView vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.tvExpand = tvExpand;
    this.tvMoneyDes = tvMoneyDes;
    this.vCover = vCover;
  }

  @NonNull
  public static RechargeVipMoneyDescCompBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipMoneyDescCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipMoneyDescCompBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RechargeVipMoneyDescCompBinding)bind(bindingComponent, view, LayoutIds.recharge_vip_money_desc_comp);
  }

  @Deprecated
  @NonNull
  public static RechargeVipMoneyDescCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RechargeVipMoneyDescCompBinding)inflateInternal(inflater, LayoutIds.recharge_vip_money_desc_comp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RechargeVipMoneyDescCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipMoneyDescCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false returns a detached tree whose XML layout_ attributes are not
    // applied yet.
    return (RechargeVipMoneyDescCompBinding)inflateInternal(inflater, LayoutIds.recharge_vip_money_desc_comp, null, false, bindingComponent);
  }
}
