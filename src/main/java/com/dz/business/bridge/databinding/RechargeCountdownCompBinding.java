/*
 * Typed view holder for the recharge countdown layout, exposing its description and time text
 * views as final fields set once by the constructor. Every static bind and inflate entry point
 * passes LayoutIds.recharge_countdown_comp to the ViewDataBinding helpers, and those build the
 * concrete RechargeCountdownCompBindingImpl through the module's mapper. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.bridge.databinding;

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
 * Views of recharge_countdown_comp.
 */
public abstract class RechargeCountdownCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvCountdownDesc;

  @NonNull
  public final DzTextView tvCountdownTime;

  /**
   * _localFieldCount is the number of observed fields; the shown implementation passes 0.
   */
  public RechargeCountdownCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvCountdownDesc,
      DzTextView tvCountdownTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountdownDesc = tvCountdownDesc;
    this.tvCountdownTime = tvCountdownTime;
  }

  @NonNull
  public static RechargeCountdownCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeCountdownCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeCountdownCompBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout is rejected by the mapper's tag check, which throws before this
    // cast is reached.
    return ((RechargeCountdownCompBinding)bind(component, view, LayoutIds.recharge_countdown_comp));
  }

  @Deprecated
  @NonNull
  public static RechargeCountdownCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((RechargeCountdownCompBinding)inflateInternal(inflater, LayoutIds.recharge_countdown_comp, root, attachToRoot, component));
  }

  @NonNull
  public static RechargeCountdownCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeCountdownCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no layout params are generated for the root and the caller must
    // attach the view itself.
    return ((RechargeCountdownCompBinding)inflateInternal(inflater, LayoutIds.recharge_countdown_comp, null, false, component));
  }
}
