/*
 * Holds typed references to the settings screen's title bar, list, two account buttons and root
 * linear layout. It also offers static ways to inflate the settings layout or bind to a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default component
 * and delegate to the component-taking overloads, which call ViewDataBinding's inflateInternal or
 * bind with this layout's id. Unlike the item bindings, the root view is itself a public field,
 * dzRoot.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.LayoutIds;

public abstract class PersonalSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnChangeAccount;

  @NonNull
  public final DzTextView btnExitAccount;

  @NonNull
  public final DzLinearLayout dzRoot;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTitleBar tvTitle;

  /**
   * The root layout arrives as dzRoot alongside the child views, so callers reach the root through
   * this field.
   */
  public PersonalSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnChangeAccount, DzTextView btnExitAccount,
      DzLinearLayout dzRoot, DzRecyclerView rv, DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeAccount = btnChangeAccount;
    this.btnExitAccount = btnExitAccount;
    this.dzRoot = dzRoot;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root detached, since no parent is given and attachToRoot is false.
    return ViewDataBinding.<PersonalSettingActivityBinding>inflateInternal(inflater, LayoutIds.personal_setting_activity, null, false, component);
  }

  @NonNull
  public static PersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalSettingActivityBinding>inflateInternal(inflater, LayoutIds.personal_setting_activity, root, attachToRoot, component);
  }

  public static PersonalSettingActivityBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component; the view has to be the root of the
    // settings layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalSettingActivityBinding)bind(component, view, LayoutIds.personal_setting_activity);
  }
}
