/*
 * Wraps the contact section of the feedback layout, giving typed access to its phone number
 * EditText and its title text. Static factories inflate
 * LayoutIds.personal_fbk_contact_information_comp or bind a view already built from it. The
 * overloads without a component supply DataBindingUtil's default one and delegate to the
 * deprecated versions. Those call ViewDataBinding's bind or inflateInternal and cast the result.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import app.res2.LayoutIds;

/**
 * Callers read the entered number from etEnterMobileNumber directly, since no two-way binding is
 * declared here.
 */
public abstract class PersonalFbkContactInformationCompBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEnterMobileNumber;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Stores the two views as given and passes the local field count to ViewDataBinding.
   */
  public PersonalFbkContactInformationCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEnterMobileNumber, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnterMobileNumber = etEnterMobileNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Expects a view inflated from the contact section layout.
   */
  public static PersonalFbkContactInformationCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no layout params are set and nothing is attached.
   */
  public static PersonalFbkContactInformationCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params. With true, the view is added to
   * root.
   */
  public static PersonalFbkContactInformationCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the binding class before the cast.
   */
  @Deprecated
  public static PersonalFbkContactInformationCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalFbkContactInformationCompBinding)bind(component, view, LayoutIds.personal_fbk_contact_information_comp);
  }

  /**
   * Every inflation with a parent passes through here with the same layout id.
   */
  @Deprecated
  public static PersonalFbkContactInformationCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalFbkContactInformationCompBinding)inflateInternal(inflater, LayoutIds.personal_fbk_contact_information_comp, root, attachToRoot, component);
  }

  /**
   * Same as a null parent with attachToRoot false.
   */
  @Deprecated
  public static PersonalFbkContactInformationCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalFbkContactInformationCompBinding)inflateInternal(inflater, LayoutIds.personal_fbk_contact_information_comp, null, false, component);
  }
}
