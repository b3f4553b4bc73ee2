/*
 * Holds final references to seven views of the store group top layout and offers static inflate
 * and bind entry points. The plain overloads take the default component and forward to the
 * deprecated ones, which call inflateInternal or bind with the store_group_top_comp layout id. The
 * subclass constructor fills every field once, from the views found in the inflated tree.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreGroupTopCompBinding extends ViewDataBinding {
  /**
   * The subclass takes this from slot 0, the root of the layout.
   */
  @NonNull
  public final DzConstraintLayout clRoot;

  /**
   * One of two DzImageView fields. This one is slot 6, and ivVipBg is slot 1.
   */
  @NonNull
  public final DzImageView ivAction;

  @NonNull
  public final DzImageView ivVipBg;

  @NonNull
  public final DzLinearLayout llAction;

  /**
   * This text view sits in slot 5, inside llAction's slot-4 entry in the subclass table.
   */
  @NonNull
  public final DzTextView tvAction;

  /**
   * One of two DzSingleTextView fields. This one is slot 3, and tvTitle is slot 2.
   */
  @NonNull
  public final DzSingleTextView tvSecondTitle;

  @NonNull
  public final DzSingleTextView tvTitle;

  /**
   * Parameters are stored in the order given. The pairs that share a type (two DzImageView, two
   * DzSingleTextView) would still compile if swapped, so the order must match.
   */
  public StoreGroupTopCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clRoot, DzImageView ivAction, DzImageView ivVipBg,
      DzLinearLayout llAction, DzTextView tvAction, DzSingleTextView tvSecondTitle,
      DzSingleTextView tvTitle) {
    // The local field count is passed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAction = ivAction;
    this.ivVipBg = ivVipBg;
    this.llAction = llAction;
    this.tvAction = tvAction;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static StoreGroupTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so no parent layout params apply.
   */
  @NonNull
  public static StoreGroupTopCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component, typed as Object, goes to inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static StoreGroupTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreGroupTopCompBinding>inflateInternal(inflater, LayoutIds.store_group_top_comp, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false for attach.
   */
  @NonNull
  @Deprecated
  public static StoreGroupTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreGroupTopCompBinding>inflateInternal(inflater, LayoutIds.store_group_top_comp, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static StoreGroupTopCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreGroupTopCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from store_group_top_comp.
    return (StoreGroupTopCompBinding)bind(component, view, LayoutIds.store_group_top_comp);
  }
}
