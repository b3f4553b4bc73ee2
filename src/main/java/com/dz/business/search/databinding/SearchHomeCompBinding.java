/*
 * Declares a binding whose only view is a recycler list, with static factories to inflate its
 * layout or wrap one already inflated. Inflating goes through inflateInternal and binding an
 * existing view goes through bind, both with the same layout id. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.noop.LayoutRes;

public abstract class SearchHomeCompBinding extends ViewDataBinding {

  /**
   * The subclass passes the root here, so this list is the layout's top view.
   */
  @NonNull
  public final DzRecyclerView rvSearchHome;

  public SearchHomeCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView rvSearchHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearchHome = rvSearchHome;
  }

  @NonNull
  public static SearchHomeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHomeCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHomeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchHomeCompBinding>inflateInternal(inflater, LayoutRes.search_home_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchHomeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchHomeCompBinding>inflateInternal(inflater, LayoutRes.search_home_comp, null, false, component);
  }

  public static SearchHomeCompBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHomeCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchHomeCompBinding)bind(component, view, LayoutRes.search_home_comp);
  }
}
