/*
 * Abstract binding for the rank layout, exposing a back image, a tab bar, the top bar container
 * and a ViewPager2 as public final fields. StoreActivityRankBindingImpl assigns those fields after
 * mapping the inflated view tree. The static overloads without a component argument fetch
 * DataBindingUtil's default component and forward to deprecated overloads. Those deprecated
 * overloads call ViewDataBinding with the layout constant store_activity_rank, either binding an
 * existing view or inflating a new one.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;

import ui.fragments.LayoutIds;

public abstract class StoreActivityRankBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivBack;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final DzConstraintLayout topBarView;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The local field count is handed to ViewDataBinding unchanged; the Impl passes 0 because no
   * fields are observed.
   */
  public StoreActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivBack, DzTabBar tabBar, DzConstraintLayout topBarView, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabBar = tabBar;
    this.topBarView = topBarView;
    this.vp = vp;
  }

  @NonNull
  public static StoreActivityRankBinding bind(@NonNull View view) {
    // Reads the default component on each call, so one set later through DataBindingUtil applies
    // to later binds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreActivityRankBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be inflated from store_activity_rank, because the binding returned for it is
    // cast to this type.
    return (StoreActivityRankBinding)ViewDataBinding.bind(component, view, LayoutIds.store_activity_rank);
  }

  @Deprecated
  @NonNull
  public static StoreActivityRankBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StoreActivityRankBinding>inflateInternal(layoutInflater, LayoutIds.store_activity_rank, viewGroup, attachToParent, component);
  }

  @NonNull
  public static StoreActivityRankBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreActivityRankBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy itself.
    return ViewDataBinding.<StoreActivityRankBinding>inflateInternal(layoutInflater, LayoutIds.store_activity_rank, null, false, component);
  }
}
