/*
 * Gives typed access to the views of the personal_login_account_selector layout through four
 * public fields: btnOk, ivTitleIndicator, layoutAccount and tvTitle. A caller gets an instance
 * either by inflating the layout with one of the static inflate overloads or by attaching to an
 * already inflated view with bind. Both routes go through ViewDataBinding, which builds the
 * concrete subclass that fills these fields.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res2.LayoutIds;

public abstract class PersonalLoginAccountSelectorBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnOk;

  @NonNull
  public final DzView ivTitleIndicator;

  @NonNull
  public final DzLinearLayout layoutAccount;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The views arrive already cast by the subclass, which takes them from its mapped bindings
   * array; _localFieldCount goes to the base class for observable-field tracking.
   */
  public PersonalLoginAccountSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnOk, DzView ivTitleIndicator,
      DzLinearLayout layoutAccount, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivTitleIndicator = ivTitleIndicator;
    this.layoutAccount = layoutAccount;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, the new view only takes layout params from root and is not added to
   * it.
   */
  @NonNull
  public static PersonalLoginAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoginAccountSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLoginAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the XML to inflate and the binding class to build for it.
    return ViewDataBinding.<PersonalLoginAccountSelectorBinding>inflateInternal(inflater, LayoutIds.personal_login_account_selector, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalLoginAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalLoginAccountSelectorBinding>inflateInternal(inflater, LayoutIds.personal_login_account_selector, null, false, component);
  }

  /**
   * The view must come from this layout; the layout id tells the library which binding type to
   * build.
   */
  public static PersonalLoginAccountSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginAccountSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalLoginAccountSelectorBinding)bind(component, view, LayoutIds.personal_login_account_selector);
  }
}
