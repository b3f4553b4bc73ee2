/*
 * Exposes the icon, title and background views of a recommended-item horizontal store layout,
 * adding a plain background view to the icon-and-title pair. The static inflate overloads build
 * the view tree from store_icon_text_recommend_horizontal_comp, while the bind overloads wrap a
 * tree already inflated from it; both routes pass through ViewDataBinding helpers keyed by that
 * layout id. Overloads that take no component supply DataBindingUtil's default and forward to the
 * deprecated ones that take one.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import ui.fragments.LayoutIds;

public abstract class StoreIconTextRecommendHorizontalCompBinding extends ViewDataBinding {
  public final DzImageView ivIcon;

  public final DzTextView tvTitle;

  public final DzView vBg;

  /**
   * The subclass locates the three views and passes them here; the fields are final, so they
   * cannot be swapped later.
   */
  public StoreIconTextRecommendHorizontalCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivIcon, DzTextView tvTitle, DzView vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  public static StoreIconTextRecommendHorizontalCompBinding inflate(LayoutInflater inflater) {
    // Shortest entry point: detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreIconTextRecommendHorizontalCompBinding inflate(LayoutInflater inflater,
      Object component) {
    // Without a parent the layout is inflated detached, so the caller is responsible for adding
    // its root to a container.
    return ViewDataBinding.<StoreIconTextRecommendHorizontalCompBinding>inflateInternal(inflater, LayoutIds.store_icon_text_recommend_horizontal_comp, null, false, component);
  }

  public static StoreIconTextRecommendHorizontalCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach choice unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreIconTextRecommendHorizontalCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If attachToRoot is true the new root is also added to the given parent.
    return ViewDataBinding.<StoreIconTextRecommendHorizontalCompBinding>inflateInternal(inflater, LayoutIds.store_icon_text_recommend_horizontal_comp, root, attachToRoot, component);
  }

  public static StoreIconTextRecommendHorizontalCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreIconTextRecommendHorizontalCompBinding bind(View view,
      Object component) {
    // The view must come from store_icon_text_recommend_horizontal_comp, otherwise the cast to
    // this type cannot succeed.
    return (StoreIconTextRecommendHorizontalCompBinding)bind(component, view, LayoutIds.store_icon_text_recommend_horizontal_comp);
  }
}
