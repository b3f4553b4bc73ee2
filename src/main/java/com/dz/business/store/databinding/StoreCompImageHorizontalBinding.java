/*
 * Declares a binding whose single field is a DzRecyclerView, with static entry points that inflate
 * this layout or attach to an already inflated view. Overloads without a component fetch the
 * default one from DataBindingUtil and forward to the deprecated forms, which pass this layout's
 * id to inflateInternal. The bind overloads cast the returned binding to this type. A subclass
 * supplies the view through the constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import ui.fragments.LayoutIds;

public abstract class StoreCompImageHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  /**
   * The local field count passed up tells the base binding how many observable fields it tracks.
   */
  public StoreCompImageHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static StoreCompImageHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreCompImageHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompImageHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreCompImageHorizontalBinding>inflateInternal(inflater, LayoutIds.store_comp_image_horizontal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreCompImageHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout params from a container.
    return ViewDataBinding.<StoreCompImageHorizontalBinding>inflateInternal(inflater, LayoutIds.store_comp_image_horizontal, null, false, component);
  }

  public static StoreCompImageHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompImageHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (StoreCompImageHorizontalBinding)bind(component, view, LayoutIds.store_comp_image_horizontal);
  }

}
