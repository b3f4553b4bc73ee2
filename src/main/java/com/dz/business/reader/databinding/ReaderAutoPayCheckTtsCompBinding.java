/*
 * Gives typed access to the check box, its wrapping linear layout and the title of
 * reader_auto_pay_check_tts_comp. The shape matches ReaderAutoPayCheckCompBinding, but every
 * lookup uses LayoutIds.reader_auto_pay_check_tts_comp. The shorter overloads add
 * DataBindingUtil's default component and delegate to the longer ones, which call ViewDataBinding.
 * The subclass takes its views from several top-level roots, with llCheck first.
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

public abstract class ReaderAutoPayCheckTtsCompBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, the view with id cb_auto_pay.
   */
  @NonNull
  public final DzCheckBox cbAutoPay;

  /**
   * The first top-level view, slot 0; the subclass passes it both here and as the root handed to
   * ViewDataBinding.
   */
  @NonNull
  public final DzLinearLayout llCheck;

  /**
   * Filled from slot 2, the view with id tv_title.
   */
  @NonNull
  public final DzTextView tvTitle;

  /**
   * Views arrive in alphabetical field-name order, after the arguments forwarded to
   * ViewDataBinding.
   */
  public ReaderAutoPayCheckTtsCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzCheckBox cbAutoPay, DzLinearLayout llCheck, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoPay = cbAutoPay;
    this.llCheck = llCheck;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderAutoPayCheckTtsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated views are added to parent; with false, parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderAutoPayCheckTtsCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderAutoPayCheckTtsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReaderAutoPayCheckTtsCompBinding>inflateInternal(inflater, LayoutIds.reader_auto_pay_check_tts_comp, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ReaderAutoPayCheckTtsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload is the same as the four-argument one, with a null parent and attach set to
    // false.
    return ViewDataBinding.<ReaderAutoPayCheckTtsCompBinding>inflateInternal(inflater, LayoutIds.reader_auto_pay_check_tts_comp, null, false, component);
  }

  /**
   * The view must come from a reader_auto_pay_check_tts_comp tree.
   */
  public static ReaderAutoPayCheckTtsCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderAutoPayCheckTtsCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on this layout id mapping to this class's subclass.
    return (ReaderAutoPayCheckTtsCompBinding)bind(component, view, LayoutIds.reader_auto_pay_check_tts_comp);
  }
}
