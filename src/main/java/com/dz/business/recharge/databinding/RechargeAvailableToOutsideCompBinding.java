/*
 * Holds typed references to six views of the recharge_available_to_outside_comp layout, together
 * with the static methods that inflate or bind that layout. All inflate and bind overloads resolve
 * to ViewDataBinding with this layout id. They use DataBindingUtil's default component when the
 * caller passes none. RechargeAvailableToOutsideCompBindingImpl supplies the views through the
 * constructor, and the fields then stay fixed for the life of the binding.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.recharge.LayoutIds;

public abstract class RechargeAvailableToOutsideCompBinding extends ViewDataBinding {
  @NonNull
  public final RechargeCouponComp compCoupon;

  @NonNull
  public final DzImageView imgArrow;

  @NonNull
  public final DzRecyclerView rvMoney;

  @NonNull
  public final DzRecyclerView rvPayWay;

  @NonNull
  public final DzTextView tvMore;

  @NonNull
  public final DzTextView tvPayWayMore;

  /**
   * Parameters are in field-name order and must match what the subclass passes. rvMoney and
   * rvPayWay share a type, as do tvMore and tvPayWayMore, so swapping either pair would compile
   * but attach the wrong views.
   */
  public RechargeAvailableToOutsideCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RechargeCouponComp compCoupon, DzImageView imgArrow,
      DzRecyclerView rvMoney, DzRecyclerView rvPayWay, DzTextView tvMore, DzTextView tvPayWayMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compCoupon = compCoupon;
    this.imgArrow = imgArrow;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.tvMore = tvMore;
    this.tvPayWayMore = tvPayWayMore;
  }

  @NonNull
  public static RechargeAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, delegating with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach choice unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Central inflation path. The layout id decides what is inflated, and the tree is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<RechargeAvailableToOutsideCompBinding>inflateInternal(inflater, LayoutIds.recharge_available_to_outside_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RechargeAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<RechargeAvailableToOutsideCompBinding>inflateInternal(inflater, LayoutIds.recharge_available_to_outside_comp, null, false, component);
  }

  public static RechargeAvailableToOutsideCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeAvailableToOutsideCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the view should come from
    // this same layout.
    return (RechargeAvailableToOutsideCompBinding)bind(component, view, LayoutIds.recharge_available_to_outside_comp);
  }
}
