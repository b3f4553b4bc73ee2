/*
 * Declares a view holder for one layout: eight public final view references, set once in the
 * constructor, plus static factories that inflate the layout or attach to an existing view tree.
 * Each short overload fills in the default binding component and delegates to a longer one. The
 * chains end in the library's inflateInternal or bind with the same layout id, so a change of
 * layout id touches only those three call sites.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.ui.widget.VerificationCodeEditText;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res2.LayoutIds;

public abstract class PersonalLoginPhoneCodeInputBinding extends ViewDataBinding {
  public final FrameLayout layoutBottom;

  public final VerificationCodeEditText layoutCodeInput;

  public final DzView topBkg;

  public final DzTextView tvFreezeTime;

  public final DzTextView tvInputCodeTip;

  public final DzTextView tvPhoneNumber;

  public final DzTextView tvRetry;

  public final DzTitleBar tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields subclasses track; the view
   * arguments arrive already cast, ordered alphabetically by field name.
   */
  public PersonalLoginPhoneCodeInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutBottom, VerificationCodeEditText layoutCodeInput,
      DzView topBkg, DzTextView tvFreezeTime, DzTextView tvInputCodeTip, DzTextView tvPhoneNumber,
      DzTextView tvRetry, DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.layoutCodeInput = layoutCodeInput;
    this.topBkg = topBkg;
    this.tvFreezeTime = tvFreezeTime;
    this.tvInputCodeTip = tvInputCodeTip;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  /**
   * Chains to the Object overload below, which inflates with no parent and no attachment.
   */
  public static PersonalLoginPhoneCodeInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoginPhoneCodeInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, a non-null root only supplies layout parameters; the new view is
   * not added to it.
   */
  @Deprecated
  public static PersonalLoginPhoneCodeInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PersonalLoginPhoneCodeInputBinding>inflateInternal(inflater,
        LayoutIds.personal_login_phone_code_input, root, attachToRoot, component);
  }

  @Deprecated
  public static PersonalLoginPhoneCodeInputBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PersonalLoginPhoneCodeInputBinding>inflateInternal(inflater,
        LayoutIds.personal_login_phone_code_input, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout, using the default component, through the
   * two-argument overload.
   */
  public static PersonalLoginPhoneCodeInputBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginPhoneCodeInputBinding bind(View view,
      Object component) {
    return (PersonalLoginPhoneCodeInputBinding)bind(component, view, LayoutIds.personal_login_phone_code_input);
  }
}
