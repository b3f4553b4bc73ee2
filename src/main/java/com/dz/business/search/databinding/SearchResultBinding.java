/*
 * Declares the typed holder for the search result layout: a refresh layout and the result recycler
 * view, both final and set once by the subclass constructor. The static bind and inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding with LayoutRes.search_result and cast the result to this type. Callers use
 * the public entry points, and the concrete views come from the implementation class.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.noop.LayoutRes;

public abstract class SearchResultBinding extends ViewDataBinding {
  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rvSearchResult;

  public SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzSmartRefreshLayout refreshLayout, DzRecyclerView rvSearchResult) {
    // The local field count is passed on unchanged; the implementation passes 0, as nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvSearchResult = rvSearchResult;
  }

  @NonNull
  public static SearchResultBinding bind(@NonNull View view) {
    // Same as bind(view, component) with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while search_result maps to a subclass of this type; another layout id
    // would throw ClassCastException.
    return (SearchResultBinding)bind(component, view, LayoutRes.search_result);
  }

  @Deprecated
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchResultBinding)inflateInternal(inflater, LayoutRes.search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return (SearchResultBinding)inflateInternal(inflater, LayoutRes.search_result, null, false, component);
  }
}
