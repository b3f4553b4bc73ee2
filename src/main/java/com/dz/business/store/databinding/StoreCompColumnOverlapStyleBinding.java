/*
 * Declares the typed view fields for one layout and the static entry points that create or attach
 * its binding. Every inflate overload ends in inflateInternal with this layout's id, and the forms
 * without a component just supply the default one from DataBindingUtil. The bind overloads attach
 * to an already inflated view of the same layout and cast the result to this type. A concrete
 * subclass fills the four final fields through the constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import ui.fragments.LayoutIds;

public abstract class StoreCompColumnOverlapStyleBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rvList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final DzSingleTextView tvSecondTitle;

  @NonNull
  public final DzSingleTextView tvTitle;

  /**
   * Fields are set once here in parameter order, and a subclass must pass its mapped views in that
   * same order.
   */
  public StoreCompColumnOverlapStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rvList, TextView tvMore,
      DzSingleTextView tvSecondTitle, DzSingleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static StoreCompColumnOverlapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreCompColumnOverlapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompColumnOverlapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned detached, and a non-null root only
    // supplies its layout params.
    return ViewDataBinding.<StoreCompColumnOverlapStyleBinding>inflateInternal(inflater, LayoutIds.store_comp_column_overlap_style, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreCompColumnOverlapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<StoreCompColumnOverlapStyleBinding>inflateInternal(inflater, LayoutIds.store_comp_column_overlap_style, null, false, component);
  }

  public static StoreCompColumnOverlapStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompColumnOverlapStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (StoreCompColumnOverlapStyleBinding)bind(component, view, LayoutIds.store_comp_column_overlap_style);
  }

}
