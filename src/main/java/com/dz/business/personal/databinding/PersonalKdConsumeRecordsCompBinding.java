/*
 * Gives typed access to the five views of the personal_kd_consume_records_comp layout: a
 * background view and four text views. Static factories either bind an inflated view or inflate
 * the layout. Both routes pass the layout id to the ViewDataBinding helpers and cast the result to
 * this type. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads.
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
import com.dz.foundation.ui.widget.DzView;

import app.res2.LayoutIds;

/**
 * Abstract, so a subclass supplies the views. Each field is final and is assigned once in the
 * constructor.
 */
public abstract class PersonalKdConsumeRecordsCompBinding extends ViewDataBinding {
  @NonNull
  public final DzView bkg;

  @NonNull
  public final DzTextView tvDesc;

  @NonNull
  public final DzTextView tvMonth;

  @NonNull
  public final DzTextView tvRecordsDate;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The views must be passed in the order bkg, tvDesc, tvMonth, tvRecordsDate, tvTitle. Nothing
   * checks the types against the field names, so a swap would go unnoticed here.
   */
  public PersonalKdConsumeRecordsCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzView bkg, DzTextView tvDesc, DzTextView tvMonth,
      DzTextView tvRecordsDate, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bkg = bkg;
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvRecordsDate = tvRecordsDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalKdConsumeRecordsCompBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and is null when none has been registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalKdConsumeRecordsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalKdConsumeRecordsCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id, since ViewDataBinding.bind
    // picks the binding class by that id.
    return (PersonalKdConsumeRecordsCompBinding)bind(component, view, LayoutIds.personal_kd_consume_records_comp);
  }

  @Deprecated
  @NonNull
  public static PersonalKdConsumeRecordsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalKdConsumeRecordsCompBinding)inflateInternal(inflater, LayoutIds.personal_kd_consume_records_comp, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalKdConsumeRecordsCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so root-level layout params are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalKdConsumeRecordsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return (PersonalKdConsumeRecordsCompBinding)inflateInternal(inflater, LayoutIds.personal_kd_consume_records_comp, null, false, component);
  }
}
