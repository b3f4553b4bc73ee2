/*
 * Exposes the title, description and confirm text views of the tips dialog layout as final fields.
 * Instances come from inflating that layout or from binding an already inflated root. Every
 * factory path ends in ViewDataBinding with the layout id, which chooses the concrete subclass
 * that fills the fields.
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

public abstract class PersonalCommonTipsDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvDec;

  @NonNull
  public final DzTextView tvDetermine;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Receives views the subclass already found; each reference is fixed for the life of the
   * binding.
   */
  public PersonalCommonTipsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvDec, DzTextView tvDetermine, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDec = tvDec;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component. If attachToRoot is true, the inflated view is added to
   * root; otherwise root only provides layout parameters.
   */
  public static PersonalCommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalCommonTipsDialogBinding>inflateInternal(inflater, LayoutIds.personal_common_tips_dialog, root, attachToRoot, component);
  }

  public static PersonalCommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean the inflated root stays detached.
   */
  @Deprecated
  public static PersonalCommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalCommonTipsDialogBinding>inflateInternal(inflater, LayoutIds.personal_common_tips_dialog, null, false, component);
  }

  /**
   * Expects the root view of this layout; the result is cast to this binding type.
   */
  public static PersonalCommonTipsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCommonTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalCommonTipsDialogBinding)bind(component, view, LayoutIds.personal_common_tips_dialog);
  }
}
