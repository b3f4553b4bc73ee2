/*
 * Holds the views of the category_fragment layout and provides static entry points that either
 * inflate that layout or attach to an already inflated view. Each bind or inflate overload that
 * takes no component fetches DataBindingUtil's default component and forwards to the deprecated
 * overload with the same shape. That overload passes the layout id to ViewDataBinding's bind or
 * inflateInternal, which build the concrete binding. The nine view fields are final and set once
 * in the constructor, so they keep pointing at the same views for the binding's whole life.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.base.view.AlphaTopView;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzView;

import app.fragment2.LayoutIds;

public abstract class CategoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTopView alphaTopView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final DzImageView ivBack;

  @NonNull
  public final DzImageView ivGoSearch;

  @NonNull
  public final DzView ivTop;

  @NonNull
  public final DzLinearLayout llTop;

  @NonNull
  public final DzConstraintLayout rootLayout;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final ViewPager2 vp;

  /**
   * _localFieldCount is the number of observable fields the binding watches and goes straight to
   * ViewDataBinding; the views are stored exactly in the order passed.
   */
  public CategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTopView alphaTopView, FrameLayout flRoot, DzImageView ivBack, DzImageView ivGoSearch,
      DzView ivTop, DzLinearLayout llTop, DzConstraintLayout rootLayout, DzTabBar tabBar,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaTopView = alphaTopView;
    this.flRoot = flRoot;
    this.ivBack = ivBack;
    this.ivGoSearch = ivGoSearch;
    this.ivTop = ivTop;
    this.llTop = llTop;
    this.rootLayout = rootLayout;
    this.tabBar = tabBar;
    this.vp = vp;
  }

  public static CategoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast depends on view having come from
    // category_fragment.
    return (CategoryFragmentBinding)bind(component, view, LayoutIds.category_fragment);
  }

  @Deprecated
  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only for layout params and leaves the new
    // tree detached.
    return inflateInternal(inflater, LayoutIds.category_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree with no parent layout params;
    // the caller must add it to a container.
    return inflateInternal(inflater, LayoutIds.category_fragment, null, false, component);
  }
}
