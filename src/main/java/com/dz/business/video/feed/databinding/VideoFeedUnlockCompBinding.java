/*
 * Exposes thirteen views of the video_feed_unlock_comp layout as typed fields, among them price
 * and amount texts split into title, value and unit, action texts, guide tips and an auto-pay
 * check component, and offers static factories that inflate that layout or bind an existing tree
 * of it. Overloads without a component argument use DataBindingUtil.getDefaultComponent(), and all
 * paths reach inflateInternal or bind with LayoutRes.video_feed_unlock_comp. The constructor only
 * stores the references it is handed.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.video.feed.detail.ui.component.order.AutoPayCheckComp;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.drawables.LayoutRes;

public abstract class VideoFeedUnlockCompBinding extends ViewDataBinding {
  @NonNull
  public final DzLinearLayout clAccountInfo;

  @NonNull
  public final AutoPayCheckComp compAutoPayCheck;

  @NonNull
  public final DzImageView ivGuideTips;

  /**
   * Typed as a plain ImageView, unlike the other image field, so only ImageView methods are
   * available on it.
   */
  @NonNull
  public final ImageView ivSvipTips;

  @NonNull
  public final DzTextView tvAction;

  @NonNull
  public final DzTextView tvAdAction;

  @NonNull
  public final DzTextView tvAmountTitle;

  @NonNull
  public final DzTextView tvAmountUnit;

  @NonNull
  public final DzTextView tvAmountValue;

  @NonNull
  public final DzTextView tvGuideTips;

  @NonNull
  public final DzTextView tvPriceTitle;

  @NonNull
  public final DzTextView tvPriceUnit;

  @NonNull
  public final DzTextView tvPriceValue;

  /**
   * Parameters run in field-name order, so a subclass must pass the views in exactly this
   * sequence; a cast to the wrong view type fails at construction.
   */
  public VideoFeedUnlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzLinearLayout clAccountInfo, AutoPayCheckComp compAutoPayCheck, DzImageView ivGuideTips,
      ImageView ivSvipTips, DzTextView tvAction, DzTextView tvAdAction, DzTextView tvAmountTitle,
      DzTextView tvAmountUnit, DzTextView tvAmountValue, DzTextView tvGuideTips,
      DzTextView tvPriceTitle, DzTextView tvPriceUnit, DzTextView tvPriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccountInfo = clAccountInfo;
    this.compAutoPayCheck = compAutoPayCheck;
    this.ivGuideTips = ivGuideTips;
    this.ivSvipTips = ivSvipTips;
    this.tvAction = tvAction;
    this.tvAdAction = tvAdAction;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountValue = tvAmountValue;
    this.tvGuideTips = tvGuideTips;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
  }

  @NonNull
  public static VideoFeedUnlockCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFeedUnlockCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedUnlockCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedUnlockCompBinding>inflateInternal(inflater, LayoutRes.video_feed_unlock_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoFeedUnlockCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated form that lets a caller choose the DataBindingComponent instead of the default
    // one.
    return ViewDataBinding.<VideoFeedUnlockCompBinding>inflateInternal(inflater, LayoutRes.video_feed_unlock_comp, null, false, component);
  }

  public static VideoFeedUnlockCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedUnlockCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, as the result is cast to this
    // type.
    return (VideoFeedUnlockCompBinding)bind(component, view, LayoutRes.video_feed_unlock_comp);
  }
}
