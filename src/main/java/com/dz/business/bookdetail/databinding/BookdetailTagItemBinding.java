/*
 * Holds the single text view of the bookdetail_tag_item layout, with static ways to inflate that
 * layout or bind to an existing one. Overloads without a component use DataBindingUtil's default
 * and call deprecated versions. Those give ViewDataBinding the layout id, so the library builds
 * BookdetailTagItemBindingImpl and fills tvTag.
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
 * Typed holder for the bookdetail_tag_item layout: one field per view that the code uses.
 */
public abstract class BookdetailTagItemBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTag;

  /**
   * tvTag is the layout's only bound view; BookdetailTagItemBindingImpl finds it by its layout
   * tag, not by id.
   */
  protected BookdetailTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  /**
   * With attachToRoot false, the caller must add the returned root to a parent.
   */
  @NonNull
  public static BookdetailTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookdetailTagItemBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static BookdetailTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BookdetailTagItemBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_tag_item, null, false, component);
  }

  /**
   * Works only on a view inflated from bookdetail_tag_item.
   */
  public static BookdetailTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookdetailTagItemBinding)bind(component, view, BookdetailLayoutIds.bookdetail_tag_item);
  }
}
