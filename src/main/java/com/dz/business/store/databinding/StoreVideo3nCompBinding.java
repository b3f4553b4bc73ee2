/*
 * Binds the store_video_3n_comp layout to a single recycler view exposed as rv. The inflate
 * overloads without a component use DataBindingUtil's default component and delegate to those that
 * take one. Those reach ViewDataBinding.inflateInternal with this layout id, and bind wraps a view
 * that already exists.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import ui.fragments.LayoutIds;

public abstract class StoreVideo3nCompBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  /**
   * Holds the recycler view; the base class gets the root and the count of observed local fields.
   */
  public StoreVideo3nCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static StoreVideo3nCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreVideo3nCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<StoreVideo3nCompBinding>inflateInternal(
        inflater, LayoutIds.store_video_3n_comp, null, false, component);
  }

  @NonNull
  public static StoreVideo3nCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreVideo3nCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; a null root leaves the inflater no parent
    // from which to build layout params.
    return ViewDataBinding.<StoreVideo3nCompBinding>inflateInternal(
        inflater, LayoutIds.store_video_3n_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreVideo3nCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreVideo3nCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from store_video_3n_comp, because ViewDataBinding.bind chooses the
    // binding class from that layout id.
    return (StoreVideo3nCompBinding) ViewDataBinding.bind(component, view, LayoutIds.store_video_3n_comp);
  }
}
