/*
 * Holds typed references to the ten named views of the recharge_coupon_dialog layout. These
 * include the close and rule-tip images, a tab bar, a ViewPager2, the confirm area, three texts
 * and a loading area with a Lottie animation view. Static inflate overloads build the views with
 * ViewDataBinding.inflateInternal, and bind wraps views already inflated from this layout.
 * Overloads lacking a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. A subclass maps the views and fills the fields through the constructor.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.recharge.LayoutIds;

/**
 * Abstract, so it is obtained through inflate or bind, which return a subclass that has located
 * every view.
 */
public abstract class RechargeCouponDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView imgCouponClose;

  @NonNull
  public final DzImageView imgCouponRuleTip;

  /**
   * llLoadingRoot is a DzRelativeLayout despite its prefix, so code must treat it as that type.
   */
  @NonNull
  public final DzRelativeLayout llLoadingRoot;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final DzRelativeLayout rlOkRoot;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final DzTextView tvCouponTitle;

  @NonNull
  public final DzTextView tvOk;

  @NonNull
  public final DzTextView tvSelectCouponTip;

  /**
   * A ViewPager2, which shows pages supplied by an adapter set on it.
   */
  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Stores all ten views in final fields, fixing the binding to one inflation of the layout.
   */
  public RechargeCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView imgCouponClose, DzImageView imgCouponRuleTip, DzRelativeLayout llLoadingRoot,
      LottieAnimationView lottieView, DzRelativeLayout rlOkRoot, DzTabBar tabBar,
      DzTextView tvCouponTitle, DzTextView tvOk, DzTextView tvSelectCouponTip,
      ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCouponClose = imgCouponClose;
    this.imgCouponRuleTip = imgCouponRuleTip;
    this.llLoadingRoot = llLoadingRoot;
    this.lottieView = lottieView;
    this.rlOkRoot = rlOkRoot;
    this.tabBar = tabBar;
    this.tvCouponTitle = tvCouponTitle;
    this.tvOk = tvOk;
    this.tvSelectCouponTip = tvSelectCouponTip;
    this.vpContent = vpContent;
  }

  /**
   * If attachToRoot is true the views join root; otherwise root only provides their layout
   * parameters.
   */
  @NonNull
  public static RechargeCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Chooses LayoutIds.recharge_coupon_dialog; a null component is passed through as is.
    return ViewDataBinding.<RechargeCouponDialogBinding>inflateInternal(inflater, LayoutIds.recharge_coupon_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the views stay unattached and parent-dependent root attributes are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeCouponDialogBinding>inflateInternal(inflater, LayoutIds.recharge_coupon_dialog, null, false, component);
  }

  /**
   * Wraps an existing view tree from recharge_coupon_dialog instead of inflating a new copy.
   */
  public static RechargeCouponDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCouponDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding the library returns for this layout id.
    return (RechargeCouponDialogBinding)bind(component, view, LayoutIds.recharge_coupon_dialog);
  }
}
