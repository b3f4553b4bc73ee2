/*
 * Exposes the collection brief-introduction layout as a typed binding whose public final fields
 * hold two text views and two plain views. A subclass finds the views and hands them to the
 * protected constructor. Callers create instances through inflate, which builds a fresh tree, or
 * through bind, which wraps one already built. Overloads without a component take
 * DataBindingUtil's default one and forward to the deprecated forms.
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
 * Typed holder for the bookdetail_collection_brief_introduction layout: one field per view that the code uses.
 */
public abstract class BookdetailCollectionBriefIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBriefIntroduction;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBriefIntroductionExpand;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vArrowBgLeft;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vArrowBgRight;

  /**
   * Parameters run in alphabetical order of field name; a subclass must pass the two text views in
   * this order, since their shared type would not catch a swap.
   */
  protected BookdetailCollectionBriefIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvBriefIntroduction, com.dz.foundation.ui.widget.DzTextView tvBriefIntroductionExpand, com.dz.foundation.ui.widget.DzView vArrowBgLeft, com.dz.foundation.ui.widget.DzView vArrowBgRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBriefIntroduction = tvBriefIntroduction;
    this.tvBriefIntroductionExpand = tvBriefIntroductionExpand;
    this.vArrowBgLeft = vArrowBgLeft;
    this.vArrowBgRight = vArrowBgRight;
  }

  @NonNull
  public static BookdetailCollectionBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailCollectionBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only shapes the layout params of the
    // returned tree.
    return ViewDataBinding.<BookdetailCollectionBriefIntroductionBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_collection_brief_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static BookdetailCollectionBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailCollectionBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without a parent's layout params.
    return ViewDataBinding.<BookdetailCollectionBriefIntroductionBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_collection_brief_introduction, null, false, component);
  }

  public static BookdetailCollectionBriefIntroductionBinding bind(@NonNull View view) {
    // The default component is looked up at each call, so a component installed later through
    // DataBindingUtil is used from then on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailCollectionBriefIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookdetailCollectionBriefIntroductionBinding)bind(component, view, BookdetailLayoutIds.bookdetail_collection_brief_introduction);
  }
}
