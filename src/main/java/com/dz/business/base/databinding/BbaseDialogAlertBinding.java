/*
 * Exposes the bbase_dialog_alert layout's title, content and two button text views as final typed
 * fields, with static bind and inflate helpers. Helpers without a component argument insert
 * DataBindingUtil's default component and delegate to the component versions. The component
 * versions call ViewDataBinding with this layout's id and downcast the result. Fields and
 * constructor parameters follow alphabetical name order, which differs from the slot order the
 * implementation uses, so the implementation reorders its casts.
 */
package com.dz.business.base.databinding;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

/**
 * Views of bbase_dialog_alert.
 */
public abstract class BbaseDialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnCancel;

  @NonNull
  public final DzTextView btnSure;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Parameters run btnCancel, btnSure, tvContent, tvTitle; a caller that maps views by slot must
   * reorder them, as the implementation does when btnCancel comes from slot 3.
   */
  public BbaseDialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView btnCancel,
      DzTextView btnSure,
      DzTextView tvContent,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default component.
   */
  @NonNull
  public static BbaseDialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseDialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return ((BbaseDialogAlertBinding)bind(component, view, LayoutIds.bbase_dialog_alert));
  }

  @Deprecated
  @NonNull
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((BbaseDialogAlertBinding)inflateInternal(inflater, LayoutIds.bbase_dialog_alert, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root where it is
   * needed.
   */
  @NonNull
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ((BbaseDialogAlertBinding)inflateInternal(inflater, LayoutIds.bbase_dialog_alert, null, false, component));
  }
}
