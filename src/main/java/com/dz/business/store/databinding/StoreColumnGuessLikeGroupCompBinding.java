/*
 * Declares view handles for the guess-you-like group component layout: a root container, top and
 * bottom line images, an icon, a title, an action area with its image, and a recycler view. A
 * subclass finds these views and passes them in the base constructor's fixed order. The static
 * helpers either bind an existing view or inflate this layout. The overloads without a component
 * use the default component and forward to deprecated overloads that call the ViewDataBinding
 * factories with the layout id.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreColumnGuessLikeGroupCompBinding extends ViewDataBinding {
  /**
   * Filled from the subclass's slot 7, which it finds by id.
   */
  public final DzImageView bottomLine;

  /**
   * The layout's root container, taken from slot 0.
   */
  public final DzConstraintLayout clRoot;

  public final DzImageView ivAction;

  public final DzImageView ivIcon;

  /**
   * Holds the action area, with ivAction found separately in slot 5.
   */
  public final DzLinearLayout llAction;

  public final DzRecyclerView rv;

  public final DzImageView topLine;

  public final DzTextView tvTitle;

  /**
   * Parameters are ordered by field name, not by position in the layout; a subclass must pass the
   * views in this order.
   */
  public StoreColumnGuessLikeGroupCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView bottomLine, DzConstraintLayout clRoot, DzImageView ivAction,
      DzImageView ivIcon, DzLinearLayout llAction, DzRecyclerView rv, DzImageView topLine,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.clRoot = clRoot;
    this.ivAction = ivAction;
    this.ivIcon = ivIcon;
    this.llAction = llAction;
    this.rv = rv;
    this.topLine = topLine;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating a new one.
   */
  public static StoreColumnGuessLikeGroupCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view is left
   * unattached.
   */
  public static StoreColumnGuessLikeGroupCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreColumnGuessLikeGroupCompBinding bind(View view, Object component) {
    return (StoreColumnGuessLikeGroupCompBinding) ViewDataBinding.bind(component, view, LayoutIds.store_column_guess_like_group_comp);
  }

  @Deprecated
  public static StoreColumnGuessLikeGroupCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<StoreColumnGuessLikeGroupCompBinding>inflateInternal(inflater, LayoutIds.store_column_guess_like_group_comp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no container layout parameters.
   */
  public static StoreColumnGuessLikeGroupCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreColumnGuessLikeGroupCompBinding inflate(LayoutInflater inflater,
      Object component) {
    // null root and false mean the view is returned unattached.
    return ViewDataBinding.<StoreColumnGuessLikeGroupCompBinding>inflateInternal(inflater, LayoutIds.store_column_guess_like_group_comp, null, false, component);
  }
}
