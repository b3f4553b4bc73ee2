/*
 * Binding type for the personal_telephone_num_dialog_comp layout, exposing three text views:
 * tvTitle, tvDec and tvDetermine. Its static factories inflate the layout or wrap an existing
 * view. The overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass the layout id to ViewDataBinding's inflateInternal or bind.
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

public abstract class PersonalTelephoneNumDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvDec;

  @NonNull
  public final DzTextView tvDetermine;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The three views come in already resolved. This constructor stores them and gives the rest to
   * ViewDataBinding.
   */
  public PersonalTelephoneNumDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvDec, DzTextView tvDetermine, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDec = tvDec;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalTelephoneNumDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalTelephoneNumDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalTelephoneNumDialogCompBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalTelephoneNumDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalTelephoneNumDialogCompBinding>inflateInternal(inflater, LayoutIds.personal_telephone_num_dialog_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalTelephoneNumDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalTelephoneNumDialogCompBinding>inflateInternal(inflater, LayoutIds.personal_telephone_num_dialog_comp, null, false, component);
  }

  @Deprecated
  public static PersonalTelephoneNumDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view comes from personal_telephone_num_dialog_comp.
    return (PersonalTelephoneNumDialogCompBinding)bind(component, view, LayoutIds.personal_telephone_num_dialog_comp);
  }
}
