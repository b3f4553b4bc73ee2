/*
 * Exposes the fourteen views of the video_comp_final_recommend layout as typed final fields. These
 * include two constraint layouts, a plain FrameLayout, a CoverComp, a linear layout, an image, six
 * texts and two plain views. Static factories either inflate the layout or wrap a view that is
 * already inflated. The short forms add DataBindingUtil's default component and forward to
 * deprecated overloads, which pass LayoutRes.video_comp_final_recommend to the base class and cast
 * what it returns. The constructor only stores the views that a subclass has located.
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

import com.dz.business.base.view.CoverComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.drawables.LayoutRes;

public abstract class VideoCompFinalRecommendBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clNoNext;

  @NonNull
  public final DzConstraintLayout clVideoInfo;

  /**
   * A plain Android FrameLayout, unlike the other fields, which use the Dz widget classes.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * Typed as CoverComp, so the view in the layout must be a CoverComp or the subclass's cast
   * fails.
   */
  @NonNull
  public final CoverComp ivFinalChapter;

  /**
   * A DzLinearLayout, so callers handle it as a container rather than as an image.
   */
  @NonNull
  public final DzLinearLayout ivFinalSecond;

  @NonNull
  public final DzImageView ivNoChapter;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvCompletionStatus;

  @NonNull
  public final DzTextView tvMore;

  @NonNull
  public final DzTextView tvSecond;

  @NonNull
  public final DzTextView tvSecondsLater;

  @NonNull
  public final DzTextView tvTagFinalChapter;

  @NonNull
  public final DzView viewCompletionStatusLeft;

  /**
   * Each field is final and set once in the constructor, so a binding never swaps the views it
   * refers to.
   */
  @NonNull
  public final DzView viewCompletionStatusRight;

  public VideoCompFinalRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clNoNext, DzConstraintLayout clVideoInfo,
      FrameLayout flContent, CoverComp ivFinalChapter, DzLinearLayout ivFinalSecond,
      DzImageView ivNoChapter, DzTextView tvBookName, DzTextView tvCompletionStatus,
      DzTextView tvMore, DzTextView tvSecond, DzTextView tvSecondsLater,
      DzTextView tvTagFinalChapter, DzView viewCompletionStatusLeft,
      DzView viewCompletionStatusRight) {
    // The subclass passes 0, so the base class observes no fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoNext = clNoNext;
    this.clVideoInfo = clVideoInfo;
    this.flContent = flContent;
    this.ivFinalChapter = ivFinalChapter;
    this.ivFinalSecond = ivFinalSecond;
    this.ivNoChapter = ivNoChapter;
    this.tvBookName = tvBookName;
    this.tvCompletionStatus = tvCompletionStatus;
    this.tvMore = tvMore;
    this.tvSecond = tvSecond;
    this.tvSecondsLater = tvSecondsLater;
    this.tvTagFinalChapter = tvTagFinalChapter;
    this.viewCompletionStatusLeft = viewCompletionStatusLeft;
    this.viewCompletionStatusRight = viewCompletionStatusRight;
  }

  @NonNull
  public static VideoCompFinalRecommendBinding bind(@NonNull View view) {
    // The view must be the root of video_comp_final_recommend.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCompFinalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, and the binding still covers
    // the inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCompFinalRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCompFinalRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning a subclass of this type.
    return (VideoCompFinalRecommendBinding)bind(component, view, LayoutRes.video_comp_final_recommend);
  }

  @Deprecated
  @NonNull
  public static VideoCompFinalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one step.
    return (VideoCompFinalRecommendBinding)inflateInternal(inflater, LayoutRes.video_comp_final_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoCompFinalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return (VideoCompFinalRecommendBinding)inflateInternal(inflater, LayoutRes.video_comp_final_recommend, null, false, component);
  }
}
