/*
 * Gives typed access to the title and description text views of the
 * bookdetail_collection_catalogue_item layout. Callers inflate through the static inflate methods
 * or attach to an existing view with bind. The overloads without a component fill in
 * DataBindingUtil's default and reach inflateInternal or ViewDataBinding.bind with the layout id
 * from BookdetailLayoutIds. Both fields are set once in the protected constructor and never
 * change.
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
 * Typed holder for the bookdetail_collection_catalogue_item layout: one field per view that the code uses.
 */
public abstract class BookdetailCollectionCatalogueItemBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * tvDesc comes before tvTitle here, so the subclass must pass them in that order even though it
   * finds tvTitle first.
   */
  protected BookdetailCollectionCatalogueItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvDesc, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BookdetailCollectionCatalogueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailCollectionCatalogueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<BookdetailCollectionCatalogueItemBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_collection_catalogue_item, root, attachToRoot, component);
  }

  @NonNull
  public static BookdetailCollectionCatalogueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailCollectionCatalogueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BookdetailCollectionCatalogueItemBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_collection_catalogue_item, null, false, component);
  }

  public static BookdetailCollectionCatalogueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailCollectionCatalogueItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from this layout; the result is cast to this type.
    return (BookdetailCollectionCatalogueItemBinding)bind(component, view, BookdetailLayoutIds.bookdetail_collection_catalogue_item);
  }
}
