/*
 * Declares the typed binding for the recharge component layout and exposes its single
 * DzFrameLayout as flContent. The inflate overloads that take no component fall back to
 * DataBindingUtil's default component and forward to their deprecated versions. Those versions
 * inflate LayoutRes.video_recharge_comp through inflateInternal. bind wraps a view that has
 * already been inflated from the same layout id.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;

import app.drawables.LayoutRes;

public abstract class VideoRechargeCompBinding extends ViewDataBinding {
  @NonNull
  public final DzFrameLayout flContent;

  public VideoRechargeCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once at construction; callers read this field instead of searching the view tree.
    this.flContent = flContent;
  }

  @NonNull
  public static VideoRechargeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoRechargeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a binding whose concrete class matches the layout id, typed here as
    // this base class.
    return ViewDataBinding.<VideoRechargeCompBinding>inflateInternal(inflater, LayoutRes.video_recharge_comp, root, attachToRoot, component);
  }

  @NonNull
  public static VideoRechargeCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoRechargeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout root is inflated detached, so attachment is left to the caller.
    return ViewDataBinding.<VideoRechargeCompBinding>inflateInternal(inflater, LayoutRes.video_recharge_comp, null, false, component);
  }

  public static VideoRechargeCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoRechargeCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this class; the layout id identifies the layout the view came from.
    return (VideoRechargeCompBinding)bind(component, view, LayoutRes.video_recharge_comp);
  }
}
