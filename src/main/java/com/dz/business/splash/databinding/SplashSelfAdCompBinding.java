/*
 * Gives typed access to the views of the splash_self_ad_comp layout: a marketing image, a
 * countdown text, and an action container holding an action text and an arrow image. Each bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with this layout's id.
 * Overloads without a component fall back on the default one, and the result is cast to this type.
 * The constructor stores whatever views its subclass passes.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.SplashLayoutIds;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class SplashSelfAdCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clAction;

  @NonNull
  public final DzImageView ivActionArrow;

  @NonNull
  public final DzImageView ivMarketing;

  @NonNull
  public final DzTextView tvAction;

  @NonNull
  public final DzTextView tvCountDown;

  /**
   * The first three arguments go to ViewDataBinding and the rest are the five widgets, already
   * found and typed.
   */
  public SplashSelfAdCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clAction, DzImageView ivActionArrow, DzImageView ivMarketing,
      DzTextView tvAction, DzTextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAction = clAction;
    this.ivActionArrow = ivActionArrow;
    this.ivMarketing = ivMarketing;
    this.tvAction = tvAction;
    this.tvCountDown = tvCountDown;
  }

  @NonNull
  public static SplashSelfAdCompBinding bind(@NonNull View view) {
    // Wraps views that already exist, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashSelfAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashSelfAdCompBinding bind(@NonNull View view, Object component) {
    // The layout id lets the base class create the concrete binding for this layout.
    return (SplashSelfAdCompBinding)bind(component, view, SplashLayoutIds.splash_self_ad_comp);
  }

  @Deprecated
  @NonNull
  public static SplashSelfAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated views are added to parent.
    return (SplashSelfAdCompBinding)inflateInternal(inflater, SplashLayoutIds.splash_self_ad_comp, parent, attachToParent, component);
  }

  @NonNull
  public static SplashSelfAdCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashSelfAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to add the views.
    return (SplashSelfAdCompBinding)inflateInternal(inflater, SplashLayoutIds.splash_self_ad_comp, null, false, component);
  }
}
