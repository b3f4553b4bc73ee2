/*
 * Gives typed access to the single divider view of the store_book_divider1_comp layout, held as a
 * plain View, and supplies static factory methods. Each overload lacking a component delegates
 * with DataBindingUtil's default component. The remaining overloads hand the layout id to the data
 * binding library, either binding a view that already exists or inflating a new one, and cast the
 * result.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.fragments.LayoutIds;

public abstract class StoreBookDivider1CompBinding extends ViewDataBinding {
  public final View divider;

  /**
   * Keeps the divider reference supplied by the subclass, which maps it from slot 0 of a one-entry
   * binding array.
   */
  public StoreBookDivider1CompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating a new one.
   */
  public static StoreBookDivider1CompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StoreBookDivider1CompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookDivider1CompBinding bind(View view, Object component) {
    return (StoreBookDivider1CompBinding)bind(component, view, LayoutIds.store_book_divider1_comp);
  }

  @Deprecated
  public static StoreBookDivider1CompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (StoreBookDivider1CompBinding)inflateInternal(inflater, LayoutIds.store_book_divider1_comp, root, attachToRoot, component);
  }

  public static StoreBookDivider1CompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookDivider1CompBinding inflate(LayoutInflater inflater, Object component) {
    return (StoreBookDivider1CompBinding)inflateInternal(inflater, LayoutIds.store_book_divider1_comp, null, false, component);
  }
}
