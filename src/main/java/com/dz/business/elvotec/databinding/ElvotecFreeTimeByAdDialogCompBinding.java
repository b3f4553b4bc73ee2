/*
 * Gives typed access to the ten views of the elvotec_free_time_by_ad_dialog_comp layout, plus
 * static factories that inflate it or bind an existing tree. The component-free factories fetch
 * DataBindingUtil's default component and hand off to the deprecated overloads. Those overloads
 * call ViewDataBinding with this layout's id and cast the result to this type. A subclass that has
 * mapped the views fills the final fields through the constructor.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res6.LayoutIds;

/**
 * Holds the views of the elvotec_free_time_by_ad_dialog_comp layout. Every field is set once in
 * the constructor and stays non-null. No variables are declared.
 */
public abstract class ElvotecFreeTimeByAdDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAd;

  @NonNull
  public final DzButton btnVip;

  @NonNull
  public final DzConstraintLayout clContent;

  @NonNull
  public final DzConstraintLayout clTime;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzImageView ivTag;

  @NonNull
  public final DzTextView tvDesc;

  @NonNull
  public final DzTextView tvTime;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzTextView tvUnit;

  /**
   * Assigns the views in parameter order, and the subclass's argument order must match it. Several
   * parameters share a type (the two DzButton fields, the two DzConstraintLayout fields and four
   * DzTextView fields), so a swap among them would still compile and silently exchange the views.
   */
  public ElvotecFreeTimeByAdDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAd, DzButton btnVip, DzConstraintLayout clContent,
      DzConstraintLayout clTime, DzImageView ivClose, DzImageView ivTag, DzTextView tvDesc,
      DzTextView tvTime, DzTextView tvTitle, DzTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAd = btnAd;
    this.btnVip = btnVip;
    this.clContent = clContent;
    this.clTime = clTime;
    this.ivClose = ivClose;
    this.ivTag = ivTag;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  /**
   * Binds a tree already inflated from this layout, using the default component, which is null
   * unless one was set.
   */
  @NonNull
  public static ElvotecFreeTimeByAdDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ElvotecFreeTimeByAdDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElvotecFreeTimeByAdDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ElvotecFreeTimeByAdDialogCompBinding)bind(component, view, LayoutIds.elvotec_free_time_by_ad_dialog_comp);
  }

  @Deprecated
  @NonNull
  public static ElvotecFreeTimeByAdDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ElvotecFreeTimeByAdDialogCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.elvotec_free_time_by_ad_dialog_comp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached, and its XML layout params are dropped
   * because LayoutInflater reads them only when a root is given.
   */
  @NonNull
  public static ElvotecFreeTimeByAdDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElvotecFreeTimeByAdDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ElvotecFreeTimeByAdDialogCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.elvotec_free_time_by_ad_dialog_comp
        , null, false, component);
  }
}
