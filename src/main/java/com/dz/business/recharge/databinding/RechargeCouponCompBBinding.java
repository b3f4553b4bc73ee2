/*
 * Holds typed references to the five named views of the recharge_coupon_comp_b layout: two images,
 * a relative layout and two texts. Static inflate overloads create the views through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view tree. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. Each
 * path ends in a subclass that hands the mapped views to the constructor.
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
 * Abstract, so instances come from inflate or bind through a subclass that has already located the
 * views.
 */
public abstract class RechargeCouponCompBBinding extends ViewDataBinding {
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
   * Copies the five views into final fields, so they stay tied to this one inflation for the
   * binding's lifetime.
   */
  public RechargeCouponCompBBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * With attachToRoot true, the new views are added to root; with false, root only supplies their
   * layout parameters.
   */
  @NonNull
  public static RechargeCouponCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Selects LayoutIds.recharge_coupon_comp_b, so this binding only fits views built from that
    // layout.
    return ViewDataBinding.<RechargeCouponCompBBinding>inflateInternal(inflater, LayoutIds.recharge_coupon_comp_b, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeCouponCompBBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the views are returned unattached and parent-dependent root layout
    // attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeCouponCompBBinding>inflateInternal(inflater, LayoutIds.recharge_coupon_comp_b, null, false, component);
  }

  /**
   * Uses a view tree already inflated from recharge_coupon_comp_b instead of inflating again.
   */
  public static RechargeCouponCompBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCouponCompBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the library returns for this layout id.
    return (RechargeCouponCompBBinding)bind(component, view, LayoutIds.recharge_coupon_comp_b);
  }
}
