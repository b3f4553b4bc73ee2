/*
 * Exposes four views of bbase_book_cover_comp as typed final fields: the cover image, two mark
 * text views and an outline view. Every bind and inflate overload ends in the base class's bind or
 * inflateInternal with this layout id and casts the result back. When no component is passed, the
 * default binding component is used. Fields are set once in the constructor and stay the same
 * views for the binding's life.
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

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Views of bbase_book_cover_comp.
 */
public abstract class BbaseBookCoverCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivBookCover;

  @NonNull
  public final DzTextView tvMark;

  /**
   * A second text view separate from tvMark, so the two marks can hold different text.
   */
  @NonNull
  public final DzTextView tvMark2;

  @NonNull
  public final DzView vOutline;

  /**
   * Parameters run image, first mark, second mark, outline. The concrete class must pass its
   * mapped views in this order or the fields point at the wrong views.
   */
  public BbaseBookCoverCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivBookCover,
      DzTextView tvMark,
      DzTextView tvMark2,
      DzView vOutline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvMark = tvMark;
    this.tvMark2 = tvMark2;
    this.vOutline = vOutline;
  }

  @NonNull
  public static BbaseBookCoverCompBinding bind(@NonNull View view) {
    // Falls back to the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseBookCoverCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseBookCoverCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes it came from this layout.
    return ((BbaseBookCoverCompBinding)bind(component, view, LayoutIds.bbase_book_cover_comp));
  }

  @Deprecated
  @NonNull
  public static BbaseBookCoverCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the view is returned
    // unattached.
    return ((BbaseBookCoverCompBinding)inflateInternal(inflater, LayoutIds.bbase_book_cover_comp, root, attachToRoot, component));
  }

  @NonNull
  public static BbaseBookCoverCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseBookCoverCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the returned root has no parent layout params.
    return ((BbaseBookCoverCompBinding)inflateInternal(inflater, LayoutIds.bbase_book_cover_comp, null, false, component));
  }
}
