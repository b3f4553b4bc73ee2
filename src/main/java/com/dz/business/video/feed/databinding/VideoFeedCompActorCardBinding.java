/*
 * Holds the single recycler view of the video_feed_comp_actor_card layout and provides static bind
 * and inflate entry points for it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those call
 * ViewDataBinding with this layout id and cast the result to this type.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.drawables.LayoutRes;

public abstract class VideoFeedCompActorCardBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView drv;

  /**
   * Sets the recycler handle once. Subclasses pass it in after looking it up in the inflated
   * views.
   */
  public VideoFeedCompActorCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView drv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
  }

  public static VideoFeedCompActorCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFeedCompActorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null. When attachToParent is true, the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedCompActorCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was built from this layout id.
    return (VideoFeedCompActorCardBinding)ViewDataBinding.bind(component, view, LayoutRes.video_feed_comp_actor_card);
  }

  @Deprecated
  @NonNull
  public static VideoFeedCompActorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and builds its binding in one call.
    return (VideoFeedCompActorCardBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.video_feed_comp_actor_card, parent, attachToParent, component);
  }

  @NonNull
  public static VideoFeedCompActorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFeedCompActorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return (VideoFeedCompActorCardBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.video_feed_comp_actor_card, null, false, component);
  }
}
