/*
 * Gives typed access to the divider view of the store_divider_column_comp layout. The short bind
 * and inflate overloads add DataBindingUtil's default component and call the deprecated overloads.
 * Those overloads pass the layout id to the library and cast the result to this type.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.fragments.LayoutIds;

public abstract class StoreDividerColumnCompBinding extends ViewDataBinding {
  /**
   * The divider view exposed to callers, found before the constructor runs.
   */
  public final View divider;

  /**
   * The subclass resolves the divider and passes it here; _localFieldCount counts observed fields.
   */
  public StoreDividerColumnCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  public static StoreDividerColumnCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StoreDividerColumnCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDividerColumnCompBinding bind(View view, Object component) {
    // Works only for a view inflated from store_divider_column_comp, because that layout id
    // decides the binding class behind the cast.
    return (StoreDividerColumnCompBinding)bind(component, view, LayoutIds.store_divider_column_comp);
  }

  @Deprecated
  public static StoreDividerColumnCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Follows LayoutInflater: when attachToRoot is false, root supplies layout parameters but does
    // not receive the view.
    return (StoreDividerColumnCompBinding)inflateInternal(inflater, LayoutIds.store_divider_column_comp, root, attachToRoot, component);
  }

  public static StoreDividerColumnCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDividerColumnCompBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return (StoreDividerColumnCompBinding)inflateInternal(inflater, LayoutIds.store_divider_column_comp, null, false, component);
  }
}
