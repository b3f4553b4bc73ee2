/*
 * Binds the store_rank_column_comp layout to typed fields for a book grid component, a tab
 * container, a tab bar and an action text view. Each inflate overload without a component fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * passes the layout id to ViewDataBinding.inflateInternal. The bind methods wrap a view that is
 * already inflated instead, and a subclass passes the concrete views in through the constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.ui.component.BookStyleGridRankComp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreRankColumnCompBinding extends ViewDataBinding {
  @NonNull
  public final BookStyleGridRankComp bookComp;

  @NonNull
  public final DzLinearLayout llTab;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final DzTextView tvAction;

  /**
   * Keeps the four views located by the subclass; the base constructor receives the root and the
   * count of observed local fields.
   */
  public StoreRankColumnCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookStyleGridRankComp bookComp, DzLinearLayout llTab, DzTabBar tabBar,
      DzTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookComp = bookComp;
    this.llTab = llTab;
    this.tabBar = tabBar;
    this.tvAction = tvAction;
  }

  @NonNull
  public static StoreRankColumnCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreRankColumnCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<StoreRankColumnCompBinding>inflateInternal(
        inflater, LayoutIds.store_rank_column_comp, null, false, component);
  }

  @NonNull
  public static StoreRankColumnCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreRankColumnCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with a null root the inflater
    // has no parent from which to build layout params.
    return ViewDataBinding.<StoreRankColumnCompBinding>inflateInternal(
        inflater, LayoutIds.store_rank_column_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreRankColumnCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreRankColumnCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from store_rank_column_comp, since
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (StoreRankColumnCompBinding) ViewDataBinding.bind(component, view, LayoutIds.store_rank_column_comp);
  }
}
