/*
 * Gives typed access to three id-bearing views of the video_feed_recommend_fragment layout, a
 * pendant container, the speed guide component and the player component, and offers static
 * factories that inflate that layout or bind an existing tree of it. Factories without a component
 * argument use DataBindingUtil.getDefaultComponent(), and every path reaches inflateInternal or
 * bind with LayoutRes.video_feed_recommend_fragment.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.video.feed.ui.compnent.SpeedGuideComp;
import com.dz.business.video.ui.component.comp.VideoPlayerComp;

import app.drawables.LayoutRes;

public abstract class VideoFeedRecommendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPendantLayout;

  @NonNull
  public final SpeedGuideComp speedGuideComp;

  @NonNull
  public final VideoPlayerComp videoPlayerComp;

  public VideoFeedRecommendFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flPendantLayout, SpeedGuideComp speedGuideComp,
      VideoPlayerComp videoPlayerComp) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are watched for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPendantLayout = flPendantLayout;
    this.speedGuideComp = speedGuideComp;
    this.videoPlayerComp = videoPlayerComp;
  }

  @NonNull
  public static VideoFeedRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false; the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFeedRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added under root as well as returned through the
    // binding.
    return ViewDataBinding.<VideoFeedRecommendFragmentBinding>inflateInternal(inflater, LayoutRes.video_feed_recommend_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoFeedRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoFeedRecommendFragmentBinding>inflateInternal(inflater, LayoutRes.video_feed_recommend_fragment, null, false, component);
  }

  public static VideoFeedRecommendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedRecommendFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a tree inflated from this layout; the returned object is cast to this
    // type.
    return (VideoFeedRecommendFragmentBinding)bind(component, view, LayoutRes.video_feed_recommend_fragment);
  }
}
