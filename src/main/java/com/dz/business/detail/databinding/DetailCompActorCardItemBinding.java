/*
 * Typed handle for one actor-card item layout, exposing a cover image and a cover-name text view.
 * The static inflate overloads all reach inflateInternal with the detail_comp_actor_card_item
 * layout id, and the short forms supply DataBindingUtil's default component. bind wraps a view
 * that is already inflated for the same layout id and casts the library's result to this type.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res5.DetailLayoutIds;

public abstract class DetailCompActorCardItemBinding extends ViewDataBinding {
  public final ImageView ivCover;

  public final TextView tvCoverName;

  /**
   * Stores the views the subclass resolved; _localFieldCount is forwarded to the base class as the
   * number of observable fields it tracks.
   */
  public DetailCompActorCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, TextView tvCoverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvCoverName = tvCoverName;
  }

  public static DetailCompActorCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailCompActorCardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompActorCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DetailCompActorCardItemBinding>inflateInternal(inflater,
        DetailLayoutIds.detail_comp_actor_card_item, root, attachToRoot, component);
  }

  @Deprecated
  public static DetailCompActorCardItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DetailCompActorCardItemBinding>inflateInternal(inflater,
        DetailLayoutIds.detail_comp_actor_card_item, null, false, component);
  }

  /**
   * For a view that already exists, such as one inflated elsewhere; the default component is
   * filled in for the caller.
   */
  public static DetailCompActorCardItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompActorCardItemBinding bind(View view, Object component) {
    return (DetailCompActorCardItemBinding)bind(component, view, DetailLayoutIds.detail_comp_actor_card_item);
  }
}
