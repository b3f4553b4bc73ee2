/*
 * Binds the store_rank_left_tab_comp layout to one text view that shows a tab name. Inflate and
 * bind calls without a component fall back to DataBindingUtil's default component. All of them go
 * through ViewDataBinding with this layout id, and a subclass supplies the text view through the
 * constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreRankLeftTabCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvTabName;

  /**
   * Stores the tab-name view; the base constructor gets the root and the number of observed local
   * fields.
   */
  public StoreRankLeftTabCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabName = tvTabName;
  }

  @NonNull
  public static StoreRankLeftTabCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreRankLeftTabCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and not attached, so the caller places the returned
    // root.
    return ViewDataBinding.<StoreRankLeftTabCompBinding>inflateInternal(
        inflater, LayoutIds.store_rank_left_tab_comp, null, false, component);
  }

  @NonNull
  public static StoreRankLeftTabCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreRankLeftTabCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; a null root leaves the inflater no parent
    // from which to build layout params.
    return ViewDataBinding.<StoreRankLeftTabCompBinding>inflateInternal(
        inflater, LayoutIds.store_rank_left_tab_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreRankLeftTabCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreRankLeftTabCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from store_rank_left_tab_comp, since the library chooses the
    // binding class by layout id.
    return (StoreRankLeftTabCompBinding) ViewDataBinding.bind(component, view, LayoutIds.store_rank_left_tab_comp);
  }
}
