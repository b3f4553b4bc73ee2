/*
 * Typed holder for the phone verification layout: five public view references, set once by the
 * constructor, plus static factories that bind an existing view or inflate the layout. Each
 * overload without a component fetches DataBindingUtil's default component and calls its
 * deprecated counterpart. That counterpart passes the personal_phone_verify_code layout ID to
 * ViewDataBinding and casts the result to this type.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzView;

import app.res2.LayoutIds;

public abstract class PersonalPhoneVerifyCodeBinding extends ViewDataBinding {
  public final TextView btnGetCode;

  public final LottieAnimationView btnLoading;

  public final DzView divider;

  public final EditText etPhoneNum;

  public final DzConstraintLayout layoutGetCode;

  /**
   * Subclasses pass in views they have already found in the inflated tree. _localFieldCount is
   * handed to ViewDataBinding as the number of observed fields.
   */
  public PersonalPhoneVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetCode, LottieAnimationView btnLoading, DzView divider, EditText etPhoneNum,
      DzConstraintLayout layoutGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnLoading = btnLoading;
    this.divider = divider;
    this.etPhoneNum = etPhoneNum;
    this.layoutGetCode = layoutGetCode;
  }

  /**
   * Expects a view inflated from personal_phone_verify_code, because the layout ID used for
   * binding is fixed in the delegate below.
   */
  public static PersonalPhoneVerifyCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalPhoneVerifyCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalPhoneVerifyCodeBinding bind(View view,
      Object component) {
    // The cast assumes the binding registered for this layout ID is of this type.
    return (PersonalPhoneVerifyCodeBinding)ViewDataBinding.bind(component, view, LayoutIds.personal_phone_verify_code);
  }

  @Deprecated
  public static PersonalPhoneVerifyCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and builds its binding in one step, honoring root and attachToRoot as
    // LayoutInflater does.
    return (PersonalPhoneVerifyCodeBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.personal_phone_verify_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the delegate below passes a null root and attachToRoot false, so the
   * caller must attach the returned root view.
   */
  public static PersonalPhoneVerifyCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalPhoneVerifyCodeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same path as the four-argument inflate, with the parent fixed to none.
    return (PersonalPhoneVerifyCodeBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.personal_phone_verify_code, null, false, component);
  }
}
