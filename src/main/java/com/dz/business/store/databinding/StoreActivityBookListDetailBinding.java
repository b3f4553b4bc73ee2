/*
 * Holds typed references to six views of store_activity_book_list_detail, including its root
 * FrameLayout, and exposes them as final fields. Instances come from bind, which wraps an inflated
 * view, or from inflate, which inflates the layout. Overloads without a component use
 * DataBindingUtil's default one and forward to deprecated variants, which give the layout id to
 * ViewDataBinding and cast the result to this type.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import ui.fragments.LayoutIds;

public abstract class StoreActivityBookListDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final ImageView ivDefaultTitleBar;

  @NonNull
  public final DzSmartRefreshLayout refresh;

  /**
   * Root view of the layout; the concrete subclass fills it from bindings[0] rather than from an
   * id lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTitleBar titleBar;

  /**
   * Views are kept exactly as received, and _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  public StoreActivityBookListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitleBar, ImageView ivDefaultTitleBar,
      DzSmartRefreshLayout refresh, FrameLayout rootView, DzRecyclerView rv,
      DzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleBar = flTitleBar;
    this.ivDefaultTitleBar = ivDefaultTitleBar;
    this.refresh = refresh;
    this.rootView = rootView;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  public static StoreActivityBookListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreActivityBookListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreActivityBookListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityBookListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreActivityBookListDetailBinding)bind(component, view, LayoutIds.store_activity_book_list_detail);
  }

  @Deprecated
  @NonNull
  public static StoreActivityBookListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreActivityBookListDetailBinding)inflateInternal(inflater, LayoutIds.store_activity_book_list_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreActivityBookListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller receives a detached view.
    return (StoreActivityBookListDetailBinding)inflateInternal(inflater, LayoutIds.store_activity_book_list_detail, null, false, component);
  }
}
