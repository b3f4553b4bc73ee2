/*
 * Holds typed references to the views of the bbase_rv_end_footer layout and offers static ways to
 * get them, either by inflating the layout or by binding an existing view. The short overloads add
 * DataBindingUtil's default component and pass to the longer ones. Those hand the layout id to
 * ViewDataBinding's bind or inflateInternal and cast the result to this type. The fields are final
 * and set once in the constructor, so each reference stays fixed for the life of the binding.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Instances come from the implementing subclass, which takes each view from its slot array.
 */
public abstract class BbaseRvEndFooterBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout footerRoot;

  @NonNull
  public final DzImageView ivBrand;

  @NonNull
  public final DzLinearLayout llLoading;

  @NonNull
  public final DzLinearLayout llNoMore;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final DzTextView tvLoading;

  /**
   * The subclass passes 0 as the local field count because it observes no fields.
   */
  public BbaseRvEndFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout footerRoot, DzImageView ivBrand, DzLinearLayout llLoading,
      DzLinearLayout llNoMore, LottieAnimationView lottieView, DzTextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerRoot = footerRoot;
    this.ivBrand = ivBrand;
    this.llLoading = llLoading;
    this.llNoMore = llNoMore;
    this.lottieView = lottieView;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static BbaseRvEndFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This方法已弃用
   */
  @Deprecated
  @NonNull
  public static BbaseRvEndFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The cast holds because the layout id picks the
    // binding class that matches it.
    return ((BbaseRvEndFooterBinding)bind(component, view, LayoutIds.bbase_rv_end_footer));
  }

  /**
   * This方法已弃用
   */
  @Deprecated
  @NonNull
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params, and the view is not
    // added to it.
    return ((BbaseRvEndFooterBinding)inflateInternal(inflater, LayoutIds.bbase_rv_end_footer, root, attachToRoot, component));
  }

  @NonNull
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This方法已弃用
   */
  @Deprecated
  @NonNull
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a container and is left
    // detached.
    return ((BbaseRvEndFooterBinding)inflateInternal(inflater, LayoutIds.bbase_rv_end_footer, null, false, component));
  }
}
