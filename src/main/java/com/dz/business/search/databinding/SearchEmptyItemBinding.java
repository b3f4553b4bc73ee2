/*
 * Declares the two views of one layout and the factory methods that create or attach a binding for
 * it. Every inflate overload ends in inflateInternal with the same layout id, and the two bind
 * methods cast the binding found for a view that is already inflated. The overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;

import app.noop.LayoutRes;

public abstract class SearchEmptyItemBinding extends ViewDataBinding {

  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final DzLinearLayout llEmpty;

  /**
   * Stores the views handed over by the subclass. The fields are final, so they are set only here.
   */
  public SearchEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivIcon, DzLinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static SearchEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchEmptyItemBinding>inflateInternal(inflater, LayoutRes.search_empty_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchEmptyItemBinding>inflateInternal(inflater, LayoutRes.search_empty_item, null, false, component);
  }

  public static SearchEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (SearchEmptyItemBinding)bind(component, view, LayoutRes.search_empty_item);
  }
}
