/*
 * Exposes the bookdetail_read_layout views, two constraint layouts, an image and three text views,
 * as typed fields, with static inflate and bind entry points. Component-free overloads add
 * DataBindingUtil's default component and call deprecated versions, which give ViewDataBinding the
 * layout id. The library then constructs BookdetailReadLayoutBindingImpl, which passes the located
 * views into the protected constructor here.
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
 * Typed holder for the bookdetail_read_layout layout: one field per view that the code uses.
 */
public abstract class BookdetailReadLayoutBinding extends ViewDataBinding {
  /**
   * clAddShelf is also the tagged first view of the layout, so it is found without an id.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clAddShelf;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRead;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivAddShelf;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAddShelf;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCountDown;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRead;

  /**
   * Each final field is assigned exactly once. The two DzConstraintLayout parameters share a type,
   * so their order must match the casts in BookdetailReadLayoutBindingImpl.
   */
  protected BookdetailReadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clAddShelf, com.dz.foundation.ui.widget.DzConstraintLayout clRead, com.dz.foundation.ui.widget.DzImageView ivAddShelf, com.dz.foundation.ui.widget.DzTextView tvAddShelf, com.dz.foundation.ui.widget.DzTextView tvCountDown, com.dz.foundation.ui.widget.DzTextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddShelf = clAddShelf;
    this.clRead = clRead;
    this.ivAddShelf = ivAddShelf;
    this.tvAddShelf = tvAddShelf;
    this.tvCountDown = tvCountDown;
    this.tvRead = tvRead;
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the tree is added to it before
   * this returns.
   */
  @NonNull
  public static BookdetailReadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component must be null or a DataBindingComponent, because ViewDataBinding casts it to that
   * type.
   */
  @NonNull
  @Deprecated
  public static BookdetailReadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookdetailReadLayoutBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_read_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BookdetailReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailReadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BookdetailReadLayoutBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_read_layout, null, false, component);
  }

  /**
   * For views already inflated from bookdetail_read_layout; the result lacks a non-null mark.
   */
  public static BookdetailReadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailReadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookdetailReadLayoutBinding)bind(component, view, BookdetailLayoutIds.bookdetail_read_layout);
  }
}
