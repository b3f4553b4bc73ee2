/*
 * Provides typed fields for the bbase_cover_comp layout's card view, cover image and corner text,
 * plus static bind and inflate entry points. Overloads without a component pass DataBindingUtil's
 * default component on to their matching overloads that take one. Those call ViewDataBinding.bind
 * or inflateInternal with this layout's id and cast the result. In the implementation shown in
 * this document, cardView is the layout root itself rather than a child.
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

import com.dz.business.base.view.CornerCardView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Views of bbase_cover_comp.
 */
public abstract class BbaseCoverCompBinding extends ViewDataBinding {
  /**
   * The implementation fills this from slot 0 of the mapped views, which is the root slot.
   */
  @NonNull
  public final CornerCardView cardView;

  @NonNull
  public final DzImageView ivBookCover;

  @NonNull
  public final DzTextView tvCorner;

  /**
   * Arguments arrive in the order cardView, ivBookCover, tvCorner and are stored without checks.
   */
  public BbaseCoverCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerCardView cardView,
      DzImageView ivBookCover,
      DzTextView tvCorner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivBookCover = ivBookCover;
    this.tvCorner = tvCorner;
  }

  @NonNull
  public static BbaseCoverCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static BbaseCoverCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseCoverCompBinding bind(@NonNull View view, @Nullable Object component) {
    return ((BbaseCoverCompBinding)bind(component, view, LayoutIds.bbase_cover_comp));
  }

  @Deprecated
  @NonNull
  public static BbaseCoverCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((BbaseCoverCompBinding)inflateInternal(inflater, LayoutIds.bbase_cover_comp, root, attachToRoot, component));
  }

  /**
   * Uses a null parent and does not attach, so the caller is responsible for adding the root.
   */
  @NonNull
  public static BbaseCoverCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseCoverCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ((BbaseCoverCompBinding)inflateInternal(inflater, LayoutIds.bbase_cover_comp, null, false, component));
  }
}
