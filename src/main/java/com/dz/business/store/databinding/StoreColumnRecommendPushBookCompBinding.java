/*
 * Gives typed access to six views of a layout, two linear layouts, two image views and two text
 * views, along with static factories that inflate the layout or wrap existing views. Inflate
 * overloads without a component use the default binding component and forward to the deprecated
 * overloads, which call inflateInternal with this layout's id. bind attaches to views already
 * inflated from this layout. A subclass supplies all six views through the protected constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.fragments.LayoutIds;

/**
 * Typed holder for the store_column_recommend_push_book_comp layout: one field per view that the code uses.
 */
public abstract class StoreColumnRecommendPushBookCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivNewFree;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivVip;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llNewFree;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llVip;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvNewFree;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvVip;

  /**
   * Parameters are in alphabetical order by field name, so a subclass has to pass its mapped slots
   * in this order rather than in layout order.
   */
  protected StoreColumnRecommendPushBookCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivNewFree, com.dz.foundation.ui.widget.DzImageView ivVip, com.dz.foundation.ui.widget.DzLinearLayout llNewFree, com.dz.foundation.ui.widget.DzLinearLayout llVip, com.dz.foundation.ui.widget.DzTextView tvNewFree, com.dz.foundation.ui.widget.DzTextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewFree = ivNewFree;
    this.ivVip = ivVip;
    this.llNewFree = llNewFree;
    this.llVip = llVip;
    this.tvNewFree = tvNewFree;
    this.tvVip = tvVip;
  }

  @NonNull
  public static StoreColumnRecommendPushBookCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreColumnRecommendPushBookCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreColumnRecommendPushBookCompBinding>inflateInternal(inflater, LayoutIds.store_column_recommend_push_book_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreColumnRecommendPushBookCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreColumnRecommendPushBookCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreColumnRecommendPushBookCompBinding>inflateInternal(inflater, LayoutIds.store_column_recommend_push_book_comp, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout using the default component.
   */
  public static StoreColumnRecommendPushBookCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreColumnRecommendPushBookCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library produces for this layout id.
    return (StoreColumnRecommendPushBookCompBinding)bind(component, view, LayoutIds.store_column_recommend_push_book_comp);
  }
}
