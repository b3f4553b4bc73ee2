/*
 * Gives typed access to the views of the store_fragment layout: a header with a search row and a
 * classify row, a tab bar with a cover image, an AlphaTopView, the root layouts and a ViewPager2.
 * The subclass finds these views and passes them to the constructor. The short bind and inflate
 * overloads add DataBindingUtil's default component. The deprecated overloads name the layout id
 * and cast the binding that the library returns.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.base.view.AlphaTopView;
import com.dz.business.store.ui.component.StoreSearchSwitcherComp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;

import ui.fragments.LayoutIds;

public abstract class StoreFragmentBinding extends ViewDataBinding {
  /**
   * Every field is final, so each view reference is fixed once the binding is built.
   */
  public final AlphaTopView alphaView;

  public final DzConstraintLayout clRoot;

  public final LinearLayout llClassify;

  public final DzLinearLayout llHeader;

  public final DzLinearLayout llSearch;

  /**
   * Tab bar view, exposed here next to the ViewPager2 in vp.
   */
  public final DzTabBar tabBar;

  public final DzImageView tabCoverView;

  public final DzConstraintLayout top;

  /**
   * The search switcher component, typed as StoreSearchSwitcherComp rather than as a generic view.
   */
  public final StoreSearchSwitcherComp tscSearch;

  public final ViewPager2 vp;

  /**
   * The views arrive already found; their order must match the order the subclass passes them in,
   * and _localFieldCount gives the number of observed fields.
   */
  public StoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTopView alphaView, DzConstraintLayout clRoot, LinearLayout llClassify,
      DzLinearLayout llHeader, DzLinearLayout llSearch, DzTabBar tabBar, DzImageView tabCoverView,
      DzConstraintLayout top, StoreSearchSwitcherComp tscSearch, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaView = alphaView;
    this.clRoot = clRoot;
    this.llClassify = llClassify;
    this.llHeader = llHeader;
    this.llSearch = llSearch;
    this.tabBar = tabBar;
    this.tabCoverView = tabCoverView;
    this.top = top;
    this.tscSearch = tscSearch;
    this.vp = vp;
  }

  public static StoreFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StoreFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreFragmentBinding bind(View view, Object component) {
    // The library chooses the binding class from store_fragment, so the cast only works for views
    // from that layout.
    return (StoreFragmentBinding)bind(component, view, LayoutIds.store_fragment);
  }

  @Deprecated
  public static StoreFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, the inflated view keeps the parameters from root but is not
    // added to it.
    return (StoreFragmentBinding)inflateInternal(inflater, LayoutIds.store_fragment, root, attachToRoot, component);
  }

  public static StoreFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return (StoreFragmentBinding)inflateInternal(inflater, LayoutIds.store_fragment, null, false, component);
  }
}
