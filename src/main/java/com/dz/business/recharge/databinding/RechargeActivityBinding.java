/*
 * Declares typed handles to the views of the recharge activity layout, plus the static methods
 * that create or attach a binding for it. Callers either inflate the layout named by
 * LayoutIds.recharge_activity or bind a view tree that is already inflated. Every overload ends in
 * ViewDataBinding.inflateInternal or the base bind method with that same layout id. When the
 * caller gives no component, DataBindingUtil's default component is used.
 * RechargeActivityBindingImpl fills the thirteen final fields through the constructor, so after
 * creation each field points at one view of the tree and is never reassigned.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeAgreementComp;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.recharge.ui.component.RechargeCouponComp;
import com.dz.business.recharge.ui.component.RechargeTipComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.recharge.LayoutIds;

public abstract class RechargeActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final RechargeCouponComp compCoupon;

  @NonNull
  public final RechargeTipComp compTipsRoot;

  @NonNull
  public final RechargeAgreementComp compVipAgreementRoot;

  @NonNull
  public final DzLinearLayout llBottomRoot;

  @NonNull
  public final DzRecyclerView rvMoney;

  @NonNull
  public final DzRecyclerView rvPayWay;

  @NonNull
  public final DzTextView tvDoPay;

  @NonNull
  public final DzTextView tvPayWayMore;

  @NonNull
  public final DzTextView tvPayWayTitle;

  @NonNull
  public final DzTextView tvRechargeMoneySubtitle;

  @NonNull
  public final DzTextView tvRechargeMoneyTitle;

  @NonNull
  public final DzTitleBar tvTitle;

  /**
   * Stores the views that the subclass has already found. Parameters follow field-name order, not
   * layout order, so a subclass must pass its slots in exactly this sequence. Several parameters
   * share a type, such as the five DzTextViews and the two DzRecyclerViews, so a swapped pair
   * would still compile but would wire the wrong view. RechargeActivityBindingImpl forwards 0 as
   * _localFieldCount.
   */
  public RechargeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clRoot, RechargeCouponComp compCoupon, RechargeTipComp compTipsRoot,
      RechargeAgreementComp compVipAgreementRoot, DzLinearLayout llBottomRoot,
      DzRecyclerView rvMoney, DzRecyclerView rvPayWay, DzTextView tvDoPay, DzTextView tvPayWayMore,
      DzTextView tvPayWayTitle, DzTextView tvRechargeMoneySubtitle,
      DzTextView tvRechargeMoneyTitle, DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.compCoupon = compCoupon;
    this.compTipsRoot = compTipsRoot;
    this.compVipAgreementRoot = compVipAgreementRoot;
    this.llBottomRoot = llBottomRoot;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.tvDoPay = tvDoPay;
    this.tvPayWayMore = tvPayWayMore;
    this.tvPayWayTitle = tvPayWayTitle;
    this.tvRechargeMoneySubtitle = tvRechargeMoneySubtitle;
    this.tvRechargeMoneyTitle = tvRechargeMoneyTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and delegates to the two-argument overload, supplying
    // DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, LayoutInflater uses root only to build layout
    // params. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the two inflation paths that all overloads reach; the layout id is fixed here, so
    // every overload inflates recharge_activity.
    return ViewDataBinding.<RechargeActivityBinding>inflateInternal(inflater, LayoutIds.recharge_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false, so the
    // returned tree has no parent layout params.
    return ViewDataBinding.<RechargeActivityBinding>inflateInternal(inflater, LayoutIds.recharge_activity, null, false, component);
  }

  public static RechargeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree inflated elsewhere from recharge_activity. The base method returns a general
    // ViewDataBinding, hence the cast to this type.
    return (RechargeActivityBinding)bind(component, view, LayoutIds.recharge_activity);
  }
}
