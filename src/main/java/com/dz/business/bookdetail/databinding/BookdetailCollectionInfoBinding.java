/*
 * Exposes the eleven views of the bookdetail_collection_info layout as final typed fields: a
 * DzConstraintLayout, the cover DzImageView and nine DzTextView fields. Static inflate and bind
 * methods build the binding. Overloads without a component add DataBindingUtil's default component
 * and forward to deprecated versions, which call ViewDataBinding.inflateInternal or bind with
 * BookdetailLayoutIds.bookdetail_collection_info. The constructor stores what the subclass passes,
 * in parameter order.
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
 * Typed holder for the bookdetail_collection_info layout: one field per view that the code uses.
 */
public abstract class BookdetailCollectionInfoBinding extends ViewDataBinding {
  /**
   * The view the subclass finds by tag rather than by id, slot 0 in its array.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clInfo;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivCover;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAuthor;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookAuthor;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookStatus;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCoverCorner;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvGradeNumber;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvGradePeople;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPeopleNumber;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPeopleUnit;

  /**
   * Arguments are positional and sorted by field name, so adding a view means updating this list
   * and the subclass call together. A shift would put one text view in another's field without any
   * error, since all nine share a type.
   */
  protected BookdetailCollectionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clInfo, com.dz.foundation.ui.widget.DzImageView ivCover, com.dz.foundation.ui.widget.DzTextView tvAuthor, com.dz.foundation.ui.widget.DzTextView tvBookAuthor, com.dz.foundation.ui.widget.DzTextView tvBookName, com.dz.foundation.ui.widget.DzTextView tvBookStatus, com.dz.foundation.ui.widget.DzTextView tvCoverCorner, com.dz.foundation.ui.widget.DzTextView tvGradeNumber, com.dz.foundation.ui.widget.DzTextView tvGradePeople, com.dz.foundation.ui.widget.DzTextView tvPeopleNumber, com.dz.foundation.ui.widget.DzTextView tvPeopleUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookName = tvBookName;
    this.tvBookStatus = tvBookStatus;
    this.tvCoverCorner = tvCoverCorner;
    this.tvGradeNumber = tvGradeNumber;
    this.tvGradePeople = tvGradePeople;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvPeopleUnit = tvPeopleUnit;
  }

  @NonNull
  public static BookdetailCollectionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailCollectionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup both happen inside inflateInternal, so every field is set when
    // this returns.
    return ViewDataBinding.<BookdetailCollectionInfoBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_collection_info, root, attachToRoot, component);
  }

  @NonNull
  public static BookdetailCollectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailCollectionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the view unattached.
    return ViewDataBinding.<BookdetailCollectionInfoBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_collection_info, null, false, component);
  }

  public static BookdetailCollectionInfoBinding bind(@NonNull View view) {
    // Uses the default component so the caller need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailCollectionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookdetailCollectionInfoBinding)bind(component, view, BookdetailLayoutIds.bookdetail_collection_info);
  }
}
