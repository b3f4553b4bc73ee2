/*
 * Gives typed access to the cancel and OK buttons, content frame, content text and title of the
 * account exit dialog layout. Static factories inflate that layout or bind an existing view under
 * LayoutIds.personal_exit_account_dialog_comp. The short overloads supply DataBindingUtil's
 * default component and call the deprecated ones. Those go through ViewDataBinding's bind or
 * inflateInternal and cast the result. All five view references are final and set once by the
 * subclass constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.LayoutIds;

/**
 * Callers reach the dialog's buttons and texts through these fields without searching the view
 * tree.
 */
public abstract class PersonalExitAccountDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnCancel;

  @NonNull
  public final DzTextView btnOk;

  @NonNull
  public final DzFrameLayout contentView;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Copies each view argument into its final field. The local field count is handed to
   * ViewDataBinding to size its table of watched fields.
   */
  public PersonalExitAccountDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnCancel, DzTextView btnOk, DzFrameLayout contentView,
      DzTextView tvContent, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.contentView = contentView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view that came from the account exit dialog layout, using the default component.
   */
  public static PersonalExitAccountDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated view gets no layout params and stays detached.
   */
  public static PersonalExitAccountDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new view to root. When false, root only shapes its layout params.
   */
  public static PersonalExitAccountDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library uses the layout id to choose the binding class, and the result is cast to this
   * type.
   */
  @Deprecated
  public static PersonalExitAccountDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalExitAccountDialogCompBinding)bind(component, view, LayoutIds.personal_exit_account_dialog_comp);
  }

  /**
   * All inflation with a parent ends here, with the same layout id as every other path.
   */
  @Deprecated
  public static PersonalExitAccountDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalExitAccountDialogCompBinding)inflateInternal(inflater, LayoutIds.personal_exit_account_dialog_comp, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, with an explicit component.
   */
  @Deprecated
  public static PersonalExitAccountDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalExitAccountDialogCompBinding)inflateInternal(inflater, LayoutIds.personal_exit_account_dialog_comp, null, false, component);
  }
}
