/*
 * Gives typed access to the action button, icon and tip text of the store_book_net_error_comp
 * layout. The binding is created either by inflating that layout id or by wrapping an inflated
 * view. Every overload that omits a component supplies DataBindingUtil's default one and delegates
 * to a deprecated overload. That overload does the work through the base class helpers.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreBookNetErrorCompBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAction;

  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final DzTextView tvTips;

  /**
   * Receives the views in field order (button, icon, text) and keeps them in final fields for the
   * binding's lifetime.
   */
  public StoreBookNetErrorCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzButton btnAction, DzImageView ivIcon, DzTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.tvTips = tvTips;
  }

  @NonNull
  public static StoreBookNetErrorCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookNetErrorCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params. The
    // returned view must still be added by the caller.
    return ViewDataBinding.<StoreBookNetErrorCompBinding>inflateInternal(inflater, LayoutIds.store_book_net_error_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreBookNetErrorCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookNetErrorCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params of the top view come only from the layout
    // itself.
    return ViewDataBinding.<StoreBookNetErrorCompBinding>inflateInternal(inflater, LayoutIds.store_book_net_error_comp, null, false, component);
  }

  public static StoreBookNetErrorCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookNetErrorCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for a view inflated from store_book_net_error_comp, since that id
    // selects the binding class.
    return (StoreBookNetErrorCompBinding)bind(component, view, LayoutIds.store_book_net_error_comp);
  }
}
