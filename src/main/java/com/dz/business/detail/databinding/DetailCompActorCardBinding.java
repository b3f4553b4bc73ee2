/*
 * Typed handle for the actor-card layout that exposes its single recycler view and supplies static
 * factories for creating the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the detail_comp_actor_card layout id, and both bind
 * overloads go through the library's bind lookup for that same id. The data binding library
 * therefore picks the concrete subclass; nothing here constructs it directly.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.res5.DetailLayoutIds;

public abstract class DetailCompActorCardBinding extends ViewDataBinding {
  /**
   * Recycler view resolved from the layout when the binding is created; being final, it stays the
   * same instance for the binding's whole lifetime.
   */
  public final DzRecyclerView drv;

  public DetailCompActorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView drv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
  }

  public static DetailCompActorCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailCompActorCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompActorCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DetailCompActorCardBinding>inflateInternal(inflater,
        DetailLayoutIds.detail_comp_actor_card, root, attachToRoot, component);
  }

  @Deprecated
  public static DetailCompActorCardBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated view stays detached and, as
    // LayoutInflater does when there is no parent, the root's layout parameters from the XML are
    // not applied.
    return ViewDataBinding.<DetailCompActorCardBinding>inflateInternal(inflater,
        DetailLayoutIds.detail_comp_actor_card, null, false, component);
  }

  public static DetailCompActorCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompActorCardBinding bind(View view, Object component) {
    return (DetailCompActorCardBinding)bind(component, view, DetailLayoutIds.detail_comp_actor_card);
  }
}
