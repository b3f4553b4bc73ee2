/*
 * Holds typed, final references to the five text views of the bookdetail_collection_catalogue
 * layout and offers static factories that build them. Each inflate overload without a component
 * passes the default component to its deprecated twin, which calls inflateInternal with the layout
 * id from BookdetailLayoutIds. bind does the same for a view that already exists. The concrete
 * subclass resolves the views and passes them to the protected constructor in its parameter order.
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
 * Typed holder for the bookdetail_collection_catalogue layout: one field per view that the code uses.
 */
public abstract class BookdetailCollectionCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvChapterNumber;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSort;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvUpdateDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvUpdateTime;

  /**
   * Views are matched by position, not by id, so the subclass must pass them in exactly this
   * order; _localFieldCount is the number of observed fields, which the subclass passes as 0.
   */
  protected BookdetailCollectionCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvChapterNumber, com.dz.foundation.ui.widget.DzTextView tvSort, com.dz.foundation.ui.widget.DzTextView tvTag, com.dz.foundation.ui.widget.DzTextView tvUpdateDesc, com.dz.foundation.ui.widget.DzTextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChapterNumber = tvChapterNumber;
    this.tvSort = tvSort;
    this.tvTag = tvTag;
    this.tvUpdateDesc = tvUpdateDesc;
    this.tvUpdateTime = tvUpdateTime;
  }

  @NonNull
  public static BookdetailCollectionCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailCollectionCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for layout parameters, and attachToRoot decides whether the new
    // view is added to it; either way the returned binding already has every field set.
    return ViewDataBinding.<BookdetailCollectionCatalogueBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_collection_catalogue, root, attachToRoot, component);
  }

  @NonNull
  public static BookdetailCollectionCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailCollectionCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<BookdetailCollectionCatalogueBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_collection_catalogue, null, false, component);
  }

  public static BookdetailCollectionCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailCollectionCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made with this layout's id.
    return (BookdetailCollectionCatalogueBinding)bind(component, view, BookdetailLayoutIds.bookdetail_collection_catalogue);
  }
}
