/*
 * Gives typed access to the single view of the splash_third_ad_comp layout, a DzFrameLayout
 * exposed as adContainer. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout's id. Overloads without a component use the default one, and
 * the result is cast to this type.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.SplashLayoutIds;
import com.dz.foundation.ui.widget.DzFrameLayout;

public abstract class SplashThirdAdCompBinding extends ViewDataBinding {
  @NonNull
  public final DzFrameLayout adContainer;

  /**
   * The first three arguments go to ViewDataBinding; adContainer is the frame view already located
   * by the subclass.
   */
  public SplashThirdAdCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static SplashThirdAdCompBinding bind(@NonNull View view) {
    // Wraps an existing view built from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashThirdAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashThirdAdCompBinding bind(@NonNull View view, Object component) {
    // The layout id picks which concrete binding the base class creates.
    return (SplashThirdAdCompBinding)bind(component, view, SplashLayoutIds.splash_third_ad_comp);
  }

  @Deprecated
  @NonNull
  public static SplashThirdAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (SplashThirdAdCompBinding)inflateInternal(inflater, SplashLayoutIds.splash_third_ad_comp, parent, attachToParent, component);
  }

  @NonNull
  public static SplashThirdAdCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashThirdAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SplashThirdAdCompBinding)inflateInternal(inflater, SplashLayoutIds.splash_third_ad_comp, null, false, component);
  }
}
