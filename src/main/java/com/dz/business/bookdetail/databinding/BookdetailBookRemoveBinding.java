/*
 * Gives callers a typed entry point for the book-remove layout: the inflate overloads build a new
 * view tree and the bind overloads wrap a tree already inflated, and every path ends in the
 * data-binding base class with this layout's id. The class declares no view fields, so callers
 * reach the views only through the root that getRoot() returns. Overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads that
 * take one.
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
 * Typed holder for the bookdetail_book_remove layout: one field per view that the code uses.
 */
public abstract class BookdetailBookRemoveBinding extends ViewDataBinding {
  /**
   * Only subclasses create instances; the last argument is the number of observable fields the
   * subclass watches, and the subclass shown passes 0.
   */
  protected BookdetailBookRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BookdetailBookRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailBookRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookdetailBookRemoveBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_book_remove, root, attachToRoot, component);
  }

  @NonNull
  public static BookdetailBookRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailBookRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is neither attached nor given a container's layout params,
    // so the caller must add it to a parent itself.
    return ViewDataBinding.<BookdetailBookRemoveBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_book_remove, null, false, component);
  }

  public static BookdetailBookRemoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailBookRemoveBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookdetailBookRemoveBinding)bind(component, view, BookdetailLayoutIds.bookdetail_book_remove);
  }
}
