/*
 * Base binding type for the category_book_net_error_comp layout, exposing its DzButton,
 * DzImageView and DzTextView as btnAction, ivIcon and tvTips. Each static bind or inflate method
 * resolves to ViewDataBinding's bind or inflateInternal with that layout's id. Each relies on the
 * mapper to return the matching subclass for the cast.
 */
package com.dz.business.category.databinding;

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

import app.fragment2.LayoutIds;

public abstract class CategoryBookNetErrorCompBinding extends ViewDataBinding {

  @NonNull
  public final DzButton btnAction;

  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final DzTextView tvTips;

  /**
   * Views arrive in the order btnAction, ivIcon, tvTips, while the subclass holds them in slots 3,
   * 1 and 2; a change to either order must update the other.
   */
  public CategoryBookNetErrorCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAction, DzImageView ivIcon, DzTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.tvTips = tvTips;
  }

  /**
   * Delegates with the default component, so a DataBindingComponent set through DataBindingUtil
   * still applies.
   */
  public static CategoryBookNetErrorCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryBookNetErrorCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryBookNetErrorCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the mapper can compare the view's tag; a view from another layout
    // throws IllegalArgumentException.
    return (CategoryBookNetErrorCompBinding)bind(component, view, LayoutIds.category_book_net_error_comp);
  }

  @Deprecated
  @NonNull
  public static CategoryBookNetErrorCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds because the mapper builds CategoryBookNetErrorCompBindingImpl for this
    // layout id.
    return (CategoryBookNetErrorCompBinding)inflateInternal(inflater, LayoutIds.category_book_net_error_comp, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryBookNetErrorCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryBookNetErrorCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied and the view is not
    // attached.
    return (CategoryBookNetErrorCompBinding)inflateInternal(inflater, LayoutIds.category_book_net_error_comp, null, false, component);
  }
}
