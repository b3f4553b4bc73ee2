/*
 * Declares the typed binding for the VIP order tab layout and exposes its one OrderVipTabItemComp
 * view as tab1. Each inflate overload that takes no component passes in DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin inflates
 * LayoutRes.video_feed_vip_order_tab through inflateInternal. The bind pair follows the same
 * pattern for a view that has already been inflated.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.video.feed.detail.ui.component.order.OrderVipTabItemComp;

import app.drawables.LayoutRes;

public abstract class VideoFeedVipOrderTabBinding extends ViewDataBinding {
  @NonNull
  public final OrderVipTabItemComp tab1;

  public VideoFeedVipOrderTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderVipTabItemComp tab1) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once, by the subclass constructor, from the array of mapped views.
    this.tab1 = tab1;
  }

  @NonNull
  public static VideoFeedVipOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFeedVipOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged; when it is true, the inflated layout is added to root.
    return ViewDataBinding.<VideoFeedVipOrderTabBinding>inflateInternal(inflater, LayoutRes.video_feed_vip_order_tab, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFeedVipOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFeedVipOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<VideoFeedVipOrderTabBinding>inflateInternal(inflater, LayoutRes.video_feed_vip_order_tab, null, false, component);
  }

  public static VideoFeedVipOrderTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedVipOrderTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view was inflated from; the result is cast
    // to this type.
    return (VideoFeedVipOrderTabBinding)bind(component, view, LayoutRes.video_feed_vip_order_tab);
  }
}
