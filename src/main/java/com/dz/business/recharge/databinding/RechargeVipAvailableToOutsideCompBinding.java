/*
 * Holds typed references to the thirteen views of the VIP recharge panel layout
 * RechargeVipPanelLayoutIds.recharge_vip_available_to_outsideComp, covering the amount and pay-way
 * lists, the coupon, tips, description and rights components and the "more" row. The static
 * inflate and bind methods all route through ViewDataBinding helpers keyed by that layout id,
 * which return a concrete subclass such as RechargeVipAvailableToOutsideCompBindingImpl. That
 * subclass finds the views, casts them and passes them to the constructor here, so the fields are
 * final and filled once. The root view is not kept as a field in this class, so callers reach it
 * through getRoot().
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.ui.component.RechargeCouponComp;
import com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp;
import com.dz.business.recharge.ui.component.RechargeVipMoneyTipsComp;
import com.dz.business.recharge.ui.component.RechargeVipRightsComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import h3.RechargeVipPanelLayoutIds;

/**
 * Abstract so that code using the panel depends only on these fields, while the subclass does the
 * view lookup and the dirty-flag bookkeeping.
 */
public abstract class RechargeVipAvailableToOutsideCompBinding extends ViewDataBinding {
  public final DzConstraintLayout clCompCoupon;

  public final RechargeCouponComp compCoupon;

  public final DzView dzLine;

  public final DzImageView imgArrow;

  public final DzConstraintLayout llMore;

  public final RechargeVipMoneyDescComp moneyDescComp;

  public final RechargeVipMoneyTipsComp moneyTipsComp;

  /**
   * rvMoney and rvPayWay share the type DzRecyclerView, so only the order of the constructor
   * arguments keeps them from being swapped.
   */
  public final DzRecyclerView rvMoney;

  public final DzRecyclerView rvPayWay;

  public final DzTextView tvIapDesc;

  public final DzTextView tvMore;

  public final DzTextView tvPayWayMore;

  public final RechargeVipRightsComp vipRightsComp;

  /**
   * The argument order must match the casts in the subclass; two DzConstraintLayout, two
   * DzRecyclerView and three DzTextView arguments could be swapped without any compile error.
   */
  public RechargeVipAvailableToOutsideCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clCompCoupon, RechargeCouponComp compCoupon,
      DzView dzLine, DzImageView imgArrow, DzConstraintLayout llMore,
      RechargeVipMoneyDescComp moneyDescComp, RechargeVipMoneyTipsComp moneyTipsComp,
      DzRecyclerView rvMoney, DzRecyclerView rvPayWay, DzTextView tvIapDesc, DzTextView tvMore,
      DzTextView tvPayWayMore, RechargeVipRightsComp vipRightsComp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCompCoupon = clCompCoupon;
    this.compCoupon = compCoupon;
    this.dzLine = dzLine;
    this.imgArrow = imgArrow;
    this.llMore = llMore;
    this.moneyDescComp = moneyDescComp;
    this.moneyTipsComp = moneyTipsComp;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.tvIapDesc = tvIapDesc;
    this.tvMore = tvMore;
    this.tvPayWayMore = tvPayWayMore;
    this.vipRightsComp = vipRightsComp;
  }

  /**
   * Falls back to the process-wide default component, which is null unless the app has installed
   * one through DataBindingUtil.
   */
  @NonNull
  public static RechargeVipAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout params, and the returned root
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the lookup for this layout id producing this binding type.
    return (RechargeVipAvailableToOutsideCompBinding)ViewDataBinding.inflateInternal(inflater, RechargeVipPanelLayoutIds.recharge_vip_available_to_outside_comp, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeVipAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RechargeVipAvailableToOutsideCompBinding)ViewDataBinding.inflateInternal(inflater, RechargeVipPanelLayoutIds.recharge_vip_available_to_outside_comp, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from this layout id, because the lookup goes by that id.
   */
  public static RechargeVipAvailableToOutsideCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipAvailableToOutsideCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first, matching the argument order of ViewDataBinding's static bind.
    return (RechargeVipAvailableToOutsideCompBinding)bind(component, view, RechargeVipPanelLayoutIds.recharge_vip_available_to_outside_comp);
  }
}
