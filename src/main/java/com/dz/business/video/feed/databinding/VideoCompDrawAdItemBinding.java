/*
 * Exposes the seven named views of the video_comp_draw_ad_item layout as typed final fields. It
 * also offers static factories that either inflate that layout or wrap a view that is already
 * inflated. Each short factory passes the default component from DataBindingUtil to a deprecated
 * overload. That overload asks ViewDataBinding to build the binding for
 * LayoutRes.video_comp_draw_ad_item and casts the result to this type. The constructor only stores
 * the views a subclass hands in after finding them in the view tree.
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
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.drawables.LayoutRes;

public abstract class VideoCompDrawAdItemBinding extends ViewDataBinding {
  @NonNull
  public final DzFrameLayout flAdContainer;

  @NonNull
  public final DzTextView tvBottomAction;

  @NonNull
  public final DzTextView tvBottomCountdown;

  @NonNull
  public final DzView vActionBg;

  @NonNull
  public final DzView vBottomBg1;

  /**
   * Unlike the other background pieces, this one is a DzConstraintLayout, so it can hold child
   * views.
   */
  @NonNull
  public final DzConstraintLayout vBottomBg2;

  @NonNull
  public final DzView vBottomBgTop;

  public VideoCompDrawAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout flAdContainer, DzTextView tvBottomAction, DzTextView tvBottomCountdown,
      DzView vActionBg, DzView vBottomBg1, DzConstraintLayout vBottomBg2, DzView vBottomBgTop) {
    // _localFieldCount tells the base class how many observable fields to track; a subclass that
    // passes 0 tracks none.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.tvBottomAction = tvBottomAction;
    this.tvBottomCountdown = tvBottomCountdown;
    this.vActionBg = vActionBg;
    this.vBottomBg1 = vBottomBg1;
    this.vBottomBg2 = vBottomBg2;
    this.vBottomBgTop = vBottomBgTop;
  }

  @NonNull
  public static VideoCompDrawAdItemBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the lookup goes by
    // LayoutRes.video_comp_draw_ad_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCompDrawAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, and the binding still
    // points at the inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCompDrawAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a parent, so the
    // caller must set layout params when adding the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCompDrawAdItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the data binding lookup for this layout id returns a subclass of this
    // type.
    return (VideoCompDrawAdItemBinding)bind(component, view, LayoutRes.video_comp_draw_ad_item);
  }

  @Deprecated
  @NonNull
  public static VideoCompDrawAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoCompDrawAdItemBinding)inflateInternal(inflater, LayoutRes.video_comp_draw_ad_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoCompDrawAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument inflate with no parent and attachToRoot false.
    return (VideoCompDrawAdItemBinding)inflateInternal(inflater, LayoutRes.video_comp_draw_ad_item, null, false, component);
  }
}
