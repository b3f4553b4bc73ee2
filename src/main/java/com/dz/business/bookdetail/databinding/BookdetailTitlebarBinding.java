/*
 * Gives typed fields for the bookdetail_titlebar views, two images and two text views, plus static
 * ways to inflate the layout or bind to one already inflated. Each overload lacking a component
 * passes DataBindingUtil's default component to a deprecated version. That version hands
 * ViewDataBinding the layout id, and the library builds BookdetailTitlebarBindingImpl, which fills
 * the fields through the protected constructor.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.marker.BookdetailLayoutIds;

/**
 * Typed holder for the bookdetail_titlebar layout: one field per view that the code uses.
 */
public abstract class BookdetailTitlebarBinding extends ViewDataBinding {
  /**
   * ivClose is the layout's tagged first view, so it needs no id mapping.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivShare;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvShare;

  /**
   * Parameters are in field-name order, not layout order, and the casts in
   * BookdetailTitlebarBindingImpl follow this order.
   */
  protected BookdetailTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzImageView ivShare, com.dz.foundation.ui.widget.DzTextView tvBookName, com.dz.foundation.ui.widget.DzTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.tvBookName = tvBookName;
    this.tvShare = tvShare;
  }

  /**
   * root lends layout parameters, and the tree is attached only if attachToRoot is true.
   */
  @NonNull
  public static BookdetailTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookdetailTitlebarBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static BookdetailTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is cast to DataBindingComponent by ViewDataBinding; null is allowed.
   */
  @NonNull
  @Deprecated
  public static BookdetailTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BookdetailTitlebarBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_titlebar, null, false, component);
  }

  /**
   * Binds to an existing bookdetail_titlebar root instead of inflating a new one.
   */
  public static BookdetailTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookdetailTitlebarBinding)bind(component, view, BookdetailLayoutIds.bookdetail_titlebar);
  }
}
