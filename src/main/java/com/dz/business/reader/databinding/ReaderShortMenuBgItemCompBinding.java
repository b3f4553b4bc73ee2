/*
 * Gives typed access to the two views of the reader_short_menu_bg_item_comp layout: a check-mark
 * image and a colour swatch view. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in ViewDataBinding.bind. A component left out
 * by the caller is replaced with DataBindingUtil.getDefaultComponent(). The views are passed in by
 * a subclass through the constructor and stored in final fields.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.LayoutIds;

public abstract class ReaderShortMenuBgItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivCheckMark;

  @NonNull
  public final DzView vBgColor;

  /**
   * Stores the two views a subclass has already found. The base class keeps _root and sizes its
   * observed-field table from _localFieldCount.
   */
  public ReaderShortMenuBgItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivCheckMark, DzView vBgColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckMark = ivCheckMark;
    this.vBgColor = vBgColor;
  }

  @NonNull
  public static ReaderShortMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderShortMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderShortMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class, and the type argument fixes the return type.
    return ViewDataBinding.<ReaderShortMenuBgItemCompBinding>inflateInternal(inflater, LayoutIds.reader_short_menu_bg_item_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderShortMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form above, but with no parent and no attaching.
    return ViewDataBinding.<ReaderShortMenuBgItemCompBinding>inflateInternal(inflater, LayoutIds.reader_short_menu_bg_item_comp, null, false, component);
  }

  public static ReaderShortMenuBgItemCompBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, which is useful when a recycled item view is
    // reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderShortMenuBgItemCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding looked up by layout id, so it is cast down
    // here.
    return (ReaderShortMenuBgItemCompBinding)bind(component, view, LayoutIds.reader_short_menu_bg_item_comp);
  }
}
