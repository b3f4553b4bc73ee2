/*
 * Holds typed references to the three views of the video_comp_enter_alert layout: the constraint
 * layout clBg, the image ivLeft and the text tvMsg. It provides static factories that inflate that
 * layout or bind a view that is already inflated. The short factories supply DataBindingUtil's
 * default component and forward to deprecated overloads. Those overloads call the base class with
 * LayoutRes.video_comp_enter_alert and cast the result.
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

public abstract class VideoCompEnterAlertBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clBg;

  @NonNull
  public final DzImageView ivLeft;

  @NonNull
  public final DzTextView tvMsg;

  public VideoCompEnterAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clBg, DzImageView ivLeft, DzTextView tvMsg) {
    // The subclass passes 0 here, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivLeft = ivLeft;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static VideoCompEnterAlertBinding bind(@NonNull View view) {
    // The view must be the root of the video_comp_enter_alert layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCompEnterAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root, and the binding still refers to the
    // inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCompEnterAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come from the caller when it adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCompEnterAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the lookup for this layout id yields a subclass of this type.
    return (VideoCompEnterAlertBinding)bind(component, view, LayoutRes.video_comp_enter_alert);
  }

  @Deprecated
  @NonNull
  public static VideoCompEnterAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoCompEnterAlertBinding)inflateInternal(inflater, LayoutRes.video_comp_enter_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoCompEnterAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attachment.
    return (VideoCompEnterAlertBinding)inflateInternal(inflater, LayoutRes.video_comp_enter_alert, null, false, component);
  }
}
