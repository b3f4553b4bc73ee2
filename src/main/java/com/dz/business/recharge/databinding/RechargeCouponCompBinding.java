/*
 * Holds typed references to the five named views of the recharge_coupon_comp layout: two
 * DzImageViews, a DzRelativeLayout and two DzTextViews. Callers either inflate the layout through
 * the static inflate overloads, which call ViewDataBinding.inflateInternal, or wrap existing views
 * with bind. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. A subclass maps the views and passes them to the
 * constructor.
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
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.recharge.LayoutIds;

/**
 * Abstract, so a concrete subclass does the view mapping, and callers obtain it through inflate or
 * bind.
 */
public abstract class RechargeCouponCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView imgArrow;

  @NonNull
  public final DzImageView ivCouponTip;

  @NonNull
  public final DzRelativeLayout rlArrowRoot;

  @NonNull
  public final DzTextView tvCouponContent;

  @NonNull
  public final DzTextView tvCouponMoney;

  /**
   * Assigns each view once to a final field, so the binding cannot be pointed at another
   * inflation.
   */
  public RechargeCouponCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView imgArrow, DzImageView ivCouponTip, DzRelativeLayout rlArrowRoot,
      DzTextView tvCouponContent, DzTextView tvCouponMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.ivCouponTip = ivCouponTip;
    this.rlArrowRoot = rlArrowRoot;
    this.tvCouponContent = tvCouponContent;
    this.tvCouponMoney = tvCouponMoney;
  }

  /**
   * attachToRoot decides whether the inflated views are added to root or only use its layout
   * parameters.
   */
  @NonNull
  public static RechargeCouponCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties the binding to LayoutIds.recharge_coupon_comp; component may be null and is passed on
    // unchanged.
    return ViewDataBinding.<RechargeCouponCompBinding>inflateInternal(inflater, LayoutIds.recharge_coupon_comp, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeCouponCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and root attributes that need a parent's
    // parameters are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeCouponCompBinding>inflateInternal(inflater, LayoutIds.recharge_coupon_comp, null, false, component);
  }

  /**
   * Reuses a view tree already inflated from recharge_coupon_comp rather than creating a new one.
   */
  public static RechargeCouponCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCouponCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this type.
    return (RechargeCouponCompBinding)bind(component, view, LayoutIds.recharge_coupon_comp);
  }
}
