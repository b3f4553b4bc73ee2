/*
 * Exposes the views of the video_feed_play_detail_activity layout as typed final fields, and
 * offers static factories that either inflate that layout or attach to an already inflated view
 * tree. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * LayoutRes.video_feed_play_detail_activity, and the overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). The concrete subclass locates each view and passes it
 * to the constructor, which only stores the references, so the fields never change afterwards.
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

import com.dz.business.base.view.TouchInterceptorConstraintLayout;
import com.dz.business.video.feed.detail.ui.component.EnterAlertComp;
import com.dz.business.video.feed.detail.ui.component.VideoTitleBarComp;
import com.dz.business.video.feed.detail.ui.component.ad.VideoBottomAdComp;
import com.dz.business.video.feed.ui.compnent.SpeedGuideComp;
import com.dz.business.video.ui.component.comp.VideoPlayerComp;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;

import app.drawables.LayoutRes;

public abstract class VideoFeedPlayDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final VideoBottomAdComp bottomAdComp;

  @NonNull
  public final EnterAlertComp enterAlertComp;

  @NonNull
  public final FrameLayout flAdPendant;

  @NonNull
  public final FrameLayout flPendant;

  @NonNull
  public final DzImageView ivBottomSlogan;

  @NonNull
  public final DzLinearLayout llSpeedTip;

  @NonNull
  public final SpeedGuideComp speedGuideComp;

  @NonNull
  public final VideoTitleBarComp titleBar;

  /**
   * The layout's root view, taken from slot 0 of the view array the subclass builds; the other ten
   * fields come from views found by id.
   */
  @NonNull
  public final TouchInterceptorConstraintLayout touchInterceptorContentView;

  @NonNull
  public final View vTopLine;

  @NonNull
  public final VideoPlayerComp videoPlayerComp;

  /**
   * The view arguments are sorted by field name, not by layout position. A new view with an id
   * needs a parameter here in that order and a matching cast in
   * the generated Impl class.
   */
  public VideoFeedPlayDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoBottomAdComp bottomAdComp, EnterAlertComp enterAlertComp,
      FrameLayout flAdPendant, FrameLayout flPendant, DzImageView ivBottomSlogan,
      DzLinearLayout llSpeedTip, SpeedGuideComp speedGuideComp, VideoTitleBarComp titleBar,
      TouchInterceptorConstraintLayout touchInterceptorContentView, View vTopLine,
      VideoPlayerComp videoPlayerComp) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0, so none are watched here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAdComp = bottomAdComp;
    this.enterAlertComp = enterAlertComp;
    this.flAdPendant = flAdPendant;
    this.flPendant = flPendant;
    this.ivBottomSlogan = ivBottomSlogan;
    this.llSpeedTip = llSpeedTip;
    this.speedGuideComp = speedGuideComp;
    this.titleBar = titleBar;
    this.touchInterceptorContentView = touchInterceptorContentView;
    this.vTopLine = vTopLine;
    this.videoPlayerComp = videoPlayerComp;
  }

  @NonNull
  public static VideoFeedPlayDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFeedPlayDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the inflated tree is added to root; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedPlayDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedPlayDetailActivityBinding>inflateInternal(inflater, LayoutRes.video_feed_play_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoFeedPlayDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoFeedPlayDetailActivityBinding>inflateInternal(inflater, LayoutRes.video_feed_play_detail_activity, null, false, component);
  }

  public static VideoFeedPlayDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedPlayDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, since the lookup is keyed on
    // LayoutRes.video_feed_play_detail_activity and the result is cast to this type.
    return (VideoFeedPlayDetailActivityBinding)bind(component, view, LayoutRes.video_feed_play_detail_activity);
  }
}
