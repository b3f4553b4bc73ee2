/*
 * Offers the typed binding for the bbase_comp_space layout, which exposes no child views, only the
 * root that ViewDataBinding keeps. Every static overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout's id. Overloads without a component pass DataBindingUtil's
 * default one, and the result is cast to this type.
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


/**
 * Views of bbase_comp_space.
 */
public abstract class BbaseCompSpaceBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no view fields to set.
   */
  public BbaseCompSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BbaseCompSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static BbaseCompSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseCompSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return ((BbaseCompSpaceBinding)bind(component, view, LayoutIds.bbase_comp_space));
  }

  @Deprecated
  @NonNull
  public static BbaseCompSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((BbaseCompSpaceBinding)inflateInternal(inflater, LayoutIds.bbase_comp_space, root, attachToRoot, component));
  }

  @NonNull
  public static BbaseCompSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so the returned root is unattached and gets no layout parameters from a
   * parent.
   */
  @Deprecated
  @NonNull
  public static BbaseCompSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ((BbaseCompSpaceBinding)inflateInternal(inflater, LayoutIds.bbase_comp_space, null, false, component));
  }
}
