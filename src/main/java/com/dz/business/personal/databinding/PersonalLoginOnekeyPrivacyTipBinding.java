/*
 * Binding for the personal_login_onekey_privacy_tip layout, which has no view fields. Besides
 * standalone use, this type is what the main login binding holds for its included privacy-tip
 * layout, and that parent forwards invalidation, pending checks, lifecycle owner and execution to
 * it. The static inflate overloads and bind both resolve the concrete class through
 * ViewDataBinding by layout id.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class PersonalLoginOnekeyPrivacyTipBinding extends ViewDataBinding {
  /**
   * Takes no view parameters; only the component, root and local field count go to the base class.
   */
  public PersonalLoginOnekeyPrivacyTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates with the default DataBindingComponent; with attachToRoot false, root only supplies
   * layout params.
   */
  @NonNull
  public static PersonalLoginOnekeyPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoginOnekeyPrivacyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLoginOnekeyPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it.
    return ViewDataBinding.<PersonalLoginOnekeyPrivacyTipBinding>inflateInternal(inflater, LayoutIds.personal_login_onekey_privacy_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalLoginOnekeyPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalLoginOnekeyPrivacyTipBinding>inflateInternal(inflater, LayoutIds.personal_login_onekey_privacy_tip, null, false, component);
  }

  /**
   * Binds an existing root of this layout, using the default component.
   */
  public static PersonalLoginOnekeyPrivacyTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginOnekeyPrivacyTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast narrows the general return
    // type.
    return (PersonalLoginOnekeyPrivacyTipBinding)bind(component, view, LayoutIds.personal_login_onekey_privacy_tip);
  }
}
