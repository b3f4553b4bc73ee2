/*
 * Declares typed handles for the twelve component views of the video_feed_bis_layer_comp layout,
 * plus the static entry points that produce a binding for it. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
 * That overload calls ViewDataBinding.bind or inflateInternal with the layout id and casts the
 * result to this type. A subclass supplies the looked-up views through the constructor, which
 * stores each one once in a final field, so a field keeps pointing at the same view for the
 * binding's life.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.video.feed.detail.ui.component.FinalRecommendComp;
import com.dz.business.video.feed.detail.ui.component.IAAUnlockComp;
import com.dz.business.video.feed.detail.ui.component.UnlockComp;
import com.dz.business.video.feed.detail.ui.component.VideoChapterSelectorComp2;
import com.dz.business.video.feed.ui.compnent.BottomHintComp;
import com.dz.business.video.feed.ui.compnent.DrawAdItemComp;
import com.dz.business.video.feed.ui.compnent.PreviewPlayHintComp;
import com.dz.business.video.feed.ui.compnent.TryOut1080HintComp;
import com.dz.business.video.feed.ui.compnent.VideoFeedOperaHintComp;
import com.dz.business.video.feed.ui.compnent.VideoFunctionComp;
import com.dz.business.video.feed.ui.compnent.VideoInfoComp;

import app.drawables.LayoutRes;

public abstract class VideoFeedBisLayerCompBinding extends ViewDataBinding {
  @NonNull
  public final VideoChapterSelectorComp2 compBottomChapterSelector;

  @NonNull
  public final BottomHintComp compBottomHint;

  @NonNull
  public final PreviewPlayHintComp compPreviewHint;

  @NonNull
  public final TryOut1080HintComp compTryOut1080Hint;

  @NonNull
  public final DrawAdItemComp drawAd;

  @NonNull
  public final FinalRecommendComp end;

  @NonNull
  public final IAAUnlockComp iaaUnlock;

  @NonNull
  public final StatusComponent statusComp;

  @NonNull
  public final UnlockComp unlock;

  @NonNull
  public final VideoFunctionComp videoFunction;

  @NonNull
  public final VideoFeedOperaHintComp videoHint;

  @NonNull
  public final VideoInfoComp videoInfo;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the implementation
   * passes 0. The twelve views follow a fixed parameter order, and any subclass call must match
   * that order exactly, or a view lands in the wrong field or fails its cast.
   */
  public VideoFeedBisLayerCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoChapterSelectorComp2 compBottomChapterSelector, BottomHintComp compBottomHint,
      PreviewPlayHintComp compPreviewHint, TryOut1080HintComp compTryOut1080Hint,
      DrawAdItemComp drawAd, FinalRecommendComp end, IAAUnlockComp iaaUnlock,
      StatusComponent statusComp, UnlockComp unlock, VideoFunctionComp videoFunction,
      VideoFeedOperaHintComp videoHint, VideoInfoComp videoInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compBottomChapterSelector = compBottomChapterSelector;
    this.compBottomHint = compBottomHint;
    this.compPreviewHint = compPreviewHint;
    this.compTryOut1080Hint = compTryOut1080Hint;
    this.drawAd = drawAd;
    this.end = end;
    this.iaaUnlock = iaaUnlock;
    this.statusComp = statusComp;
    this.unlock = unlock;
    this.videoFunction = videoFunction;
    this.videoHint = videoHint;
    this.videoInfo = videoInfo;
  }

  public static VideoFeedBisLayerCompBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFeedBisLayerCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout params for the root. With attachToParent true, the
    // root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedBisLayerCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id. The cast assumes the view was
    // built from this layout, so a view from another layout would yield a different binding class.
    return (VideoFeedBisLayerCompBinding)ViewDataBinding.bind(component, view, LayoutRes.video_feed_bis_layer_comp);
  }

  @Deprecated
  @NonNull
  public static VideoFeedBisLayerCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step.
    return (VideoFeedBisLayerCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.video_feed_bis_layer_comp, parent, attachToParent, component);
  }

  @NonNull
  public static VideoFeedBisLayerCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFeedBisLayerCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with parent null and attachToParent false.
    return (VideoFeedBisLayerCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.video_feed_bis_layer_comp, null, false, component);
  }
}
