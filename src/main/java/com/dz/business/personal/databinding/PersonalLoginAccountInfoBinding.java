/*
 * Gives typed access to the two text views of the personal_login_account_info layout. Static
 * factories either bind an inflated view or inflate the layout by its id through the
 * ViewDataBinding helpers, then cast the result to this type. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

/**
 * Abstract, so a subclass supplies both views. The final fields are set once in the constructor.
 */
public abstract class PersonalLoginAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The text views are plain TextViews and must be passed content first, then title.
   */
  public PersonalLoginAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalLoginAccountInfoBinding bind(@NonNull View view) {
    // The default component is null when none is registered on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoginAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree joins root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLoginAccountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this layout id, as ViewDataBinding.bind picks the
    // binding class by that id.
    return (PersonalLoginAccountInfoBinding)bind(component, view, LayoutIds.personal_login_account_info);
  }

  @Deprecated
  @NonNull
  public static PersonalLoginAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalLoginAccountInfoBinding)inflateInternal(inflater, LayoutIds.personal_login_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalLoginAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLoginAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return (PersonalLoginAccountInfoBinding)inflateInternal(inflater, LayoutIds.personal_login_account_info, null, false, component);
  }
}
