/*
 * Exposes eight views of the video_feed_ad_unlock_continue_dialog_comp layout as typed final
 * fields. They cover a content container, two images, four texts and one plain view. Static
 * factories inflate that layout or bind a view that already exists. The short forms add
 * DataBindingUtil's default component and delegate to deprecated overloads. Those overloads pass
 * LayoutRes.video_feed_ad_unlock_continue_dialog_comp to the base class and cast the result to
 * this type. The constructor only stores views that a subclass has located.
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
import com.dz.foundation.ui.widget.DzView;

import app.drawables.LayoutRes;

public abstract class VideoFeedAdUnlockContinueDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clContent;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzImageView ivRightArrow;

  @NonNull
  public final DzTextView tvDes;

  @NonNull
  public final DzTextView tvOpenVip;

  /**
   * Typed as DzView, not DzTextView, so it has no text methods despite its prefix.
   */
  @NonNull
  public final DzView tvOpenVipBg;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzTextView tvUnlock;

  public VideoFeedAdUnlockContinueDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clContent, DzImageView ivClose,
      DzImageView ivRightArrow, DzTextView tvDes, DzTextView tvOpenVip, DzView tvOpenVipBg,
      DzTextView tvTitle, DzTextView tvUnlock) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivRightArrow = ivRightArrow;
    this.tvDes = tvDes;
    this.tvOpenVip = tvOpenVip;
    this.tvOpenVipBg = tvOpenVipBg;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
  }

  @NonNull
  public static VideoFeedAdUnlockContinueDialogCompBinding bind(@NonNull View view) {
    // The view must be the root of video_feed_ad_unlock_continue_dialog_comp.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFeedAdUnlockContinueDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root, and the returned binding still points
    // at the inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFeedAdUnlockContinueDialogCompBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller supplies layout params when it attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFeedAdUnlockContinueDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the lookup for this layout id yields a subclass of this type.
    return (VideoFeedAdUnlockContinueDialogCompBinding)bind(component, view, LayoutRes.video_feed_ad_unlock_continue_dialog_comp);
  }

  @Deprecated
  @NonNull
  public static VideoFeedAdUnlockContinueDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding together.
    return (VideoFeedAdUnlockContinueDialogCompBinding)inflateInternal(inflater, LayoutRes.video_feed_ad_unlock_continue_dialog_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoFeedAdUnlockContinueDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (VideoFeedAdUnlockContinueDialogCompBinding)inflateInternal(inflater, LayoutRes.video_feed_ad_unlock_continue_dialog_comp, null, false, component);
  }
}
