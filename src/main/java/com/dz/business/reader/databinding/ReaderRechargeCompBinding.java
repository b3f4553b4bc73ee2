/*
 * Exposes the only bound view of the reader_recharge_comp layout, a frame layout, as flContent.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload ends in ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() fills in the
 * component when the caller gives none.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;

import app.reader.event.LayoutIds;

public abstract class ReaderRechargeCompBinding extends ViewDataBinding {
  @NonNull
  public final DzFrameLayout flContent;

  /**
   * flContent is supplied already resolved by the subclass, and the base class keeps the root
   * view.
   */
  public ReaderRechargeCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static ReaderRechargeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated views are added to root or root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderRechargeCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderRechargeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class, and the type argument fixes the return type.
    return ViewDataBinding.<ReaderRechargeCompBinding>inflateInternal(inflater, LayoutIds.reader_recharge_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderRechargeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderRechargeCompBinding>inflateInternal(inflater, LayoutIds.reader_recharge_comp, null, false, component);
  }

  public static ReaderRechargeCompBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderRechargeCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so it is cast down here.
    return (ReaderRechargeCompBinding)bind(component, view, LayoutIds.reader_recharge_comp);
  }
}
