/*
 * Gives typed access to the single FrameLayout in bbase_activity_base through the data binding
 * library. Every static bind and inflate overload ends in the base class's bind or inflateInternal
 * with this layout id and casts the result to this type. When no component is given, the default
 * binding component is used. The concrete binding class supplies the view lookup and passes the
 * view into the constructor.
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

import android.widget.FrameLayout;

/**
 * Views of bbase_activity_base.
 */
public abstract class BbaseActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentRoot;

  /**
   * _localFieldCount is the number of observable local fields tracked. The concrete class passes 0
   * because nothing here is observed.
   */
  public BbaseActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
  }

  @NonNull
  public static BbaseActivityBaseBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null when no default component has been
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from this layout.
    return ((BbaseActivityBaseBinding)bind(component, view, LayoutIds.bbase_activity_base));
  }

  @Deprecated
  @NonNull
  public static BbaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the view is added to root, and when
    // false root only supplies layout params.
    return ((BbaseActivityBaseBinding)inflateInternal(inflater, LayoutIds.bbase_activity_base, root, attachToRoot, component));
  }

  @NonNull
  public static BbaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params
    // until it is added somewhere.
    return ((BbaseActivityBaseBinding)inflateInternal(inflater, LayoutIds.bbase_activity_base, null, false, component));
  }
}
