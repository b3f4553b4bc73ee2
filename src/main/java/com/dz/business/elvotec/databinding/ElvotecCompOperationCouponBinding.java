/*
 * Gives typed access to the views of the coupon operation layout, along with static factories that
 * inflate the layout or bind an existing view tree to it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the elvotec_comp_operation_coupon
 * layout id. The overloads without a component argument fetch DataBindingUtil's default component
 * and pass it to the deprecated overloads that take one. A subclass finds the views in the
 * inflated tree and hands them to the constructor, so every field is set before a factory returns.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.res6.LayoutIds;

/**
 * Holds direct references to the views of the elvotec_comp_operation_coupon layout. Each field is
 * assigned once in the constructor and is non-null afterwards. The layout declares no variables,
 * so this type only exposes views.
 */
public abstract class ElvotecCompOperationCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final DzLinearLayout llGoAd;

  @NonNull
  public final DzConstraintLayout llGroupHint;

  @NonNull
  public final DzTextView tvAdCountdown;

  @NonNull
  public final DzTextView tvAdDesc;

  @NonNull
  public final TextView tvCouponAmt;

  @NonNull
  public final DzSingleTextView tvCouponDate;

  @NonNull
  public final DzSingleTextView tvCouponDesc;

  @NonNull
  public final DzSingleTextView tvCouponRule;

  @NonNull
  public final TextView tvCouponSymbol;

  @NonNull
  public final DzSingleTextView tvCouponTitle;

  @NonNull
  public final DzSingleTextView tvCouponUseScene;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final DzSingleTextView tvTitle;

  @NonNull
  public final View vCouponAmt;

  @NonNull
  public final View vCouponInfo;

  /**
   * Only subclasses call this, after mapping the view tree, and they must pass the views in
   * exactly this parameter order. A swapped pair would land in the wrong fields or fail the
   * subclass's casts. The local field count goes unchanged to ViewDataBinding as the number of
   * observable fields it tracks.
   */
  public ElvotecCompOperationCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivCoupon, ImageView ivHeader,
      DzLinearLayout llGoAd, DzConstraintLayout llGroupHint, DzTextView tvAdCountdown,
      DzTextView tvAdDesc, TextView tvCouponAmt, DzSingleTextView tvCouponDate,
      DzSingleTextView tvCouponDesc, DzSingleTextView tvCouponRule, TextView tvCouponSymbol,
      DzSingleTextView tvCouponTitle, DzSingleTextView tvCouponUseScene, TextView tvSave,
      DzSingleTextView tvTitle, View vCouponAmt, View vCouponInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCoupon = ivCoupon;
    this.ivHeader = ivHeader;
    this.llGoAd = llGoAd;
    this.llGroupHint = llGroupHint;
    this.tvAdCountdown = tvAdCountdown;
    this.tvAdDesc = tvAdDesc;
    this.tvCouponAmt = tvCouponAmt;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponRule = tvCouponRule;
    this.tvCouponSymbol = tvCouponSymbol;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponUseScene = tvCouponUseScene;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vCouponAmt = vCouponAmt;
    this.vCouponInfo = vCouponInfo;
  }

  /**
   * Binds an already inflated view of this layout, using the component set through
   * DataBindingUtil.setDefaultComponent, or null if none was set.
   */
  @NonNull
  public static ElvotecCompOperationCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated root, and with attachToRoot true the new views
   * are also added to root; the binding returned belongs to the inflated layout, not to root.
   */
  @NonNull
  public static ElvotecCompOperationCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. The returned binding is cast to this type, so the view has to
   * belong to elvotec_comp_operation_coupon.
   */
  @Deprecated
  @NonNull
  public static ElvotecCompOperationCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ElvotecCompOperationCouponBinding)bind(component, view, LayoutIds.elvotec_comp_operation_coupon);
  }

  @Deprecated
  @NonNull
  public static ElvotecCompOperationCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ElvotecCompOperationCouponBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.elvotec_comp_operation_coupon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, because the chained overload passes a null root and attachToRoot
   * false. The caller has to add getRoot() to a hierarchy itself, and the layout params written on
   * the XML root are dropped, since LayoutInflater reads them only when a root is given.
   */
  @NonNull
  public static ElvotecCompOperationCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is stored with the binding, and the inflated views are never
   * attached to a parent.
   */
  @Deprecated
  @NonNull
  public static ElvotecCompOperationCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ElvotecCompOperationCouponBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.elvotec_comp_operation_coupon
        , null, false, component);
  }
}
