/*
 * Typed handles for the reader's speed rate dialog. Its views include a title, close and reset
 * controls, a rate text, a switch with a description, and a speed gear selector, all inside a
 * bottom constraint layout. The static inflate and bind methods reach
 * LayoutIds.reader_menu_speed_rate_dialog_comp through the ViewDataBinding helpers. The
 * non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ui.view.ReaderSwitchView;
import com.dz.business.reader.ui.view.SpeedGearView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderMenuSpeedRateDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzConstraintLayout menuBottom;

  @NonNull
  public final SpeedGearView speedGearView;

  @NonNull
  public final ReaderSwitchView switchView;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final DzTextView tvReset;

  @NonNull
  public final TextView tvSwitchDesc;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The subclass passes the views in alphabetical field order: close icon, container, gear view,
   * switch, rate text, reset text, switch description, title. Same-typed views in the wrong order
   * would swap silently.
   */
  public ReaderMenuSpeedRateDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivClose, DzConstraintLayout menuBottom,
      SpeedGearView speedGearView, ReaderSwitchView switchView, TextView tvRate, DzTextView tvReset,
      TextView tvSwitchDesc, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.menuBottom = menuBottom;
    this.speedGearView = speedGearView;
    this.switchView = switchView;
    this.tvRate = tvRate;
    this.tvReset = tvReset;
    this.tvSwitchDesc = tvSwitchDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToParent false, root only supplies layout params, and the caller must add getRoot()
   * to the dialog's container.
   */
  @NonNull
  public static ReaderMenuSpeedRateDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflates with no parent, which suits content that is handed to a dialog window afterward.
   */
  @NonNull
  public static ReaderMenuSpeedRateDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuSpeedRateDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuSpeedRateDialogCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_speed_rate_dialog_comp, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ReaderMenuSpeedRateDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuSpeedRateDialogCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_speed_rate_dialog_comp, null, false, component);
  }

  /**
   * This wraps a dialog view that already exists instead of inflating it again.
   */
  public static ReaderMenuSpeedRateDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuSpeedRateDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReaderMenuSpeedRateDialogCompBinding)bind(component, view, LayoutIds.reader_menu_speed_rate_dialog_comp);
  }
}
