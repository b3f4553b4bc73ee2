/*
 * Exposes the close button image and the pendant image of a store pendant layout. Instances are
 * produced either by inflating store_pendant through the inflate overloads or by binding an
 * already inflated tree; the overloads without a component argument add DataBindingUtil's default
 * component and delegate to the deprecated overloads.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;

import ui.fragments.LayoutIds;

public abstract class StorePendantBinding extends ViewDataBinding {
  /**
   * A plain ImageView, unlike the pendant, so only ImageView methods are available on it.
   */
  public final ImageView ivClose;

  public final DzImageView ivPendant;

  /**
   * The subclass finds both views and passes them in; they are stored as final fields.
   */
  public StorePendantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, DzImageView ivPendant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPendant = ivPendant;
  }

  public static StorePendantBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorePendantBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached, leaving the caller to attach the returned root.
    return ViewDataBinding.<StorePendantBinding>inflateInternal(inflater, LayoutIds.store_pendant, null, false, component);
  }

  public static StorePendantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorePendantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the root is also added to the supplied parent.
    return ViewDataBinding.<StorePendantBinding>inflateInternal(inflater, LayoutIds.store_pendant, root, attachToRoot, component);
  }

  public static StorePendantBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorePendantBinding bind(View view, Object component) {
    // The view must come from store_pendant for the cast to succeed.
    return (StorePendantBinding)bind(component, view, LayoutIds.store_pendant);
  }
}
