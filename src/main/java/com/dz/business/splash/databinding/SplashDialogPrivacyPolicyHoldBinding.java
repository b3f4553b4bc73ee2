/*
 * Gives typed access to the views of the splash_dialog_privacy_policy_hold layout: a tips
 * container, a guideline, a title, and two text views named for determine and cancel. Each bind
 * and inflate overload falls through to either ViewDataBinding.bind for an existing tree or
 * inflateInternal for a new one. When no component is given, the default binding component is
 * used, and the result is cast to this type. The constructor just stores the views supplied by its
 * subclass, which decides the mapping from layout slots to fields.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.SplashLayoutIds;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class SplashDialogPrivacyPolicyHoldBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clTips;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final DzTextView tvCancel;

  @NonNull
  public final DzTextView tvDetermine;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The leading three arguments belong to ViewDataBinding; the widget arguments arrive already
   * found and typed, and none of the fields may be null.
   */
  public SplashDialogPrivacyPolicyHoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clTips, Guideline guideline, DzTextView tvCancel,
      DzTextView tvDetermine, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTips = clTips;
    this.guideline = guideline;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SplashDialogPrivacyPolicyHoldBinding bind(@NonNull View view) {
    // Wraps an existing view whose root is this layout, falling back on the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashDialogPrivacyPolicyHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashDialogPrivacyPolicyHoldBinding bind(@NonNull View view, Object component) {
    // The layout id tells the base class which concrete binding to build for the view.
    return (SplashDialogPrivacyPolicyHoldBinding)bind(component, view, SplashLayoutIds.splash_dialog_privacy_policy_hold);
  }

  @Deprecated
  @NonNull
  public static SplashDialogPrivacyPolicyHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the new root is added to parent; parent is also what supplies
    // its layout parameters.
    return (SplashDialogPrivacyPolicyHoldBinding)inflateInternal(inflater, SplashLayoutIds.splash_dialog_privacy_policy_hold, parent, attachToParent, component);
  }

  @NonNull
  public static SplashDialogPrivacyPolicyHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashDialogPrivacyPolicyHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the root itself.
    return (SplashDialogPrivacyPolicyHoldBinding)inflateInternal(inflater, SplashLayoutIds.splash_dialog_privacy_policy_hold, null, false, component);
  }
}
