/*
 * Gives typed access to the views of the splash_dialog_privacy_policy layout: a title, a scrolling
 * content area holding a text view, and agree and refuse buttons. Every static bind and inflate
 * overload ends in one of two ViewDataBinding calls. bind wraps a view tree that already exists,
 * and inflateInternal builds a new one. When the caller passes no component, the default binding
 * component is used, and the result is cast to this type. The constructor only stores the five
 * views it is handed, so which widget lands in which field is decided by the subclass that calls
 * it.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.SplashLayoutIds;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class SplashDialogPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAgree;

  @NonNull
  public final DzButton btnRefuse;

  @NonNull
  public final DzNestedScrollView layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the view arguments are the widgets
   * already located in the inflated layout, and each field is declared non-null.
   */
  public SplashDialogPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAgree, DzButton btnRefuse,
      DzNestedScrollView layoutContent, TextView tvContent, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SplashDialogPrivacyPolicyBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, whose root is expected to be this layout's root,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashDialogPrivacyPolicyBinding bind(@NonNull View view, Object component) {
    // Passes this layout's id so the base class can pick the matching concrete binding for the
    // view.
    return (SplashDialogPrivacyPolicyBinding)bind(component, view, SplashLayoutIds.splash_dialog_privacy_policy);
  }

  @Deprecated
  @NonNull
  public static SplashDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (SplashDialogPrivacyPolicyBinding)inflateInternal(inflater, SplashLayoutIds.splash_dialog_privacy_policy, parent, attachToParent, component);
  }

  @NonNull
  public static SplashDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SplashDialogPrivacyPolicyBinding)inflateInternal(inflater, SplashLayoutIds.splash_dialog_privacy_policy, null, false, component);
  }
}
