/*
 * Declares the typed binding for a VIP tab item layout, which pairs an icon view with a name view.
 * Callers pick one of three entry points: inflate with a parent, inflate with no parent, or bind
 * to an existing view. Each of them without a component supplies DataBindingUtil's default
 * component and delegates to the deprecated overload. That overload calls into ViewDataBinding
 * using LayoutRes.video_feed_vip_tab_item.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.drawables.LayoutRes;

public abstract class VideoFeedVipTabItemBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivTabIcon;

  @NonNull
  public final DzTextView tvTabName;

  public VideoFeedVipTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivTabIcon, DzTextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both view fields are final and are assigned only here, before the subclass finishes its own
    // setup.
    this.ivTabIcon = ivTabIcon;
    this.tvTabName = tvTabName;
  }

  @NonNull
  public static VideoFeedVipTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFeedVipTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is still used to size the inflated layout, but the view is not
    // added to root.
    return ViewDataBinding.<VideoFeedVipTabItemBinding>inflateInternal(inflater, LayoutRes.video_feed_vip_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFeedVipTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFeedVipTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned view detached; the caller adds it to a container.
    return ViewDataBinding.<VideoFeedVipTabItemBinding>inflateInternal(inflater, LayoutRes.video_feed_vip_tab_item, null, false, component);
  }

  public static VideoFeedVipTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedVipTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from the VIP tab item layout named by the id.
    return (VideoFeedVipTabItemBinding)bind(component, view, LayoutRes.video_feed_vip_tab_item);
  }
}
