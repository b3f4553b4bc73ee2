/*
 * Gives typed access to the views of the splash_hot_activity layout: a root container, a bottom
 * container, a logo image, a guideline and a SplashAdComp ad component. The bind and inflate
 * overloads route to ViewDataBinding.bind for an existing view and to inflateInternal for fresh
 * inflation. When no component is passed, they use the default binding component, and each result
 * is cast to this type. The constructor keeps the views handed in by its subclass.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.SplashLayoutIds;
import com.dz.business.splash.ui.component.SplashAdComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;

public abstract class SplashHotActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clBottom;

  @NonNull
  public final SplashAdComp compSplashAd;

  @NonNull
  public final DzConstraintLayout dzRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final DzImageView ivLogo;

  /**
   * The first three arguments initialise ViewDataBinding; the remaining ones are the located
   * widgets, with dzRoot expected to be the layout root.
   */
  public SplashHotActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clBottom, SplashAdComp compSplashAd, DzConstraintLayout dzRoot,
      Guideline guideline, DzImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.compSplashAd = compSplashAd;
    this.dzRoot = dzRoot;
    this.guideline = guideline;
    this.ivLogo = ivLogo;
  }

  @NonNull
  public static SplashHotActivityBinding bind(@NonNull View view) {
    // Suits a view already set as content, provided its root came from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashHotActivityBinding bind(@NonNull View view, Object component) {
    // Supplies this layout's id so the matching concrete binding is created.
    return (SplashHotActivityBinding)bind(component, view, SplashLayoutIds.splash_hot_activity);
  }

  @Deprecated
  @NonNull
  public static SplashHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (SplashHotActivityBinding)inflateInternal(inflater, SplashLayoutIds.splash_hot_activity, parent, attachToParent, component);
  }

  @NonNull
  public static SplashHotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the root itself, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SplashHotActivityBinding)inflateInternal(inflater, SplashLayoutIds.splash_hot_activity, null, false, component);
  }
}
