/*
 * Gives typed access to the arrow, icon, group container and title views of the
 * video_feed_comp_bottom_hint layout, along with the static ways to obtain a binding for it. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to overloads that take one. Those call ViewDataBinding.bind or inflateInternal with the layout
 * id and cast the result to this type. The constructor stores the four views once in final fields.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.drawables.LayoutRes;

public abstract class VideoFeedCompBottomHintBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivArrow;

  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final DzConstraintLayout llGroupHint;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The parameter order here must match the order the subclass passes its slots. A mismatch would
   * place a view in the wrong field or fail its cast.
   */
  public VideoFeedCompBottomHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivArrow, DzImageView ivIcon,
      DzConstraintLayout llGroupHint, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llGroupHint = llGroupHint;
    this.tvTitle = tvTitle;
  }

  public static VideoFeedCompBottomHintBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFeedCompBottomHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies the root's layout params. attachToParent decides whether
    // the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedCompBottomHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was built from this layout id.
    return (VideoFeedCompBottomHintBinding)ViewDataBinding.bind(component, view, LayoutRes.video_feed_comp_bottom_hint);
  }

  @Deprecated
  @NonNull
  public static VideoFeedCompBottomHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step.
    return (VideoFeedCompBottomHintBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.video_feed_comp_bottom_hint, parent, attachToParent, component);
  }

  @NonNull
  public static VideoFeedCompBottomHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFeedCompBottomHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToParent false.
    return (VideoFeedCompBottomHintBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.video_feed_comp_bottom_hint, null, false, component);
  }
}
