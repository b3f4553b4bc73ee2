/*
 * Declares the two recycler views of the video detail catalog fragment layout, along with static
 * helpers that inflate or bind DetailLayoutIds.detail_fragment_video_detail_catalog. The overloads
 * without a component argument add DataBindingUtil's default component and forward to the
 * deprecated ones. Those call ViewDataBinding's bind or inflateInternal with that layout id and
 * cast the result to this type.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.res5.DetailLayoutIds;

public abstract class DetailFragmentVideoDetailCatalogBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView drv;

  @NonNull
  public final DzRecyclerView rvTopTab;

  /**
   * drv comes before rvTopTab here, while the concrete binding maps rvTopTab to the lower slot, so
   * callers must pass views by name, not by slot.
   */
  public DetailFragmentVideoDetailCatalogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView drv, DzRecyclerView rvTopTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
    this.rvTopTab = rvTopTab;
  }

  @NonNull
  public static DetailFragmentVideoDetailCatalogBinding bind(@NonNull View view) {
    // The view must be inflated from the catalog layout, or the cast in the deprecated overload
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailFragmentVideoDetailCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailFragmentVideoDetailCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailFragmentVideoDetailCatalogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DetailFragmentVideoDetailCatalogBinding)bind(component, view, DetailLayoutIds.detail_fragment_video_detail_catalog);
  }

  @Deprecated
  public static DetailFragmentVideoDetailCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only catalog path that honors the caller's parent and attach flag.
    return (DetailFragmentVideoDetailCatalogBinding)inflateInternal(inflater, DetailLayoutIds.detail_fragment_video_detail_catalog, root, attachToRoot, component);
  }

  @Deprecated
  public static DetailFragmentVideoDetailCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DetailFragmentVideoDetailCatalogBinding)inflateInternal(inflater, DetailLayoutIds.detail_fragment_video_detail_catalog, null, false, component);
  }
}
