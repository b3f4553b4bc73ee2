/*
 * Binding for the personal_login_onekey layout, which exposes no view fields, only the binding
 * itself and its root. The static inflate overloads create the layout and the binding together,
 * and bind wraps an existing root. Both routes resolve through ViewDataBinding by layout id.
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

public abstract class PersonalLoginOnekeyBinding extends ViewDataBinding {
  /**
   * There are no view parameters; only the component, the root and the local field count go to the
   * base class.
   */
  public PersonalLoginOnekeyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Falls through to the four-argument form with the default DataBindingComponent.
   */
  @NonNull
  public static PersonalLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for it.
    return ViewDataBinding.<PersonalLoginOnekeyBinding>inflateInternal(inflater, LayoutIds.personal_login_onekey, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalLoginOnekeyBinding>inflateInternal(inflater, LayoutIds.personal_login_onekey, null, false, component);
  }

  /**
   * Binds an existing root of this layout with the default component.
   */
  public static PersonalLoginOnekeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginOnekeyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library build the matching binding; the cast narrows its return type.
    return (PersonalLoginOnekeyBinding)bind(component, view, LayoutIds.personal_login_onekey);
  }
}
