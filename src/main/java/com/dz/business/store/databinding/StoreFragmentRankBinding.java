/*
 * Holds final references to the fourteen views of the store rank layout and offers static inflate
 * and bind entry points. The plain overloads take the default component from DataBindingUtil and
 * forward to the deprecated ones. Those call inflateInternal or bind with the store_fragment_rank
 * layout id. The subclass constructor fills every field once, from the array of views found in the
 * inflated tree.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.store.ui.component.RankBookTopComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzView;
import com.google.android.material.appbar.AppBarLayout;

import ui.fragments.LayoutIds;

public abstract class StoreFragmentRankBinding extends ViewDataBinding {
  /**
   * In the subclass this comes from slot 3 of the bindings array.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * One of three StatusComponent fields. The subclass places this one in slot 12, the others in 13
   * and 14.
   */
  @NonNull
  public final StatusComponent innerStatusCom;

  /**
   * One of two DzSmartRefreshLayout fields. This one is slot 10, and refreshLayout is slot 1.
   */
  @NonNull
  public final DzSmartRefreshLayout loadLayout;

  @NonNull
  public final StatusComponent outStatusCom;

  @NonNull
  public final StatusComponent outSubStatusCom;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  /**
   * One of two DzRecyclerView fields. This one is slot 6, and rvRankList is slot 11.
   */
  @NonNull
  public final DzRecyclerView rvLeftTab;

  @NonNull
  public final DzRecyclerView rvRankList;

  @NonNull
  public final DzFrameLayout storeDzframelayout;

  @NonNull
  public final RankBookTopComp storeRankTopComp;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final DzView topView;

  /**
   * Typed only as View, so callers get none of the Dz widget methods on it.
   */
  @NonNull
  public final View vLeftCover;

  /**
   * Views are stored in the order given. Several parameters share a type (three StatusComponent,
   * two DzSmartRefreshLayout, two DzRecyclerView), so swapping two of them would still compile but
   * bind the wrong view.
   */
  public StoreFragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, StatusComponent innerStatusCom,
      DzSmartRefreshLayout loadLayout, StatusComponent outStatusCom,
      StatusComponent outSubStatusCom, DzSmartRefreshLayout refreshLayout,
      DzRecyclerView rvLeftTab, DzRecyclerView rvRankList, DzFrameLayout storeDzframelayout,
      RankBookTopComp storeRankTopComp, DzTabBar tabBar, DzView topView, View vLeftCover) {
    // The local field count goes to ViewDataBinding, which sizes its observed-field tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.innerStatusCom = innerStatusCom;
    this.loadLayout = loadLayout;
    this.outStatusCom = outStatusCom;
    this.outSubStatusCom = outSubStatusCom;
    this.refreshLayout = refreshLayout;
    this.rvLeftTab = rvLeftTab;
    this.rvRankList = rvRankList;
    this.storeDzframelayout = storeDzframelayout;
    this.storeRankTopComp = storeRankTopComp;
    this.tabBar = tabBar;
    this.topView = topView;
    this.vLeftCover = vLeftCover;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new view is added to root.
   */
  @NonNull
  public static StoreFragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so no parent layout params are applied.
   */
  @NonNull
  public static StoreFragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object. This overload and the next are the ones that pass the
   * layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static StoreFragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreFragmentRankBinding>inflateInternal(inflater, LayoutIds.store_fragment_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreFragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreFragmentRankBinding>inflateInternal(inflater, LayoutIds.store_fragment_rank, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static StoreFragmentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreFragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from store_fragment_rank, whose id selects the
    // matching binding class.
    return (StoreFragmentRankBinding)bind(component, view, LayoutIds.store_fragment_rank);
  }
}
