/*
 * Typed handles for the reader menu's font size control: a title, a text showing the current size,
 * and reduce and increase buttons, each button a constraint layout with a text label. The static
 * factories inflate LayoutIds.reader_menu_font_size_comp or bind an existing view of it. Every
 * shorter overload forwards DataBindingUtil's default component to a deprecated overload that
 * calls the ViewDataBinding helpers.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderMenuFontSizeCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout llIncrease;

  @NonNull
  public final DzConstraintLayout llReduce;

  @NonNull
  public final DzTextView tvFontSize;

  @NonNull
  public final DzTextView tvFontSizeTitle;

  @NonNull
  public final DzTextView tvIncrease;

  @NonNull
  public final DzTextView tvReduce;

  /**
   * The two containers come first (increase, then reduce), followed by the size text, the title
   * and the two labels. The subclass must match this order because several of the parameters share
   * a type.
   */
  public ReaderMenuFontSizeCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout llIncrease, DzConstraintLayout llReduce,
      DzTextView tvFontSize, DzTextView tvFontSizeTitle, DzTextView tvIncrease, DzTextView tvReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIncrease = llIncrease;
    this.llReduce = llReduce;
    this.tvFontSize = tvFontSize;
    this.tvFontSizeTitle = tvFontSizeTitle;
    this.tvIncrease = tvIncrease;
    this.tvReduce = tvReduce;
  }

  /**
   * With attachToParent false, root only supplies layout params. The caller then adds getRoot() to
   * a parent itself.
   */
  @NonNull
  public static ReaderMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflates with no parent view, so the root has no parent layout params yet.
   */
  @NonNull
  public static ReaderMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuFontSizeCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_font_size_comp, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ReaderMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuFontSizeCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_font_size_comp, null, false, component);
  }

  /**
   * This wraps a font size view inflated elsewhere, such as one included in a larger menu.
   */
  public static ReaderMenuFontSizeCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuFontSizeCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderMenuFontSizeCompBinding)bind(component, view, LayoutIds.reader_menu_font_size_comp);
  }
}
