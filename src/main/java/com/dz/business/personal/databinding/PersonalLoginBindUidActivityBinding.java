/*
 * Gives typed access to the personal_login_bind_uid_activity layout through three views: a
 * PersonalAccountSelector, a content DzLinearLayout and a DzTitleBar. Static inflate overloads
 * create the view tree and the binding together, and bind wraps a view that was inflated
 * elsewhere. Both routes hand off to ViewDataBinding, which picks the concrete subclass from the
 * layout id and passes the located views to the constructor.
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
import com.dz.business.personal.ui.component.PersonalAccountSelector;
import com.dz.foundation.ui.widget.DzLinearLayout;

import app.res2.LayoutIds;

public abstract class PersonalLoginBindUidActivityBinding extends ViewDataBinding {
  @NonNull
  public final PersonalAccountSelector layoutAccountSelector;

  @NonNull
  public final DzLinearLayout layoutContent;

  @NonNull
  public final DzTitleBar layoutTitle;

  /**
   * Takes the views already cast to their widget types. The order of the parameters must match the
   * order in which the subclass passes them.
   */
  public PersonalLoginBindUidActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonalAccountSelector layoutAccountSelector,
      DzLinearLayout layoutContent, DzTitleBar layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAccountSelector = layoutAccountSelector;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
  }

  /**
   * Delegates to the four-argument form with the default DataBindingComponent.
   */
  @NonNull
  public static PersonalLoginBindUidActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoginBindUidActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLoginBindUidActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for it;
    // component may be null.
    return ViewDataBinding.<PersonalLoginBindUidActivityBinding>inflateInternal(inflater, LayoutIds.personal_login_bind_uid_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalLoginBindUidActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalLoginBindUidActivityBinding>inflateInternal(inflater, LayoutIds.personal_login_bind_uid_activity, null, false, component);
  }

  /**
   * Wraps an existing root of this layout, using the default component.
   */
  public static PersonalLoginBindUidActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginBindUidActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding type to build for the view; the cast narrows
    // the library's general return type.
    return (PersonalLoginBindUidActivityBinding)bind(component, view, LayoutIds.personal_login_bind_uid_activity);
  }
}
