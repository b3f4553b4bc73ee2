/*
 * Wraps the store_banner_comp layout, whose only view held here is a DzBanner, and offers static
 * bind and inflate entry points. Calls without a component use DataBindingUtil's default one. They
 * reach either bind(component, view, layoutId) for an existing view or inflateInternal for a new
 * tree, and both results are cast to this type.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.banner.DzBanner;

import ui.fragments.LayoutIds;

public abstract class StoreBannerCompBinding extends ViewDataBinding {
  public final DzBanner banner;

  public StoreBannerCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzBanner banner) {
    // The subclass passes 0 as the local field count, so no observable fields are tracked for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public static StoreBannerCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StoreBannerCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBannerCompBinding bind(View view, Object component) {
    return (StoreBannerCompBinding)bind(component, view, LayoutIds.store_banner_comp);
  }

  @Deprecated
  public static StoreBannerCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return (StoreBannerCompBinding)inflateInternal(inflater, LayoutIds.store_banner_comp, root, attachToRoot, component);
  }

  public static StoreBannerCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBannerCompBinding inflate(LayoutInflater inflater, Object component) {
    return (StoreBannerCompBinding)inflateInternal(inflater, LayoutIds.store_banner_comp, null, false, component);
  }
}
