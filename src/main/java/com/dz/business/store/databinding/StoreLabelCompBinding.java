/*
 * Exposes the single label text view of a store label layout through a final field. Callers get an
 * instance by inflating store_label_comp with one of the inflate overloads, or by calling bind on
 * a view already inflated from it; overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that do take one.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreLabelCompBinding extends ViewDataBinding {
  public final DzTextView tvLabel;

  /**
   * The label view is found by the subclass and only stored here, after the root goes to
   * ViewDataBinding.
   */
  public StoreLabelCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  public static StoreLabelCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreLabelCompBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and attachToRoot false return a detached root for the caller to place.
    return ViewDataBinding.<StoreLabelCompBinding>inflateInternal(inflater, LayoutIds.store_label_comp, null, false, component);
  }

  public static StoreLabelCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreLabelCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<StoreLabelCompBinding>inflateInternal(inflater, LayoutIds.store_label_comp, root, attachToRoot, component);
  }

  public static StoreLabelCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreLabelCompBinding bind(View view, Object component) {
    // Casts the binding the runtime resolves for store_label_comp on this view.
    return (StoreLabelCompBinding)bind(component, view, LayoutIds.store_label_comp);
  }
}
