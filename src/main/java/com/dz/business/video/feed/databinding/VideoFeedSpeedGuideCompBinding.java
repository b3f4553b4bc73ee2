/*
 * Offers static factories that inflate the video_feed_speed_guide_comp layout or bind an existing
 * tree of it; the binding carries no view fields, so callers reach the views through getRoot().
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawables.LayoutRes;

public abstract class VideoFeedSpeedGuideCompBinding extends ViewDataBinding {
  public VideoFeedSpeedGuideCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only forwards to ViewDataBinding; the subclass passes the first of the layout's top-level
    // views as _root and 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoFeedSpeedGuideCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFeedSpeedGuideCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedSpeedGuideCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedSpeedGuideCompBinding>inflateInternal(inflater, LayoutRes.video_feed_speed_guide_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoFeedSpeedGuideCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoFeedSpeedGuideCompBinding>inflateInternal(inflater, LayoutRes.video_feed_speed_guide_comp, null, false, component);
  }

  public static VideoFeedSpeedGuideCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedSpeedGuideCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, as the lookup is keyed on its layout id and the result
    // is cast to this type.
    return (VideoFeedSpeedGuideCompBinding)bind(component, view, LayoutRes.video_feed_speed_guide_comp);
  }
}
