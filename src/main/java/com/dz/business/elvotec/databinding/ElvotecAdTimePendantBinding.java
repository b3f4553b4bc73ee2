package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res6.LayoutIds;

import com.dz.foundation.ui.widget.DzImageView;

/**
 * Typed access to the views of layout elvotec_ad_time_pendant. ivClose and ivPendant are fixed at
 * construction and are never null.
 */
public abstract class ElvotecAdTimePendantBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzImageView ivPendant;

  public ElvotecAdTimePendantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivClose, DzImageView ivPendant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPendant = ivPendant;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ElvotecAdTimePendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add the root view itself.
   */
  @NonNull
  public static ElvotecAdTimePendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate variant ends in one of these two overloads. Both pass
   * LayoutIds.elvotec_ad_time_pendant, which the typed result depends on.
   */
  @NonNull
  @Deprecated
  public static ElvotecAdTimePendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElvotecAdTimePendantBinding>inflateInternal(inflater, LayoutIds.elvotec_ad_time_pendant, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ElvotecAdTimePendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ElvotecAdTimePendantBinding>inflateInternal(inflater, LayoutIds.elvotec_ad_time_pendant, null, false, component);
  }

  /**
   * view must be the root of an inflated elvotec_ad_time_pendant. A view from another layout does
   * not produce this type, and the cast fails.
   */
  public static ElvotecAdTimePendantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvotecAdTimePendantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ElvotecAdTimePendantBinding)bind(component, view, LayoutIds.elvotec_ad_time_pendant);
  }
}
