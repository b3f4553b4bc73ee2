/*
 * Exposes the header image, title text and recycler view of the store_adapter_rank_banner layout
 * as typed final fields, and provides static ways to obtain an instance. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the overload that takes
 * one. That overload passes this layout's id to the data binding library and casts what it returns
 * to this type.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import ui.fragments.LayoutIds;

public abstract class StoreAdapterRankBannerBinding extends ViewDataBinding {
  public final ImageView ivHeaderImg;

  public final DzRecyclerView rv;

  public final TextView tvTitle;

  /**
   * Each reference is set once here. The concrete subclass passes 0 local fields and the views it
   * mapped from the layout tree.
   */
  public StoreAdapterRankBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeaderImg, DzRecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderImg = ivHeaderImg;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  public static StoreAdapterRankBannerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StoreAdapterRankBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreAdapterRankBannerBinding bind(View view, Object component) {
    return (StoreAdapterRankBannerBinding)bind(component, view, LayoutIds.store_adapter_rank_banner);
  }

  @Deprecated
  public static StoreAdapterRankBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (StoreAdapterRankBannerBinding)inflateInternal(inflater, LayoutIds.store_adapter_rank_banner, root, attachToRoot, component);
  }

  public static StoreAdapterRankBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreAdapterRankBannerBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent with attachToRoot false, so the new tree is returned unattached.
    return (StoreAdapterRankBannerBinding)inflateInternal(inflater, LayoutIds.store_adapter_rank_banner, null, false, component);
  }
}
