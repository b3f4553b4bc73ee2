/*
 * Declares an icon and a text view of one layout, plus the static factories that inflate the
 * layout or wrap an existing view. The overloads that take no component pass DataBindingUtil's
 * default one. All of them reach inflateInternal or bind with the same layout id.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import app.noop.LayoutRes;

public abstract class SearchFlayoutHotBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final DzTextView tvName;

  /**
   * The subclass supplies these views after pulling them from the inflated tree. _localFieldCount
   * is the number of observed fields, which is 0 in the shown subclass.
   */
  public SearchFlayoutHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, DzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static SearchFlayoutHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFlayoutHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFlayoutHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFlayoutHotBinding>inflateInternal(inflater, LayoutRes.search_flayout_hot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchFlayoutHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchFlayoutHotBinding>inflateInternal(inflater, LayoutRes.search_flayout_hot, null, false, component);
  }

  public static SearchFlayoutHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFlayoutHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchFlayoutHotBinding)bind(component, view, LayoutRes.search_flayout_hot);
  }
}
