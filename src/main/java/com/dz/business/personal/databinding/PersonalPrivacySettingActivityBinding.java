/*
 * Typed holder for the privacy settings screen, exposing a recycler view and a title bar as public
 * fields. The static bind and inflate overloads without a component use DataBindingUtil's default
 * component and call deprecated overloads. Those overloads pass the
 * personal_privacy_setting_activity layout ID to ViewDataBinding and cast the result to this type.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.res2.LayoutIds;

public abstract class PersonalPrivacySettingActivityBinding extends ViewDataBinding {
  public final DzRecyclerView rv;

  public final DzTitleBar tvTitle;

  /**
   * Both views are supplied already found by the subclass. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public PersonalPrivacySettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rv, DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  /**
   * Works only on a view inflated from personal_privacy_setting_activity, because the delegate
   * uses that layout ID.
   */
  public static PersonalPrivacySettingActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalPrivacySettingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, then adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalPrivacySettingActivityBinding bind(View view,
      Object component) {
    // The cast presumes the binding made for this layout ID is of this type.
    return (PersonalPrivacySettingActivityBinding)ViewDataBinding.bind(component, view, LayoutIds.personal_privacy_setting_activity);
  }

  @Deprecated
  public static PersonalPrivacySettingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (PersonalPrivacySettingActivityBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.personal_privacy_setting_activity, root, attachToRoot, component);
  }

  public static PersonalPrivacySettingActivityBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent. The delegate passes null and false, so the returned root is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalPrivacySettingActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses the same inflateInternal path as the four-argument overload, with the parent fixed to
    // none.
    return (PersonalPrivacySettingActivityBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.personal_privacy_setting_activity, null, false, component);
  }
}
