/*
 * Typed handle for a drama item layout holding a background constraint layout, a status image, a
 * Lottie animation view and a tab-name text view. Callers can inflate the detail_comp_drama_item
 * layout; those overloads narrow down to inflateInternal, filling in the default component where
 * none is given. Callers can also bind an existing view of that layout. Either way the library
 * supplies the subclass that fills the fields.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res5.DetailLayoutIds;

public abstract class DetailCompDramaItemBinding extends ViewDataBinding {
  public final DzConstraintLayout clBg;

  public final DzImageView ivStatus;

  /**
   * Animation view from the Lottie library; this class only exposes it and never starts or stops
   * playback.
   */
  public final LottieAnimationView lvPlaying;

  public final DzTextView tvTabName;

  public DetailCompDramaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clBg, DzImageView ivStatus, LottieAnimationView lvPlaying,
      DzTextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivStatus = ivStatus;
    this.lvPlaying = lvPlaying;
    this.tvTabName = tvTabName;
  }

  public static DetailCompDramaItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailCompDramaItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompDramaItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DetailCompDramaItemBinding>inflateInternal(inflater,
        DetailLayoutIds.detail_comp_drama_item, root, attachToRoot, component);
  }

  @Deprecated
  public static DetailCompDramaItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned root is unattached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<DetailCompDramaItemBinding>inflateInternal(inflater,
        DetailLayoutIds.detail_comp_drama_item, null, false, component);
  }

  public static DetailCompDramaItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompDramaItemBinding bind(View view, Object component) {
    return (DetailCompDramaItemBinding)bind(component, view, DetailLayoutIds.detail_comp_drama_item);
  }
}
