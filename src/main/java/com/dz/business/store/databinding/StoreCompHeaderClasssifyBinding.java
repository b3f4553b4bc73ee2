/*
 * Declares a binding whose only field is the layout's root LinearLayout, with static entry points
 * that inflate the layout or attach to an inflated view. Overloads without a component take the
 * default one from DataBindingUtil and forward to the deprecated forms, which pass this layout's
 * id to inflateInternal. The bind overloads cast the returned binding to this type.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.fragments.LayoutIds;

public abstract class StoreCompHeaderClasssifyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  /**
   * The only field is set once here, from the view the subclass supplies.
   */
  public StoreCompHeaderClasssifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  @NonNull
  public static StoreCompHeaderClasssifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreCompHeaderClasssifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompHeaderClasssifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreCompHeaderClasssifyBinding>inflateInternal(inflater, LayoutIds.store_comp_header_classsify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreCompHeaderClasssifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root LinearLayout gets no layout params from a container.
    return ViewDataBinding.<StoreCompHeaderClasssifyBinding>inflateInternal(inflater, LayoutIds.store_comp_header_classsify, null, false, component);
  }

  public static StoreCompHeaderClasssifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompHeaderClasssifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (StoreCompHeaderClasssifyBinding)bind(component, view, LayoutIds.store_comp_header_classsify);
  }

}
