/*
 * Declares a tag flow and a linear layout from one layout file, plus the static factories that
 * inflate it or wrap a view already inflated. Each path reaches inflateInternal or bind with the
 * same layout id. Overloads without a component pass DataBindingUtil's default, which is null
 * unless one was set.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzLinearLayout;
import com.nex3z.flowlayout.FlowLayout;

import app.noop.LayoutRes;

public abstract class SearchHomeHotCompBinding extends ViewDataBinding {

  @NonNull
  public final FlowLayout flTag;

  @NonNull
  public final DzLinearLayout llChange;

  /**
   * The root view is not a parameter, so a subclass that needs it keeps its own field.
   */
  public SearchHomeHotCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flTag, DzLinearLayout llChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.llChange = llChange;
  }

  @NonNull
  public static SearchHomeHotCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHomeHotCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are dropped and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHomeHotCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchHomeHotCompBinding>inflateInternal(inflater, LayoutRes.search_home_hot_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchHomeHotCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchHomeHotCompBinding>inflateInternal(inflater, LayoutRes.search_home_hot_comp, null, false, component);
  }

  public static SearchHomeHotCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHomeHotCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being this layout's root.
    return (SearchHomeHotCompBinding)bind(component, view, LayoutRes.search_home_hot_comp);
  }
}
