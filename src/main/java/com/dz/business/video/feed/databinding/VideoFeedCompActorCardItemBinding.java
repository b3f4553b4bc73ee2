/*
 * Exposes the cover image and cover name views of the video_feed_comp_actor_card_item layout as
 * typed final fields, and offers static bind and inflate helpers for it. Calls without a component
 * forward with DataBindingUtil.getDefaultComponent(). The overloads that take a component call
 * ViewDataBinding.bind or inflateInternal with the layout id and cast the result to this type.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawables.LayoutRes;

public abstract class VideoFeedCompActorCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCoverName;

  /**
   * Stores both views once. Subclasses pass them in after looking them up, in the order image
   * first, then name.
   */
  public VideoFeedCompActorCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, TextView tvCoverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvCoverName = tvCoverName;
  }

  public static VideoFeedCompActorCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFeedCompActorCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only provides layout params, leaving the caller to add the
    // root to a container later.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedCompActorCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was built from this layout id.
    return (VideoFeedCompActorCardItemBinding)ViewDataBinding.bind(component, view, LayoutRes.video_feed_comp_actor_card_item);
  }

  @Deprecated
  @NonNull
  public static VideoFeedCompActorCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and creates its binding together.
    return (VideoFeedCompActorCardItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.video_feed_comp_actor_card_item, parent, attachToParent, component);
  }

  @NonNull
  public static VideoFeedCompActorCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFeedCompActorCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return (VideoFeedCompActorCardItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.video_feed_comp_actor_card_item, null, false, component);
  }
}
