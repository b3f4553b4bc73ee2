/*
 * Abstract binding for the account security activity layout, exposing twenty-two views as final
 * fields: text buttons, arrow icons, background views, phone and logoff texts, a title bar and
 * four ConstraintLayout Group objects. A subclass constructor fills every field once, in the
 * alphabetical parameter order shown here. Callers get an instance through the static bind and
 * inflate overloads, which all pass LayoutIds.personal_account_security_activity to the androidx
 * ViewDataBinding helpers and fall back to DataBindingUtil's default component.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res2.LayoutIds;

public abstract class PersonalAccountSecurityActivityBinding extends ViewDataBinding {

  public final DzTextView btnChangeAccount;

  public final DzTextView btnChangePhoneNumber;

  public final DzTextView btnExitAccount;

  public final DzTextView btnLogin;

  /**
   * Groups are ConstraintLayout helpers: changing a group's visibility changes every view it
   * references, so each of these four shows or hides its referenced views together.
   */
  public final Group groupIsLogin;

  public final Group groupLoginHasBind;

  public final Group groupLoginNoBind;

  public final Group groupNonLogin;

  public final DzImageView ivBindArrow;

  public final DzImageView ivLoginArrow;

  public final DzImageView ivLogoffArrow;

  public final DzView layoutLogoffBkg;

  public final DzView layoutLogout;

  public final DzView layoutPhone;

  public final DzView layoutPhoneBkg;

  public final DzTitleBar layoutTitle;

  public final DzTextView tvGotoBindPhone;

  public final DzTextView tvGotoLogin;

  public final DzTextView tvLogoffSubtitle;

  public final DzTextView tvLogoffTitle;

  public final DzTextView tvPhoneNumber;

  public final DzTextView tvPhoneTitle;

  /**
   * Parameters are in alphabetical field order, not layout order. A subclass must pass views in
   * exactly this order, since many share the DzTextView type and a swapped pair would still
   * compile.
   */
  public PersonalAccountSecurityActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnChangeAccount, DzTextView btnChangePhoneNumber,
      DzTextView btnExitAccount, DzTextView btnLogin, Group groupIsLogin,
      Group groupLoginHasBind, Group groupLoginNoBind, Group groupNonLogin,
      DzImageView ivBindArrow, DzImageView ivLoginArrow, DzImageView ivLogoffArrow,
      DzView layoutLogoffBkg, DzView layoutLogout, DzView layoutPhone, DzView layoutPhoneBkg,
      DzTitleBar layoutTitle, DzTextView tvGotoBindPhone, DzTextView tvGotoLogin,
      DzTextView tvLogoffSubtitle, DzTextView tvLogoffTitle, DzTextView tvPhoneNumber,
      DzTextView tvPhoneTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is forwarded
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeAccount = btnChangeAccount;
    this.btnChangePhoneNumber = btnChangePhoneNumber;
    this.btnExitAccount = btnExitAccount;
    this.btnLogin = btnLogin;
    this.groupIsLogin = groupIsLogin;
    this.groupLoginHasBind = groupLoginHasBind;
    this.groupLoginNoBind = groupLoginNoBind;
    this.groupNonLogin = groupNonLogin;
    this.ivBindArrow = ivBindArrow;
    this.ivLoginArrow = ivLoginArrow;
    this.ivLogoffArrow = ivLogoffArrow;
    this.layoutLogoffBkg = layoutLogoffBkg;
    this.layoutLogout = layoutLogout;
    this.layoutPhone = layoutPhone;
    this.layoutPhoneBkg = layoutPhoneBkg;
    this.layoutTitle = layoutTitle;
    this.tvGotoBindPhone = tvGotoBindPhone;
    this.tvGotoLogin = tvGotoLogin;
    this.tvLogoffSubtitle = tvLogoffSubtitle;
    this.tvLogoffTitle = tvLogoffTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  /**
   * Uses DataBindingUtil's default component, and the view must already hold this layout's tree.
   */
  public static PersonalAccountSecurityActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalAccountSecurityActivityBinding bind(View view,
      Object component) {
    // Casts the generic binding found for this layout id, so that id must resolve to a subclass of
    // this class.
    return (PersonalAccountSecurityActivityBinding)bind(component, view, LayoutIds.personal_account_security_activity);
  }

  public static PersonalAccountSecurityActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalAccountSecurityActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalAccountSecurityActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return (PersonalAccountSecurityActivityBinding)inflateInternal(inflater, LayoutIds.personal_account_security_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalAccountSecurityActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false gives an unattached root that has no parent layout parameters.
    return (PersonalAccountSecurityActivityBinding)inflateInternal(inflater, LayoutIds.personal_account_security_activity, null, false, component);
  }
}
