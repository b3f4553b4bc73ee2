/*
 * Holds typed references to the six views of the records item layout and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload without a component argument forwards to its twin with DataBindingUtil's
 * default component. The component-taking overloads hand this layout's id to
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding's bind for the
 * same id. The concrete subclass supplies the view references through the constructor, so the
 * fields are set once and never change.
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

public abstract class PersonalRecordsItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzView bkg;

  @NonNull
  public final DzTextView tvAssets;

  @NonNull
  public final DzTextView tvDesc;

  @NonNull
  public final DzTextView tvMonth;

  @NonNull
  public final DzTextView tvRechargeDate;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Subclasses pass the located views here in alphabetical field order; _localFieldCount sets how
   * many observable fields the base class tracks.
   */
  public PersonalRecordsItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzView bkg, DzTextView tvAssets, DzTextView tvDesc, DzTextView tvMonth,
      DzTextView tvRechargeDate, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bkg = bkg;
    this.tvAssets = tvAssets;
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvRechargeDate = tvRechargeDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalRecordsItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRecordsItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout's root comes back detached and without
    // layout params from any parent.
    return ViewDataBinding.<PersonalRecordsItemCompBinding>inflateInternal(inflater, LayoutIds.personal_records_item_comp, null, false, component);
  }

  @NonNull
  public static PersonalRecordsItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRecordsItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalRecordsItemCompBinding>inflateInternal(inflater, LayoutIds.personal_records_item_comp, root, attachToRoot, component);
  }

  public static PersonalRecordsItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalRecordsItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so that its binding is an instance
    // of this type.
    return (PersonalRecordsItemCompBinding)bind(component, view, LayoutIds.personal_records_item_comp);
  }
}
