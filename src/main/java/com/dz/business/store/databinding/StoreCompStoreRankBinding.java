/*
 * Gives typed access to the views of the store_comp_store_rank layout, which here is a single
 * DzBanner field. The short bind and inflate overloads pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads name the layout id and cast the ViewDataBinding that
 * the library returns to this type.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.banner.DzBanner;

import ui.fragments.LayoutIds;

public abstract class StoreCompStoreRankBinding extends ViewDataBinding {
  /**
   * The banner view, already looked up when the binding is built, so callers reach it without
   * calling findViewById.
   */
  public final DzBanner banner;

  public StoreCompStoreRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public static StoreCompStoreRankBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StoreCompStoreRankBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompStoreRankBinding bind(View view, Object component) {
    // The layout id tells the library which binding class to build for the view, so the cast only
    // holds for views inflated from store_comp_store_rank.
    return (StoreCompStoreRankBinding)bind(component, view, LayoutIds.store_comp_store_rank);
  }

  @Deprecated
  public static StoreCompStoreRankBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (StoreCompStoreRankBinding)inflateInternal(inflater, LayoutIds.store_comp_store_rank, root, attachToRoot, component);
  }

  public static StoreCompStoreRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompStoreRankBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return (StoreCompStoreRankBinding)inflateInternal(inflater, LayoutIds.store_comp_store_rank, null, false, component);
  }
}
