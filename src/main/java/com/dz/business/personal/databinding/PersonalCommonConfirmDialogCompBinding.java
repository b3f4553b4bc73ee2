/*
 * Holds typed references to the four text views of the confirm dialog layout: a title, the content
 * and two buttons. It builds instances either by inflating that layout or by binding a view tree
 * that already exists. Every inflate and bind path ends in a ViewDataBinding helper that receives
 * the layout id and picks the concrete subclass. The fields are set once, in the constructor.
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

public abstract class PersonalCommonConfirmDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnCancel;

  @NonNull
  public final DzTextView btnOk;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The concrete subclass calls this after it has located the views; the local field count is the
   * number of observable fields the binding tracks.
   */
  public PersonalCommonConfirmDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnCancel, DzTextView btnOk, DzTextView tvContent,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component. The root supplies layout parameters and, when attachToRoot
   * is true, also becomes the parent of the inflated view.
   */
  public static PersonalCommonConfirmDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCommonConfirmDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalCommonConfirmDialogCompBinding>inflateInternal(inflater, LayoutIds.personal_common_confirm_dialog_comp, root, attachToRoot, component);
  }

  public static PersonalCommonConfirmDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root view has no parent and gets no layout
   * parameters from one.
   */
  @Deprecated
  public static PersonalCommonConfirmDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalCommonConfirmDialogCompBinding>inflateInternal(inflater, LayoutIds.personal_common_confirm_dialog_comp, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout; the cast assumes the helper returns this
   * binding type.
   */
  public static PersonalCommonConfirmDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCommonConfirmDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalCommonConfirmDialogCompBinding)bind(component, view, LayoutIds.personal_common_confirm_dialog_comp);
  }
}
