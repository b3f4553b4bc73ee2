/*
 * Gives typed access to the title-bar views of the reader menu: a linear-layout back container,
 * four image views and four text views. Static bind methods wrap a view tree that already exists,
 * and inflate methods create one from LayoutIds.reader_menu_title_comp. Every shorter overload
 * fills in DataBindingUtil's default component and delegates to a deprecated overload. That
 * overload calls ViewDataBinding and casts the result back to this type.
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
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderMenuTitleCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivAddShelf;

  @NonNull
  public final DzImageView ivBack;

  @NonNull
  public final DzImageView ivBatchOrder;

  @NonNull
  public final DzImageView ivShare;

  @NonNull
  public final DzLinearLayout llBack;

  @NonNull
  public final DzTextView tvAddShelf;

  @NonNull
  public final DzTextView tvBackTitle;

  @NonNull
  public final DzTextView tvBatchOrder;

  @NonNull
  public final DzTextView tvShare;

  /**
   * Stores nine located views; a subclass must pass them in exactly this parameter order.
   */
  public ReaderMenuTitleCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivAddShelf, DzImageView ivBack, DzImageView ivBatchOrder, DzImageView ivShare,
      DzLinearLayout llBack, DzTextView tvAddShelf, DzTextView tvBackTitle,
      DzTextView tvBatchOrder, DzTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddShelf = ivAddShelf;
    this.ivBack = ivBack;
    this.ivBatchOrder = ivBatchOrder;
    this.ivShare = ivShare;
    this.llBack = llBack;
    this.tvAddShelf = tvAddShelf;
    this.tvBackTitle = tvBackTitle;
    this.tvBatchOrder = tvBatchOrder;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ReaderMenuTitleCompBinding bind(@NonNull View view) {
    // Wraps an inflated view with the default component rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and, if attachToRoot is true, adds it under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTitleCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view using this layout's id and narrows it to this
    // type.
    return (ReaderMenuTitleCompBinding)bind(component, view, LayoutIds.reader_menu_title_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false it only supplies layout parameters.
    return (ReaderMenuTitleCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_menu_title_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must insert the root view into
    // a hierarchy.
    return (ReaderMenuTitleCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_menu_title_comp, null, false, component);
  }
}
