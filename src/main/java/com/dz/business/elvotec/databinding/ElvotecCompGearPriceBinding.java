package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res6.LayoutIds;

import com.dz.foundation.ui.widget.DzView;

/**
 * Typed access to the views of layout elvotec_comp_gear_price. All four views are set at
 * construction and are never null.
 */
public abstract class ElvotecCompGearPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCouponAmt;

  @NonNull
  public final TextView tvCouponSymbol;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final DzView vClose;

  /**
   * The parameter order tvCouponAmt, tvCouponSymbol, tvUnit, vClose must match the casts in the
   * Impl, which pass bindings[2], [1], [3] and [4] in that order.
   */
  public ElvotecCompGearPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCouponAmt, TextView tvCouponSymbol, TextView tvUnit, DzView vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponAmt = tvCouponAmt;
    this.tvCouponSymbol = tvCouponSymbol;
    this.tvUnit = tvUnit;
    this.vClose = vClose;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ElvotecCompGearPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the root view.
   */
  @NonNull
  public static ElvotecCompGearPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate variants end here or in the next overload. Both pass
   * LayoutIds.elvotec_comp_gear_price, which the typed result depends on.
   */
  @NonNull
  @Deprecated
  public static ElvotecCompGearPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElvotecCompGearPriceBinding>inflateInternal(inflater, LayoutIds.elvotec_comp_gear_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ElvotecCompGearPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ElvotecCompGearPriceBinding>inflateInternal(inflater, LayoutIds.elvotec_comp_gear_price, null, false, component);
  }

  /**
   * view must be the root of an inflated elvotec_comp_gear_price, or the cast to this type fails.
   */
  public static ElvotecCompGearPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvotecCompGearPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ElvotecCompGearPriceBinding)bind(component, view, LayoutIds.elvotec_comp_gear_price);
  }
}
