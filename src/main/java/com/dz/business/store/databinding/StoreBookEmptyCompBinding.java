/*
 * Exposes the icon view of the store_book_empty_comp layout as a typed DzImageView field and
 * provides static ways to bind or inflate that layout. The short overloads supply
 * DataBindingUtil's default component and forward to the overloads that take one. Those call into
 * the data binding library with this layout's id and cast the returned binding.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;

import ui.fragments.LayoutIds;

public abstract class StoreBookEmptyCompBinding extends ViewDataBinding {
  public final DzImageView ivIcon;

  /**
   * The icon reference is stored once; the concrete subclass reads it from slot 1 of its mapped
   * view array.
   */
  public StoreBookEmptyCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public static StoreBookEmptyCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StoreBookEmptyCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookEmptyCompBinding bind(View view, Object component) {
    return (StoreBookEmptyCompBinding)bind(component, view, LayoutIds.store_book_empty_comp);
  }

  @Deprecated
  public static StoreBookEmptyCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (StoreBookEmptyCompBinding)inflateInternal(inflater, LayoutIds.store_book_empty_comp, root, attachToRoot, component);
  }

  public static StoreBookEmptyCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookEmptyCompBinding inflate(LayoutInflater inflater, Object component) {
    // The inflated tree has no parent and is not attached, so the caller places it.
    return (StoreBookEmptyCompBinding)inflateInternal(inflater, LayoutIds.store_book_empty_comp, null, false, component);
  }
}
