/*
 * Binds the store_transfo_comp layout to one linear layout exposed as llContent. Each inflate and
 * bind call without a component looks up DataBindingUtil's default component and forwards it on.
 * The forwarded calls reach ViewDataBinding with this layout id, and a subclass gives the layout
 * view to the constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzLinearLayout;

import ui.fragments.LayoutIds;

public abstract class StoreTransfoCompBinding extends ViewDataBinding {
  @NonNull
  public final DzLinearLayout llContent;

  /**
   * Holds the content layout; the base constructor receives the root and the number of observed
   * local fields.
   */
  public StoreTransfoCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzLinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  @NonNull
  public static StoreTransfoCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreTransfoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent and is not attached; the caller must place it.
    return ViewDataBinding.<StoreTransfoCompBinding>inflateInternal(
        inflater, LayoutIds.store_transfo_comp, null, false, component);
  }

  @NonNull
  public static StoreTransfoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreTransfoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views join root; a null root leaves the inflater no
    // parent from which to build layout params.
    return ViewDataBinding.<StoreTransfoCompBinding>inflateInternal(
        inflater, LayoutIds.store_transfo_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreTransfoCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreTransfoCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from store_transfo_comp, since the library chooses the
    // binding class by that layout id.
    return (StoreTransfoCompBinding) ViewDataBinding.bind(component, view, LayoutIds.store_transfo_comp);
  }
}
