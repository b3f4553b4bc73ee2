/*
 * Typed view holder for the book detail layout: the protected constructor sets ten final component
 * fields once, and the static methods create the holder or attach it to a view. The three- and
 * one-argument inflate overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those inflate layout BookdetailLayoutIds.bookdetail_activity through
 * ViewDataBinding.inflateInternal. The bind methods look up a binding for an existing view by that
 * same layout id.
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
 * Typed holder for the bookdetail_activity layout: one field per view that the code uses.
 */
public abstract class BookdetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailBriefIntroductionComp bookBriefIntroduction;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailCatalogueComp bookCatalogue;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailChapterContentComp bookChapterContent;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailGradeComp bookGrade;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailInfoComp bookInfo;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailBookRemoveComp bookRemove;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvLayout;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailReadLayoutComp readLayout;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailTitleBarComp titleBar;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailGradualChangeComp topBg;

  /**
   * Parameters follow the field names in alphabetical order, not layout order.
   * BookdetailActivityBindingImpl passes its bindings[] slots in exactly this order, so adding a
   * view means updating both classes.
   */
  protected BookdetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.bookdetail.ui.component.BookDetailBriefIntroductionComp bookBriefIntroduction, com.dz.business.bookdetail.ui.component.BookDetailCatalogueComp bookCatalogue, com.dz.business.bookdetail.ui.component.BookDetailChapterContentComp bookChapterContent, com.dz.business.bookdetail.ui.component.BookDetailGradeComp bookGrade, com.dz.business.bookdetail.ui.component.BookDetailInfoComp bookInfo, com.dz.business.bookdetail.ui.component.BookDetailBookRemoveComp bookRemove, androidx.core.widget.NestedScrollView nsvLayout, com.dz.business.bookdetail.ui.component.BookDetailReadLayoutComp readLayout, com.dz.business.bookdetail.ui.component.BookDetailTitleBarComp titleBar, com.dz.business.bookdetail.ui.component.BookDetailGradualChangeComp topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookBriefIntroduction = bookBriefIntroduction;
    this.bookCatalogue = bookCatalogue;
    this.bookChapterContent = bookChapterContent;
    this.bookGrade = bookGrade;
    this.bookInfo = bookInfo;
    this.bookRemove = bookRemove;
    this.nsvLayout = nsvLayout;
    this.readLayout = readLayout;
    this.titleBar = titleBar;
    this.topBg = topBg;
  }

  @NonNull
  public static BookdetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) uses parent only for layout params, and the caller
    // adds getRoot() to a container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookdetailActivityBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BookdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root tag are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BookdetailActivityBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_activity, null, false, component);
  }

  /**
   * The view must be the root of this layout; bind finds its binding by the bookdetail_activity
   * layout id and casts it to this type.
   */
  public static BookdetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookdetailActivityBinding)bind(component, view, BookdetailLayoutIds.bookdetail_activity);
  }
}
