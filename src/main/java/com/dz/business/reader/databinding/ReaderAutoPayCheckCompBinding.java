/*
 * Gives typed access to the check box, the linear layout wrapping it and the title text of
 * reader_auto_pay_check_comp. The static inflate overloads build the tree, and the bind overloads
 * wrap one that already exists. The shorter overloads pass DataBindingUtil's default component to
 * the longer ones, which give LayoutIds.reader_auto_pay_check_comp to ViewDataBinding. Unlike the
 * activity bindings, the subclass takes its views from several root views, and llCheck is the
 * first of them.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzCheckBox;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderAutoPayCheckCompBinding extends ViewDataBinding {
  /**
   * Mapped by the id cb_auto_pay into slot 1.
   */
  @NonNull
  public final DzCheckBox cbAutoPay;

  /**
   * This is the first top-level view, slot 0, so it has no id entry; the subclass passes it both
   * here and as the root given to ViewDataBinding.
   */
  @NonNull
  public final DzLinearLayout llCheck;

  /**
   * Mapped by the id tv_title into slot 2.
   */
  @NonNull
  public final DzTextView tvTitle;

  /**
   * Views are taken in alphabetical field-name order after the three arguments forwarded to
   * ViewDataBinding.
   */
  public ReaderAutoPayCheckCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzCheckBox cbAutoPay, DzLinearLayout llCheck, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoPay = cbAutoPay;
    this.llCheck = llCheck;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated views are added to parent or only take layout
    // params from it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReaderAutoPayCheckCompBinding>inflateInternal(inflater, LayoutIds.reader_auto_pay_check_comp, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ReaderAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload is the same as the four-argument one, with a null parent and attach set to
    // false.
    return ViewDataBinding.<ReaderAutoPayCheckCompBinding>inflateInternal(inflater, LayoutIds.reader_auto_pay_check_comp, null, false, component);
  }

  /**
   * Wraps an existing view that must belong to a reader_auto_pay_check_comp tree.
   */
  public static ReaderAutoPayCheckCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderAutoPayCheckCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the layout id maps to this class's subclass.
    return (ReaderAutoPayCheckCompBinding)bind(component, view, LayoutIds.reader_auto_pay_check_comp);
  }
}
