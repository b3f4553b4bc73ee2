/*
 * Holds the one text view of the permission request layout and gives static ways to inflate that
 * layout or bind to a view already inflated from it. The overloads without a component reuse
 * DataBindingUtil's default component and forward to the component-taking ones, which pass this
 * layout's id to ViewDataBinding's inflate or bind helpers.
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

public abstract class PersonalRequestPermissionCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvDes;

  /**
   * The subclass supplies tvDes after locating it in the inflated tree; the field is final and is
   * set only here.
   */
  public PersonalRequestPermissionCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
  }

  @NonNull
  public static PersonalRequestPermissionCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRequestPermissionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalRequestPermissionCompBinding>inflateInternal(inflater, LayoutIds.personal_request_permission_comp, null, false, component);
  }

  @NonNull
  public static PersonalRequestPermissionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRequestPermissionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params for the inflated view; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<PersonalRequestPermissionCompBinding>inflateInternal(inflater, LayoutIds.personal_request_permission_comp, root, attachToRoot, component);
  }

  public static PersonalRequestPermissionCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalRequestPermissionCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result, so the view must come from this layout for the cast to hold.
    return (PersonalRequestPermissionCompBinding)bind(component, view, LayoutIds.personal_request_permission_comp);
  }
}
