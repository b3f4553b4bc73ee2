/*
 * Binding type for the personal_setting_item_style5_comp layout, which exposes only a divider
 * view. Its static factories inflate the layout or wrap an existing view. The ones without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which hand the
 * layout id to ViewDataBinding.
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

public abstract class PersonalSettingItemStyle5CompBinding extends ViewDataBinding {
  @NonNull
  public final View viewLine;

  /**
   * viewLine is the only view passed in and stored; everything else goes to ViewDataBinding.
   */
  public PersonalSettingItemStyle5CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine = viewLine;
  }

  @NonNull
  public static PersonalSettingItemStyle5CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged, so with a null root the new view is not attached anywhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalSettingItemStyle5CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalSettingItemStyle5CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle5CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalSettingItemStyle5CompBinding>inflateInternal(inflater, LayoutIds.personal_setting_item_style5_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle5CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalSettingItemStyle5CompBinding>inflateInternal(inflater, LayoutIds.personal_setting_item_style5_comp, null, false, component);
  }

  @Deprecated
  public static PersonalSettingItemStyle5CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a personal_setting_item_style5_comp tree for this cast to hold.
    return (PersonalSettingItemStyle5CompBinding)bind(component, view, LayoutIds.personal_setting_item_style5_comp);
  }
}
