/*
 * Exposes the back and HD image views of the video_feed_title_bar_comp layout as typed fields and
 * offers static factories that inflate that layout or bind an existing tree of it. Calls without a
 * component use DataBindingUtil.getDefaultComponent(), and all paths end in inflateInternal or
 * bind with LayoutRes.video_feed_title_bar_comp.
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

import app.drawables.LayoutRes;

public abstract class VideoFeedTitleBarCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivBack;

  @NonNull
  public final DzImageView ivHd;

  public VideoFeedTitleBarCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivBack, DzImageView ivHd) {
    // Field order follows the parameters: the subclass passes bindings[0] as ivBack and
    // bindings[1] as ivHd, so swapping parameters would swap the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHd = ivHd;
  }

  @NonNull
  public static VideoFeedTitleBarCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFeedTitleBarCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot true also adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedTitleBarCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedTitleBarCompBinding>inflateInternal(inflater, LayoutRes.video_feed_title_bar_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoFeedTitleBarCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoFeedTitleBarCompBinding>inflateInternal(inflater, LayoutRes.video_feed_title_bar_comp, null, false, component);
  }

  public static VideoFeedTitleBarCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedTitleBarCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view from this layout; the result is cast to this type.
    return (VideoFeedTitleBarCompBinding)bind(component, view, LayoutRes.video_feed_title_bar_comp);
  }
}
