/*
 * Exposes the title and the cancel and confirm text views of bbase_common_dialog_alert as final
 * typed fields. Every bind and inflate overload ends in the base class's bind or inflateInternal
 * with this layout id and casts the result back to this type. The default binding component is
 * used when none is given. The concrete binding passes the views into the constructor once, and
 * they never change after that.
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
 * Views of bbase_common_dialog_alert.
 */
public abstract class BbaseCommonDialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnCancel;

  /**
   * btnSure and btnCancel are text views, not Button widgets.
   */
  @NonNull
  public final DzTextView btnSure;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Parameters run cancel, confirm, title, which is not the order they appear in the layout's id
   * table. The concrete class must pass them to match.
   */
  public BbaseCommonDialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView btnCancel,
      DzTextView btnSure,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BbaseCommonDialogAlertBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseCommonDialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast assumes it came from this layout.
    return ((BbaseCommonDialogAlertBinding)bind(component, view, LayoutIds.bbase_common_dialog_alert));
  }

  @Deprecated
  @NonNull
  public static BbaseCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, while false uses root only for layout
    // params.
    return ((BbaseCommonDialogAlertBinding)inflateInternal(inflater, LayoutIds.bbase_common_dialog_alert, root, attachToRoot, component));
  }

  @NonNull
  public static BbaseCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and does not attach the result.
    return ((BbaseCommonDialogAlertBinding)inflateInternal(inflater, LayoutIds.bbase_common_dialog_alert, null, false, component));
  }
}
