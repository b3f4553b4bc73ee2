/*
 * Binds the store group bottom layout and exposes no view fields; only the root is part of it. The
 * plain inflate and bind overloads add the default component from DataBindingUtil and forward to
 * the deprecated ones. Those pass the store_group_bottom_comp layout id to inflateInternal or
 * bind.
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

public abstract class StoreGroupBottomCompBinding extends ViewDataBinding {
  /**
   * The local field count is handed on unchanged to ViewDataBinding.
   */
  public StoreGroupBottomCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static StoreGroupBottomCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach.
   */
  @NonNull
  public static StoreGroupBottomCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is typed as Object and goes straight to inflateInternal with this
   * layout's id.
   */
  @NonNull
  @Deprecated
  public static StoreGroupBottomCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreGroupBottomCompBinding>inflateInternal(inflater, LayoutIds.store_group_bottom_comp, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false for attach, so the view stays detached.
   */
  @NonNull
  @Deprecated
  public static StoreGroupBottomCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreGroupBottomCompBinding>inflateInternal(inflater, LayoutIds.store_group_bottom_comp, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static StoreGroupBottomCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreGroupBottomCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from store_group_bottom_comp.
    return (StoreGroupBottomCompBinding)bind(component, view, LayoutIds.store_group_bottom_comp);
  }
}
