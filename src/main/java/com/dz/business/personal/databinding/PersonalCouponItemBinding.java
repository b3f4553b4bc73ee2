/*
 * Holds typed references to the twelve views of the coupon item layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument forwards to its deprecated overload with DataBindingUtil's default
 * component. Those overloads pass LayoutIds.personal_coupon_item to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type. The constructor only stores the views a
 * subclass passes in, and every field is final, so the references never change for the life of the
 * binding.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res2.LayoutIds;

/**
 * Callers reach the coupon card's views through these fields instead of looking them up by id. A
 * subclass supplies them after mapping the inflated tree.
 */
public abstract class PersonalCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final DzView bkg;

  @NonNull
  public final DzImageView ivStamp;

  @NonNull
  public final DzSingleTextView tvCorner;

  @NonNull
  public final DzTextView tvDesc;

  @NonNull
  public final DzTextView tvExpireDate;

  @NonNull
  public final DzTextView tvLimitPrice;

  @NonNull
  public final DzTextView tvPrice;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzTextView tvUnit;

  @NonNull
  public final DzTextView tvUse;

  @NonNull
  public final DzView vAmountBg;

  @NonNull
  public final DzView vSemicircle;

  /**
   * Each view argument is stored as given in its matching final field. The local field count goes
   * to ViewDataBinding, which sizes its table of watched observable fields from it.
   */
  public PersonalCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzView bkg, DzImageView ivStamp, DzSingleTextView tvCorner, DzTextView tvDesc,
      DzTextView tvExpireDate, DzTextView tvLimitPrice, DzTextView tvPrice, DzTextView tvTitle,
      DzTextView tvUnit, DzTextView tvUse, DzView vAmountBg, DzView vSemicircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bkg = bkg;
    this.ivStamp = ivStamp;
    this.tvCorner = tvCorner;
    this.tvDesc = tvDesc;
    this.tvExpireDate = tvExpireDate;
    this.tvLimitPrice = tvLimitPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
    this.vAmountBg = vAmountBg;
    this.vSemicircle = vSemicircle;
  }

  /**
   * Wraps a view already inflated from the coupon item layout. It uses the default binding
   * component, so any custom component set on DataBindingUtil applies here too.
   */
  public static PersonalCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new root view gets no layout params and is not attached
   * anywhere.
   */
  public static PersonalCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the caller must add the
   * root view itself. With true, the inflater adds it to the parent.
   */
  public static PersonalCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here tells the library which binding class to build for the view. The
   * cast relies on that class being a subtype of this one.
   */
  @Deprecated
  public static PersonalCouponItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalCouponItemBinding)bind(component, view, LayoutIds.personal_coupon_item);
  }

  /**
   * All inflation paths end here or in the overload below. Both pass the same layout id, so every
   * path builds the same kind of binding.
   */
  @Deprecated
  public static PersonalCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalCouponItemBinding)inflateInternal(inflater, LayoutIds.personal_coupon_item, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, which gives the same result as the single-argument inflate but
   * with an explicit component.
   */
  @Deprecated
  public static PersonalCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalCouponItemBinding)inflateInternal(inflater, LayoutIds.personal_coupon_item, null, false, component);
  }
}
