/*
 * Gives typed access to the two views of the reader menu's background item layout, a check mark
 * image and a color view, and provides static factories that either inflate that layout or wrap a
 * view already inflated from it. Each shorter overload fills in DataBindingUtil's default
 * component and delegates to a deprecated overload. That overload hands
 * LayoutIds.reader_menu_bg_item_comp to the ViewDataBinding helpers, which pick the concrete
 * subclass that fills the fields.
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

public abstract class ReaderMenuBgItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivCheckMark;

  @NonNull
  public final DzView vBgColor;

  /**
   * The concrete subclass passes the views it found in the inflated tree. They are stored once in
   * final fields, so a fresh inflation needs a fresh binding.
   */
  public ReaderMenuBgItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivCheckMark, DzView vBgColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckMark = ivCheckMark;
    this.vBgColor = vBgColor;
  }

  /**
   * With attachToParent true the new tree is added to root; with false, root only supplies layout
   * params and the caller adds getRoot() itself.
   */
  @NonNull
  public static ReaderMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuBgItemCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_bg_item_comp, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ReaderMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuBgItemCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_bg_item_comp, null, false, component);
  }

  /**
   * Use this when the view already exists, such as a recycled list item, so nothing is inflated
   * again.
   */
  public static ReaderMenuBgItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuBgItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderMenuBgItemCompBinding)bind(component, view, LayoutIds.reader_menu_bg_item_comp);
  }
}
