/*
 * Holds the close and share image views and the book name and share text views of the
 * bookdetail_collection_titlebar layout as final fields. The static inflate and bind methods
 * create a binding with the layout id from BookdetailLayoutIds, filling in DataBindingUtil's
 * default component when none is given. The concrete subclass supplies the views through the
 * protected constructor.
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
 * Typed holder for the bookdetail_collection_titlebar layout: one field per view that the code uses.
 */
public abstract class BookdetailCollectionTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivShare;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvShare;

  /**
   * The order is ivClose, ivShare, tvBookName, tvShare. Swapping an image view with a text view
   * fails at the subclass cast, but swapping the two image views or the two text views goes
   * unnoticed.
   */
  protected BookdetailCollectionTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzImageView ivShare, com.dz.foundation.ui.widget.DzTextView tvBookName, com.dz.foundation.ui.widget.DzTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.tvBookName = tvBookName;
    this.tvShare = tvShare;
  }

  @NonNull
  public static BookdetailCollectionTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailCollectionTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<BookdetailCollectionTitlebarBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_collection_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static BookdetailCollectionTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for detached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailCollectionTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<BookdetailCollectionTitlebarBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_collection_titlebar, null, false, component);
  }

  public static BookdetailCollectionTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailCollectionTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookdetailCollectionTitlebarBinding)bind(component, view, BookdetailLayoutIds.bookdetail_collection_titlebar);
  }
}
