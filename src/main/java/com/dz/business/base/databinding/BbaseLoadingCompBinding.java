/*
 * Data binding for the bbase_loading_comp layout. It holds final, non-null references to three
 * loading containers, their three Lottie animation views, a background view and a message text
 * view. Static factories either inflate the layout or bind a view that is already inflated. Each
 * short factory passes DataBindingUtil's default component to its deprecated overload. That
 * overload gives the layout id to ViewDataBinding's bind or inflateInternal and casts the result
 * to this type. The class is abstract, so instances come from a subclass that hands the views it
 * found to the constructor.
 */
package com.dz.business.base.databinding;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Views of bbase_loading_comp.
 */
public abstract class BbaseLoadingCompBinding extends ViewDataBinding {
  @NonNull
  public final DzLinearLayout loadingCommon;

  @NonNull
  public final DzLinearLayout loadingReader;

  @NonNull
  public final DzLinearLayout loadingReaderToast;

  @NonNull
  public final DzView lottieBg;

  @NonNull
  public final LottieAnimationView lvCommon;

  @NonNull
  public final LottieAnimationView lvReader;

  @NonNull
  public final LottieAnimationView lvReaderToast;

  @NonNull
  public final DzTextView tvMsg;

  /**
   * The first three arguments go unchanged to ViewDataBinding, and the rest fill the fields in
   * declaration order. Three arguments share the LottieAnimationView type and three share
   * DzLinearLayout, so swapped arguments compile but put the wrong view into a field, for example
   * lvReader into lvCommon.
   */
  public BbaseLoadingCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzLinearLayout loadingCommon,
      DzLinearLayout loadingReader,
      DzLinearLayout loadingReaderToast,
      DzView lottieBg,
      LottieAnimationView lvCommon,
      LottieAnimationView lvReader,
      LottieAnimationView lvReaderToast,
      DzTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingCommon = loadingCommon;
    this.loadingReader = loadingReader;
    this.loadingReaderToast = loadingReaderToast;
    this.lottieBg = lottieBg;
    this.lvCommon = lvCommon;
    this.lvReader = lvReader;
    this.lvReaderToast = lvReaderToast;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static BbaseLoadingCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseLoadingCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseLoadingCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding runtime which binding to build, so the cast expects view to
    // be the root of bbase_loading_comp.
    return ((BbaseLoadingCompBinding)bind(component, view, LayoutIds.bbase_loading_comp));
  }

  @Deprecated
  @NonNull
  public static BbaseLoadingCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((BbaseLoadingCompBinding)inflateInternal(inflater, LayoutIds.bbase_loading_comp, root, attachToRoot, component));
  }

  @NonNull
  public static BbaseLoadingCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseLoadingCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must add
    // binding.getRoot() to a container itself.
    return ((BbaseLoadingCompBinding)inflateInternal(inflater, LayoutIds.bbase_loading_comp, null, false, component));
  }
}
