/*
 * Binds the store_round_top_comp layout but exposes no child views, only the root that
 * ViewDataBinding keeps. The inflate and bind overloads without a component use DataBindingUtil's
 * default component and forward to the versions that take one. Those versions create or find the
 * binding through ViewDataBinding using this layout id.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.fragments.LayoutIds;

public abstract class StoreRoundTopCompBinding extends ViewDataBinding {
  /**
   * Takes no views, since the layout exposes none; only the root and the observed field count go
   * to the base class.
   */
  public StoreRoundTopCompBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoreRoundTopCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreRoundTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent; the caller must attach the returned root.
    return ViewDataBinding.<StoreRoundTopCompBinding>inflateInternal(
        inflater, LayoutIds.store_round_top_comp, null, false, component);
  }

  @NonNull
  public static StoreRoundTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreRoundTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated root is added to root; with a null root the inflater
    // has no parent from which to build layout params.
    return ViewDataBinding.<StoreRoundTopCompBinding>inflateInternal(
        inflater, LayoutIds.store_round_top_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreRoundTopCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreRoundTopCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding of this type only for a view inflated from store_round_top_comp, the
    // layout id the library uses to choose the class.
    return (StoreRoundTopCompBinding) ViewDataBinding.bind(component, view, LayoutIds.store_round_top_comp);
  }
}
