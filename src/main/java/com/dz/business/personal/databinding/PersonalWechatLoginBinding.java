/*
 * Gives typed access to the one text view in the personal_wechat_login layout, along with the ways
 * to get that access. The inflate overloads build a new view tree from the layout, and the bind
 * overloads wrap a tree that already exists. The shorter overloads fill in DataBindingUtil's
 * default component and delegate to the longer ones, and those pass
 * LayoutIds.personal_wechat_login to ViewDataBinding. The object returned is whichever subclass
 * the binding library maps to that layout id.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import app.res2.LayoutIds;

public abstract class PersonalWechatLoginBinding extends ViewDataBinding {
  /**
   * The subclass sets this from its mapped view array during construction, and it is final, so it
   * always points at the same view.
   */
  @NonNull
  public final DzTextView btnWechatLogin;

  /**
   * The component, root and observed-field count go to ViewDataBinding unchanged; only then is the
   * button stored.
   */
  public PersonalWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView btnWechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWechatLogin = btnWechatLogin;
  }

  /**
   * With attachToParent false, the parent only supplies layout params for the root; with true, the
   * root is also added to the parent.
   */
  @NonNull
  public static PersonalWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so layout params declared on the root element have nothing to resolve
   * against.
   */
  @NonNull
  public static PersonalWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PersonalWechatLoginBinding>inflateInternal(inflater, LayoutIds.personal_wechat_login, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PersonalWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalWechatLoginBinding>inflateInternal(inflater, LayoutIds.personal_wechat_login, null, false, component);
  }

  /**
   * The view must be the root of a personal_wechat_login tree, because the cast in the
   * two-argument form assumes that layout.
   */
  public static PersonalWechatLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalWechatLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalWechatLoginBinding)bind(component, view, LayoutIds.personal_wechat_login);
  }
}
