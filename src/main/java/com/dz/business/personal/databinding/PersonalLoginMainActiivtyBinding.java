/*
 * Gives typed access to the ten views of the personal_login_main_actiivty layout. Besides plain
 * widgets, these include a LoginPanelComp, a DzTitleBar and the layoutPrivacyTip container, which
 * hosts an included privacy-tip layout. The static inflate overloads build the view tree and the
 * binding together, while bind wraps a tree that already exists. ViewDataBinding resolves either
 * route to the concrete subclass, which fills these fields.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.ui.component.LoginPanelComp;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res2.LayoutIds;

public abstract class PersonalLoginMainActiivtyBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView cbProtocol;

  @NonNull
  public final DzFrameLayout flCheckBox;

  @NonNull
  public final DzImageView ivLogo;

  @NonNull
  public final DzFrameLayout layoutMainLogin;

  @NonNull
  public final LoginPanelComp layoutOtherLogin;

  /**
   * Holds the privacy-tip layout as an include; the subclass keeps that include's own binding
   * privately.
   */
  @NonNull
  public final DzLinearLayout layoutPolicy;

  @NonNull
  public final DzLinearLayout layoutPrivacyTip;

  @NonNull
  public final DzView topBkg;

  @NonNull
  public final DzTextView tvProtocol;

  @NonNull
  public final DzTitleBar tvTitle;

  /**
   * Ten views in a fixed order; the subclass must pass its casts in the same order, for example
   * cbProtocol first and tvTitle last.
   */
  public PersonalLoginMainActiivtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView cbProtocol, DzFrameLayout flCheckBox,
      DzImageView ivLogo, DzFrameLayout layoutMainLogin, LoginPanelComp layoutOtherLogin,
      DzLinearLayout layoutPolicy, DzLinearLayout layoutPrivacyTip,
      DzView topBkg, DzTextView tvProtocol, DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProtocol = cbProtocol;
    this.flCheckBox = flCheckBox;
    this.ivLogo = ivLogo;
    this.layoutMainLogin = layoutMainLogin;
    this.layoutOtherLogin = layoutOtherLogin;
    this.layoutPolicy = layoutPolicy;
    this.layoutPrivacyTip = layoutPrivacyTip;
    this.topBkg = topBkg;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalLoginMainActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoginMainActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLoginMainActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML to inflate and the concrete binding class to return.
    return ViewDataBinding.<PersonalLoginMainActiivtyBinding>inflateInternal(inflater, LayoutIds.personal_login_main_actiivty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalLoginMainActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above, with no parent and no attaching.
    return ViewDataBinding.<PersonalLoginMainActiivtyBinding>inflateInternal(inflater, LayoutIds.personal_login_main_actiivty, null, false, component);
  }

  /**
   * The view must be the root of this layout; the default component is used.
   */
  public static PersonalLoginMainActiivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginMainActiivtyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the library build and return the matching binding type, which the cast
    // narrows.
    return (PersonalLoginMainActiivtyBinding)bind(component, view, LayoutIds.personal_login_main_actiivty);
  }
}
