/*
 * Typed binding for the web_activity layout, exposing its content frame and title bar plus static
 * factories that either inflate the layout or bind a view that was already inflated. Each
 * non-deprecated factory supplies DataBindingUtil's default component and forwards to a deprecated
 * overload that takes the component explicitly. That overload calls ViewDataBinding with the
 * web_activity layout id.
 */
package com.dz.business.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzFrameLayout;

public abstract class WebActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzFrameLayout contentRoot;

  @NonNull
  public final DzTitleBar titleBar;

  /**
   * The concrete subclass locates both child views and passes them in. _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  public WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout contentRoot, DzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.titleBar = titleBar;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, LayoutIds.web_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, LayoutIds.web_activity, null, false, component);
  }

  public static WebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the data binding mapper lookup for the web_activity id and
    // casts the result to this type.
    return (WebActivityBinding)bind(component, view, LayoutIds.web_activity);
  }
}
