/*
 * Provides a typed binding for the collection activity layout, with eleven public fields for the
 * screen's components and views, among them a nested scroll view, a recycler list, a status
 * component and two text views. The subclass locates these views once and passes them to the
 * protected constructor, after which they stay fixed. Static inflate methods create the tree and
 * bind methods wrap an existing one. All of them pass this layout's id and a binding component to
 * the base class.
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
 * Typed holder for the bookdetail_collection_activity layout: one field per view that the code uses.
 */
public abstract class BookdetailCollectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.bookdetail.ui.component.collection.CollectionBriefIntroductionComp bookBriefIntroduction;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.collection.CollectionCatalogueComp bookCatalogue;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.collection.CollectionBookInfoComp bookInfo;

  @NonNull
  public final com.dz.business.base.ui.refresh.ListLoadEndComp comFooter;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvLayout;

  /**
   * The binding sets no adapter or layout manager here, so whoever uses the list must supply them.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  @NonNull
  public final com.dz.business.base.ui.component.status.StatusComponent statusComp;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.collection.CollectionTitleBarComp titleBar;

  /**
   * Typed as CollectionTopBgImageView, so callers reach that class's own methods without a cast.
   */
  @NonNull
  public final com.dz.business.bookdetail.ui.component.collection.CollectionTopBgImageView topBg;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMore;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRead;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so a subclass must match
   * this order exactly when it passes views.
   */
  protected BookdetailCollectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.bookdetail.ui.component.collection.CollectionBriefIntroductionComp bookBriefIntroduction, com.dz.business.bookdetail.ui.component.collection.CollectionCatalogueComp bookCatalogue, com.dz.business.bookdetail.ui.component.collection.CollectionBookInfoComp bookInfo, com.dz.business.base.ui.refresh.ListLoadEndComp comFooter, androidx.core.widget.NestedScrollView nsvLayout, com.dz.foundation.ui.view.recycler.DzRecyclerView rv, com.dz.business.base.ui.component.status.StatusComponent statusComp, com.dz.business.bookdetail.ui.component.collection.CollectionTitleBarComp titleBar, com.dz.business.bookdetail.ui.component.collection.CollectionTopBgImageView topBg, com.dz.foundation.ui.widget.DzTextView tvMore, com.dz.foundation.ui.widget.DzTextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookBriefIntroduction = bookBriefIntroduction;
    this.bookCatalogue = bookCatalogue;
    this.bookInfo = bookInfo;
    this.comFooter = comFooter;
    this.nsvLayout = nsvLayout;
    this.rv = rv;
    this.statusComp = statusComp;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.tvMore = tvMore;
    this.tvRead = tvRead;
  }

  @NonNull
  public static BookdetailCollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at each call, so a component set later through DataBindingUtil
    // applies to bindings made after that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailCollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookdetailCollectionActivityBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_collection_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BookdetailCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailCollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root with no layout params until the caller adds it to a parent.
    return ViewDataBinding.<BookdetailCollectionActivityBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_collection_activity, null, false, component);
  }

  public static BookdetailCollectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailCollectionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base binder to return a binding made for this layout id.
    return (BookdetailCollectionActivityBinding)bind(component, view, BookdetailLayoutIds.bookdetail_collection_activity);
  }
}
