/*
 * Typed access to the views of the recharge_vip_available_to_outside_comp_b layout: a price list,
 * a pay-way list, a coupon area, rights and money description parts, and a "more" row with text
 * and an arrow image. Every static factory resolves to a library call with that layout id. The
 * library returns the concrete subclass, whose constructor passes each resolved view here for
 * storage. Several field names match those of the VIP activity binding, but these belong to a
 * separate layout and separate view instances.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.ui.component.RechargeCouponCompB;
import com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp;
import com.dz.business.recharge.ui.component.RechargeVipMoneyTipsCompB;
import com.dz.business.recharge.ui.component.RechargeVipRightsCompB;
import com.dz.business.recharge.ui.component.RechargeVipRightsCompC;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.recharge.LayoutIds;

/**
 * Declares no variables, so its public fields are the whole interface callers use.
 */
public abstract class RechargeVipAvailableToOutsideCompBBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clCompCoupon;

  @NonNull
  public final RechargeCouponCompB compCoupon;

  @NonNull
  public final DzImageView imgArrow;

  @NonNull
  public final DzConstraintLayout llMore;

  @NonNull
  public final RechargeVipMoneyDescComp moneyDescComp;

  @NonNull
  public final RechargeVipMoneyTipsCompB moneyTipsComp;

  @NonNull
  public final DzRecyclerView rvMoney;

  @NonNull
  public final DzRecyclerView rvPayWay;

  @NonNull
  public final DzTextView tvIapDesc;

  @NonNull
  public final DzTextView tvMore;

  @NonNull
  public final DzTextView tvPayWayMore;

  @NonNull
  public final DzView vMoneyTop;

  @NonNull
  public final RechargeVipRightsCompB vipRightsComp;

  @NonNull
  public final RechargeVipRightsCompC vipRightsCompC;

  /**
   * Views arrive in alphabetical field order. Same-typed neighbours mean the compiler cannot catch
   * a misordered call: two DzConstraintLayout, two DzRecyclerView and three DzTextView.
   */
  public RechargeVipAvailableToOutsideCompBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clCompCoupon, RechargeCouponCompB compCoupon,
      DzImageView imgArrow, DzConstraintLayout llMore, RechargeVipMoneyDescComp moneyDescComp,
      RechargeVipMoneyTipsCompB moneyTipsComp, DzRecyclerView rvMoney, DzRecyclerView rvPayWay,
      DzTextView tvIapDesc, DzTextView tvMore, DzTextView tvPayWayMore, DzView vMoneyTop,
      RechargeVipRightsCompB vipRightsComp, RechargeVipRightsCompC vipRightsCompC) {
    // The base class must be set up before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCompCoupon = clCompCoupon;
    this.compCoupon = compCoupon;
    this.imgArrow = imgArrow;
    this.llMore = llMore;
    this.moneyDescComp = moneyDescComp;
    this.moneyTipsComp = moneyTipsComp;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.tvIapDesc = tvIapDesc;
    this.tvMore = tvMore;
    this.tvPayWayMore = tvPayWayMore;
    this.vMoneyTop = vMoneyTop;
    this.vipRightsComp = vipRightsComp;
    this.vipRightsCompC = vipRightsCompC;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null. The view must be the root
   * of this layout.
   */
  public static RechargeVipAvailableToOutsideCompBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout params for the inflated view.
   */
  public static RechargeVipAvailableToOutsideCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipAvailableToOutsideCompBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library mapping this layout id to this binding type.
    return (RechargeVipAvailableToOutsideCompBBinding)bind(component, view, LayoutIds.recharge_vip_available_to_outside_comp_b);
  }

  @Deprecated
  public static RechargeVipAvailableToOutsideCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil and returns the binding made for the new root.
    return (RechargeVipAvailableToOutsideCompBBinding)inflateInternal(inflater, LayoutIds.recharge_vip_available_to_outside_comp_b, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view.
   */
  public static RechargeVipAvailableToOutsideCompBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipAvailableToOutsideCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give the same result as the parentless overload.
    return (RechargeVipAvailableToOutsideCompBBinding)inflateInternal(inflater, LayoutIds.recharge_vip_available_to_outside_comp_b, null, false, component);
  }
}
