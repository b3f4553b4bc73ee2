/*
 * Abstract binding that exposes one layout's views as typed fields and builds itself through the
 * data binding library. The two short inflate overloads and the one-argument bind fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * inflateInternal or ViewDataBinding.bind with LayoutIds.elvotec_comp_opera_coupon. The views
 * arrive through the constructor, which ElvotecCompOperaCouponBindingImpl calls with the views it
 * maps from the root.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res6.LayoutIds;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Typed access to the nine views of layout elvotec_comp_opera_coupon. Each view is set at
 * construction and is never null.
 */
public abstract class ElvotecCompOperaCouponBinding extends ViewDataBinding {
  /**
   * A plain ConstraintLayout, unlike llGroupHint. The Impl casts its slot to this type, so
   * changing this view's class in the layout must be mirrored here.
   */
  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzConstraintLayout llGroupHint;

  @NonNull
  public final DzSingleTextView tvAction;

  @NonNull
  public final DzSingleTextView tvDesc;

  @NonNull
  public final DzSingleTextView tvLabel;

  @NonNull
  public final DzSingleTextView tvMoney;

  /**
   * The only DzTextView among the text fields; every other text field is a DzSingleTextView.
   */
  @NonNull
  public final DzTextView tvMoneyUnit;

  @NonNull
  public final DzSingleTextView tvTitle;

  /**
   * Parameters are in field-name order, and ElvotecCompOperaCouponBindingImpl passes its mapped
   * slots in this same order; a mismatch puts views in the wrong fields or fails a cast.
   */
  public ElvotecCompOperaCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStep1, DzImageView ivClose,
      DzConstraintLayout llGroupHint, DzSingleTextView tvAction, DzSingleTextView tvDesc,
      DzSingleTextView tvLabel, DzSingleTextView tvMoney, DzTextView tvMoneyUnit,
      DzSingleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStep1 = clStep1;
    this.ivClose = ivClose;
    this.llGroupHint = llGroupHint;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ElvotecCompOperaCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with a null root, nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ElvotecCompOperaCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate variants end here or in the next overload. Both pass
   * LayoutIds.elvotec_comp_opera_coupon, which the typed result depends on.
   */
  @NonNull
  @Deprecated
  public static ElvotecCompOperaCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads accept a null component, and callers reach them with
    // DataBindingUtil's default.
    return ViewDataBinding.<ElvotecCompOperaCouponBinding>inflateInternal(inflater, LayoutIds.elvotec_comp_opera_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ElvotecCompOperaCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ElvotecCompOperaCouponBinding>inflateInternal(inflater, LayoutIds.elvotec_comp_opera_coupon, null, false, component);
  }

  /**
   * view must be the root of an inflated elvotec_comp_opera_coupon, or the cast to this type
   * fails.
   */
  public static ElvotecCompOperaCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvotecCompOperaCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind works from the layout id, so the cast holds only for a root of this
    // layout.
    return (ElvotecCompOperaCouponBinding)bind(component, view, LayoutIds.elvotec_comp_opera_coupon);
  }
}
