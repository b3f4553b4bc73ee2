/*
 * Declares the three views of one layout, a flow of tags and two linear layouts, with static
 * factories that inflate the layout or bind a view already inflated from it. The factories differ
 * only in parent, attach flag and component. All of them reach inflateInternal or bind with one
 * layout id, and those without a component use DataBindingUtil's default.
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

public abstract class SearchHomeHistoryCompBinding extends ViewDataBinding {

  @NonNull
  public final FlowLayout flTag;

  @NonNull
  public final DzLinearLayout llDelete;

  @NonNull
  public final DzLinearLayout llItem;

  /**
   * The parameter order is flTag, llDelete, llItem, and the subclass passes slots 2, 1 and 0 in
   * that order. Both lists must change together.
   */
  public SearchHomeHistoryCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flTag, DzLinearLayout llDelete, DzLinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.llDelete = llDelete;
    this.llItem = llItem;
  }

  @NonNull
  public static SearchHomeHistoryCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHomeHistoryCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHomeHistoryCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root before returning. With false,
    // only layout parameters are taken from root.
    return ViewDataBinding.<SearchHomeHistoryCompBinding>inflateInternal(inflater, LayoutRes.search_home_history_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchHomeHistoryCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchHomeHistoryCompBinding>inflateInternal(inflater, LayoutRes.search_home_history_comp, null, false, component);
  }

  public static SearchHomeHistoryCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHomeHistoryCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of this layout.
    return (SearchHomeHistoryCompBinding)bind(component, view, LayoutRes.search_home_history_comp);
  }
}
